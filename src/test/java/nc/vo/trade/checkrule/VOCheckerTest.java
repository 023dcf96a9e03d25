/*
 * Drives VOChecker with Rules, which supplies required and range rules, integer and UFDouble
 * defaults, a head compare rule, a special checker and unique rules. check returns whether a bill
 * passes and builds the text that getErrorMessage returns. The tests cover plain bills, IExAggVO
 * bills checked table by table, every voassert operator on three pairs, and checkBack against
 * stored heads. The message built on a failing call is per thread, as the last voassert case
 * shows.
 */
package nc.vo.trade.checkrule;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import example.BillBodyVO;
import example.BillHeadVO;
import nc.bs.trade.business.HYSuperDMO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.lang.UFDouble;
import nc.vo.trade.pub.HYBillVO;
import nc.vo.trade.pub.IExAggVO;
import testsupport.TestDb;

class VOCheckerTest {

	/**
	 * Most message lines end with the platform separator, but the unique-rule part ends with a
	 * bare "\n", so both appear in the expected texts.
	 */
	static final String NL = System.getProperty("line.separator");

	/**
	 * When set, the special checker fails and adds "special" to the message.
	 */
	boolean specialFails;

	class Rules implements ICheckRules, ICheckRules2, IUniqueRules {

		public ICheckRule[] getHeadCheckRules() {
			return new ICheckRule[] { new CheckRule("No", "billno", false, null, null) };
		}

		public ICheckRule[] getItemCheckRules(String code) {
			// nnum must lie between 0 and 10: -1 fails the lower bound and 11 or 12 the upper.
			return new ICheckRule[] { new CheckRule("Num", "nnum", false, new UFDouble(0), new UFDouble(10)) };
		}

		public String[] getHeadIntegerField() {
			// A null billstatus is expected to come back as 0 after check, as asserted for the
			// good bill.
			return new String[] { "billstatus" };
		}

		public String[] getItemIntegerField(String code) {
			return null;
		}

		public String[] getHeadUFDoubleField() {
			return null;
		}

		public String[] getItemUFDoubleField(String code) {
			// A null nnum is expected to come back as UFDouble 0 after check, for plain bills and
			// for each table of an IExAggVO.
			return new String[] { "nnum" };
		}

		public ICompareRule[] getHeadCompareRules() {
			// Fails when checkman equals checknote; the bad bill uses "u" for both.
			return new ICompareRule[] { new CompareRule("Man", "checkman", ICompareRule.OPERATOR_NOTEQUAL, "Note", "checknote", 0) };
		}

		public ICompareRule[] getItemCompareRules(String code) {
			return null;
		}

		/**
		 * Not allowing an empty body makes the bill with no rows fail, and also the unset table t2
		 * of an ExBill.
		 */
		public boolean isAllowEmptyBody(String code) {
			return false;
		}

		public ISpecialChecker getSpecialChecker() {
			return new SpecialChecker() {
				public boolean check(AggregatedValueObject vo) {
					if (specialFails)
						getErrorMsg().append("special");
					return !specialFails;
				}
			};
		}

		public IUniqueRule[] getHeadUniqueRules() {
			return new IUniqueRule[] { new UniqueRule("billno taken", new String[] { "billno" }) };
		}

		public IUniqueRule[] getItemUniqueRules(String code) {
			// The message names the table code, which is null for a plain bill; that gives "dup
			// null".
			return new IUniqueRule[] { new UniqueRule("dup " + code, new String[] { "lastbillid" }) };
		}
	}

	/**
	 * A bill of two tables whose getAllChildrenVO gives null, so its rows are reached only through
	 * getTableVO.
	 */
	public static class ExBill extends HYBillVO implements IExAggVO {
		Map<String, CircularlyAccessibleValueObject[]> t = new HashMap<>();

		public String[] getTableCodes() {
			return new String[] { "t1", "t2" };
		}

		public String[] getTableNames() {
			return new String[] { "Table1", "Table2" };
		}

		public CircularlyAccessibleValueObject[] getTableVO(String code) {
			return t.get(code);
		}

		public void setTableVO(String code, CircularlyAccessibleValueObject[] vos) {
			t.put(code, vos);
		}

		public CircularlyAccessibleValueObject[] getAllChildrenVO() {
			return null;
		}
	}

	static BillHeadVO head(String pk, String no, String man, String note) {
		BillHeadVO h = new BillHeadVO();
		h.setPk_head(pk);
		h.setBillno(no);
		h.setCheckman(man);
		h.setChecknote(note);
		return h;
	}

	static BillBodyVO row(Double num, String src) {
		BillBodyVO b = new BillBodyVO();
		b.setNnum(num == null ? null : new UFDouble(num));
		b.setLastbillid(src);
		return b;
	}

	static HYBillVO bill(HYBillVO bill, BillHeadVO head, BillBodyVO... rows) {
		bill.setParentVO(head);
		bill.setChildrenVO(rows);
		return bill;
	}

