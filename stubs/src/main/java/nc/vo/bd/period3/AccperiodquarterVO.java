/*
 * Stand-in for the application server's accounting quarter, a row of bd_accperiodquarter: its
 * year's key, the quarter 1..4 and its first and last month.
 */
package nc.vo.bd.period3;

import nc.vo.pub.SuperVO;

public class AccperiodquarterVO extends SuperVO {

	private String pk_accperiodquarter;

	private String pk_accperiod;

	private Integer quarter;

	private String beginmonth;

	private String endmonth;


	public String getPKFieldName() {
		return "pk_accperiodquarter";
	}

	public String getParentPKFieldName() {
		return "pk_accperiod";
	}

	public String getTableName() {
		return "bd_accperiodquarter";
	}

	public String getPk_accperiodquarter() {
		return pk_accperiodquarter;
	}

	public void setPk_accperiodquarter(String pk_accperiodquarter) {
		this.pk_accperiodquarter = pk_accperiodquarter;
	}

	public String getPk_accperiod() {
		return pk_accperiod;
	}

	public void setPk_accperiod(String pk_accperiod) {
		this.pk_accperiod = pk_accperiod;
	}

	public Integer getQuarter() {
		return quarter;
	}

	public void setQuarter(Integer quarter) {
		this.quarter = quarter;
	}

	public String getBeginmonth() {
		return beginmonth;
	}

	public void setBeginmonth(String beginmonth) {
		this.beginmonth = beginmonth;
	}

	public String getEndmonth() {
		return endmonth;
	}

	public void setEndmonth(String endmonth) {
		this.endmonth = endmonth;
	}
}
