/*
 * Stand-in for the application server's row of pub_votable, which says for a bill type where its
 * head (headbodyflag Y) or its body (N) is kept: the table, the row VO class, the key (for the
 * body: the column holding the head key), the body column holding the head key (billid, on the head
 * row), the bill-number and corporation columns, and the body's source type and id columns (def2,
 * def3).
 */
package nc.vo.pf.changeui02;

import nc.vo.pub.SuperVO;

public class VotableVO extends SuperVO {

	private String pk_votable;

	private String pk_billtype;

	private String headbodyflag;

	private String votable;

	private String headitemvo;

	private String pkfield;

	private String billid;

	private String billno;

	private String pk_corp;

	private String def2;

	private String def3;


	public String getPKFieldName() {
		return "pk_votable";
	}

	public String getParentPKFieldName() {
		return null;
	}

	public String getTableName() {
		return "pub_votable";
	}

	public String getPk_votable() {
		return pk_votable;
	}

	public void setPk_votable(String pk_votable) {
		this.pk_votable = pk_votable;
	}

	public String getPk_billtype() {
		return pk_billtype;
	}

	public void setPk_billtype(String pk_billtype) {
		this.pk_billtype = pk_billtype;
	}

	public String getHeadbodyflag() {
		return headbodyflag;
	}

	public void setHeadbodyflag(String headbodyflag) {
		this.headbodyflag = headbodyflag;
	}

	public String getVotable() {
		return votable;
	}

	public void setVotable(String votable) {
		this.votable = votable;
	}

	public String getHeaditemvo() {
		return headitemvo;
	}

	public void setHeaditemvo(String headitemvo) {
		this.headitemvo = headitemvo;
	}

	public String getPkfield() {
		return pkfield;
	}

	public void setPkfield(String pkfield) {
		this.pkfield = pkfield;
	}

	public String getBillid() {
		return billid;
	}

	public void setBillid(String billid) {
		this.billid = billid;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getPk_corp() {
		return pk_corp;
	}

	public void setPk_corp(String pk_corp) {
		this.pk_corp = pk_corp;
	}

	public String getDef2() {
		return def2;
	}

	public void setDef2(String def2) {
		this.def2 = def2;
	}

	public String getDef3() {
		return def3;
	}

	public void setDef3(String def3) {
		this.def3 = def3;
	}
}
