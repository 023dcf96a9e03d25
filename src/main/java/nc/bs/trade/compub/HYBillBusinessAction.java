/*
 * Base for bill actions that need the field increments or upstream rows of body VOs. A subclass
 * supplies the bill-info factory through creatBackFillFactory. The factory, the field description
 * and the change-data cache are each built on first use and then reused. getChangeData and
 * getItemVO each resolve an IHYBillInfo from the factory by type and pass it to the cache.
 */
package nc.bs.trade.compub;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDouble;
import nc.vo.trade.field.BillField;
import nc.vo.trade.field.IBillField;

/**单据行动的公用类，加上对倒冲单据的处理
 */
public abstract class HYBillBusinessAction {
	
	private IBillField m_billField = null;
	
	private HYBillInfoFactory m_factory = null;
	
	private HYBillChangeDataCache m_datacache = null;
	
	public HYBillBusinessAction(){
		
	}
	
	/**
	 * Uses the given cache instead of a new one, so rows already loaded into it are not queried
	 * again.
	 */
	public HYBillBusinessAction(HYBillChangeDataCache datacache){
		
		m_datacache = datacache;
	}
	
	protected abstract HYBillInfoFactory creatBackFillFactory();
	
	/**创建单据类型信息*/
	protected IBillField createBillField(){
		
		return BillField.getInstance();
	}
	
	/**倒冲单据的Factory*/
	protected HYBillInfoFactory getBackFillFactory(){
		if(m_factory == null){
			
			m_factory = creatBackFillFactory();
		}
		return m_factory;
	}
	
	protected HYBillChangeDataCache getBillChangeDataCache(){
		if(m_datacache == null){
			
			m_datacache = new HYBillChangeDataCache();
		}
		
		return m_datacache;
	}
	
	/**单据类型信息*/
	protected IBillField getBillField(){
		if(m_billField == null){
			
			m_billField = createBillField();
		}
		return m_billField;
	}
	
	/***
	 * 得到相关的数据的增量，用于值的更新
	 * @param billType 单据类型，交易类型
	 * @param vo 表体的VO
	 * @return UFDouble[]
	 * @throws Exception
	 */
	protected UFDouble[] getChangeData(String billType,SuperVO vo)throws Exception{
		
		if(billType == null){
			return null;
		}
		
		// The type must be registered with the factory: creat returns null for an unknown type,
		// and the cache calls methods on the info it receives.
		IHYBillInfo billinfo = getBackFillFactory().creat(billType);
		
		return getBillChangeDataCache().getChangeData(billinfo,getBillField(),vo,billType);
	}
	
	/***
	 * 得到上游单据的表体VO
	 * @param billType 单据类型，交易类型
	 * @param upbillType 上游单据类型，交易类型
	 * @param upbillID 上游单据ID
	 * @param upbillDetailID 上游单据各行VOID
	 * @return SuperVO
	 * @throws Exception
	 */
	protected SuperVO getItemVO(String billType,String upbillType,String upbillID, String upbillDetailID)
			throws Exception {
		if (billType == null) {
			return null;
		}

		// The info is looked up by the upstream type, while billType is passed on and picks the VO
		// class that the cache queries.
		IHYBillInfo billinfo = getBackFillFactory().creat(upbillType);

		return getBillChangeDataCache().getBillItemVO(billinfo,
				upbillID, upbillDetailID, billType);
	}
}
