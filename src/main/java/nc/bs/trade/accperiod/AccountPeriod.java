/*
 * Converts between accounting-period strings (years "yyyy", months "yyyy_MM", quarters "yyyy_q")
 * and expands ranges of them into arrays, reading fiscal years, months and quarters through the
 * accessor singletons. Ranges inside one year are computed from the strings alone. Ranges that
 * cross years load every fiscal year with its months and quarters through findAllAccperiod, then
 * filter by year. The two-argument overloads loop over getMiddleYear or getMiddleQuarter, call the
 * one-argument overload for each item and concatenate the results in a Vector. The class keeps no
 * state, so each call queries the accessors again, and most list methods return null rather than
 * an empty array when nothing is found.
 */
package nc.bs.trade.accperiod;

import java.util.List;
import java.util.Vector;

import nc.bd.accperiod.AccperiodAccessor;
import nc.bd.accperiod.AccperiodmonthAccessor;
import nc.bd.accperiod.AccperiodquarterAccessor;
import nc.vo.bd.period.AccperiodVO;
import nc.vo.bd.period2.AccperiodmonthVO;
import nc.vo.bd.period3.AccperiodquarterVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFDate;
import nc.vo.trade.voutils.VOUtil;

public class AccountPeriod {

	/**
	 * 比较会记期间，即第一个>,=,<第二个
	 * 
	 * @param firstPeriod
	 * @param secondPeriod
	 * @return 负数:小于  0:等于  正数:大于.
	 */
	public static int comparePeriod(String firstPeriod, String secondPeriod) {
		// Plain lexicographic comparison, so both arguments must share the zero-padded yyyy_MM
		// layout: "2001_03" < "2001_11" holds, but an unpadded "2001_3" would sort after
		// "2001_11".
		return firstPeriod.compareTo(secondPeriod);
	}

	/**
	 * 比较季度，即第一个>,=,<第二个
	 * 
	 * @param firstQuarter
	 * @param secondQuarter
	 * @return -1:小于  0:等于  1:大于.
	 */
	public static int compareQuarter(String firstQuarter, String secondQuarter) {
		// The year is the first four characters and the quarter is everything after the separator
		// at index 5, parsed as an integer, so "2001_4" against "2002_1" gives -1 from the year
		// alone.
		String year1 = firstQuarter.substring(0, 4);
		String year2 = secondQuarter.substring(0, 4);

		// A non-numeric quarter suffix throws NumberFormatException here, before any comparison is
		// made.
		int q1 = new Integer(firstQuarter.substring(5, firstQuarter.length())).intValue();
		int q2 = new Integer(secondQuarter.substring(5, secondQuarter.length())).intValue();
		if (year1.compareTo(year2) < 0) {
			return -1;
		} else if (year1.compareTo(year2) == 0) {
			if (q1 < q2) {
				return -1;
			} else if (q1 > q2) {
				return 1;
			} else {
				return 0;
			}
		} else if (year1.compareTo(year2) > 0) {
			return 1;
		}
		// No input reaches this line, since the three year comparisons cover every sign; the final
		// return only satisfies the method's return type.
		return 0;
	}

	/**
	 * 返回季度的所有会记期间
	 * 
	 * @param year_quarter
	 * @return 该季度的所有会计期间
	 * @throws Exception
	 */
	public String[] getAllPeriodByQuarter(String year_quarter) throws Exception {
		String[] allPeriod = null;
		try {
			// The year is looked up with a null scheme; if it is not found, a null key is passed
			// on to the quarter query.
			String year = year_quarter.substring(0, 4);
			int quarter = new Integer(year_quarter.substring(5, year_quarter.length())).intValue();
			AccperiodVO accperiod = AccperiodAccessor.getInstance().queryAccperiodVOByYear(null, year);
			String pk_accperiod = (accperiod == null) ? null : accperiod.getPrimaryKey();
			AccperiodquarterVO vo = AccperiodquarterAccessor.getInstance().queryAccperiodquarterVOByQuarter(
					pk_accperiod, quarter);
			// An undefined quarter yields null rather than an empty array, which the range
			// overload treats as contributing nothing.
			if (vo == null)
				return null;

			// The quarter's begin and end months become yyyy_MM bounds, e.g. year 2001 with months
			// "04" to "06" expands through getMiddlePeriod's same-year branch to 2001_04, 2001_05,
			// 2001_06.
			String beginPeriod = year + "_" + vo.getBeginmonth();
			String endPeriod = year + "_" + vo.getEndmonth();
			allPeriod = getMiddlePeriod(beginPeriod, endPeriod);
		} catch (Exception e) {
			throw e;
		}
		return allPeriod;
	}

