/*
 * Pairs two lists of field names for refreshing data, one for the main business table and one for
 * the source business table, held as given.
 */
package nc.vo.trade.business;

import nc.vo.pub.ValidationException;
import nc.vo.pub.ValueObject;

public class HYRefleshDataVO extends ValueObject {
	/**
	 * Both arrays are stored and returned by reference, without copying or checks.
	 */
	private String[] strBeRefleshFldAry;

	private String[] strRefleshFldAry;

	/**
	 * 取得来源业务表的数据更新字段
	 * 
	 * @return java.lang.String[]
	 */
	public java.lang.String[] getBeRefleshFldAry() {
		return strBeRefleshFldAry;
	}

	public String getEntityName() {
		return null;
	}

	/**
	 * 取得主业务表的数据更新字段
	 * 
	 * @return java.lang.String[]
	 */
	public java.lang.String[] getRefleshFldAry() {
		return strRefleshFldAry;
	}

	/**
	 * 设置来源业务表的数据更新字段
	 * 
	 * @param newBeRefleshFldAry
	 *            java.lang.String[]
	 */
	public void setBeRefleshFldAry(java.lang.String[] newBeRefleshFldAry) {
		strBeRefleshFldAry = newBeRefleshFldAry;
	}

	/**
	 * 设置主业务表的数据更新字段
	 * 
	 * @param newRefleshFldAry
	 *            java.lang.String[]
	 */
	public void setRefleshFldAry(java.lang.String[] newRefleshFldAry) {
		strRefleshFldAry = newRefleshFldAry;
	}

	public void validate() throws ValidationException {
	}
}
