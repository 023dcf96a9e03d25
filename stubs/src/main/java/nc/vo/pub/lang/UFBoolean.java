/*
 * Stand-in for the application server's Y/N flag. Not the host's code: only the members this
 * library calls, plus booleanValue.
 */
package nc.vo.pub.lang;

import java.io.Serializable;

public final class UFBoolean implements Serializable {

	public static final UFBoolean TRUE = new UFBoolean(true);

	public static final UFBoolean FALSE = new UFBoolean(false);

	private final boolean value;

	/**
	 * "Y", "y", "true" and "1" are true; anything else, null included, is false.
	 */
	public UFBoolean(String s) {
		this(s != null && (s.trim().equalsIgnoreCase("Y") || s.trim().equalsIgnoreCase("true") || s.trim().equals("1")));
	}

	private UFBoolean(boolean value) {
		this.value = value;
	}

	public boolean booleanValue() {
		return value;
	}

	public boolean equals(Object o) {
		return o instanceof UFBoolean && ((UFBoolean) o).value == value;
	}

	public int hashCode() {
		return value ? 1 : 0;
	}

	public String toString() {
		return value ? "Y" : "N";
	}
}
