/*
 * Contract, implemented by BillIsUnApprove, that blocks unapproval while downstream bills still
 * reference the bill.
 */
package nc.bs.trade.comcheck;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public interface IBillIsUnApprove {
	public void checkUnApprove(AggregatedValueObject vo) throws BusinessException;
}
