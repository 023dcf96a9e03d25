/*
 * Stand-in for the application server's decimal number, backed by BigDecimal. Not the host's code:
 * only the members this library calls, plus the String constructor and toBigDecimal that the
 * persistence stand-in uses to read and write DECIMAL columns.
 */
package nc.vo.pub.lang;

import java.io.Serializable;
import java.math.BigDecimal;

public final class UFDouble implements Comparable<UFDouble>, Serializable {

	private final BigDecimal value;

	private boolean trimZero = false;

	public UFDouble(double d) {
		this(BigDecimal.valueOf(d));
	}

	public UFDouble(String s) {
		this(new BigDecimal(s.trim()));
	}

	public UFDouble(BigDecimal value) {
		this.value = value;
	}

	public UFDouble add(UFDouble other) {
		return new UFDouble(value.add(other.value));
	}

	public UFDouble sub(UFDouble other) {
		return new UFDouble(value.subtract(other.value));
	}

	public double doubleValue() {
		return value.doubleValue();
	}

	public BigDecimal toBigDecimal() {
		return value;
	}

	/**
	 * When set, toString leaves out trailing zeros after the decimal point.
	 */
	public void setTrimZero(boolean trimZero) {
		this.trimZero = trimZero;
	}

	public int compareTo(UFDouble other) {
		return Integer.signum(value.compareTo(other.value));
	}

	public boolean equals(Object o) {
		return o instanceof UFDouble && compareTo((UFDouble) o) == 0;
	}

	public int hashCode() {
		return value.stripTrailingZeros().hashCode();
	}

	public String toString() {
		return trimZero ? value.stripTrailingZeros().toPlainString() : value.toPlainString();
	}
}
