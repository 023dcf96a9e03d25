/*
 * Stand-in for the application server's row of bd_billtype: a bill type's name, its parent type
 * (set on a transaction type), its data finder class and its forward bill types (comma-separated).
 */
package nc.vo.pub.billtype;

import nc.vo.pub.SuperVO;

public class BilltypeVO extends SuperVO {

	private String pk_billtype;

	private String billtypename;

	private String parentbilltype;

	private String datafinderclz;

	private String forwardbilltype;


	public String getPKFieldName() {
		return "pk_billtype";
	}

	public String getParentPKFieldName() {
		return null;
	}

	public String getTableName() {
		return "bd_billtype";
	}

	public String getPk_billtype() {
		return pk_billtype;
	}

	public void setPk_billtype(String pk_billtype) {
		this.pk_billtype = pk_billtype;
	}

	public String getBilltypename() {
		return billtypename;
	}

	public void setBilltypename(String billtypename) {
		this.billtypename = billtypename;
	}

	public String getParentbilltype() {
		return parentbilltype;
	}

	public void setParentbilltype(String parentbilltype) {
		this.parentbilltype = parentbilltype;
	}

	public String getDatafinderclz() {
		return datafinderclz;
	}

	public void setDatafinderclz(String datafinderclz) {
		this.datafinderclz = datafinderclz;
	}

	public String getForwardbilltype() {
		return forwardbilltype;
	}

	public void setForwardbilltype(String forwardbilltype) {
		this.forwardbilltype = forwardbilltype;
	}
}
