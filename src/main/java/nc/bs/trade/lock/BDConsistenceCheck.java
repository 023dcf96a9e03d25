/*
 * Runs the inherited consistency check on a bill, picking between its header object and its array
 * of body rows.
 */
package nc.bs.trade.lock;

import nc.bs.pub.pflock.VOConsistenceCheck;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;

public class BDConsistenceCheck extends VOConsistenceCheck {

	public BDConsistenceCheck(AggregatedValueObject vo) {
		super(vo);
	}
	
	public void checkConsistence()throws BusinessException
	{
		CircularlyAccessibleValueObject headVo = m_vo.getParentVO();
		CircularlyAccessibleValueObject[] itemVos  = m_vo.getChildrenVO();
		if (headVo != null)
		{
			super.checkConsistence();
		}
		else
		{
			// With no header, the body rows are checked; itemVos is passed on as is, even if null.
			super.checkConsistenceAry(itemVos);
		}
	}
	

}