	/**
	 * 返回两季度之间所有季度的会记期间
	 * 
	 * @param begin_year_quarter
	 * @param end_year_quarter
	 * @return 从begin_year_quarter至end_year_quarter的所有会计期间
	 * @throws Exception
	 */
	public String[] getAllPeriodByQuarter(String begin_year_quarter, String end_year_quarter)
			throws Exception {
		String[] allPeriod = null;
		try {

			// Each quarter in the range is expanded in turn, and periods are appended in quarter
			// order.
			String[] yearquarters = getMiddleQuarter(begin_year_quarter, end_year_quarter);
			Vector v = new Vector();
			String[] periods;
			if (yearquarters != null && yearquarters.length > 0) {
				for (int i = 0; i < yearquarters.length; i++) {
					periods = getAllPeriodByQuarter(yearquarters[i]);
					if (periods != null && periods.length > 0) {
						for (int j = 0; j < periods.length; j++) {
							v.addElement(periods[j]);
						}
					}
				}
			}

			// Null, not an empty array, when no quarter in the range produced any period.
			if (v.size() > 0) {
				allPeriod = new String[v.size()];
				v.copyInto(allPeriod);
			}
		} catch (Exception e) {
			throw e;
		}
		return allPeriod;
	}

	/**
	 * 返回年的所有会记期间
	 * 
	 * @param year
	 * @return 该年的所有会计期间
	 * @throws Exception
	 */
	public String[] getAllPeriodByYear(String year) throws Exception {
		String[] allPeriod = null;
		try {
			AccperiodVO yearVO = AccperiodAccessor.getInstance().queryAccperiodVOByYear(null, year);
			String pk_accperiod = (yearVO == null) ? null : yearVO.getPrimaryKey();

			// 查询会计月
			AccperiodmonthVO[] monthVOs = AccperiodmonthAccessor.getInstance().queryAllAccperiodmonthVOs(
					pk_accperiod);
			// Takes the month field of each month record for the year, e.g. "01", "02"; if no
			// months are found, the result stays null.
			List list = VOUtil.extractFieldValues(monthVOs, "month", null);
			String[] months = (list.size() == 0) ? null : (String[]) list.toArray(new String[list.size()]);
			if (months != null && months.length > 0) {
				for (int i = 0; i < months.length; i++) {
					// Prefixes the year in place, so "01" becomes "2001_01".
					months[i] = year + "_" + months[i];
				}
				allPeriod = months;
			}
		} catch (Exception e) {
			throw e;
		}

		return allPeriod;
	}

	/**
	 * 返回两年之间所有年的会记期间
	 * 
	 * @param beginYear
	 * @param endYear
	 * @return 从beginYear至endYear的所有会计期间
	 * @throws Exception
	 */
	public String[] getAllPeriodByYear(String beginYear, String endYear) throws Exception {
		String[] allPeriod = null;
		try {

			// getMiddleYear gives consecutive year strings, and each year's periods are appended
			// after the previous year's.
			String[] years = getMiddleYear(beginYear, endYear);
			Vector v = new Vector();
			String[] periods;

			if (years != null && years.length > 0) {
				for (int i = 0; i < years.length; i++) {
					periods = getAllPeriodByYear(years[i]);
					if (periods != null && periods.length > 0) {
						for (int j = 0; j < periods.length; j++) {
							v.addElement(periods[j]);
						}
					}
				}
			}

			if (v.size() > 0) {
				allPeriod = new String[v.size()];
				v.copyInto(allPeriod);
			}
		} catch (Exception e) {
			throw e;
		}
		return allPeriod;
	}

