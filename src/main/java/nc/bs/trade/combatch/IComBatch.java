/*
 * Contract for post-processing a batch of aggregated bills and returning the processed array.
 */
package nc.bs.trade.combatch;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public interface IComBatch {
	/**
	 * @功能描述:批量后续处理
	 */
	public AggregatedValueObject[] processAggVOs(AggregatedValueObject[] vos)
			throws BusinessException;
}
