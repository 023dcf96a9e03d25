/*
 * Stand-in for the application server's accounting years, read from bd_accperiod. A null scheme
 * means any scheme.
 */
package nc.bd.accperiod;

import nc.bs.pub.SuperDMO;
import nc.vo.bd.period.AccperiodVO;
import nc.vo.pub.BusinessException;

public class AccperiodAccessor {

	private static final AccperiodAccessor INSTANCE = new AccperiodAccessor();

	public static AccperiodAccessor getInstance() {
		return INSTANCE;
	}

	public AccperiodVO queryAccperiodVOByYear(String scheme, String year) throws BusinessException {
		AccperiodVO[] vos = (AccperiodVO[]) (scheme == null
				? new SuperDMO().query(AccperiodVO.class, "periodyear=?", null, year)
				: new SuperDMO().query(AccperiodVO.class, "periodyear=? and pk_accperiodscheme=?", null, year, scheme));
		return vos.length == 0 ? null : vos[0];
	}

	/**
	 * The years in order.
	 */
	public AccperiodVO[] queryAllAccperiodVOs(String scheme) throws BusinessException {
		return (AccperiodVO[]) (scheme == null
				? new SuperDMO().query(AccperiodVO.class, null, "periodyear")
				: new SuperDMO().query(AccperiodVO.class, "pk_accperiodscheme=?", "periodyear", scheme));
	}

	public AccperiodVO queryAccperiodVOByPk(String pk) throws BusinessException {
		return (AccperiodVO) new SuperDMO().queryByPrimaryKey(AccperiodVO.class, pk);
	}
}
