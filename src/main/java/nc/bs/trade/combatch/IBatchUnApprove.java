/*
 * Contract for reversing approval on a batch of aggregated bills and returning them.
 */
package nc.bs.trade.combatch;

public interface IBatchUnApprove {
	
	/**
	 * @功能描述:批量反审批
	 */
	public nc.vo.pub.AggregatedValueObject[] unApproveBill(nc.vo.pub.AggregatedValueObject[] billVos)
			throws nc.vo.pub.BusinessException;

}
