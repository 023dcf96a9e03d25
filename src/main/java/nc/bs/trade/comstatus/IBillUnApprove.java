package nc.bs.trade.comstatus;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

/**
 * Unapproves one bill, despite the plural parameter name.
 */
public interface IBillUnApprove  {
public AggregatedValueObject unApproveBill(AggregatedValueObject billVOs) throws BusinessException;
}
