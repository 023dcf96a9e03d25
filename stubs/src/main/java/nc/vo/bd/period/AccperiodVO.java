/*
 * Stand-in for the application server's accounting year, a row of bd_accperiod: its scheme and
 * year, with the months, quarters and adjusting months that the accessors load into it.
 */
package nc.vo.bd.period;

import nc.vo.bd.period2.AccperiodmonthVO;
import nc.vo.bd.period3.AccperiodquarterVO;
import nc.vo.pub.SuperVO;

public class AccperiodVO extends SuperVO {

	private String pk_accperiod;

	private String pk_accperiodscheme;

	private String periodyear;

	private AccperiodmonthVO[] vosMonth;

	private AccperiodquarterVO[] vosQuarter;

	private AccperiodmonthVO[] vosAdjmonth;

	public AccperiodmonthVO[] getVosMonth() {
		return vosMonth;
	}

	public void setVosMonth(AccperiodmonthVO[] vosMonth) {
		this.vosMonth = vosMonth;
	}

	public AccperiodquarterVO[] getVosQuarter() {
		return vosQuarter;
	}

	public void setVosQuarter(AccperiodquarterVO[] vosQuarter) {
		this.vosQuarter = vosQuarter;
	}

	public void setVosAdjmonth(AccperiodmonthVO[] vosAdjmonth) {
		this.vosAdjmonth = vosAdjmonth;
	}

	public String getPKFieldName() {
		return "pk_accperiod";
	}

	public String getParentPKFieldName() {
		return null;
	}

	public String getTableName() {
		return "bd_accperiod";
	}

	public String getPk_accperiod() {
		return pk_accperiod;
	}

	public void setPk_accperiod(String pk_accperiod) {
		this.pk_accperiod = pk_accperiod;
	}

	public String getPk_accperiodscheme() {
		return pk_accperiodscheme;
	}

	public void setPk_accperiodscheme(String pk_accperiodscheme) {
		this.pk_accperiodscheme = pk_accperiodscheme;
	}

	public String getPeriodyear() {
		return periodyear;
	}

	public void setPeriodyear(String periodyear) {
		this.periodyear = periodyear;
	}
}