	/**
	 * 返回年的所有季度
	 * 
	 * @param year
	 * @return 年的所有季度
	 * @throws Exception
	 */
	public String[] getAllQuarterByYear(String year) throws Exception {
		String[] allQuarter = null;
		try {
			AccperiodVO yearVO = AccperiodAccessor.getInstance().queryAccperiodVOByYear(null, year);
			String pk_accperiod = (yearVO == null) ? null : yearVO.getPrimaryKey();

			AccperiodquarterVO[] quarters = AccperiodquarterAccessor.getInstance()
					.queryAllAccperiodquarterVOs(pk_accperiod);
			// Quarter numbers are read from the quarter field and then prefixed with the year, so
			// quarter 1 of 2001 becomes "2001_1".
			List list = VOUtil.extractFieldValues(quarters, "quarter",
					null);
			allQuarter = (list.size() == 0) ? null : (String[]) list.toArray(new String[list.size()]);
			if (allQuarter != null && allQuarter.length > 0) {
				for (int i = 0; i < allQuarter.length; i++) {
					allQuarter[i] = year + "_" + allQuarter[i];
				}
			}
		} catch (Exception e) {
			throw e;
		}
		return allQuarter;
	}

	/**
	 * 返回两年之间所有年的季度
	 * 
	 * @param beginYear
	 * @param endYear
	 * @return 从beginYear至endYear的所有季度
	 * @throws Exception
	 */

	public String[] getAllQuarterByYear(String beginYear, String endYear) throws Exception {
		String[] allQuarter = null;
		try {

			// Years with no quarters defined add nothing, and the result is null only if every
			// year in the range is empty.
			String[] years = getMiddleYear(beginYear, endYear);
			Vector v = new Vector();
			String[] quarters;

			if (years != null && years.length > 0) {
				for (int i = 0; i < years.length; i++) {
					quarters = getAllQuarterByYear(years[i]);
					if (quarters != null && quarters.length > 0) {
						for (int j = 0; j < quarters.length; j++) {
							v.addElement(quarters[j]);
						}
					}
				}
			}

			if (v.size() > 0) {
				allQuarter = new String[v.size()];
				v.copyInto(allQuarter);
			}
		} catch (Exception e) {
			throw e;
		}
		return allQuarter;
	}

	/**
	 * 查询所有会计年度，并填充其会计月、季度和调整月
	 */
	private AccperiodVO[] findAllAccperiod(String pk_accperiodscheme) throws BusinessException {
		// Loads every fiscal year for the scheme; callers in this class pass null. Each year that
		// has a primary key then gets its months, quarters and adjustment months attached, which
		// costs three extra queries per year.
		AccperiodVO[] vos = AccperiodAccessor.getInstance().queryAllAccperiodVOs(pk_accperiodscheme);

		if (vos == null || vos.length == 0)
			return null;
		for (int i = 0; i < vos.length; i++) {
			AccperiodVO vo = vos[i];
			// Entries without a primary key are skipped and keep no attached month or quarter
			// arrays.
			if (vo == null || vo.getPrimaryKey() == null)
				continue;
			vo.setVosMonth(AccperiodmonthAccessor.getInstance().queryAllAccperiodmonthVOs(vo.getPrimaryKey()));
			vo.setVosQuarter(AccperiodquarterAccessor.getInstance().queryAllAccperiodquarterVOs(vo.getPrimaryKey()));
			vo.setVosAdjmonth(AccperiodmonthAccessor.getInstance().queryAllAdjAccperiodmonthVOs(vo.getPrimaryKey()));
		}
		return vos;
	}

	public AccperiodquarterVO findByYearAndQuarter(String year, int quarter) throws BusinessException {

		// Resolves the year's key first, and a missing year sends a null key to the quarter
		// lookup.
		AccperiodVO accperiod = AccperiodAccessor.getInstance().queryAccperiodVOByYear(null, year);
		String pk_accperiod = (accperiod == null) ? null : accperiod.getPrimaryKey();
		return AccperiodquarterAccessor.getInstance().queryAccperiodquarterVOByQuarter(pk_accperiod, quarter);
	}

