/*
 * Maps bill type codes to IHYBillInfo and fills the map lazily: the first lookup calls
 * initBillInfo, which a subclass implements by calling addBillInfo. creat returns null for an
 * unregistered type.
 */
package nc.bs.trade.compub;

import java.util.HashMap;
import java.util.Map;

/**主要用于申明单据类型
 */
public abstract class HYBillInfoFactory {
	
	private Map<String, IHYBillInfo> m_hBillInfo = null;
	
	/**
	 * Adding before any lookup creates the map, so initBillInfo is then never called; adding a
	 * type again replaces its info.
	 */
	protected void addBillInfo(String type,IHYBillInfo billInfo){
		if(m_hBillInfo == null){
			m_hBillInfo = new HashMap<String, IHYBillInfo>();
		}
		m_hBillInfo.put(type, billInfo);
	}
	
	/**外界需要调用此方法，重要单据类型，生成单据信息类型的Factory
	 * @param type 单据类型
	 * @return IHYBillInfo
	 */
	public IHYBillInfo creat(String type){
		
		IHYBillInfo billinfo = null;
		
		if(getBillInfo().containsKey(type)){
			billinfo =  getBillInfo().get(type);
		}
		return billinfo;
	}
	
	private Map<String, IHYBillInfo> getBillInfo(){
		
		if(m_hBillInfo == null){
			
			initBillInfo();
		}
		
		return m_hBillInfo;
	}

	protected abstract void  initBillInfo();
}
