/*
 * Computes per-field increments of body VOs against their stored state and fetches upstream body
 * rows. It loads rows from the database by parent ID and keeps them in two maps that every call on
 * one instance shares. One map records which parent IDs are loaded, and the other maps each row's
 * primary key to its VO. Each parent is queried once and then served from memory, so later reads
 * see stored values as of that first load.
 */
package nc.bs.trade.compub;

import java.util.HashMap;
import java.util.Map;

import nc.bs.ml.NCLangResOnserver;
import nc.bs.trade.business.HYPubBO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.VOStatus;
import nc.vo.pub.lang.UFDouble;
import nc.vo.trade.field.IBillField;

public class HYBillChangeDataCache {
	
	/**
	 * Key and value are the same parent ID; the map serves only as a set of IDs already loaded.
	 */
	private Map<String, String> m_hBillID = null;
	
	private Map<String, SuperVO> m_hBillDetailID = null;
	
	private Map<String, SuperVO> getBillDetailID(){
		if(m_hBillDetailID ==null){
			m_hBillDetailID = new HashMap<String, SuperVO>();
		}
		return m_hBillDetailID;
	}
	
	private Map<String, String> getBillID(){
		if(m_hBillID == null){
			m_hBillID = new HashMap<String, String>();
		}
		return m_hBillID;
	}
	
	/***
	 * 得到上游单的表体VO
	 * @param billinfo
	 * @param upID
	 * @param upDetailID
	 * @param billType
	 * @return SuperVO
	 * @throws Exception
	 */
	public SuperVO getBillItemVO(IHYBillInfo billinfo,String upID, String upDetailID, String billType)
			throws Exception {
		SuperVO oldVO = null;

		if (!getBillID().containsKey(upID)) {
			Class voClass = billinfo.getVOClass(billType);
			initBillCache(voClass, upID);
		}

		// A row missing after the first load triggers one more query of the same parent, which
		// picks up rows stored since then; a row still missing gives null.
		if (getBillDetailID().containsKey(upDetailID)) {
			oldVO = getBillDetailID().get(upDetailID);
		} else {
			Class voClass = billinfo.getVOClass(billType);
			initBillCache(voClass, upID);
			if (getBillDetailID().containsKey(upDetailID)) {
				oldVO = getBillDetailID().get(upDetailID);
			}

		}
		return oldVO;
	}
	
	/*
	 * 得到数据的增加量并返回
	 */
	public UFDouble[] getChangeData(IHYBillInfo billinfo, IBillField billfield,SuperVO vo, String billType)
			throws Exception {
		String[] fieldname = billinfo.getNewValueFields();
		if (fieldname == null || fieldname.length == 0) {
			return null;
		}

		SuperVO oldvo = null;
		// Only updated and deleted rows are compared with stored data; any other status, such as a
		// new row, leaves oldvo null, so its value is taken whole.
		switch (vo.getStatus()) {
		case VOStatus.UPDATED:
		case VOStatus.DELETED:
			oldvo = getOldData(vo, billinfo, billfield,billType);
			break;
		}

		UFDouble[] datas = new UFDouble[fieldname.length];
		UFDouble newdata = null;
		UFDouble olddata = null;

		for (int i = 0; i < fieldname.length; i++) {
			// Example: a row updated from 10 to 15 gives 5, a deleted row stored as 10 gives 0 -
			// 10 = -10, and a new row holding 7 gives 7.
			if (vo.getStatus() == VOStatus.DELETED) {
				newdata = new UFDouble(0);
			} else {
				newdata = (UFDouble) vo.getAttributeValue(fieldname[i]);
			}
			if (oldvo == null) {
				olddata = null;
			} else {
				olddata = (UFDouble) oldvo.getAttributeValue(fieldname[i]);
			}
			// With no old value the new value is the increment; a cleared new value with an old
			// value counts as zero.
			if (olddata == null) {
				datas[i] = newdata;
			} else {
				datas[i] = (newdata == null ? new UFDouble(0) : newdata).sub(olddata);
			}
		}

		return datas;
	}
	
	/*
	 * 得到老数据
	 */
	private SuperVO  getOldData(SuperVO vo,IHYBillInfo billinfo ,IBillField billfield,String billType) throws Exception {
		SuperVO oldVO = null;

		if (vo.getParentPKFieldName() == null) {
			throw new BusinessException(NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000512",null,new String[]{vo.getClass().getName()}));
		}
		// The row's parent ID picks which rows to load; a null parent ID means no old value, so
		// the new value becomes the increment.
		String upID = (String) vo
				.getAttributeValue(vo.getParentPKFieldName());
		if (upID == null) {
			return null;
		}
		// The stored counterpart is looked up under the row's own primary key, with no second
		// query when it is absent.
		Object upDetailID = vo.getPrimaryKey();

		if (!getBillID().containsKey(upID)) {
			Class voClass = billinfo.getVOClass(billType);
			initBillCache(voClass, upID);
		}

		if (getBillDetailID().containsKey(upDetailID)) {
			oldVO = getBillDetailID().get(upDetailID);
		}

		return oldVO;
	}
	
	private void initBillCache(Class voclass, String idvalue) throws Exception {
		// The VO class needs an accessible no-argument constructor; this instance only supplies
		// the parent-PK column name.
		SuperVO vo = (SuperVO) voclass.newInstance();
		String fieldname = vo.getParentPKFieldName();

		HYPubBO bo = new HYPubBO();

		SuperVO oldvo = (SuperVO) voclass.newInstance();
		// 单引号转义，防止拼接SQL时被注入
		String where = fieldname + "='" + (idvalue == null ? null : idvalue.replace("'", "''")) + "'";

		SuperVO[] oldvos = bo.queryByCondition(voclass, where);

		// A null result returns before the ID is marked loaded, so a later call queries that
		// parent again.
		if (oldvo == null || oldvos == null) {
			return;
		}

		getBillID().put(idvalue, idvalue);

		for (int i = 0; i < oldvos.length; i++) {

			getBillDetailID().put(oldvos[i].getPrimaryKey(), oldvos[i]);
		}

	}
}
