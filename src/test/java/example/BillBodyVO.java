/*
 * Maps a body row to ex_bill_body for SuperVO persistence; each row belongs to the head whose
 * pk_head it carries. The example registers lastbilltype and lastbillid as the body's source
 * columns, and the bill-finder tests link bills through them.
 */
package example;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.lang.UFDouble;

/**
 * A body row of a bill, in table ex_bill_body; lastbilltype, lastbillid and lastbillrowid name the row it was made from.
 */
public class BillBodyVO extends SuperVO {

	/**
	 * The example leaves this unset and takes the key that insert generates.
	 */
	private String pk_body;

	private String pk_head;

	private String lastbilltype;

	private String lastbillid;

	private String lastbillrowid;

	private UFDouble nnum;

	/**
	 * DefaultDataFinder's link queries treat a row with dr other than zero as deleted; null counts
	 * as zero.
	 */
	private Integer dr;

	private UFDateTime ts;

	public String getPKFieldName() {
		return "pk_body";
	}

	/**
	 * Names pk_head as the parent key that links the row to its head.
	 */
	public String getParentPKFieldName() {
		return "pk_head";
	}

	public String getTableName() {
		return "ex_bill_body";
	}

	public String getPk_body() {
		return pk_body;
	}

	public void setPk_body(String pk_body) {
		this.pk_body = pk_body;
	}

	public String getPk_head() {
		return pk_head;
	}

	public void setPk_head(String pk_head) {
		this.pk_head = pk_head;
	}

	public String getLastbilltype() {
		return lastbilltype;
	}

	public void setLastbilltype(String lastbilltype) {
		this.lastbilltype = lastbilltype;
	}

	public String getLastbillid() {
		return lastbillid;
	}

	public void setLastbillid(String lastbillid) {
		this.lastbillid = lastbillid;
	}

	public String getLastbillrowid() {
		return lastbillrowid;
	}

	public void setLastbillrowid(String lastbillrowid) {
		this.lastbillrowid = lastbillrowid;
	}

	public UFDouble getNnum() {
		return nnum;
	}

	public void setNnum(UFDouble nnum) {
		this.nnum = nnum;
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
