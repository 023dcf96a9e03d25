/*
 * Declares ending one aggregated bill, returning the bill after the operation.
 */
package nc.bs.trade.comstatus;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public interface IBillEnd {
	
	public AggregatedValueObject endBill(AggregatedValueObject billvo) throws BusinessException;
}
