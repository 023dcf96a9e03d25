/*
 * Tests three checks that look for other bills whose live body rows name the same source bill
 * through lastbillid, using flows stored in pub_billbusiness and pub_billsource. BillIsRefBS
 * refuses a bill when another live bill uses its sources. BillIsOtherRefBS refuses only when a
 * bill of another downstream type does. BillIsUnApprove refuses a source bill taken up by a
 * downstream type. Each test stores bills, then changes the head's business or bill type or marks
 * rows deleted with kill() to show what decides the outcome.
 */
package nc.bs.trade.comcheck;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import example.BillBodyVO;
import example.BillHeadVO;
import example.Example;
import nc.bs.trade.business.HYSuperDMO;
import nc.vo.pub.BusinessException;
import nc.vo.trade.pub.HYBillVO;
import testsupport.TestDb;

/**
 * Types B01 and C01 are both made from SRC in business type BT; all three share the example's tables.
 */
class ReferenceChecksTest {

	private HYSuperDMO dmo;

	/**
	 * A stored SRC head with no rows; src is its key, the id that downstream rows point at.
	 */
	private HYBillVO source;

	private String src;

	@BeforeEach
	void setUp() throws Exception {
		dmo = TestDb.open();
		for (String t : new String[] { "SRC", "B01", "C01" })
			Example.registerBillType(dmo, t, "n" + t);
		flow("X1", "BT", "B01");
		flow("X2", "BT", "C01");
		source = bill("SRC", "s1");
		src = source.getParentVO().getPrimaryKey();
	}

	/**
	 * The shared id ties a target bill type in pub_billbusiness to its business type and source
	 * type SRC in pub_billsource.
	 */
	private void flow(String id, String busiType, String billType) throws Exception {
		TestDb.insert("pub_billbusiness", id, billType);
		TestDb.insert("pub_billsource", id, busiType, "SRC");
	}

	/** Stores a bill of business type BT whose body rows come from the given SRC bills. */
	private HYBillVO bill(String type, String no, String... lastIds) throws Exception {
		BillHeadVO head = new BillHeadVO();
		head.setBilltype(type);
		head.setBusitype("BT");
		head.setBillno(no);
		dmo.insert(head);
		BillBodyVO[] rows = new BillBodyVO[lastIds.length];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = new BillBodyVO();
			rows[i].setPk_head(head.getPrimaryKey());
			rows[i].setLastbilltype("SRC");
			rows[i].setLastbillid(lastIds[i]);
		}
		dmo.insertArray(rows);
		HYBillVO bill = new HYBillVO();
		bill.setParentVO(head);
		bill.setChildrenVO(rows);
		return bill;
	}

	/**
	 * Marks every body row of the bill deleted through SQL, leaving the head in place.
	 */
	private void kill(HYBillVO bill) throws Exception {
		TestDb.update("update ex_bill_body set dr=1 where pk_head=?", bill.getParentVO().getPrimaryKey());
	}

	/**
	 * Runs a check that must fail and returns its message for comparison.
	 */
	private static String fails(Executable job) {
		return assertThrows(BusinessException.class, job).getMessage();
	}

	@Test
	void billIsRefRejectsSourceUsedByAnotherLiveBill() throws Exception {
		HYBillVO b1 = bill("B01", "b1", src, src);
		BillIsRefBS check = new BillIsRefBS();
		// b1 is the only bill using src, so the check passes.
		check.checkBillIsRef(b1);
		// b2's second row uses src; the message names the source type by name and code.
		HYBillVO b2 = bill("C01", "b2", "other", src);
		assertEquals("UPPuffactory_hyeaa-000529 nSRC SRCUPPuffactory_hyeaa-000021", fails(() -> check.checkBillIsRef(b1)));
		// Once b2's rows are deleted they no longer count.
		kill(b2);
		check.checkBillIsRef(b1);
	}

	@Test
	void billIsRefErrorPaths() throws Exception {
		HYBillVO b1 = bill("B01", "b1", src);
		// A stored row that points at src but has no head or bill type makes the check fail with a
		// different message.
		BillBodyVO orphan = new BillBodyVO();
		orphan.setLastbillid(src);
		dmo.insert(orphan);
		BillIsRefBS check = new BillIsRefBS();
		assertEquals("UPPuffactory_hyeaa-000022", fails(() -> check.checkBillIsRef(b1)));
		// With the billid entry for B01 cleared in pub_votable, the check fails naming B01.
		TestDb.update("update pub_votable set billid=null where pk_billtype=? and headbodyflag=?", "B01", "Y");
		assertEquals("UPPuffactory_hyeaa-000507 B01", fails(() -> check.checkBillIsRef(b1)));
	}

	@Test
	void billIsOtherRefRejectsSourceUsedByOtherDownstreamType() throws Exception {
		HYBillVO b1 = bill("B01", "b1", src);
		// Another bill of b1's own type may use the same source.
		bill("B01", "b2", src);
		BillIsOtherRefBS check = new BillIsOtherRefBS();
		check.checkBillIsOtherRef(b1);
		// c1 is of the other downstream type C01; the message names the source type, the other
		// type and c1's bill number.
		HYBillVO c1 = bill("C01", "c1", src);
		assertEquals("UPPuffactory_hyeaa-000528 nSRC SRC nC01 C01 c1UPPuffactory_hyeaa-000017",
				fails(() -> check.checkBillIsOtherRef(b1)));
		// no downstream type of SRC in this business type
		((BillHeadVO) b1.getParentVO()).setBusitype("BT2");
		check.checkBillIsOtherRef(b1);
		((BillHeadVO) b1.getParentVO()).setBusitype("BT");
		kill(c1);
		// With c1's rows deleted nothing else holds src.
		check.checkBillIsOtherRef(b1);
	}

	@Test
	void unApproveRejectsBillTakenUpDownstream() throws Exception {
		// D01 is a flow target with no bills and does not stop the first check from passing.
		flow("X3", "BT", "D01");
		BillIsUnApprove check = new BillIsUnApprove();
		check.checkUnApprove(source);
		// c1 takes up src, so the source can no longer be unapproved.
		HYBillVO c1 = bill("C01", "c1", "other", src);
		assertEquals("UPPuffactory_hyeaa-000511 nSRCUPPuffactory_hyeaa-000025\n", fails(() -> check.checkUnApprove(source)));
		BillHeadVO head = (BillHeadVO) source.getParentVO();
		head.setBusitype("BT2");
		check.checkUnApprove(source);
		// With no business type on the head, adding a flow under the fixed key below that leads to
		// C01 makes the check fail again.
		head.setBusitype(null);
		flow("X4", "KHHH0000000000000001", "C01");
		fails(() -> check.checkUnApprove(source));
		// A head without a bill type is refused with its own message.
		head.setBilltype(null);
		assertEquals("UPPuffactory_hyeaa-000024", fails(() -> check.checkUnApprove(source)));
		head.setBilltype("SRC");
		kill(c1);
		check.checkUnApprove(source);
	}
}
