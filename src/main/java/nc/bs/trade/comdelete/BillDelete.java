/*
 * Deletes bills and base-data records by calling HYSuperDMO.updateDr table by table. deleteBill
 * handles each child table by the head key and then the head, re-reads the head, and returns it
 * without children. The public deleteBD can run an IBDBusiCheck named by the user object before
 * and after the private deleteBD. The private deleteBD treats an aggregate with a head like a bill
 * and handles one without a head row by row. A BusinessException passes through unchanged; other
 * errors are logged and rewrapped with localized text plus the original message.
 */
package nc.bs.trade.comdelete;

import java.util.Enumeration;
import java.util.Hashtable;

import nc.bs.framework.server.util.NewObjectService;
import nc.bs.logging.Logger;
import nc.bs.ml.NCLangResOnserver;
import nc.bs.trade.business.HYSuperDMO;
import nc.bs.trade.business.IBDBusiCheck;
import nc.bs.trade.combase.HYComBase;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;
import nc.vo.trade.field.IBillField;
import nc.vo.trade.pub.HYBillVO;
import nc.vo.trade.pub.IBDGetCheckClass;
import nc.vo.trade.pub.IExAggVO;

public class BillDelete extends HYComBase implements IBillDelete {

	/**
	 * Returns null whenever it does not throw; a headless aggregate is treated as a list of
	 * independent records.
	 */
	private AggregatedValueObject deleteBD(AggregatedValueObject billVo) throws BusinessException {
		HYSuperDMO dmo = null;

		try {

			dmo = new HYSuperDMO();
			SuperVO headVo = (SuperVO) billVo.getParentVO();
			SuperVO[] items = (SuperVO[]) billVo.getChildrenVO();
			// An IExAggVO can hold several child tables, so all of them are gathered, not just the
			// default children.
			if (billVo instanceof IExAggVO)
				items = (SuperVO[]) ((IExAggVO) billVo).getAllChildrenVO();
			if (headVo != null) {
				deleteItems(null, dmo, items, headVo.getPKFieldName(), headVo.getPrimaryKey());
				dmo.updateDr(null,headVo.getTableName(), headVo.getPKFieldName(), headVo.getPrimaryKey());
			} else {
				deleteBDItems(dmo, items);
			}
			return null;
		}
		catch (BusinessException e) {
			throw e;
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
			throw new BusinessException(NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa", "UPPuffactory_hyeaa-000012") + NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa", "UPPuffactory_hyeaa-000037") + e.getMessage());
		}

	}

	
	
	public AggregatedValueObject deleteBD(AggregatedValueObject billVo, Object userObj) throws BusinessException   {
		try {

			// The check class is created by name. If it is blank or not an IBDBusiCheck, deletion
			// runs without checks and the result is null.
			if (userObj != null&&userObj instanceof IBDGetCheckClass) {
				IBDGetCheckClass bdchk = (IBDGetCheckClass) userObj;
				String checkClass = bdchk.getCheckClass();
				if (checkClass != null&&checkClass.trim().length()!=0) {
					Object o = NewObjectService.newInstance(checkClass.trim());
					if (o instanceof IBDBusiCheck) {
						IBDBusiCheck bdbusi = (IBDBusiCheck) o;
						// Operation code 0 goes to both hooks; a check failure stops the deletion,
						// and dealAfter runs only after the deletion succeeds.
						bdbusi.check(0, billVo, userObj);
						deleteBD(billVo);
						bdbusi.dealAfter(0, billVo, userObj);
						return billVo;
					}
				}
			}
			return deleteBD( billVo);
		}
		catch (BusinessException e) {
			throw e;
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
			throw new BusinessException(NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa", "UPPuffactory_hyeaa-000012") + NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa", "UPPuffactory_hyeaa-000038") + e.getMessage());
		}


	}

	
	
	public AggregatedValueObject deleteBill(AggregatedValueObject billVo) throws BusinessException {
		HYSuperDMO dmo = null;
		try {
			dmo = new HYSuperDMO();

			SuperVO headVo = (SuperVO) billVo.getParentVO();
			SuperVO[] items = (SuperVO[]) billVo.getChildrenVO();
			if (billVo instanceof IExAggVO)
				items = (SuperVO[]) ((IExAggVO) billVo).getAllChildrenVO();
			IBillField billField = null;
			// The head's updateDr gets a bill field description only from an HYBillVO; child
			// tables always get null.
			if (billVo instanceof HYBillVO) {
				billField = ((HYBillVO) billVo).getM_billField();
			}
			deleteItems(billField, dmo, items, headVo.getPKFieldName(), headVo.getPrimaryKey());
			dmo.updateDr(billField, headVo.getTableName(), headVo.getPKFieldName(), headVo.getPrimaryKey());

			// The head is re-read so the caller gets its stored state after deletion; children are
			// dropped from the result.
			billVo.setParentVO(dmo.queryByPrimaryKey(headVo.getClass(), headVo.getPrimaryKey()));
			billVo.setChildrenVO(null);
			return billVo;
		}
		catch (BusinessException e) {
			throw e;
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
			throw new BusinessException(NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa", "UPPuffactory_hyeaa-000012") + NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa", "UPPuffactory_hyeaa-000037") + e.getMessage());
		}

	}

	
	/**
	 * Issues one updateDr per distinct child table, matching rows whose key field equals billPk.
	 * The key field is the child's getParentPKFieldName, or the head key field when that is null.
	 * For example, five rows from two tables give two calls. Table order follows Hashtable
	 * enumeration, which is unspecified.
	 */
	private void deleteItems(IBillField billField,HYSuperDMO dmo, SuperVO[] items, String mainField, String billPk) throws Exception {
		if (items != null) {
			Hashtable delDataHas = new Hashtable();
			Hashtable delkey = new Hashtable();
			String tableName;
			for (int i = 0; i < items.length; i++) {
				tableName = items[i].getTableName();
				if (!delDataHas.containsKey(tableName)) {
					delDataHas.put(tableName, tableName);
					if (items[i].getParentPKFieldName() != null)
						delkey.put(tableName, items[i].getParentPKFieldName());
					else
						delkey.put(tableName, mainField);
				}

			}

			Enumeration en = delDataHas.elements();
			while (en.hasMoreElements()) {
				tableName = (String) en.nextElement();
				String keyField = (String) delkey.get(tableName);
				dmo.updateDr(null,tableName, keyField, billPk);
			}
		}

	}
	/**
	 * Each record is handled by its own table, key field and primary key, with one call per
	 * record.
	 */
	private void deleteBDItems(HYSuperDMO dmo, SuperVO[] items) throws Exception {

		if (items != null) {
			for (int i = 0; i < items.length; i++) {
				String tableName = items[i].getTableName();
				String mainField = items[i].getPKFieldName();
				String billPk = items[i].getPrimaryKey();

				dmo.updateDr(null,tableName, mainField, billPk);
			}
		}

	}

}
