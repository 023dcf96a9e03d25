/*
 * Aggregate with several child tables, each known by a code; rows are read and replaced per table
 * code, and getAllChildrenVO joins every table's rows.
 */
package nc.vo.trade.pub;

import nc.vo.pub.CircularlyAccessibleValueObject;

/**
 * 多子表的聚合VO：每个子表有编码和名称，按编码取得、设置其表体行。
 */
public interface IExAggVO {

	public String[] getTableCodes();

	public String[] getTableNames();

	public CircularlyAccessibleValueObject[] getTableVO(String tableCode);

	public void setTableVO(String tableCode, CircularlyAccessibleValueObject[] vos);

	/**
	 * The rows of every child table together.
	 */
	public CircularlyAccessibleValueObject[] getAllChildrenVO();
}
