/*
 * Names the fields used to save quantities on a bill: the main and auxiliary quantity fields with
 * their unit ID fields, and the cumulative total and latest check quantity fields. It also holds a
 * control rate that defaults to 1.00. Every field name starts as null and is only stored and
 * returned, and nothing here checks that the names are set or consistent.
 */
package nc.vo.trade.business;

import nc.vo.pub.ValidationException;
import nc.vo.pub.ValueObject;
import nc.vo.pub.lang.UFDouble;

public class HYSaveNumVO extends ValueObject {
	/**
	 * The main quantity field and its unit ID field stay null until their setters are called.
	 */
	private String billMainNumFld = null;

	private String billMainUnitId = null;

	/**
	 * The auxiliary unit ID and quantity field names are set independently of the main pair.
	 */
	private String billAssUnitId = null;

	private String billAssNumFld = null;

	private String lastTotalNumFld = null;

	private String lastCheckNumFld = null;

	// 损益控制率
	private UFDouble controlRate = new UFDouble(1.00);

	/**
	 * 获得单据辅计量字段名称
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getBillAssNumFld() {
		return billAssNumFld;
	}

	/**
	 * 获得单据辅计量id字段名称
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getBillAssUnitId() {
		return billAssUnitId;
	}

	/**
	 * 获得单据主计量字段名称
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getBillMainNumFld() {
		return billMainNumFld;
	}

	/**
	 * 获得单据主计量单位id字段名称
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getBillMainUnitId() {
		return billMainUnitId;
	}

	/**
	 * 返回损益控制率
	 * 
	 * @return nc.vo.pub.lang.UFDouble
	 */
	public UFDouble getControlRate() {
		// Starts at 1.00, the same default that HYReWriteVO uses for its control rate.
		return controlRate;
	}

	/**
	 * Returns null, so no entity name is given.
	 */
	public String getEntityName() {
		return null;
	}

	/**
	 * 获得最新检验数量字段
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getLastCheckNumFld() {
		return lastCheckNumFld;
	}

	/**
	 * 获得累计记录数量字段
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getLastTotalNumFld() {
		return lastTotalNumFld;
	}

	/**
	 * 设置单据辅计量字段名称
	 * 
	 * @param newBillAssNumFld
	 *            java.lang.String
	 */
	public void setBillAssNumFld(java.lang.String newBillAssNumFld) {
		billAssNumFld = newBillAssNumFld;
	}

	/**
	 * 设置单据辅计量id字段名称
	 * 
	 * @param newBillAssUnitId
	 *            java.lang.String
	 */
	public void setBillAssUnitId(java.lang.String newBillAssUnitId) {
		billAssUnitId = newBillAssUnitId;
	}

	/**
	 * 设置单据主计量字段名称
	 * 
	 * @param newBillMainNumFld
	 *            java.lang.String
	 */
	public void setBillMainNumFld(java.lang.String newBillMainNumFld) {
		billMainNumFld = newBillMainNumFld;
	}

	/**
	 * 设置单据主计量单位id字段名称
	 * 
	 * @param newBillMainUnitId
	 *            java.lang.String
	 */
	public void setBillMainUnitId(java.lang.String newBillMainUnitId) {
		billMainUnitId = newBillMainUnitId;
	}

	/**
	 * 设置损益控制率
	 * 
	 * @param newControlRate
	 *            nc.vo.pub.lang.UFDouble
	 */
	public void setControlRate(UFDouble newControlRate) {
		controlRate = newControlRate;
	}

	/**
	 * 设置最新检验数量字段
	 * 
	 * @param newLastCheckNumFld
	 *            java.lang.String
	 */
	public void setLastCheckNumFld(java.lang.String newLastCheckNumFld) {
		lastCheckNumFld = newLastCheckNumFld;
	}

	/**
	 * 设置累计记录数量字段
	 * 
	 * @param newLastTotalNumFld
	 *            java.lang.String
	 */
	public void setLastTotalNumFld(java.lang.String newLastTotalNumFld) {
		lastTotalNumFld = newLastTotalNumFld;
	}

	/**
	 * Does no validation, so null field names pass.
	 */
	public void validate() throws ValidationException {
	}
}
