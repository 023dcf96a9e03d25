/*
 * Builds the graph of bills linked to one bill. It loads that bill, then walks its source bills
 * upward and its forward bills downward, recursing through each newly found bill and linking it in
 * with addSourceBillVO or addForwardBillVO. Both walks share one visited map keyed by type
 * followed by id, so a bill met again is linked as the object already built and is not walked a
 * second time. createBillDataFinder picks the finder for each bill type; here it always gives a
 * DefaultDataFinder, and a subclass can override it.
 */
package nc.bs.trade.billsource;

import java.util.HashMap;
import java.util.Map;

import nc.vo.trade.billsource.LightBillVO;

/**
 * 查询单据链：单据本身、逐层的来源单据和逐层的后续单据。
 */
public class DefaultBillFinder implements IBillFinder {

	public DefaultBillFinder() {
	}

	public IBillDataFinder createBillDataFinder(String billType) throws Exception {
		return new DefaultDataFinder();
	}

	/**
	 * The bill with its source bills and forward bills linked in, layer by layer; each bill is
	 * visited once, so a bill reached twice is the same LightBillVO.
	 */
	public LightBillVO queryBillGraph(String billType, String id) throws Exception {
		// The root is always loaded through a DefaultDataFinder, whatever createBillDataFinder
		// returns.
		LightBillVO bill = new DefaultDataFinder().queryBill(billType, id);
		Map visited = new HashMap();
		// Registering the root first stops either walk from loading it again when a link leads
		// back to it.
		visited.put(billType + id, bill);
		findSourceBills(bill, visited);
		findForwardBills(bill, visited);
		return bill;
	}

	private void findSourceBills(LightBillVO bill, Map visited) throws Exception {
		LightBillVO[] sources = createBillDataFinder(bill.getType()).getSourceBills(bill.getType(), bill.getID());
		if (sources == null)
			return;
		for (int i = 0; i < sources.length; i++) {
			LightBillVO known = (LightBillVO) visited.get(sources[i].getType() + sources[i].getID());
			bill.addSourceBillVO(known == null ? sources[i] : known);
			if (known == null) {
				visited.put(sources[i].getType() + sources[i].getID(), sources[i]);
				findSourceBills(sources[i], visited);
			}
		}
	}

	private void findForwardBills(LightBillVO bill, Map visited) throws Exception {
		String[] types = createBillDataFinder(bill.getType()).getForwardBillTypes(bill);
		if (types == null)
			return;
		for (int t = 0; t < types.length; t++) {
			LightBillVO[] forwards = createBillDataFinder(types[t]).getForwardBills(bill.getType(), bill.getID(), types[t]);
			if (forwards == null)
				continue;
			for (int i = 0; i < forwards.length; i++) {
				LightBillVO known = (LightBillVO) visited.get(forwards[i].getType() + forwards[i].getID());
				bill.addForwardBillVO(known == null ? forwards[i] : known);
				if (known == null) {
					visited.put(forwards[i].getType() + forwards[i].getID(), forwards[i]);
					findForwardBills(forwards[i], visited);
				}
			}
		}
	}
}
