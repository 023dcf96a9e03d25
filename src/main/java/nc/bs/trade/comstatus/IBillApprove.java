/*
 * Declares approval of a single aggregated bill, returning the resulting bill.
 */
package nc.bs.trade.comstatus;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public interface IBillApprove {

	/**
	 * 单据审核
	 */
	public AggregatedValueObject approveBill(AggregatedValueObject billvo) throws BusinessException;

}