	/**
	 * * 获得两会计期间(beginPeriod，endPeriod)之间的会计期间
	 * @param beginPeriod
	 * @param endPeriod
	 * @return 会计期。如2001_03格式的字符串一维数组,  形如 2001_01,2001_02,2001_03,..,2001_12,2002_01,...
	 * @throws Exception
	 */
	public String[] getMiddlePeriod(String beginPeriod, String endPeriod) throws Exception {
		String[] period = null;
		try {
			// A begin period later than the end yields null.
			if (comparePeriod(beginPeriod, endPeriod) > 0)
				return null;
			// Within one year the list is built by arithmetic, not from stored months: the count
			// is p2 - p1 + 1, e.g. "2001_03" to "2001_05" gives 3 slots, and each slot is the
			// previous month plus one, padded by getSMonth.
			if (beginPeriod.substring(0, 4).equals(endPeriod.substring(0, 4))) {
				String year = beginPeriod.substring(0, 4);
				String p1 = beginPeriod.substring(5, 7);
				String p2 = endPeriod.substring(5, 7);
				period = new String[new Integer(p2).intValue() - new Integer(p1).intValue() + 1];
				period[0] = beginPeriod;
				for (int i = 1; i < period.length; i++) {
					period[i] = year
							+ "_"
							+ getSMonth((new Integer(new Integer(period[i - 1].substring(5, 7)).intValue() + 1))
									.toString());
				}
			} else {
				// Across years, every fiscal year is loaded and filtered by its year string,
				// inclusive at both ends.
				AccperiodVO[] avos = findAllAccperiod(null);

				String y1 = beginPeriod.substring(0, 4);
				String y2 = endPeriod.substring(0, 4);
				String p1 = beginPeriod.substring(5, 7);
				String p2 = endPeriod.substring(5, 7);
				Vector v = new Vector();
				AccperiodmonthVO[] pvos;
				for (int i = 0; avos != null && i < avos.length; i++) {
					if (avos[i].getPeriodyear().compareTo(y1) >= 0
							&& avos[i].getPeriodyear().compareTo(y2) <= 0) {
						pvos = avos[i].getVosMonth();
						for (int j = 0; j < pvos.length; j++) {
							// In the begin year only months at or after p1 are kept, in the end
							// year only months at or before p2, and in the years between all
							// months; e.g. "2001_11" to "2003_02" yields 2001_11, 2001_12, every
							// 2002 month, then 2003_01 and 2003_02, assuming months numbered 01 to
							// 12.
							if (avos[i].getPeriodyear().equals(y1)) {
								if (pvos[j].getMonth().compareTo(p1) >= 0) {
									// The output order follows the order of the loaded years and
									// their month arrays, because no sorting is done.
									v.addElement(avos[i].getPeriodyear() + "_" + pvos[j].getMonth());
								}
							} else if (avos[i].getPeriodyear().equals(y2)) {
								if (pvos[j].getMonth().compareTo(p2) <= 0) {
									v.addElement(avos[i].getPeriodyear() + "_" + pvos[j].getMonth());
								}
							} else {
								v.addElement(avos[i].getPeriodyear() + "_" + pvos[j].getMonth());
							}
						}
					}
				}

				if (v.size() > 0) {
					period = new String[v.size()];
					v.copyInto(period);
				}
			}
		} catch (Exception e) {
			// Prints the trace and rethrows the same exception, so callers still see the failure.
			e.printStackTrace();
			throw e;
		}
		return period;
	}

