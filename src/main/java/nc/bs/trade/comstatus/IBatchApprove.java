/*
 * Declares approval of an array of bills in one call, returning the bills.
 */
package nc.bs.trade.comstatus;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public interface IBatchApprove {
	
	/**
	 * 批量审批单据
	 */
	public AggregatedValueObject[] approveBill(AggregatedValueObject[] billvo)
			throws BusinessException;
}
