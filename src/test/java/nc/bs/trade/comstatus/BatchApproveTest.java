package nc.bs.trade.comstatus;

import org.junit.jupiter.api.Test;

import nc.bs.trade.business.HYSuperDMO;
import nc.vo.pub.AggregatedValueObject;
import testsupport.BatchCase;
import testsupport.TestDb;

class BatchApproveTest {

	@Test
	void approveAndUnApproveReturnTheHeadsTheHookWrote() throws Exception {
		BatchCase c = new BatchCase(TestDb.open());
		c.assertResult(new BatchApprove() {
			protected void specialApprove(AggregatedValueObject[] vos, HYSuperDMO dmo) throws Exception {
				dmo.executeUpdateSQL("update ex_bill_head set billstatus=1");
			}
		}.approveBill(c.bills), 1);
		c.assertResult(new BatchUnApprove() {
			protected void specialUnApprove(AggregatedValueObject[] vos, HYSuperDMO dmo) throws Exception {
				dmo.executeUpdateSQL("update ex_bill_head set billstatus=8");
			}
		}.unApproveBill(c.bills), 8);
	}
}
