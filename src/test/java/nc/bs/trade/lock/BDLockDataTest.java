/*
 * Checks which keys BDLockData locks: the head key when the head has one, otherwise the non-empty
 * body keys, otherwise null. The helpers are shared with BDConsistenceCheckTest.
 */
package nc.bs.trade.lock;

import static org.junit.jupiter.api.Assertions.*;
import static testsupport.TwoTableBill.head;
import static testsupport.TwoTableBill.row;

import org.junit.jupiter.api.Test;

import example.BillBodyVO;
import example.BillHeadVO;
import nc.bs.trade.business.HYSuperDMO;
import nc.vo.pub.SuperVO;
import nc.vo.trade.pub.HYBillVO;
import testsupport.TestDb;

class BDLockDataTest {

	static HYBillVO bill(SuperVO head, SuperVO... rows) {
		HYBillVO b = new HYBillVO();
		b.setParentVO(head);
		b.setChildrenVO(rows);
		return b;
	}

	/**
	 * Builds a body row that holds only a key, to feed null, empty and plain keys.
	 */
	static BillBodyVO key(String pk) {
		BillBodyVO r = new BillBodyVO();
		r.setPk_body(pk);
		return r;
	}

	@Test
	void getLockPksTakesTheHeadKeyElseTheBodyKeysElseNull() throws Exception {
		HYSuperDMO dmo = TestDb.open();
		BillHeadVO h = head(dmo);
		BillBodyVO r = row(dmo, BillBodyVO.class, h.getPk_head(), 0, 1);
		assertArrayEquals(new String[] { h.getPk_head() }, new BDLockData(bill(h, r)).getLockPks());
		// The null and empty keys are skipped and the rest keep their order, which gives two keys
		// out of four rows.
		assertArrayEquals(new String[] { r.getPk_body(), "b" },
				new BDLockData(bill(null, r, key(null), key(""), key("b"))).getLockPks());
		// A head without a key gives null; the body keys are not used as a fallback.
		assertNull(new BDLockData(bill(new BillHeadVO(), r)).getLockPks());
		// When no usable key remains, the result is null rather than an empty array.
		assertNull(new BDLockData(bill(null, key(""))).getLockPks());
		assertNull(new BDLockData(bill(null, (SuperVO[]) null)).getLockPks());
	}
}
