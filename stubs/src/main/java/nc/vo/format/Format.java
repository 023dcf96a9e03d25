/*
 * Stand-in for the application server's display formats: a row number as text.
 */
package nc.vo.format;

public class Format {

	public static String indexFormat(int index) {
		return String.valueOf(index);
	}
}
