/*
 * Stand-in for the application server's checked system exception.
 */
package nc.bs.pub;

public class SystemException extends Exception {
}
