/*
 * Contract for checking whether a bill is referenced by other bills, signalling failure through
 * BusinessException.
 */
package nc.bs.trade.comcheck;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public interface IBillIsOtherRef {
	public void checkBillIsOtherRef(AggregatedValueObject vo) throws BusinessException;
}
