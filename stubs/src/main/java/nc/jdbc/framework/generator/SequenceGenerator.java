/*
 * Stand-in for the application server's key generator: unique 20-character keys, the first four
 * characters from the corporation.
 */
package nc.jdbc.framework.generator;

import java.util.concurrent.atomic.AtomicLong;

public class SequenceGenerator {

	private static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis() * 1000);

	public String[] generate(String pk_corp, int num) {
		String corp = ((pk_corp == null ? "" : pk_corp) + "0000").substring(0, 4);
		String[] keys = new String[num];
		for (int i = 0; i < num; i++) {
			String n = Long.toString(NEXT.getAndIncrement(), 36).toUpperCase();
			keys[i] = corp + "0000000000000000".substring(n.length()) + n;
		}
		return keys;
	}
}
