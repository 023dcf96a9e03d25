/*
 * Stand-in for the application server's consistency check: a bill's rows must still carry the ts
 * stored in the database, so that nobody has written them since they were read.
 */
package nc.bs.pub.pflock;

import nc.bs.pub.SuperDMO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.SuperVO;
import nc.vo.pub.VOStatus;

public class VOConsistenceCheck {

	protected AggregatedValueObject m_vo;

	public VOConsistenceCheck(AggregatedValueObject vo) {
		m_vo = vo;
	}

	/**
	 * Checks the head and the body rows.
	 */
	public void checkConsistence() throws BusinessException {
		if (m_vo.getParentVO() != null)
			checkConsistenceAry(new CircularlyAccessibleValueObject[] { m_vo.getParentVO() });
		checkConsistenceAry(m_vo.getChildrenVO());
	}

	/**
	 * Each stored row (a key, not new) must be in the database with the ts it carries; throws
	 * BusinessException when a row is gone or its ts differs.
	 */
	protected void checkConsistenceAry(CircularlyAccessibleValueObject[] vos) throws BusinessException {
		if (vos == null)
			return;
		for (CircularlyAccessibleValueObject row : vos) {
			SuperVO vo = (SuperVO) row;
			if (vo == null || vo.getPrimaryKey() == null || vo.getStatus() == VOStatus.NEW)
				continue;
			SuperVO stored = new SuperDMO().queryByPrimaryKey(vo.getClass(), vo.getPrimaryKey());
			if (stored == null)
				throw new BusinessException("row " + vo.getPrimaryKey() + " of " + vo.getTableName() + " is gone");
			Object ts = vo.getAttributeValue("ts");
			if (ts == null ? stored.getAttributeValue("ts") != null : !ts.equals(stored.getAttributeValue("ts")))
				throw new BusinessException("row " + vo.getPrimaryKey() + " of " + vo.getTableName()
						+ " was changed by someone else");
		}
	}
}
