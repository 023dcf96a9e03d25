/*
 * Exposes a bill type's table layout as cached by PfDataCache. The head entry supplies the main
 * table, its key, the bill-number field and the corp. The body entry supplies the sub table, its
 * key and the source type and id columns. Instances come only from getInstance, which returns null
 * when the type has no head entry.
 */
package nc.bs.trade.billsource;

import nc.bs.pf.pub.PfDataCache;
import nc.vo.pf.changeui02.VotableVO;

public class DefaultBillFlow implements IBillFlow {

	private VotableVO headAttrVo = null;

	private VotableVO itemAttrVo = null;

	private DefaultBillFlow(String billType) {

		this.headAttrVo = PfDataCache.getBillTypeToVO(billType, true);

		this.itemAttrVo = PfDataCache.getBillTypeToVO(billType, false);
	}

	public String getBillNOField() {

		return this.headAttrVo.getBillno();
	}

	public String getMainTableName() {

		return this.headAttrVo.getVotable();
	}

	public String getMainTablePrimaryKeyFiled() {

		return this.headAttrVo.getPkfield();
	}

	/**
	 * Returns the body entry's def3 as the source id column, mapping both null and an empty string
	 * to null.
	 */
	public String getSourceIDField() {

		String lastid = null;
		if ((this.itemAttrVo.getDef3() != null)
				&& !this.itemAttrVo.getDef3().equals("")) {
			lastid = this.itemAttrVo.getDef3();
		}
		return lastid;
	}

	/**
	 * Same rule as getSourceIDField but reads def2, so an unset source type column comes back as
	 * null.
	 */
	public String getSourceTypeField() {

		String lasttype = null;
		if ((this.itemAttrVo.getDef2() != null)
				&& !this.itemAttrVo.getDef2().equals("")) {
			lasttype = this.itemAttrVo.getDef2();
		}

		return lasttype;
	}

	public String getSubTableForeignKeyFiled() {

		return this.itemAttrVo.getPkfield();
	}

	public String getSubTableName() {

		return this.itemAttrVo.getVotable();
	}

	/**
	 * Only the head entry is checked here, before the constructor loads both entries again.
	 */
	public static DefaultBillFlow getInstance(String billType) {

		if (PfDataCache.getBillTypeToVO(billType, true) == null) {
			return null;
		} else {
			return new DefaultBillFlow(billType);
		}
	}

	public String getBillCorp() {
		return this.headAttrVo.getPk_corp();
	}

}
