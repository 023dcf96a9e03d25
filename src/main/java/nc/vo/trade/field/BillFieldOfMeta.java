/*
 * Maps fixed bill field roles to attribute names taken from the metadata of one bill type. The
 * constructor loads, once, the attribute map that the bill type's business entity gives for
 * IFlowBizItf. Each mapped getter then looks up a fixed key in that map and returns the
 * attribute's name, or null when the key is absent. A metadata error is logged and rethrown
 * unchecked, so construction fails instead of leaving the map unset after an error. The last-bill
 * and source-bill getters return null without any lookup.
 */
package nc.vo.trade.field;

import java.util.Map;

import nc.bs.logging.Logger;
import nc.itf.uap.pf.metadata.IFlowBizItf;
import nc.md.model.IAttribute;
import nc.md.model.IBusinessEntity;
import nc.uap.pf.metadata.PfMetadataTools;
import nc.uif.pub.exception.UifRuntimeException;
import nc.vo.pub.BusinessException;

/**
 * 从元数据获取信息，如果元数据不支持，报错。
 * 不支持元数据的单据类型，可以实现自己的接口，完成IBillField的功能。
 */
public class BillFieldOfMeta implements IBillField {
	/**
	 * Bill type whose metadata is queried; it is read only during init.
	 */
	private String billType;
	
	
	/**
	 * Keyed by fixed role keys such as billno or approver; filled by init and read by every mapped
	 * getter.
	 */
	private Map<String,IAttribute> dataMap = null;
	
	public BillFieldOfMeta(String billType){
		this.billType = billType;
		
		// Must run here because the getters read dataMap without a null check.
		init();
	}
	
	private void init() {
		// A BusinessException from the metadata query is logged with its cause and wrapped in
		// UifRuntimeException, so callers of the constructor see an unchecked exception.
		try {
			IBusinessEntity bean = PfMetadataTools.queryMetaOfBilltype( billType );
			dataMap = bean.getBizInterfaceMapInfo(IFlowBizItf.class.getName());
		} catch (BusinessException e) {
			Logger.error(e.getMessage(),e);
			throw new UifRuntimeException(e.getMessage(), e);
		}
	}

	/* (non-Javadoc)
	 * @see nc.vo.trade.field.IBillField#getField_BillNo()
	 */
	@Override
	public String getField_BillNo() {
		// Returns the attribute's own name, not the key, so the result is the field name this bill
		// type uses for the role.
		IAttribute attr = dataMap.get("billno");
		if(attr !=null){
			return attr.getName();
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see nc.vo.trade.field.IBillField#getField_BillStatus()
	 */
	@Override
	public String getField_BillStatus() {
		// The bill status role reads the approvestatus key.
		IAttribute attr = dataMap.get("approvestatus");
		if(attr !=null){
			return attr.getName();
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see nc.vo.trade.field.IBillField#getField_Billtype()
	 */
	@Override
	public String getField_Billtype() {
		IAttribute attr = dataMap.get("billtype");
		if(attr !=null){
			return attr.getName();
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see nc.vo.trade.field.IBillField#getField_BusiCode()
	 */
	@Override
	public String getField_BusiCode() {
		// Uses the same busitype key as getField_Busitype, so both getters always return the same
		// field name.
		IAttribute attr = dataMap.get("busitype");
		if(attr !=null){
			return attr.getName();
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see nc.vo.trade.field.IBillField#getField_Busitype()
	 */
	@Override
	public String getField_Busitype() {
		IAttribute attr = dataMap.get("busitype");
		if(attr !=null){
			return attr.getName();
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see nc.vo.trade.field.IBillField#getField_CheckDate()
	 */
	@Override
	public String getField_CheckDate() {
		IAttribute attr = dataMap.get("approvedate");
		if(attr !=null){
			return attr.getName();
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see nc.vo.trade.field.IBillField#getField_CheckMan()
	 */
	@Override
	public String getField_CheckMan() {
		IAttribute attr = dataMap.get("approver");
		if(attr !=null){
			return attr.getName();
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see nc.vo.trade.field.IBillField#getField_CheckNote()
	 */
	@Override
	public String getField_CheckNote() {
		IAttribute attr = dataMap.get("approvenote");
		if(attr !=null){
			return attr.getName();
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see nc.vo.trade.field.IBillField#getField_Corp()
	 */
	@Override
	public String getField_Corp() {
		// The corp role reads the pkcorp key; a bill type without it yields null.
		IAttribute attr = dataMap.get("pkcorp");
		if(attr !=null){
			return attr.getName();
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see nc.vo.trade.field.IBillField#getField_LastBillId()
	 */
	@Override
	public String getField_LastBillId() {
		// No lookup is made for the last-bill roles; this and the next two getters return null.
		return null;
	}

	/* (non-Javadoc)
	 * @see nc.vo.trade.field.IBillField#getField_LastBillRowId()
	 */
	@Override
	public String getField_LastBillRowId() {
		return null;
	}

	/* (non-Javadoc)
	 * @see nc.vo.trade.field.IBillField#getField_LastBillType()
	 */
	@Override
	public String getField_LastBillType() {
		return null;
	}

	/* (non-Javadoc)
	 * @see nc.vo.trade.field.IBillField#getField_Operator()
	 */
	@Override
	public String getField_Operator() {
		// The operator role reads the billmaker key.
		IAttribute attr = dataMap.get("billmaker");
		if(attr !=null){
			return attr.getName();
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see nc.vo.trade.field.IBillField#getField_SourceBillId()
	 */
	@Override
	public String getField_SourceBillId() {
		// No lookup is made for the source-bill roles; all three return null.
		return null;
	}

	/* (non-Javadoc)
	 * @see nc.vo.trade.field.IBillField#getField_SourceBillRowId()
	 */
	@Override
	public String getField_SourceBillRowId() {
		return null;
	}

	/* (non-Javadoc)
	 * @see nc.vo.trade.field.IBillField#getField_SourceBillType()
	 */
	@Override
	public String getField_SourceBillType() {
		return null;
	}

}
