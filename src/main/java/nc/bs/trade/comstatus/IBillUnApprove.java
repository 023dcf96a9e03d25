/*
 * Declares the single-bill form of unapproval; failures are reported as BusinessException.
 */
package nc.bs.trade.comstatus;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

/**
 * Unapproves one bill.
 */
public interface IBillUnApprove  {
public AggregatedValueObject unApproveBill(AggregatedValueObject billVO) throws BusinessException;
}
