/*
 * Contract for approving a batch of aggregated bills and returning them.
 */
package nc.bs.trade.combatch;

public interface IBatchApprove {
	/**
	 * @功能描述:批量审批
	 */
	public nc.vo.pub.AggregatedValueObject[] approveBill(nc.vo.pub.AggregatedValueObject[] billVos)
			throws nc.vo.pub.BusinessException;
}
