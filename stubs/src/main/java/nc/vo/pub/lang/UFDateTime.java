/*
 * Stand-in for the application server's date and time, written "yyyy-MM-dd HH:mm:ss". Not the
 * host's code. The persistence stand-in stamps each written row's ts with now(), which never gives
 * the same value twice, so a row written again always shows a new ts.
 */
package nc.vo.pub.lang;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

public final class UFDateTime implements Serializable {

	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	private static LocalDateTime last = null;

	private final String text;

	public UFDateTime(String s) {
		this.text = LocalDateTime.parse(s.trim(), FORMAT).format(FORMAT);
	}

	/**
	 * The current second, or one second past the last value given, whichever is later.
	 */
	public static synchronized UFDateTime now() {
		LocalDateTime t = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
		if (last != null && !t.isAfter(last))
			t = last.plusSeconds(1);
		last = t;
		return new UFDateTime(t.format(FORMAT));
	}

	public boolean equals(Object o) {
		return o instanceof UFDateTime && ((UFDateTime) o).text.equals(text);
	}

	public int hashCode() {
		return text.hashCode();
	}

	public String toString() {
		return text;
	}
}
