/*
 * Checks that BeforeActionCHK.auditCHK writes its scroll message and send flag into bills that
 * implement INotifyNextBillMaker, through their setMessage and setSendMessage. A subclass that
 * overrides nothing gives a null message and FALSE. Bills that lack the interface are left alone.
 */
package nc.ui.trade.check;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import example.BillHeadVO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.pf.INotifyNextBillMaker;
import nc.vo.trade.pub.HYBillVO;

class BeforeActionCHKTest {

	/** A bill with the two setters; only the subclass below declares the interface. */
	static class Bill extends HYBillVO {
		/**
		 * Starts as "old" so that a bill which auditCHK left untouched can be told apart from one
		 * that was set to null.
		 */
		String message = "old";
		Boolean send;

		public void setMessage(String m) {
			message = m;
		}

		public void setSendMessage(Boolean s) {
			send = s;
		}
	}

	static class NotifyingBill extends Bill implements INotifyNextBillMaker {
	}

	/**
	 * Overrides both hooks; the message is built from the head's bill number.
	 */
	private static final BeforeActionCHK PUSH = new BeforeActionCHK() {
		public String getScrolMsg(AggregatedValueObject bill) {
			return "make from " + ((BillHeadVO) bill.getParentVO()).getBillno();
		}

		public Boolean isSendMessage() {
			return Boolean.TRUE;
		}
	};

	/**
	 * Gives the bill a head whose number is B1, which the message of PUSH reads.
	 */
	private static Bill bill(Bill b) {
		BillHeadVO h = new BillHeadVO();
		h.setBillno("B1");
		b.setParentVO(h);
		return b;
	}

	@Test
	void job() throws Exception {
		Bill b = bill(new NotifyingBill());
		PUSH.auditCHK(b, null);
		assertEquals("make from B1", b.message);
		assertEquals(Boolean.TRUE, b.send);
	}

	@Test
	void defaultsAndOtherBills() throws Exception {
		Bill b = bill(new NotifyingBill());
		new BeforeActionCHK() {
		}.auditCHK(b, "param");
		assertNull(b.message);
		assertEquals(Boolean.FALSE, b.send);

		// This bill has the same setters but not the interface, so the setters alone are not
		// enough to receive the values.
		Bill other = bill(new Bill());
		PUSH.auditCHK(other, null);
		assertEquals("old", other.message);
		assertNull(other.send);
	}
}
