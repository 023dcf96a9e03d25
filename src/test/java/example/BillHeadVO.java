/*
 * Maps a bill head to ex_bill_head for SuperVO persistence; its key pk_head is also the column
 * through which body rows point at it.
 */
package example;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

/**
 * The head row of a bill, in table ex_bill_head, with the columns the library's default BillField names.
 */
public class BillHeadVO extends SuperVO {

	private String pk_head;

	/**
	 * Registered as the bill-number column, so DefaultDataFinder fills a found bill's code from
	 * it.
	 */
	private String billno;

	private String billtype;

	/**
	 * DefaultDataFinder.queryBill reads this back as the bill's business type, which
	 * getForwardBillTypes uses to look up the next bill types.
	 */
	private String busitype;

	private Integer billstatus;

	private String checkman;

	private String checknote;

	/**
	 * Kept as text; the example table stores it as varchar(10).
	 */
	private String checkdate;

	/**
	 * Registered as the corporation column that queryBill copies into the found bill.
	 */
	private String corp;

	private Integer dr;

	private UFDateTime ts;

	public String getPKFieldName() {
		return "pk_head";
	}

	public String getParentPKFieldName() {
		// A head has no parent, so it names no parent key.
		return null;
	}

	public String getTableName() {
		return "ex_bill_head";
	}

	public String getPk_head() {
		return pk_head;
	}

	public void setPk_head(String pk_head) {
		this.pk_head = pk_head;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getBusitype() {
		return busitype;
	}

	public void setBusitype(String busitype) {
		this.busitype = busitype;
	}

	public Integer getBillstatus() {
		return billstatus;
	}

	public void setBillstatus(Integer billstatus) {
		this.billstatus = billstatus;
	}

	public String getCheckman() {
		return checkman;
	}

	public void setCheckman(String checkman) {
		this.checkman = checkman;
	}

	public String getChecknote() {
		return checknote;
	}

	public void setChecknote(String checknote) {
		this.checknote = checknote;
	}

	public String getCheckdate() {
		return checkdate;
	}

	public void setCheckdate(String checkdate) {
		this.checkdate = checkdate;
	}

	public String getCorp() {
		return corp;
	}

	public void setCorp(String corp) {
		this.corp = corp;
	}

	public Integer getDr() {
		return dr;
	}

	public void setDr(Integer dr) {
		this.dr = dr;
	}

	public UFDateTime getTs() {
		return ts;
	}

	public void setTs(UFDateTime ts) {
		this.ts = ts;
	}
}
