/*
 * Declares the cx operation on one bill, returning the resulting bill.
 */
package nc.bs.trade.comstatus;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public interface IBillCx {
	public AggregatedValueObject cxBill(AggregatedValueObject billvo) throws BusinessException;
}
