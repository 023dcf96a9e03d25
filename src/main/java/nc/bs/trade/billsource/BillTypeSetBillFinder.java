/*
 * Picks the IBillDataFinder for a bill type. The type is first mapped to its real type and looked
 * up in PfDataCache. An unknown type gets a NullDataFinder. A type with a configured finder class
 * gets an instance of that class. A type with a forward bill type gets a BillTypeSetDataFinder.
 * Any other type falls back to the parent finder.
 */
package nc.bs.trade.billsource;

import nc.bs.pf.pub.PfDataCache;
import nc.bs.pub.pf.PfUtilTools;
import nc.vo.pf.change.PfUtilBaseTools;
import nc.vo.pub.billtype.BilltypeVO;

public class BillTypeSetBillFinder extends DefaultBillFinder {

	public BillTypeSetBillFinder() {
		super();
	}

	public IBillDataFinder createBillDataFinder(String billType)
			throws Exception {

		billType = PfUtilBaseTools.getRealBilltype(billType);

		BilltypeVO type = PfDataCache.getBillType(billType);
		if (type == null)
			return new NullDataFinder();
		IBillDataFinder finder = null;

		String datafinderclassname = type.getDatafinderclz();
		if (datafinderclassname != null) {
			finder = (nc.bs.trade.billsource.IBillDataFinder) PfUtilTools
					.instantizeObject(billType, datafinderclassname);
		} else {
			if(type.getForwardbilltype() != null)
				finder = new BillTypeSetDataFinder();
			else 
				finder = super.createBillDataFinder(billType);
				
		}
		return finder;
	}
}
