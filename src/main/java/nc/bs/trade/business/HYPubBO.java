package nc.bs.trade.business;

import nc.vo.pub.SuperVO;

/**
 * 后台公共查询。
 */
public class HYPubBO {

	public HYPubBO() {
	}

	/**
	 * Rows of the VO class's table that meet the where clause, typed as that class.
	 */
	public SuperVO[] queryByCondition(Class voClass, String where) throws Exception {
		// A new HYSuperDMO is made on each call; nothing is kept between calls.
		return new HYSuperDMO().queryByWhereClause(voClass, where);
	}
}
