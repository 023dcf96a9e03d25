/*
 * Checks that BDConsistenceCheck passes while the head's or the body rows' ts still match the
 * database, and throws BusinessException once a stored row has been updated since it was read.
 */
package nc.bs.trade.lock;

import static org.junit.jupiter.api.Assertions.*;
import static nc.bs.trade.lock.BDLockDataTest.bill;
import static testsupport.TwoTableBill.head;
import static testsupport.TwoTableBill.row;

import org.junit.jupiter.api.Test;

import example.BillBodyVO;
import example.BillHeadVO;
import nc.bs.trade.business.HYSuperDMO;
import nc.vo.pub.BusinessException;
import testsupport.TestDb;

class BDConsistenceCheckTest {

	@Test
	void checkConsistencePassesForFreshRowsAndThrowsWhenTsMovedOn() throws Exception {
		HYSuperDMO dmo = TestDb.open();
		BillHeadVO h = head(dmo);
		BillBodyVO r = row(dmo, BillBodyVO.class, h.getPk_head(), 0, 1);
		// The head is read back so that it carries the ts that is stored.
		BillHeadVO fresh = (BillHeadVO) dmo.queryByPrimaryKey(BillHeadVO.class, h.getPk_head());
		new BDConsistenceCheck(bill(fresh, r)).checkConsistence();
		new BDConsistenceCheck(bill(null, r)).checkConsistence();
		// Updating the stored head moves its ts, so fresh becomes outdated.
		dmo.update(dmo.queryByPrimaryKey(BillHeadVO.class, h.getPk_head()));
		assertThrows(BusinessException.class, () -> new BDConsistenceCheck(bill(fresh)).checkConsistence());
		BillBodyVO stale = (BillBodyVO) dmo.queryByPrimaryKey(BillBodyVO.class, r.getPk_body());
		// The update moves r's stored ts, which leaves the copy read just before behind.
		dmo.update(r);
		assertThrows(BusinessException.class, () -> new BDConsistenceCheck(bill(null, stale)).checkConsistence());
	}
}
