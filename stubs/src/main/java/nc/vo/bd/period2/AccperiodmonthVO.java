/*
 * Stand-in for the application server's accounting month, a row of bd_accperiodmonth: its year's
 * key, the month "01".."12", its first and last day, and whether it is an adjusting month.
 */
package nc.vo.bd.period2;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDate;

public class AccperiodmonthVO extends SuperVO {

	private String pk_accperiodmonth;

	private String pk_accperiod;

	private String month;

	private UFDate begindate;

	private UFDate enddate;

	private UFBoolean isadj;


	public String getPKFieldName() {
		return "pk_accperiodmonth";
	}

	public String getParentPKFieldName() {
		return "pk_accperiod";
	}

	public String getTableName() {
		return "bd_accperiodmonth";
	}

	public String getPk_accperiodmonth() {
		return pk_accperiodmonth;
	}

	public void setPk_accperiodmonth(String pk_accperiodmonth) {
		this.pk_accperiodmonth = pk_accperiodmonth;
	}

	public String getPk_accperiod() {
		return pk_accperiod;
	}

	public void setPk_accperiod(String pk_accperiod) {
		this.pk_accperiod = pk_accperiod;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public UFDate getBegindate() {
		return begindate;
	}

	public void setBegindate(UFDate begindate) {
		this.begindate = begindate;
	}

	public UFDate getEnddate() {
		return enddate;
	}

	public void setEnddate(UFDate enddate) {
		this.enddate = enddate;
	}

	public UFBoolean getIsadj() {
		return isadj;
	}

	public void setIsadj(UFBoolean isadj) {
		this.isadj = isadj;
	}
}
