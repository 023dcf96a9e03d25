/*
 * Describes a simple write-back: the table to write to, its key fields and the quantity fields to
 * write, each stored as given with no checks.
 */
package nc.vo.trade.business;

import nc.vo.pub.ValidationException;
import nc.vo.pub.ValueObject;

/**
 * 简单回写业务规则的VO
 */
public class HYSimpleWriteVO extends ValueObject {

	/**
	 * The table name stays null until setReWriteTable is called.
	 */
	private String reWriteTable = null;

	// 简单回写的主键字段
	private String[] pkFieldAry;

	// 简单回写的数量字段
	private String[] currentFldAry;

	/**
	 * 返回当前快速回写的字段
	 * 
	 * @return java.lang.String[]
	 */
	public String[] getCurrentFldAry() {
		return currentFldAry;
	}

	public String getEntityName() {
		return null;
	}

	/**
	 * 得到简单回写的主键字段
	 * 
	 * @return java.lang.String[]
	 */
	public String[] getPkFieldAry() {
		return pkFieldAry;
	}

	/**
	 * 获得需要回写的表
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getReWriteTable() {
		return reWriteTable;
	}

	/**
	 * 设置当前快速回写的字段，例如ch_invlice_b.nreceivenum,那么只需要设置nreceivenum
	 * 
	 * @param newCurrentFldAry
	 *            java.lang.String[]
	 */
	public void setCurrentFldAry(java.lang.String[] newCurrentFldAry) {
		// The array is kept by reference, so editing it afterwards changes what getCurrentFldAry
		// returns.
		currentFldAry = newCurrentFldAry;
	}

	/**
	 * 设置简单回写的主键字段
	 * 
	 * @param newPkFieldAry
	 *            java.lang.String[]
	 */
	public void setPkFieldAry(java.lang.String[] newPkFieldAry) {
		pkFieldAry = newPkFieldAry;
	}

	/**
	 * 设置需要回写的表
	 * 
	 * @param newReWriteTable
	 *            java.lang.String
	 */
	public void setReWriteTable(java.lang.String newReWriteTable) {
		reWriteTable = newReWriteTable;
	}

	/**
	 * Performs no checks, so pkFieldAry and currentFldAry may be null or differ in length.
	 */
	public void validate() throws ValidationException {
	}
}
