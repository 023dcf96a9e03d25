/*
 * Declares undoing the cx operation on one bill, returning the resulting bill.
 */
package nc.bs.trade.comstatus;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public interface IBillUnCx {

public AggregatedValueObject unCxBill(AggregatedValueObject billvo) throws BusinessException;
}
