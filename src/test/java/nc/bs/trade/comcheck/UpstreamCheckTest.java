/*
 * Tests two upstream checks with the Fixture bill types, each given the fixture factory by
 * overriding creatBackFillFactory. BillBusinessQuantityCheck weighs a downstream bill's row
 * quantities against the sum and check quantity of the up_row rows they point at. BillQuoteCheck
 * refuses an upstream bill while a live row points at it.
 */
package nc.bs.trade.comcheck;

import static nc.bs.trade.compub.Fixture.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import example.BillBodyVO;
import example.BillHeadVO;
import nc.bs.trade.compub.HYBillInfoFactory;
import nc.vo.pub.BusinessException;
import nc.vo.trade.pub.HYBillVO;
import testsupport.TestDb;

class UpstreamCheckTest {

	@BeforeEach
	void setUp() throws Exception {
		open();
	}

	@Test
	void quantityCheckRejectsPassingTheUpstreamQuantityOrChangingSign() throws Exception {
		String u = up("HB", null, 5, 10), small = up("HB", null, 1, 10), neg = up("HB", null, -3, -5),
				open = up("HB", null, 0, 0);
		// The open row has no check quantity at all.
		TestDb.update("update up_row set ncheck=null where pk_body=?", open);
		BillBusinessQuantityCheck check = new BillBusinessQuantityCheck() {
			protected HYBillInfoFactory creatBackFillFactory() {
				return factory();
			}
		};
		// Allowed: 5 + 5 = 10 reaches but does not pass u's 10, and -3 - 2 = -5 reaches neg's -5.
		check.businessQuantityCheck(bill("DN", down("HB", u, 5, 2), down("HB", neg, -2, 2)));
		// Refused: 11 passes 10; -1 and 1 change the sign of small and neg; -6 passes -5; and
		// open, with no check quantity, takes nothing.
		for (BillBodyVO row : new BillBodyVO[] { down("HB", u, 6, 2), down("HB", small, -2, 2),
				down("HB", neg, -3, 2), down("HB", neg, 4, 2), down("HB", open, 1, 2) })
			assertThrows(BusinessException.class, () -> check.businessQuantityCheck(bill("DN", row)));
	}

	@Test
	void quoteCheckRejectsBillWithLiveDownstreamRow() throws Exception {
		HYBillVO b = bill("UB");
		BillHeadVO head = (BillHeadVO) b.getParentVO();
		dmo.insert(head);
		BillBodyVO row = down(head.getPk_head(), "R1", 1, 0);
		dmo.insert(row);
		BillQuoteCheck check = new BillQuoteCheck() {
			protected HYBillInfoFactory creatBackFillFactory() {
				return factory();
			}
		};
		assertThrows(BusinessException.class, () -> check.quoteCheck(b));
		row.setDr(1);
		dmo.update(row);
		check.quoteCheck(b);
	}
}
