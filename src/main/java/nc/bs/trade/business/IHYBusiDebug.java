/*
 * Holds a constant debug flag, fixed at false, for implementers to read.
 */
package nc.bs.trade.business;

public interface  IHYBusiDebug
{
	public  final static boolean  IsDebug = false;

}
