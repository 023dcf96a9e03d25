/*
 * Tests BillDelete, which marks a bill deleted by setting dr to 1 on its head and body rows.
 * deleteBill marks every stored row of the head, table by table, and returns a new head object
 * showing the marks; with a BillField on the bill it also sets status 4. deleteBD calls a check
 * class named through IBDGetCheckClass before the delete and its dealAfter afterwards. It deletes
 * a bill without a head by its rows' keys.
 */
package nc.bs.trade.comdelete;

import static org.junit.jupiter.api.Assertions.*;
import static testsupport.TwoTableBill.head;
import static testsupport.TwoTableBill.row;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import example.BillBodyVO;
import example.BillHeadVO;
import nc.bs.trade.business.HYSuperDMO;
import nc.bs.trade.business.IBDBusiCheck;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;
import nc.vo.trade.field.BillField;
import nc.vo.trade.pub.HYBillVO;
import nc.vo.trade.pub.IBDGetCheckClass;
import testsupport.TestDb;
import testsupport.TwoTableBill;
import testsupport.TwoTableBill.Body2;

class BillDeleteTest {

	/**
	 * Check is created from its class name, so it reaches the log, the database and LAST only
	 * through these statics.
	 */
	static final List<String> LOG = new ArrayList<>();

	static HYSuperDMO dmo;

	/** Logs each call with the action and the head's stored dr; refuses a head numbered "no". */
	public static class Check implements IBDBusiCheck {
		/**
		 * Entries join check or after, the action code and the stored dr, so check00 means action
		 * 0 with the head still live.
		 */
		public void check(int action, AggregatedValueObject vo, Object userObj) throws Exception {
			SuperVO h = (SuperVO) vo.getParentVO();
			LOG.add("check" + action + dr(h));
			if ("no".equals(h.getAttributeValue("billno")))
				throw new Exception("refused");
		}

		public void dealAfter(int action, AggregatedValueObject vo, Object userObj) throws Exception {
			LOG.add("after" + action + dr(LAST));
		}
	}

	/**
	 * The head whose stored dr dealAfter logs, instead of the bill it is given.
	 */
	static SuperVO LAST;

	static Object dr(SuperVO vo) throws Exception {
		return dmo.queryByPrimaryKey(vo.getClass(), vo.getPrimaryKey()).getAttributeValue("dr");
	}

	static HYBillVO bill(SuperVO head, SuperVO... rows) {
		HYBillVO b = new HYBillVO();
		b.setParentVO(head);
		b.setChildrenVO(rows);
		return b;
	}

	@Test
	void deleteBillMarksBodyAndHeadAndSetsStatusOnlyWithBillField() throws Exception {
		dmo = TestDb.open();
		BillHeadVO h = head(dmo), h2 = head(dmo);
		// other lies under another head, and the second row of h is stored but not put in the
		// bill.
		BillBodyVO r = row(dmo, BillBodyVO.class, h.getPk_head(), 0, 1), other = row(dmo, BillBodyVO.class, "x", 0, 1);
		row(dmo, BillBodyVO.class, h.getPk_head(), 0, 2);
		HYBillVO b = bill(h, r);
		b.setM_billField(BillField.getInstance());
		AggregatedValueObject out = new BillDelete().deleteBill(b);
		BillHeadVO back = (BillHeadVO) out.getParentVO();
		// The head comes back as a new object with dr 1, status 4 from the BillField, and no
		// children.
		assertNotSame(h, back);
		assertEquals(1, back.getDr());
		assertEquals(4, back.getBillstatus());
		assertNull(out.getChildrenVO());
		// Both stored rows of h are marked, not only the one in the bill, and other is untouched.
		assertEquals(2, dmo.queryByWhereClause(BillBodyVO.class, "dr=1").length);
		assertEquals(0, dr(other));
		// Without a BillField only dr changes; the status stays at the 8 that head() stores.
		BillHeadVO back2 = (BillHeadVO) new BillDelete().deleteBill(bill(h2)).getParentVO();
		assertEquals(1, back2.getDr());
		assertEquals(8, back2.getBillstatus());
	}

	@Test
	void deleteBillMarksEveryTableOfAnExBill() throws Exception {
		dmo = TestDb.open();
		TwoTableBill.createBody2(dmo);
		BillHeadVO h = head(dmo);
		TwoTableBill b = new TwoTableBill();
		b.setParentVO(h);
		SuperVO a = row(dmo, BillBodyVO.class, h.getPk_head(), 0, 1), c = row(dmo, Body2.class, h.getPk_head(), 0, 1);
		b.setTableVO("a", new SuperVO[] { a });
		b.setTableVO("b", new SuperVO[] { c });
		// Each table's row and the head are marked.
		new BillDelete().deleteBill(b);
		assertEquals(1, dr(a));
		assertEquals(1, dr(c));
		assertEquals(1, dr(h));
	}

	@Test
	void deleteBDRunsCheckBeforeAndDealAfterAfterAndAHeadlessBillByRowKeys() throws Exception {
		dmo = TestDb.open();
		LOG.clear();
		IBDGetCheckClass user = () -> Check.class.getName();
		BillHeadVO h = head(dmo), refused = head(dmo);
		LAST = h;
		BillBodyVO r = row(dmo, BillBodyVO.class, h.getPk_head(), 0, 1);
		new BillDelete().deleteBD(bill(h, r), user);
		// check ran before the delete with dr 0, and dealAfter after it with dr 1.
		assertEquals(List.of("check00", "after01"), LOG);
		assertEquals(1, dr(r));
		// Check refuses the head, so the delete does not run and the failure comes back as
		// BusinessException.
		refused.setBillno("no");
		assertThrows(BusinessException.class, () -> new BillDelete().deleteBD(bill(refused), user));
		assertEquals(0, dr(refused));
		BillBodyVO r1 = row(dmo, BillBodyVO.class, "x", 0, 1), r2 = row(dmo, BillBodyVO.class, "x", 0, 1);
		// A bill without a head and with no check class deletes only its listed row; r2 under the
		// same head stays live.
		new BillDelete().deleteBD(bill(null, r1), null);
		assertEquals(1, dr(r1));
		assertEquals(0, dr(r2));
	}
}
