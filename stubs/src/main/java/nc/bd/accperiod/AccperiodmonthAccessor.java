/*
 * Stand-in for the application server's accounting months, read from bd_accperiodmonth. A year's
 * months are its months that are not adjusting (isadj Y), in order; a null year key matches
 * nothing.
 */
package nc.bd.accperiod;

import nc.bs.pub.SuperDMO;
import nc.vo.bd.period2.AccperiodmonthVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFDate;

public class AccperiodmonthAccessor {

	private static final AccperiodmonthAccessor INSTANCE = new AccperiodmonthAccessor();

	private static final String NOT_ADJUSTING = " and isnull(isadj,'N')='N'";

	public static AccperiodmonthAccessor getInstance() {
		return INSTANCE;
	}

	public AccperiodmonthVO[] queryAllAccperiodmonthVOs(String pk_accperiod) throws BusinessException {
		return (AccperiodmonthVO[]) new SuperDMO().query(AccperiodmonthVO.class, "pk_accperiod=?" + NOT_ADJUSTING,
				"month", pk_accperiod);
	}

	public AccperiodmonthVO[] queryAllAdjAccperiodmonthVOs(String pk_accperiod) throws BusinessException {
		return (AccperiodmonthVO[]) new SuperDMO().query(AccperiodmonthVO.class, "pk_accperiod=? and isadj='Y'",
				"month", pk_accperiod);
	}

	public AccperiodmonthVO queryAccperiodmonthVOByMonth(String pk_accperiod, String month) throws BusinessException {
		return first(new SuperDMO().query(AccperiodmonthVO.class, "pk_accperiod=? and month=?" + NOT_ADJUSTING, null,
				pk_accperiod, month));
	}

	/**
	 * The month of the scheme (any scheme when null) whose days hold the date.
	 */
	public AccperiodmonthVO queryAccperiodmonthVOByDate(String scheme, UFDate date) throws BusinessException {
		String where = "begindate<=? and enddate>=?" + NOT_ADJUSTING;
		if (scheme == null)
			return first(new SuperDMO().query(AccperiodmonthVO.class, where, null, date.toString(), date.toString()));
		return first(new SuperDMO().query(AccperiodmonthVO.class, where
				+ " and pk_accperiod in (select pk_accperiod from bd_accperiod where pk_accperiodscheme=?)", null,
				date.toString(), date.toString(), scheme));
	}

	private static AccperiodmonthVO first(Object[] vos) {
		return vos.length == 0 ? null : (AccperiodmonthVO) vos[0];
	}
}
