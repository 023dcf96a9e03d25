/*
 * Holds a base document's primary key, code and name, set only by the constructor and exposed as
 * IBDBaseDoc, with no setters.
 */
package nc.vo.trade.bdinfo;

import nc.bs.bd.pub.IBDBaseDoc;

/**
 * 基础档案：主键、编码和名称。
 */
public class BaseDocVO implements IBDBaseDoc {

	private String pk;

	private String code;

	private String name;

	public BaseDocVO(String pk, String code, String name) {
		this.pk = pk;
		this.code = code;
		this.name = name;
	}

	public String getPk() {
		return pk;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}
