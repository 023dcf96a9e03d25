package nc.bs.trade.billsource;

import nc.bs.pf.pub.PfDataCache;
import nc.vo.pf.change.PfUtilBaseTools;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.trade.billsource.LightBillVO;

/**
 * 按单据类型上设置的后续单据类型查找后续单据。
 */
public class BillTypeSetDataFinder extends DefaultDataFinder {

	/**
	 * The forward bill types set on the bill type, comma-separated; null when none are set.
	 */
	public String[] getForwardBillTypes(LightBillVO srcBillTypeLightlyVO) throws BusinessException {
		// The type is looked up by the result of getRealBilltype, not by the raw type of the bill.
		BilltypeVO type = PfDataCache.getBillType(PfUtilBaseTools.getRealBilltype(srcBillTypeLightlyVO.getType()));
		if (type == null || type.getForwardbilltype() == null)
			return null;
		// Splitting "C, B" gives "C" and " B". The loop trims each entry, so a space after a comma
		// does not become part of a type.
		String[] types = type.getForwardbilltype().split(",");
		for (int i = 0; i < types.length; i++)
			types[i] = types[i].trim();
		return types;
	}
}
