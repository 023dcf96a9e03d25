/*
 * Contract for choosing a data finder per bill type and loading the linked-bill graph of one bill.
 */
package nc.bs.trade.billsource;

import nc.vo.trade.billsource.LightBillVO;

public interface IBillFinder {

	IBillDataFinder createBillDataFinder(String billType) throws Exception;

	LightBillVO queryBillGraph(String billType, String id) throws Exception;
	
}
