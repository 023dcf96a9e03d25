/*
 * Contract, implemented by BillIsRefBS, that rejects a bill whose rows' upstream bills are
 * referenced elsewhere.
 */
package nc.bs.trade.comcheck;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public interface IBillIsRef {
	public void checkBillIsRef(AggregatedValueObject vo) throws BusinessException;
}
