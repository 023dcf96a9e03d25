/*
 * Runs the approval and unapproval classes of both packages over BatchCase bills. Each hook writes
 * a status into every stored head, and BatchCase.assertResult checks that the returned bills carry
 * those heads re-read with that status.
 */
package nc.bs.trade.comstatus;

import org.junit.jupiter.api.Test;

import nc.bs.trade.business.HYSuperDMO;
import nc.vo.pub.AggregatedValueObject;
import testsupport.BatchCase;
import testsupport.TestDb;

/**
 * The comstatus and the combatch batch approval, each with its unapproval twin.
 */
class BatchApproveTest {

	/**
	 * The update touches every head row, not only the rows of the bills passed in; each test opens
	 * its own database, so only the BatchCase heads are there.
	 */
	static void setStatus(int status) throws Exception {
		TestDb.update("update ex_bill_head set billstatus=?", status);
	}

	@Test
	void approveAndUnApproveReturnTheHeadsTheHookWrote() throws Exception {
		BatchCase c = new BatchCase(TestDb.open());
		// Status 1 differs from the stored 8, so a head that was not re-read after the hook ran
		// fails the check.
		c.assertResult(new BatchApprove() {
			protected void specialApprove(AggregatedValueObject[] vos, HYSuperDMO dmo) throws Exception {
				setStatus(1);
			}
		}.approveBill(c.bills), 1);
		// The approval has already swapped new heads into the bills, so this hook moves those
		// stored heads from 1 back to 8.
		c.assertResult(new BatchUnApprove() {
			protected void specialUnApprove(AggregatedValueObject[] vos, HYSuperDMO dmo) throws Exception {
				setStatus(8);
			}
		}.unApproveBill(c.bills), 8);
	}

	@Test
	void combatchApproveAndUnApproveReturnTheHeadsTheHookWrote() throws Exception {
		BatchCase c = new BatchCase(TestDb.open());
		c.assertResult(new nc.bs.trade.combatch.BatchApprove() {
			protected void specialApprove(AggregatedValueObject[] vos, HYSuperDMO dmo) throws Exception {
				setStatus(1);
			}
		}.approveBill(c.bills), 1);
		c.assertResult(new nc.bs.trade.combatch.BatchUnApprove() {
			protected void specialUnApprove(AggregatedValueObject[] vos, HYSuperDMO dmo) throws Exception {
				setStatus(8);
			}
		}.unApproveBill(c.bills), 8);
	}
}
