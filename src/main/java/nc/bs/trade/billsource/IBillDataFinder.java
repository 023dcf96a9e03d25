/*
 * Contract for walking bill links: the forward bills made from a source bill, the source bills of
 * a current bill, and the types a bill can flow to.
 */
package nc.bs.trade.billsource;

import nc.vo.pub.BusinessException;
import nc.vo.trade.billsource.LightBillVO;

public interface IBillDataFinder {
	LightBillVO[] getForwardBills(String srcBillType, String srcBillID , String curBillType);

	LightBillVO[] getSourceBills(String curBillType, String curBillID);

	public String[] getForwardBillTypes(LightBillVO srcBillTypeLightlyVO) throws BusinessException;

}