	/**
	 * 获得两会计季度(beginQuarter，endQuarter)之间的会计季度
	 * 
	 * @param beginQuarter,endQuarter
	 * @return 会计期。如2001_3格式的字符串一维数组,  形如 2001_1,2001_2,2001_3,..,2001_4,2002_1,...
	 * @throws Exception
	 */
	public String[] getMiddleQuarter(String beginQuarter, String endQuarter) throws Exception {
		String[] quarter = null;

		try {

			// Uses the numeric quarter comparison, so a begin quarter after the end quarter yields
			// null.
			if (compareQuarter(beginQuarter, endQuarter) > 0)
				return null;
			// In the same year the quarters are counted arithmetically, e.g. "2001_2" to "2001_4"
			// gives 2001_2, 2001_3, 2001_4 without querying stored quarters.
			if (beginQuarter.substring(0, 4).equals(endQuarter.substring(0, 4))) {
				String year = beginQuarter.substring(0, 4);
				String q1 = beginQuarter.substring(5, beginQuarter.length());
				String q2 = endQuarter.substring(5, endQuarter.length());
				quarter = new String[new Integer(q2).intValue() - new Integer(q1).intValue() + 1];
				quarter[0] = beginQuarter;
				for (int i = 1; i < quarter.length; i++) {
					quarter[i] = year
							+ "_"
							+ new Integer(new Integer(quarter[i - 1].substring(5, quarter[i - 1].length()))
									.intValue() + 1);

				}
			} else {
				AccperiodVO[] avos = findAllAccperiod(null);

				String y1 = beginQuarter.substring(0, 4);
				String y2 = endQuarter.substring(0, 4);
				String q1 = beginQuarter.substring(5, beginQuarter.length());
				String q2 = endQuarter.substring(5, endQuarter.length());
				Vector v = new Vector();
				AccperiodquarterVO[] qvos;
				for (int i = 0; avos != null && i < avos.length; i++) {
					if (avos[i].getPeriodyear().compareTo(y1) >= 0
							&& avos[i].getPeriodyear().compareTo(y2) <= 0) {
						qvos = avos[i].getVosQuarter();
						for (int j = 0; j < qvos.length; j++) {
							if (avos[i].getPeriodyear().equals(y1)) {
								// Quarter bounds are compared as integers, unlike the string month
								// comparison in getMiddlePeriod.
								if (qvos[j].getQuarter().intValue() >= new Integer(q1).intValue()) {
									v.addElement(avos[i].getPeriodyear() + "_" + qvos[j].getQuarter());
								}
							} else if (avos[i].getPeriodyear().equals(y2)) {
								if (qvos[j].getQuarter().intValue() <= new Integer(q2).intValue()) {
									v.addElement(avos[i].getPeriodyear() + "_" + qvos[j].getQuarter());
								}
							} else {
								v.addElement(avos[i].getPeriodyear() + "_" + qvos[j].getQuarter());
							}
						}
					}
				}

				if (v.size() > 0) {
					quarter = new String[v.size()];
					v.copyInto(quarter);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return quarter;
	}

	/**
	 * 获得两年度(beginYear，endYear)之间的所有年度
	 * 
	 * @param beginYear
	 * @param endYear
	 * @return 年度。如 2001,2002,2003,...
	 * @throws Exception
	 */
	public static String[] getMiddleYear(String beginYear, String endYear) throws Exception {
		String[] year = null;

		try {

			// Years are compared as strings, which matches numeric order only for four-digit
			// years.
			if (beginYear.compareTo(endYear) > 0)
				return null;
			if (beginYear.equals(endYear)) {
				year = new String[1];
				year[0] = beginYear;
			} else {
				// The count is end - begin + 1, e.g. 2001 to 2003 gives 3 entries, each the
				// previous year plus one; no fiscal-year data is consulted.
				year = new String[new Integer(endYear).intValue() - new Integer(beginYear).intValue() + 1];
				year[0] = beginYear;
				for (int i = 1; i < year.length; i++) {
					year[i] = (new Integer(new Integer(year[i - 1]).intValue()+1)).toString();

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return year;
	}

	/**
	 * 返回指定会计日期的下一个会记月,如果没有下一个会计月则返回的数组元素为null.
	 * 
	 * @param 会计年year,2001
	 * @param 会计月month,01
	 * @return 如：如果year=2001，month=01，则返回{"2001", "02"}
	 * @throws Exception
	 */
	public String[] getNextMonth(String year, String month) throws Exception {
		// Both slots start as null, and that all-null array is returned when the year or month is
		// not found, or when the month is the last of the last loaded year.
		String[] periods = new String[2];
		try {

			AccperiodVO[] apVOs = findAllAccperiod(null);

			if (apVOs != null && apVOs.length > 0) {
				AccperiodmonthVO[] mVOs;
				for (int i = 0; i < apVOs.length; i++) {
					
					if (apVOs[i].getPeriodyear().equals(year)) {
						// For the last loaded fiscal year there is no following year, so the next
						// month can only come from the same year.
						if (i == apVOs.length - 1) {
							mVOs = apVOs[i].getVosMonth();
							for (int j = 0; j < mVOs.length; j++) {
								if (mVOs[j].getMonth().equals(month)) {
									if (j == mVOs.length - 1)
										return periods;
									periods[0] = year;
									periods[1] = mVOs[j + 1].getMonth();
									return periods;
								}
							}
						} else {
							mVOs = apVOs[i].getVosMonth();
							for (int j = 0; j < mVOs.length; j++) {
								if (mVOs[j].getMonth().equals(month)) {
									// At a year's final month the result rolls to the first month
									// of the next loaded entry, e.g. 2001 month "12" gives
									// {"2002", "01"}, which depends on the loaded years being in
									// chronological order.
									if (j == mVOs.length - 1) {
										periods[0] = apVOs[i + 1].getPeriodyear();
										periods[1] = apVOs[i + 1].getVosMonth()[0].getMonth();
										return periods;
									} else {
										periods[0] = year;
										periods[1] = mVOs[j + 1].getMonth();
										return periods;
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return periods;
	}

	/**
	 * 返回指定会计日期的前一个会记月,如果找不到当前月或前一个会计月则返回null.
	 * 
	 * @param year
	 * @param month
	 * @return 如果月份是2001_02则返回2001_01，如果月份是2002_01则返回2001_12.
	 * @throws Exception
	 */
	public String[] getPreMonth(String year, String month) throws Exception {
		
		// 查找年当前月
		AccperiodVO yearVO = AccperiodAccessor.getInstance().queryAccperiodVOByYear(null, year);
		String pk_accperiod = (yearVO == null) ? null : yearVO.getPrimaryKey();
		AccperiodmonthVO currMonth = AccperiodmonthAccessor.getInstance().queryAccperiodmonthVOByMonth(
				pk_accperiod, month);
		// An unknown year or month yields null, unlike getNextMonth, which returns an array of
		// nulls.
		if (currMonth == null)
			return null;

		// 查找前一个会计月
		UFDate formerMonthDate = currMonth.getBegindate().getDateBefore(1);
		// The month whose date range contains the day before the current month's begin date is the
		// predecessor, and searching by date with no year key lets this cross fiscal-year
		// boundaries.
		AccperiodmonthVO formerMonth = AccperiodmonthAccessor.getInstance().queryAccperiodmonthVOByDate(
				null, formerMonthDate);

		// maybe it is the first accperiod

		if (formerMonth == null)
			return null;
		// we recognize the period of accperiod by the year of period, not beginmonth
		AccperiodVO formerMonthYear = AccperiodAccessor.getInstance().queryAccperiodVOByPk(
				formerMonth.getPk_accperiod());
		return new String[] { formerMonthYear.getPeriodyear(), formerMonth.getMonth() };
	}

	/**
	 * 按年度查询会计年度，并填充其会计月、季度和调整月
	 */
	private AccperiodVO findAccperiodByYear(String pk_accperiodscheme, String year) throws BusinessException {
		// Null when the year does not exist or has no key; otherwise its months, quarters and
		// adjustment months are attached before it is returned.
		AccperiodVO vo = AccperiodAccessor.getInstance().queryAccperiodVOByYear(pk_accperiodscheme, year);
		if (vo == null || vo.getPrimaryKey() == null)
			return null;
		vo.setVosMonth(AccperiodmonthAccessor.getInstance().queryAllAccperiodmonthVOs(vo.getPrimaryKey()));
		vo.setVosQuarter(AccperiodquarterAccessor.getInstance().queryAllAccperiodquarterVOs(
				vo.getPrimaryKey()));
		vo.setVosAdjmonth(AccperiodmonthAccessor.getInstance().queryAllAdjAccperiodmonthVOs(
				vo.getPrimaryKey()));
		return vo;
	}

	/**
	 * 根据会计年月计算所在会计季度
	 * 
	 * 参数：会计年月，如2001_03
	 * 
	 * 返回：季度，如2001_1
	 */
	public String getQuarterByPeriod(String year_period) throws Exception {
		String year_quarter = null;

		try {
			String year = year_period.substring(0, 4);
			// Requires the yyyy_MM layout, since the month is taken from characters 5 to 7.
			String period = year_period.substring(5, 7);

			AccperiodVO vo = findAccperiodByYear(null, year);
			if (vo != null) {
				AccperiodquarterVO[] qvos = vo.getVosQuarter();
				for (int i = 0; i < qvos.length; i++) {
					// The first quarter whose begin-to-end month range, compared as strings,
					// contains the month wins, e.g. "05" with a quarter spanning "04" to "06"
					// numbered 2 gives "2001_2"; with no match the result stays null.
					if (qvos[i].getBeginmonth().compareTo(period) <= 0
							&& qvos[i].getEndmonth().compareTo(period) >= 0) {
						year_quarter = year + "_" + qvos[i].getQuarter();
						break;
					}
				}
			}
		} catch (Exception e) {
			throw e;
		}
		return year_quarter;
	}

	/**
	 * 将月份转换为两位数字格式，如 3 转为 03
	 */
	private String getSMonth(String month) {
		// Non-numeric input throws NumberFormatException; 3 becomes "03", while 12 stays "12".
		int iMonth = Integer.parseInt(month);
		if (iMonth < 10) {
			return "0" + Integer.toString(iMonth);
		} else {
			return Integer.toString(iMonth);
		}
	}

}
