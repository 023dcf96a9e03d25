/*
 * Exercises HYSuperDMO against the database from TestDb.open(). It covers approval-step writes to
 * a bill head, guarded status changes and delete marks, and the lookup of next bill types from
 * pub_billbusiness and pub_billsource. It also covers body queries that reach a bill type's rows
 * either through its registered tables or through a metadata mapping. Heads and rows are stored
 * with the TwoTableBill helpers and read back by key, so every assertion checks stored values
 * rather than the objects passed in.
 */
package nc.bs.trade.business;

import static org.junit.jupiter.api.Assertions.*;
import static testsupport.TwoTableBill.head;
import static testsupport.TwoTableBill.row;

import org.junit.jupiter.api.Test;

import example.BillBodyVO;
import example.BillHeadVO;
import example.Example;
import nc.uif.pub.exception.UifException;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.trade.field.BillField;
import testsupport.TestDb;

class HYSuperDMOTest {

	/**
	 * Reads the head back and checks all four approval columns. Callers pass a date whose day
	 * digit equals the expected status, so one number checks both, and the stored date keeps only
	 * the date part of the time given.
	 */
	static void assertHead(HYSuperDMO dmo, String pk, String man, int status) throws Exception {
		BillHeadVO h = (BillHeadVO) dmo.queryByPrimaryKey(BillHeadVO.class, pk);
		assertEquals(man, h.getCheckman());
		assertEquals(man + "!", h.getChecknote());
		assertEquals("2024-05-0" + status, h.getCheckdate());
		assertEquals(status, h.getBillstatus());
	}

	@Test
	void workflowWritesApproverNoteDateAndStatus() throws Exception {
		HYSuperDMO dmo = TestDb.open();
		String pk = head(dmo).getPk_head(), t = "ex_bill_head", f = "pk_head";
		// Each step overwrites approver, note and date; the status goes 2, 1, 0, 2, 8 for going,
		// pass, no-pass, back-going and back to no state.
		dmo.checkGoing(t, f, pk, "a", "2024-05-02 10:00:00", "a!");
		assertHead(dmo, pk, "a", 2);
		assertTrue(dmo.checkPass(t, f, pk, "b", "2024-05-01 11:00:00", "b!"));
		assertHead(dmo, pk, "b", 1);
		dmo.checkNoPass(t, f, pk, "c", "2024-05-00 12:00:00", "c!");
		assertHead(dmo, pk, "c", 0);
		dmo.backGoing(t, f, pk, "d", "2024-05-02 13:00:00", "d!");
		assertHead(dmo, pk, "d", 2);
		dmo.backNoState(t, f, pk, "e", "2024-05-08 14:00:00", "e!");
		assertHead(dmo, pk, "e", 8);
	}

	@Test
	void updateStatusMovesOnlyFromTheOldStatusAndUpdateDrMarks() throws Exception {
		HYSuperDMO dmo = TestDb.open();
		BillHeadVO h = head(dmo), h2 = head(dmo);
		// The fifth argument is the new status and the sixth the one the row must hold: heads from
		// head() start at 8, as h2 shows below, so this moves h from 8 to 2.
		dmo.updateStatus(BillField.getInstance(), "ex_bill_head", "pk_head", h.getPk_head(), 2, 8);
		// h now holds 2, not 8, so the same move is refused with UifException and the status stays
		// 2.
		assertThrows(UifException.class,
				() -> dmo.updateStatus(BillField.getInstance(), "ex_bill_head", "pk_head", h.getPk_head(), 1, 8));
		assertEquals(2, ((BillHeadVO) dmo.queryByPrimaryKey(BillHeadVO.class, h.getPk_head())).getBillstatus());
		// With a BillField the delete mark also sets the status to 4; with null only dr changes,
		// and two calls leave dr at 2, so each call adds one.
		dmo.updateDr(BillField.getInstance(), "ex_bill_head", "pk_head", h.getPk_head());
		dmo.updateDr(null, "ex_bill_head", "pk_head", h2.getPk_head());
		dmo.updateDr(null, "ex_bill_head", "pk_head", h2.getPk_head());
		BillHeadVO b = (BillHeadVO) dmo.queryByPrimaryKey(BillHeadVO.class, h.getPk_head()),
				b2 = (BillHeadVO) dmo.queryByPrimaryKey(BillHeadVO.class, h2.getPk_head());
		assertEquals(1, b.getDr());
		assertEquals(4, b.getBillstatus());
		assertEquals(2, b2.getDr());
		assertEquals(8, b2.getBillstatus());
	}

	@Test
	void nextBillTypesOfTheBusinessType() throws Exception {
		HYSuperDMO dmo = TestDb.open();
		// Flows b1 and b2 lead from T1 to T2 and T3 in business type BU; b3 leads to T4 but under
		// XX, so it is left out.
		for (int i = 1; i <= 3; i++) {
			TestDb.insert("pub_billbusiness", "b" + i, "T" + (i + 1));
			TestDb.insert("pub_billsource", "b" + i, i < 3 ? "BU" : "XX", "T1");
		}
		assertArrayEquals(new String[] { "T2", "T3" }, dmo.queryNextBillTypes("BU", "T1"));
		// An unknown source type yields null, not an empty array.
		assertNull(dmo.queryNextBillTypes("BU", "T9"));
	}

	@Test
	void queryAllBodyDataByTableRowsAndByMetadata() throws Exception {
		HYSuperDMO dmo = TestDb.open();
		// EX01 reaches the body table through its registration and MD01 through the md_bizitfmap
		// row; both must give the same rows.
		Example.registerBillType(dmo, "EX01", "x");
		TestDb.insert("md_bizitfmap", "MD01", "itf", "k", "a");
		String pk = head(dmo).getPk_head();
		// The last two arguments of row() are dr and nnum: only r and the next row are live rows
		// of pk, the third is marked deleted and the fourth belongs to head y.
		BillBodyVO r = row(dmo, BillBodyVO.class, pk, 0, 1);
		row(dmo, BillBodyVO.class, pk, 0, 2);
		row(dmo, BillBodyVO.class, pk, 1, 1);
		row(dmo, BillBodyVO.class, "y", 0, 1);
		for (String type : new String[] { "EX01", "MD01" }) {
			CircularlyAccessibleValueObject[] rows = dmo.queryAllBodyData(type, BillBodyVO.class, pk, null);
			assertEquals(BillBodyVO[].class, rows.getClass());
			assertEquals(2, rows.length);
			// The extra condition applies on top of the head and live-row selection, leaving r,
			// the one live row with nnum below 2.
			rows = dmo.queryAllBodyData(type, BillBodyVO.class, pk, "nnum<2");
			assertEquals(1, rows.length);
			assertEquals(r.getPk_body(), rows[0].getPrimaryKey());
		}
	}
}
