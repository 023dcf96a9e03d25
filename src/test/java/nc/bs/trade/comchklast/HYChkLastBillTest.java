/*
 * Tests that HYChkLastBill.validLastBill accepts a new downstream row carrying the timestamp read
 * from its upstream row, and refuses it after that row is stored again.
 */
package nc.bs.trade.comchklast;

import static nc.bs.trade.compub.Fixture.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import example.BillBodyVO;
import example.BillHeadVO;
import nc.bs.trade.compub.HYBillInfoFactory;

class HYChkLastBillTest {

	static void valid(BillBodyVO row) throws Exception {
		new HYChkLastBill() {
			protected HYBillInfoFactory creatBackFillFactory() {
				return factory();
			}
		}.validLastBill(bill("DN", row));
	}

	@Test
	void newBillPassesOnlyWhileUpstreamRowIsUnchanged() throws Exception {
		open();
		BillHeadVO head = new BillHeadVO();
		String pk = dmo.insert(head), u = up(pk, null, 5, 10);
		BillBodyVO row = down(pk, u, 3, 2);
		row.setTs(get(u).getTs());
		valid(row);
		// After the upstream row is stored again, the same downstream row is refused.
		dmo.update(get(u));
		Exception e = assertThrows(Exception.class, () -> valid(row));
		assertEquals("UPPuffactory_hyeaa-000036", e.getMessage());
		// Taking the stored head's timestamp makes the row pass again.
		row.setTs(head.getTs());
		valid(row);
	}
}
