package nc.bs.trade.comstatus;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

/**
 * Freezes one bill.
 */
public interface IBillFreeze {

	/**
	 * 单据冻结使用
	 */
	public AggregatedValueObject freezeBill(AggregatedValueObject billVO) throws BusinessException;

}