	@Test
	void checkNamesEveryBrokenRule() {
		// The good bill passes even though its first row has a null nnum; that row is expected to
		// hold 0 afterwards.
		HYBillVO good = bill(new HYBillVO(), head(null, "N1", "u1", "ok"), row(null, "s1"), row(5.0, "s2"));
		assertTrue(VOChecker.check(good, new Rules()));
		assertEquals("", VOChecker.getErrorMessage());
		assertEquals(0, ((BillHeadVO) good.getParentVO()).getBillstatus());
		assertEquals(new UFDouble(0), ((BillBodyVO) good.getChildrenVO()[0]).getNnum());

		specialFails = true;
		// The blank billno counts as missing, man and note are equal, -1 and 11 are out of range,
		// both rows share lastbillid "s", and the special checker fails, so each rule adds its
		// part.
		HYBillVO bad = bill(new HYBillVO(), head(null, " ", "u", "u"), row(-1.0, "s"), row(11.0, "s"));
		assertFalse(VOChecker.check(bad, new Rules()));
		// The expected order is the head rules, the compare rule, the row lines numbered from 1,
		// the special checker, then the unique rule.
		assertEquals("UPPuffactory_hyeaa-000117 UPPuffactory_hyeaa-000532 [No],UPPuffactory_hyeaa-000538." + NL
				+ "UPPuffactory_hyeaa-000118 " + NL
				+ "1UPPuffactory_hyeaa-000116 UPPuffactory_hyeaa-000533 [Num] 0." + NL
				+ "2UPPuffactory_hyeaa-000116 UPPuffactory_hyeaa-000534 [Num] 10." + NL
				+ "specialdup null\n", VOChecker.getErrorMessage());

		specialFails = false;
		// specialFails is reset, so the missing body is the only fault.
		assertFalse(VOChecker.check(bill(new HYBillVO(), head(null, "N1", "a", "b")), new Rules()));
		assertEquals("UPPuffactory_hyeaa-000119." + NL, VOChecker.getErrorMessage());
	}

	@Test
	void checkExAggVOByTable() {
		ExBill good = (ExBill) bill(new ExBill(), head(null, "N1", "u1", "ok"));
		good.setTableVO("t1", new BillBodyVO[] { row(1.0, "s1"), row(2.0, "s2") });
		// t2 repeats t1's lastbillid s1 and still passes, so uniqueness is checked within each
		// table.
		good.setTableVO("t2", new BillBodyVO[] { row(null, "s1") });
		assertTrue(VOChecker.check(good, new Rules()));
		assertEquals("", VOChecker.getErrorMessage());
		assertEquals(new UFDouble(0), ((BillBodyVO) good.getTableVO("t2")[0]).getNnum());

		ExBill bad = (ExBill) bill(new ExBill(), head(null, "N1", "u1", "ok"));
		// t1 has 12, which is over the bound, and a repeated "s", and t2 is never set. The
		// expected message prefixes t1's lines with its name and reports t2 as missing by name.
		bad.setTableVO("t1", new BillBodyVO[] { row(1.0, "s"), row(12.0, "s") });
		assertFalse(VOChecker.check(bad, new Rules()));
		assertEquals("Table1 " + NL + "2UPPuffactory_hyeaa-000116 UPPuffactory_hyeaa-000534 [Num] 10." + NL
				+ "UPPuffactory_hyeaa-000532 Table2." + NL + "dup t1\n", VOChecker.getErrorMessage());
	}

	@Test
	void voassertEachOperator() throws Exception {
		// The pairs are two UFDouble values, null against a blank string, and null against an
		// Integer.
		Object[][] pairs = { { new UFDouble(1), new UFDouble(2) }, { null, " " }, { null, 1 } };
		// Each string lists the expected results of operators 0 to 7 for one pair, T for true and
		// F for false.
		String[] expected = { "FTFTFTTF", "TFFFTTTT", "FTTTFFFT" };
		for (int p = 0; p < pairs.length; p++) {
			StringBuilder s = new StringBuilder();
			for (int op = 0; op < 8; op++)
				s.append(VOChecker.voassert(pairs[p][0], op, pairs[p][1]) ? 'T' : 'F');
			assertEquals(expected[p], s.toString(), "pair " + p);
		}
		// Two plain Objects are not compared; the result is false and the message names their
		// class.
		assertFalse(VOChecker.voassert(new Object(), 0, new Object()));
		assertTrue(VOChecker.getErrorMessage().startsWith("UPPuffactory_hyeaa-000530 java.lang.Object"));
		// another thread's message stays with that thread
		Thread other = new Thread(() -> VOChecker.voassert(new Object(), 0, new Object()));
		other.start();
		other.join();
		assertEquals("", VOChecker.getErrorMessage());
	}

	@Test
	void checkBackFindsLiveDuplicateInDatabase() throws Exception {
		HYSuperDMO dmo = TestDb.open();
		dmo.insert(head("h1", "N1", null, null));
		// The quote in the bill number checks that the value reaches the query intact. The update
		// below marks the row deleted.
		dmo.insert(head("h3", "N'3", null, null));
		TestDb.update("update ex_bill_head set dr=1 where pk_head=?", "h3");
		// h2 reuses h1's live number N1, so the head unique rule throws with its own message.
		BusinessException e = assertThrows(BusinessException.class,
				() -> VOChecker.checkBack(bill(new HYBillVO(), head("h2", "N1", null, null)), new Rules()));
		assertEquals("billno taken", e.getMessage());
		// A bill without a key is also taken as a duplicate of h1.
		assertThrows(BusinessException.class,
				() -> VOChecker.checkBack(bill(new HYBillVO(), head(null, "N1", null, null)), new Rules()));
		// h1 matching its own stored row is not a duplicate.
		VOChecker.checkBack(bill(new HYBillVO(), head("h1", "N1", null, null)), new Rules());
		// The only row holding N'3 is deleted, so no live duplicate exists.
		VOChecker.checkBack(bill(new HYBillVO(), head("h2", "N'3", null, null)), new Rules());
	}
}
