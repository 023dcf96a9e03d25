/*
 * Stand-in for the application server's accounting quarters, read from bd_accperiodquarter; a null
 * year key matches nothing.
 */
package nc.bd.accperiod;

import nc.bs.pub.SuperDMO;
import nc.vo.bd.period3.AccperiodquarterVO;
import nc.vo.pub.BusinessException;

public class AccperiodquarterAccessor {

	private static final AccperiodquarterAccessor INSTANCE = new AccperiodquarterAccessor();

	public static AccperiodquarterAccessor getInstance() {
		return INSTANCE;
	}

	public AccperiodquarterVO queryAccperiodquarterVOByQuarter(String pk_accperiod, int quarter)
			throws BusinessException {
		Object[] vos = new SuperDMO().query(AccperiodquarterVO.class, "pk_accperiod=? and quarter=?", null,
				pk_accperiod, Integer.valueOf(quarter));
		return vos.length == 0 ? null : (AccperiodquarterVO) vos[0];
	}

	/**
	 * The year's quarters in order.
	 */
	public AccperiodquarterVO[] queryAllAccperiodquarterVOs(String pk_accperiod) throws BusinessException {
		return (AccperiodquarterVO[]) new SuperDMO().query(AccperiodquarterVO.class, "pk_accperiod=?", "quarter",
				pk_accperiod);
	}
}
