/*
 * Stand-in for the application server's bill-number rule values; only named in IUifService.
 */
package nc.vo.pub.billcodemanage;

public class BillCodeObjValueVO {
}
