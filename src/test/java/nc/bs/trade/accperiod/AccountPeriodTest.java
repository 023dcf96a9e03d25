/*
 * Checks AccountPeriod's period, quarter and year arithmetic against a calendar of two years
 * written to the test database before each test. Periods are written year_MM and quarters year_q.
 * The tests fix what happens across a year boundary, for reversed ranges and for years that are
 * not in the calendar.
 */
package nc.bs.trade.accperiod;

import static org.junit.jupiter.api.Assertions.*;

import java.time.YearMonth;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import nc.vo.bd.period3.AccperiodquarterVO;
import testsupport.TestDb;

class AccountPeriodTest {

	private final AccountPeriod ap = new AccountPeriod();

	/** Years 2002 and 2001 (written in that order), 12 months and 4 quarters each. */
	@BeforeEach
	void calendar() throws Exception {
		TestDb.open();
		// Years and months are written in descending order, so the ascending results below come
		// from the code, not from insertion order.
		for (int y = 2002; y >= 2001; y--) {
			TestDb.insert("bd_accperiod", "Y" + y, "S1", "" + y);
			for (int m = 12; m >= 1; m--) {
				YearMonth ym = YearMonth.of(y, m);
				TestDb.insert("bd_accperiodmonth", "M" + ym, "Y" + y, mm(m), "" + ym.atDay(1), "" + ym.atEndOfMonth(), "N");
			}
			for (int q = 1; q <= 4; q++)
				TestDb.insert("bd_accperiodquarter", "Q" + y + q, "Y" + y, q, mm(q * 3 - 2), mm(q * 3));
		}
	}

	private static String mm(int m) {
		// Pads to two digits: 5 gives 05, and 12 stays 12.
		return m < 10 ? "0" + m : "" + m;
	}

	@Test
	void job() throws Exception {
		assertArrayEquals(new String[] { "2001_11", "2001_12", "2002_01", "2002_02" },
				ap.getMiddlePeriod("2001_11", "2002_02"));
	}

	@Test
	void periodsAndQuartersOfYears() throws Exception {
		String[] both = ap.getAllPeriodByYear("2001", "2002");
		// Two years of twelve months each.
		assertEquals(24, both.length);
		assertEquals("2001_12", both[11]);
		assertEquals("2002_01", both[12]);
		String[] qs = ap.getAllQuarterByYear("2001", "2002");
		assertEquals(8, qs.length);
		assertEquals("2001_4", qs[3]);
		assertEquals("2002_1", qs[4]);
		String[] ps = ap.getAllPeriodByQuarter("2001_4", "2002_1");
		// 2001_4 covers October to December and 2002_1 covers January to March, so six months.
		assertArrayEquals(new String[] { "2001_10", "2001_11", "2001_12", "2002_01", "2002_02", "2002_03" }, ps);
		AccperiodquarterVO q = ap.findByYearAndQuarter("2002", 3);
		assertEquals("Y2002", q.getPk_accperiod());
		assertEquals("07", q.getBeginmonth());
		assertEquals("09", q.getEndmonth());
		assertEquals("2002_3", ap.getQuarterByPeriod("2002_08"));
	}

	@Test
	void aMissingYearGivesNull() throws Exception {
		assertNull(ap.getAllPeriodByYear("2003"));
		assertNull(ap.getAllQuarterByYear("2003"));
		assertNull(ap.getAllPeriodByQuarter("2003_1"));
		assertNull(ap.findByYearAndQuarter("2003", 1));
		assertNull(ap.getQuarterByPeriod("2003_01"));
		assertNull(ap.getPreMonth("2003", "01"));
		// getNextMonth gives an array of two nulls here, not null.
		assertArrayEquals(new String[2], ap.getNextMonth("2003", "01"));
		// only the years that exist contribute
		assertEquals(24, ap.getAllPeriodByYear("2000", "2003").length);
		// Neither year exists, so the result is null rather than an empty array.
		assertNull(ap.getAllQuarterByYear("2004", "2005"));
	}

	@Test
	void rangesInOneYearAcrossYearsAndEmpty() throws Exception {
		assertArrayEquals(new String[] { "2001_03", "2001_04", "2001_05" }, ap.getMiddlePeriod("2001_03", "2001_05"));
		// A start after the end gives null.
		assertNull(ap.getMiddlePeriod("2002_02", "2001_11"));

		assertArrayEquals(new String[] { "2001_2", "2001_3", "2001_4" }, ap.getMiddleQuarter("2001_2", "2001_4"));
		assertArrayEquals(new String[] { "2001_3", "2001_4", "2002_1", "2002_2" },
				ap.getMiddleQuarter("2001_3", "2002_2"));
		assertNull(ap.getMiddleQuarter("2002_1", "2001_4"));
		assertNull(ap.getAllPeriodByQuarter("2002_1", "2001_4"));

		assertArrayEquals(new String[] { "2001", "2002", "2003" }, AccountPeriod.getMiddleYear("2001", "2003"));
		assertArrayEquals(new String[] { "2001" }, AccountPeriod.getMiddleYear("2001", "2001"));
		assertNull(AccountPeriod.getMiddleYear("2002", "2001"));
		assertNull(ap.getAllPeriodByYear("2002", "2001"));

		assertTrue(AccountPeriod.comparePeriod("2001_12", "2002_01") < 0);
		// Quarter numbers compare as numbers: 10 is greater than 9, though as text "10" sorts
		// before "9".
		assertEquals(1, AccountPeriod.compareQuarter("2001_10", "2001_9"));
		assertEquals(-1, AccountPeriod.compareQuarter("2001_4", "2002_1"));
		assertEquals(1, AccountPeriod.compareQuarter("2002_1", "2001_4"));
		assertEquals(0, AccountPeriod.compareQuarter("2002_3", "2002_3"));
	}

	@Test
	void neighbourMonths() throws Exception {
		assertArrayEquals(new String[] { "2001", "06" }, ap.getNextMonth("2001", "05"));
		// December rolls over to January of the next year.
		assertArrayEquals(new String[] { "2002", "01" }, ap.getNextMonth("2001", "12"));
		assertArrayEquals(new String[] { "2002", "12" }, ap.getNextMonth("2002", "11"));
		// December of the last year has no next month, so both parts are null.
		assertArrayEquals(new String[2], ap.getNextMonth("2002", "12"));
		assertArrayEquals(new String[] { "2001", "12" }, ap.getPreMonth("2002", "01"));
		// January of the first year has no previous month.
		assertNull(ap.getPreMonth("2001", "01"));
	}
}
