/*
 * Declares unapproval of an array of bills in one call, returning them.
 */
package nc.bs.trade.comstatus;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public interface IBatchUnApprove {
public AggregatedValueObject[] unApproveBill(AggregatedValueObject[] billvos) throws BusinessException;
}
