/*
 * Declares the service contract for basic business operations on value objects. It covers
 * single-record insert, update, delete and query on SuperVO, saving and deleting aggregated bills,
 * condition queries, and bill numbering. It also covers lookups of accounting periods, quarters
 * and years. Every declared method reports failure as UifException, so callers handle one checked
 * type.
 */
package nc.itf.uif.pub;

import java.util.ArrayList;

import nc.uif.pub.exception.UifException;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.SuperVO;
import nc.vo.pub.billcodemanage.BillCodeObjValueVO;
import nc.vo.trade.billsource.LightBillVO;

/**
 * 该接口提供基础业务功能服务。
 */
public interface IUifService {

	public void checkConsistence(AggregatedValueObject billVO)throws UifException;
	/**
	 * Returns a raw ArrayList, so callers must cast its elements themselves.
	 */
	public java.util.ArrayList commitBill(AggregatedValueObject billVO)throws UifException;
	public void delete(SuperVO vo)throws UifException;
	public AggregatedValueObject deleteBD(AggregatedValueObject billVO, Object userObj)throws UifException;
	public AggregatedValueObject deleteBill(AggregatedValueObject billVO)throws UifException;
	/**
	 * The condition is passed as free text alongside a class, not as bound parameters.
	 */
	public void deleteByWhereClause(Class clazz, String sWhereClause)throws UifException;
	public Object findColValue(String tableName, String returnColumn, String wherePart)throws UifException;
	/**
	 * Each period, quarter and year lookup has a twin overload that also takes an accounting book
	 * key.
	 */
	public String[] getAllPeriodByQuarter(String quarter_pk)throws UifException;
	public String[] getAllPeriodByQuarter(String quarter_pk, String accountingbook_pk)throws UifException;
	public String[] getAllPeriodByYear(String year_pk)throws UifException;
	public String[] getAllPeriodByYear(String year_pk, String accountingbook_pk)throws UifException;
	public String[] getAllQuarterByYear(String year_pk)throws UifException;
	public String[] getAllQuarterByYear(String year_pk, String accountingbook_pk)throws UifException;
	/**
	 * Unlike getBillNo, this takes no organisation key and adds an int argument maxSNo, and it
	 * returns an array of numbers.
	 */
	public String[] getBatchBillNo(String billClass, String pk_groupid, BillCodeObjValueVO objVo, int maxSNo)throws UifException;
	public String getBillNo(String billClass, String pk_groupid, String pk_org, BillCodeObjValueVO objVo)throws UifException;
	public String[] getMiddlePeriod(String startPeriod_pk, String endPeriod_pk)throws UifException;
	public String[] getMiddleQuarter(String startQuarter_pk, String endQuarter_pk)throws UifException;
	public String[] getMiddleYear(String startYear_pk, String endYear_pk)throws UifException;
	public String[] getPreMonth(String period_pk, String accountingbook_pk)throws UifException;
	public String getQuarterByPeriod(String period_pk)throws UifException;
	public String insert(SuperVO vo)throws UifException;
	public String[] insertAry(SuperVO[] newValue)throws UifException;
	public SuperVO[] queryAll(Class infoCls)throws UifException;
	/**
	 * Takes the header table name as a string beside the body class, plus where and order-by text.
	 */
	public CircularlyAccessibleValueObject[] queryAllBodyData(String sHeadtableName, Class infoCls, String where, String orderBy)throws UifException;
	public LightBillVO queryBillGraph(String billClass, String pk_bill, String pk_billClass)throws UifException;
	/**
	 * infoDef is typed Object, so this signature does not fix which bill definition types are
	 * accepted.
	 */
	public AggregatedValueObject[] queryBillVOByCondition(Object infoDef, String whereCondition)throws UifException;
	public AggregatedValueObject queryBillVOByPrimaryKey(Object infoDef, String pk)throws UifException;
	public SuperVO[] queryByCondition(Class infoCls, String where)throws UifException;
	/**
	 * Variant of queryByCondition with an extra int maxCount.
	 */
	public SuperVO[] queryByConditionWithoutConstr(Class infoCls, String where, int maxCount)throws UifException;
	public SuperVO queryByPrimaryKey(Class infoCls, String primaryKey)throws UifException;
	public ArrayList queryDefVO(String[] defVOClasses, String whereCondition)throws UifException;
	/**
	 * saveBD and deleteBD pass an untyped userObj alongside the bill; saveBDs is the array form
	 * and returns an array.
	 */
	public AggregatedValueObject saveBD(AggregatedValueObject billVO, Object userObj)throws UifException;
	public AggregatedValueObject[] saveBDs(AggregatedValueObject[] billVOs, Object userObj)throws UifException;
	public AggregatedValueObject saveBill(AggregatedValueObject billVO)throws UifException;
	public AggregatedValueObject setBillTs(AggregatedValueObject billVO)throws UifException;
	public void update(SuperVO vo)throws UifException;
	public void updateAry(SuperVO[] newVo)throws UifException;
}
