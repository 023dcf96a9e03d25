package testsupport;

import static org.junit.jupiter.api.Assertions.*;

import example.BillHeadVO;
import nc.bs.trade.business.HYSuperDMO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.trade.pub.HYBillVO;

/**
 * Bills for batch approval: two stored heads of status 8 and a third head that is not stored.
 */
public class BatchCase {

	public final AggregatedValueObject[] bills = new AggregatedValueObject[3];

	public final BillHeadVO[] heads = new BillHeadVO[3];

	public BatchCase(HYSuperDMO dmo) throws Exception {
		for (int i = 0; i < 3; i++) {
			// The third head is never stored. It gets a pk with a quote that matches no stored
			// row.
			heads[i] = i < 2 ? TwoTableBill.head(dmo) : new BillHeadVO();
			heads[i].setPk_head(heads[i].getPk_head() == null ? "o'ut" : heads[i].getPk_head());
			bills[i] = new HYBillVO();
			bills[i].setParentVO(heads[i]);
		}
	}

	/** The stored heads come back re-read with the status, the other keeps its head. */
	public void assertResult(AggregatedValueObject[] out, int status) {
		// The same array comes back, with the stored heads replaced in place.
		assertSame(bills, out);
		for (int i = 0; i < 2; i++) {
			BillHeadVO h = (BillHeadVO) out[i].getParentVO();
			assertNotSame(heads[i], h);
			assertEquals(heads[i].getPk_head(), h.getPk_head());
			assertEquals(status, h.getBillstatus());
		}
		// The unstored head is left as it was, not re-read.
		assertSame(heads[2], out[2].getParentVO());
	}
}
