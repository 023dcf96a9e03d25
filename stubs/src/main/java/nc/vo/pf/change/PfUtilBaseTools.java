/*
 * Stand-in for the application server's workflow tools: the bill type behind a transaction type.
 */
package nc.vo.pf.change;

import nc.bs.pf.pub.PfDataCache;
import nc.vo.pub.billtype.BilltypeVO;

public class PfUtilBaseTools {

	/**
	 * The parent type that bd_billtype sets for the type, or the type itself.
	 */
	public static String getRealBilltype(String billType) {
		BilltypeVO type = PfDataCache.getBillType(billType);
		if (type == null || type.getParentbilltype() == null || type.getParentbilltype().trim().length() == 0)
			return billType;
		return type.getParentbilltype();
	}
}
