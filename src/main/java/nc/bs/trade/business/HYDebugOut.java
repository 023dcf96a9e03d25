/*
 * Static message hook taking a class name and a message; its body is empty.
 */
package nc.bs.trade.business;

public class HYDebugOut {

	public static void _printMessage(String className, String message) {
	}
}
