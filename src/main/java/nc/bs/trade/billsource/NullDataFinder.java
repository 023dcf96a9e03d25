/*
 * Finder for bill types with no cached entry. Every query returns null, so callers must treat a
 * null result as no links rather than iterate it.
 */
package nc.bs.trade.billsource;

import nc.vo.pub.BusinessException;
import nc.vo.trade.billsource.LightBillVO;

public class NullDataFinder implements IBillDataFinder {

	public String[] getForwardBillTypes(LightBillVO vo)
			throws BusinessException {
		return null;
	}

	public LightBillVO[] getForwardBills(String srcBillType, String srcBillID,
			String curBillType) {
		return null;
	}

	public LightBillVO[] getSourceBills(String curBillType, String curBillID) {
		return null;
	}
}
