/*
 * Declares unfreezing one aggregated bill, returning the bill; failures are reported as
 * BusinessException.
 */
package nc.bs.trade.comstatus;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public interface IBillUnFreeze {
/**
 * 单据解冻使用
 */
public AggregatedValueObject unFreezeBill(AggregatedValueObject billVO) throws BusinessException;
}
