/*
 * Stand-in for the application server's date, written "yyyy-MM-dd". Not the host's code: only
 * the members this library calls.
 */
package nc.vo.pub.lang;

import java.io.Serializable;
import java.time.LocalDate;

public final class UFDate implements Comparable<UFDate>, Serializable {

	private final LocalDate date;

	/**
	 * Takes the first ten characters, so a date time such as "2002-01-01 00:00:00" gives its day.
	 */
	public UFDate(String s) {
		this(LocalDate.parse(s.trim().substring(0, 10)));
	}

	private UFDate(LocalDate date) {
		this.date = date;
	}

	public UFDate getDateBefore(int days) {
		return new UFDate(date.minusDays(days));
	}

	public int compareTo(UFDate other) {
		return date.compareTo(other.date);
	}

	public boolean equals(Object o) {
		return o instanceof UFDate && ((UFDate) o).date.equals(date);
	}

	public int hashCode() {
		return date.hashCode();
	}

	public String toString() {
		return date.toString();
	}
}
