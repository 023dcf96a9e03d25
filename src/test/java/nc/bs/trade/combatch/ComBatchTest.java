/*
 * Checks ComBatch.processAggVOs, which fills bills with their stored body rows. A bill is filled
 * only when it implements IHeadAndItemVOCls. The item class names it returns decide which rows are
 * loaded and the element type of the arrays, and rows marked deleted are left out. Heads come from
 * head() and rows from row(), whose last two arguments are dr and nnum, and the returned bills are
 * compared with that stored data.
 */
package nc.bs.trade.combatch;

import static org.junit.jupiter.api.Assertions.*;
import static testsupport.TwoTableBill.head;
import static testsupport.TwoTableBill.row;

import org.junit.jupiter.api.Test;

import example.BillBodyVO;
import nc.bs.trade.business.HYSuperDMO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.trade.combatch.IHeadAndItemVOCls;
import nc.vo.trade.pub.HYBillVO;
import testsupport.TestDb;
import testsupport.TwoTableBill;
import testsupport.TwoTableBill.Body2;

class ComBatchTest {

	/**
	 * A plain bill with a single item class, BillBodyVO, and no head class name, which is enough
	 * for the batch to load its rows.
	 */
	public static class OneTableBill extends HYBillVO implements IHeadAndItemVOCls {
		public String getHeadClsName() {
			return null;
		}

		public String[] getItemClsNames() {
			return new String[] { BillBodyVO.class.getName() };
		}
	}

	/**
	 * Stores a fresh head for each bill and returns the same array so it can be used inline.
	 */
	static <T extends AggregatedValueObject> T[] bills(HYSuperDMO dmo, T[] bills) throws Exception {
		for (T b : bills)
			b.setParentVO(head(dmo));
		return bills;
	}

	/**
	 * Checks that the rows come as an array of exactly class c, number two and all belong to the
	 * given head.
	 */
	static void assertRows(CircularlyAccessibleValueObject[] rows, Class c, String pkHead) {
		assertEquals(c, rows.getClass().getComponentType());
		assertEquals(2, rows.length);
		for (CircularlyAccessibleValueObject r : rows)
			assertEquals(pkHead, ((BillBodyVO) r).getPk_head());
	}

	@Test
	void processAggVOsFillsOnlyBillsWithoutRowsWithTheirLiveRows() throws Exception {
		HYSuperDMO dmo = TestDb.open();
		OneTableBill[] in = bills(dmo, new OneTableBill[] { new OneTableBill(), new OneTableBill(), new OneTableBill() });
		String[] pk = new String[3];
		// Each head gets two live rows and one deleted row.
		for (int i = 0; i < 3; i++) {
			pk[i] = in[i].getParentVO().getPrimaryKey();
			row(dmo, BillBodyVO.class, pk[i], 0, 1);
			row(dmo, BillBodyVO.class, pk[i], 0, 2);
			row(dmo, BillBodyVO.class, pk[i], 1, 3);
		}
		in[1].setChildrenVO(new BillBodyVO[0]);
		// Bill 0 keeps null children and bill 1 an empty array; both count as having no rows and
		// are filled, while bill 2 already holds a row and keeps its own array.
		BillBodyVO[] kept = { new BillBodyVO() };
		in[2].setChildrenVO(kept);
		AggregatedValueObject[] out = new ComBatch().processAggVOs(in);
		for (int i = 0; i < 2; i++)
			assertRows(out[i].getChildrenVO(), BillBodyVO.class, pk[i]);
		assertSame(kept, out[2].getChildrenVO());
	}

	@Test
	void processAggVOsFillsEachTableOfAnExBill() throws Exception {
		HYSuperDMO dmo = TestDb.open();
		// Body2 stores into a second table, which must exist before rows are written to it.
		TwoTableBill.createBody2(dmo);
		TwoTableBill[] in = bills(dmo, new TwoTableBill[] { new TwoTableBill(), new TwoTableBill() });
		// For each bill and each table, dr/2 gives dr 0, 0, 1: two live rows and one deleted.
		for (TwoTableBill b : in)
			for (Class c : new Class[] { BillBodyVO.class, Body2.class })
				for (int dr = 0; dr < 3; dr++)
					row(dmo, c, b.getParentVO().getPrimaryKey(), dr / 2, 1);
		// The return value is ignored because the bills are filled in place.
		new ComBatch().processAggVOs(in);
		for (TwoTableBill b : in) {
			assertRows(b.getTableVO("a"), BillBodyVO.class, b.getParentVO().getPrimaryKey());
			assertRows(b.getTableVO("b"), Body2.class, b.getParentVO().getPrimaryKey());
		}
	}

	@Test
	void processAggVOsLeavesBillsWithoutTheInterfaceUnchangedAndRefusesTwoItemClasses() throws Exception {
		HYSuperDMO dmo = TestDb.open();
		// HYBillVO itself does not implement IHeadAndItemVOCls, so the call hands back the same
		// array and the stored row is not loaded.
		HYBillVO[] in = bills(dmo, new HYBillVO[] { new HYBillVO() });
		row(dmo, BillBodyVO.class, in[0].getParentVO().getPrimaryKey(), 0, 1);
		assertSame(in, new ComBatch().processAggVOs(in));
		assertNull(in[0].getChildrenVO());
		// Two item class names on one bill are refused with BusinessException.
		OneTableBill[] two = bills(dmo, new OneTableBill[] { new OneTableBill() {
			public String[] getItemClsNames() {
				return new String[] { BillBodyVO.class.getName(), Body2.class.getName() };
			}
		} });
		assertThrows(BusinessException.class, () -> new ComBatch().processAggVOs(two));
	}
}
