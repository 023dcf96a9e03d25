/*
 * Declares undoing the commit of one aggregated bill, returning the resulting bill.
 */
package nc.bs.trade.comstatus;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public interface IBillUnCommit {
public AggregatedValueObject unCommitBill(AggregatedValueObject billVO) throws BusinessException;
}
