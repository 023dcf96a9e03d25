/*
 * Value object for one row of table ec_pub_accessory, which records an attached file by bill id,
 * bill type, file name, path, type and memo, plus corp, dr and ts columns. The key is read and
 * written through getPrimaryKey, setPrimaryKey or the one-argument constructor, and validate
 * checks only that key.
 */
package nc.vo.tm.upload;

import java.util.ArrayList;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;

public class PubAccessoryVO extends  SuperVO {
	/**
	 * This key field has no named getter or setter of its own; all fields are public, so code can
	 * also set them directly and skip the setters.
	 */
	public java.lang.String m_pk_accessory;
	public java.lang.Integer m_dr;
	public java.lang.String m_pk_corp;
	public nc.vo.pub.lang.UFDateTime m_ts;
	public java.lang.String m_vaccessfilename;
	public java.lang.String m_vaccessname;
	public java.lang.String m_vaccesspath;
	public java.lang.String m_vaccesstype;
	public java.lang.String m_vbillid;
	public java.lang.String m_vbilltypeid;
	public java.lang.String m_vmemo;

	public java.lang.Integer getDr() {
		return m_dr;
	}

	public java.lang.String getPk_corp() {
		return m_pk_corp;
	}

	public nc.vo.pub.lang.UFDateTime getTs() {
		return m_ts;
	}

	public java.lang.String getVaccessfilename() {
		return m_vaccessfilename;
	}

	public java.lang.String getVaccessname() {
		return m_vaccessname;
	}

	public java.lang.String getVaccesspath() {
		return m_vaccesspath;
	}

	public java.lang.String getVaccesstype() {
		return m_vaccesstype;
	}

	public java.lang.String getVbillid() {
		return m_vbillid;
	}

	public java.lang.String getVbilltypeid() {
		return m_vbilltypeid;
	}

	public java.lang.String getVmemo() {
		return m_vmemo;
	}

	public void setDr(final java.lang.Integer newDr) {
		m_dr = newDr;
	}

	public void setPk_corp(final java.lang.String newPk_corp) {
		m_pk_corp = newPk_corp;
	}

	public void setTs(final nc.vo.pub.lang.UFDateTime newTs) {
		m_ts = newTs;
	}

	public void setVaccessfilename(final java.lang.String newVaccessfilename) {
		m_vaccessfilename = newVaccessfilename;
	}

	public void setVaccessname(final java.lang.String newVaccessname) {
		m_vaccessname = newVaccessname;
	}

	public void setVaccesspath(final java.lang.String newVaccesspath) {
		m_vaccesspath = newVaccesspath;
	}

	public void setVaccesstype(final java.lang.String newVaccesstype) {
		m_vaccesstype = newVaccesstype;
	}

	public void setVbillid(final java.lang.String newVbillid) {
		m_vbillid = newVbillid;
	}

	public void setVbilltypeid(final java.lang.String newVbilltypeid) {
		m_vbilltypeid = newVbilltypeid;
	}

	public void setVmemo(final java.lang.String newVmemo) {
		m_vmemo = newVmemo;
	}

	public void validate() throws ValidationException {
		//只检验不能为空字段
		ArrayList errFields = new ArrayList();
		// Only null is rejected; an empty string key passes.
		if (m_pk_accessory == null) {
			errFields.add("m_pk_accessory");
		}

		StringBuffer message = new StringBuffer();
		// The message is a localized prefix followed by the comma-joined field names; for a null
		// key it ends in "m_pk_accessory", the Java field name rather than the column name
		// pk_accessory.
		message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory",
						"UPPuifactory-000184"));
		// With no errors the message is built and then dropped, and the method returns normally.
		if (errFields.size() > 0) {
			String[] fieldNames = (String[]) errFields.toArray(new String[0]);
			message.append(fieldNames[0]);
			for (int i = 1; i < fieldNames.length; i++) {
				message.append(",");
				message.append(fieldNames[i]);
			}
			throw new NullFieldException(message.toString());
		}
	}

	@Override
	public String getParentPKFieldName() {
		// Returning null declares that this VO has no parent key field.
		return null;
	}
	@Override
	public String getPKFieldName() {
		// The column name differs from the field m_pk_accessory; a rename must update both.
		return "pk_accessory";
	}

	@Override
	public String getTableName() {
		return "ec_pub_accessory";
	}

	/**
	 * All fields start null, so validate throws until a key is set.
	 */
	public PubAccessoryVO() {
	}

	public PubAccessoryVO(String newPk_accessory) {
		m_pk_accessory = newPk_accessory;
	}

	@Override
	public String getPrimaryKey() {
		return m_pk_accessory;
	}

	public void setPrimaryKey(String newPk_accessory) {
		this.m_pk_accessory = newPk_accessory;
	}

	public String getEntityName() {
		return "PubAccessory";
	}

}
