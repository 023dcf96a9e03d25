/*
 * Carries the settings for one write-back rule. It says whether quantities are written back
 * cumulatively (LASTWRITE) or per source bill (SOURCEWRITE), and which main and auxiliary measure
 * fields each case uses. It also holds per-field write-back flags, the unit ID field names,
 * whether written quantities are controlled, and a control rate. It only stores values, and the
 * getters return arrays exactly as they were set, without copying.
 */
package nc.vo.trade.business;

import nc.vo.pub.ValidationException;
import nc.vo.pub.ValueObject;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDouble;

/**
 * 损益回写业务规则的VO
 */
public class HYReWriteVO extends ValueObject {

	/**
	 * 累计回写
	 */
	public final static int LASTWRITE = 0;

	/**
	 * 单据回写
	 */
	public final static int SOURCEWRITE = 1;

	/**
	 * Left unset it is 0, which equals LASTWRITE, so cumulative write-back is the default.
	 */
	private int intLastReWrite;

	// 累计回写的主辅计量字段
	private String[] reWriteFldAry = null;

	// 单据直流时的主辅计量字段
	private String[] currentWriteFldAry = null;

	// 标记累计回写哪些字段(0:不回写，1：回写)
	private int[] reWriteFlag = null;

	private String reWriteUnitId = null;

	private String reWriteAssId = null;

	/**
	 * Starts as Y, so quantity control is on unless it is turned off.
	 */
	private UFBoolean isCtlReWriteNum = new UFBoolean("Y");

	// 损益控制率
	private UFDouble controlRate = new UFDouble(1.00);

	/**
	 * 返回损益控制率
	 * 
	 * @return nc.vo.pub.lang.UFDouble
	 */
	public UFDouble getControlRate() {
		// Defaults to 1.00 unless setControlRate replaces it.
		return controlRate;
	}

	/**
	 * 返回直接回写时的主辅计量字段
	 * 
	 * @return java.lang.String[]
	 */
	public java.lang.String[] getCurrentWriteFldAry() {
		return currentWriteFldAry;
	}

	/**
	 * Returns null, so this rule object gives no entity name.
	 */
	public String getEntityName() {
		return null;
	}

	/**
	 * 是否控制回写数量，默认是Y
	 * 
	 * @return nc.vo.pub.lang.UFBoolean
	 */
	public UFBoolean getIsCtlReWriteNum() {
		return isCtlReWriteNum;
	}

	/**
	 * 返回回写类型(LASTWRITE或SOURCEWRITE)
	 * 
	 * @return int
	 */
	public int getLastReWrite() {
		return intLastReWrite;
	}

	/**
	 * 回写辅计量ID字段的名称
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getReWriteAssId() {
		return reWriteAssId;
	}

	/**
	 * 返回累计回写字段的回写标记
	 * 
	 * @return int[]
	 */
	public int[] getReWriteFlag() {
		return reWriteFlag;
	}

	/**
	 * 返回累计回写时的主辅计量字段
	 * 
	 * @return java.lang.String[]
	 */
	public java.lang.String[] getReWriteFldAry() {
		return reWriteFldAry;
	}

	/**
	 * 回写主计量ID字段的名称
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getReWriteUnitId() {
		return reWriteUnitId;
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
	 * 设置直接回写时的主辅计量字段
	 * 
	 * @param newCurrentWriteFldAry
	 *            java.lang.String[]
	 */
	public void setCurrentWriteFldAry(String[] newCurrentWriteFldAry) {
		currentWriteFldAry = newCurrentWriteFldAry;
	}

	/**
	 * 设置是否控制回写数量，默认是Y
	 * 
	 * @param newIsCtlReWriteNum
	 *            nc.vo.pub.lang.UFBoolean
	 */
	public void setIsCtlReWriteNum(nc.vo.pub.lang.UFBoolean newIsCtlReWriteNum) {
		isCtlReWriteNum = newIsCtlReWriteNum;
	}

	/**
	 * 设置回写类型
	 * 
	 * @param newIntLastReWrite
	 *            int
	 */
	public void setLastReWrite(int newIntLastReWrite) {
		intLastReWrite = newIntLastReWrite;
	}

	/**
	 * 回写辅计量ID字段的名称
	 * 
	 * @param newReWriteAssId
	 *            java.lang.String
	 */
	public void setReWriteAssId(java.lang.String newReWriteAssId) {
		reWriteAssId = newReWriteAssId;
	}

	/**
	 * 设置累计回写字段的回写标记
	 * 
	 * @param newReWriteFlag
	 *            int[]
	 */
	public void setReWriteFlag(int[] newReWriteFlag) {
		// The array is kept by reference, so later changes the caller makes to it show through the
		// getter.
		reWriteFlag = newReWriteFlag;
	}

	/**
	 * 设置累计回写时的主辅计量字段
	 * 
	 * @param newReWriteFldAry
	 *            java.lang.String[]
	 */
	public void setReWriteFldAry(java.lang.String[] newReWriteFldAry) {
		reWriteFldAry = newReWriteFldAry;
	}

	/**
	 * 回写主计量ID字段的名称
	 * 
	 * @param newReWriteUnitId
	 *            java.lang.String
	 */
	public void setReWriteUnitId(java.lang.String newReWriteUnitId) {
		reWriteUnitId = newReWriteUnitId;
	}

	/**
	 * Performs no checks, so any combination of settings is accepted.
	 */
	public void validate() throws ValidationException {
	}
}
