/*
 * Declares undoing the end of one bill, returning the bill.
 */
package nc.bs.trade.comstatus;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public interface IBillUnEnd {
public AggregatedValueObject unEndBill(AggregatedValueObject vo) throws BusinessException;
}
