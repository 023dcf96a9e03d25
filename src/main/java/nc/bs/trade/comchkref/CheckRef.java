/*
 * Tests whether records are referenced, in two ways. getRefedIndexs counts rows with dr=0 in a
 * referencing table described by a CheckRefVO, and isRefByMultiFields merges those hits over
 * several CheckRefVOs. The isBeRefrenced overloads instead ask the IReferenceCheck service found
 * through NCLocator, which signals a reference by throwing. References are reported as a
 * BusinessException with a localized message, listing showName= value lines where a display key is
 * given.
 */
package nc.bs.trade.comchkref;

import java.util.Vector;

import javax.naming.NamingException;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.bs.ml.NCLangResOnserver;
import nc.bs.pub.SuperDMO;
import nc.bs.pub.SystemException;
import nc.itf.uap.bd.refcheck.IReferenceCheck;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.VOStatus;
import nc.vo.trade.comcheckunique.CheckRefVO;

public  class CheckRef {
	/**
	 * Used only to re-read a record whose display key is not loaded.
	 */
	SuperDMO dmo = new SuperDMO();

	public CheckRef() throws NamingException, SystemException {
	}

	/**
	 * Returns indexes of vos that have rows in the referencing table, or null when none match.
	 * New rows are skipped, and updated rows are checked only when isCheckUpdate is set.
	 */
	public Integer[] getRefedIndexs(SuperVO[] vos, CheckRefVO refVO, boolean isCheckUpdate) throws Exception {
		
		if (vos == null || vos.length == 0) return null;
		if (refVO == null) return null;

		Integer[] ind = null;
		Vector tempV = new Vector();

		String refrencingTable = refVO.getRefrencingTable();
		String[] refrencingCols = refVO.getRefrencingCols();
		String[] refrencedCols = refVO.getRefrencedCols();
		String sql = null;

		for (int i = 0; i < vos.length; i++) {
			
			if (vos[i].getStatus() == VOStatus.NEW)
				continue;

			if (vos[i].getStatus() == VOStatus.UPDATED && (!isCheckUpdate))
				continue;
			
			StringBuffer whereStr = new StringBuffer(" where");
			SQLParameter param = new SQLParameter();

			// Pairs each referencing column with the referenced attribute at the same position, so
			// refrencedCols needs at least as many entries; values are bound as strings. For
			// columns pk_a and pk_b the query becomes select count(*) from T where pk_a=? and
			// pk_b=? and dr=0.
			for (int j = 0; j < refrencingCols.length; j++) {
				if (j > 0)
					whereStr.append(" and ");
				whereStr.append(" " + refrencingCols[j] + "=?");
				param.addParam(vos[i].getAttributeValue(refrencedCols[j]).toString());
			}

			sql = "select count(*) from " + refrencingTable + whereStr.toString() + " and dr=0";

			try {
				Object count = new BaseDAO().executeQuery(sql, param, new ColumnProcessor());
				if (count != null && Integer.parseInt(count.toString()) > 0) {
					tempV.addElement(new Integer(i));
				}
			} catch (DAOException e) {
				Logger.error(e.getMessage(), e);
				// Logged, then passed on unchanged so the caller sees the data access error.
				throw e;
			}

		}

		// Hit indexes stay in vos order; with no hits the result stays null rather than an empty
		// array.
		if (tempV.size() > 0) {
			ind = new Integer[tempV.size()];
			tempV.copyInto(ind);
		}
		return ind;
	}
	/**
	 * Checks updated records as well as stored ones.
	 */
	public boolean isBeRefrenced(SuperVO[] vos, String key, String showName) throws Exception {
		return isBeRefrenced(vos, key, showName, true);
	}

	/**
	 * Returns only true: every record the service rejects adds a showName= value line, and a
	 * non-empty list is thrown as a BusinessException. Any other failure, such as the service
	 * lookup, is replaced by a generic localized BusinessException without its cause.
	 */
	public boolean isBeRefrenced(SuperVO[] vos, String key, String showName, boolean ischeckUpdate) throws Exception {
		boolean notReferenced = true;

		try {
			IReferenceCheck referenceCheck = (IReferenceCheck) NCLocator.getInstance().lookup(IReferenceCheck.class.getName());
			StringBuffer buffer = new StringBuffer();
	

			for (int i = 0; i < vos.length; i++) {
				if (vos[i].getStatus() == VOStatus.NEW)
					continue;

				if(vos[i].getStatus() == VOStatus.UPDATED && (!ischeckUpdate)){
					continue;
				}
				SuperVO vo = vos[i];
	
				try {
					referenceCheck.isReferenced(vo.getTableName(), vo.getPrimaryKey());
				} catch (Exception e) {
					notReferenced = false;
	
					// When the display key is not loaded, the record is re-read by primary key so
					// the message can show its value.
					Object o = vo.getAttributeValue(key);
					if (o == null) {
						vo = dmo.queryByPrimaryKey(vo.getClass(), vo.getPrimaryKey());
					}
	
					buffer.append(showName + "= " + vo.getAttributeValue(key).toString() + "\n");
				}
	
			}
	
			if (buffer.toString().length() > 0)
				throw new BusinessException(NCLangResOnserver.getInstance().getStrByID("UEAA", "UPPUEAA-000000") + "\n" + buffer.toString());
		} catch (Exception e) {
			if (e instanceof BusinessException) {
				throw e;
			}
			else {
				throw new BusinessException(NCLangResOnserver.getInstance().getStrByID("UEAA", "UPPUEAA-000001"));
			}
		}
		return notReferenced;
	}

	/**
	 * Always returns true; a reference is reported only by the thrown exception. A new head is
	 * not checked.
	 */
	public boolean isBeRefrenced(AggregatedValueObject vo) throws Exception {
		if (vo == null)
			return true;
			
		SuperVO parentVO = (SuperVO) vo.getParentVO();
			   
		if (parentVO.getStatus() == VOStatus.NEW)
			return true;
			
		try {
			IReferenceCheck referenceCheck = (IReferenceCheck) NCLocator.getInstance().lookup(IReferenceCheck.class.getName());
			referenceCheck.isReferenced(parentVO.getTableName(), parentVO.getPrimaryKey());
		} catch (Exception e) {
			throw new BusinessException(NCLangResOnserver.getInstance().getStrByID("UEAA", "UPPUEAA-000002"));
		}
		return true;
	}

	


	public boolean isBeRefrenced(SuperVO vo) throws Exception {

		if (vo == null)
			return true;

		// A record with no stored key is treated as unreferenced without asking the service.
		if (vo.getPrimaryKey() == null || vo.getPrimaryKey().trim().equals(""))
			return true;
				
		try {
			IReferenceCheck referenceCheck = (IReferenceCheck) NCLocator.getInstance().lookup(IReferenceCheck.class.getName());

			referenceCheck.isReferenced(vo.getTableName(), vo.getPrimaryKey());
		} catch (Exception e) {
			throw new BusinessException(NCLangResOnserver.getInstance().getStrByID("UEAA", "UPPUEAA-000002"));
		}
		return true;
	}

	/**
	 * Collects hit indexes from every CheckRefVO and keeps each index once, in order of first hit;
	 * for example, hits {0,2} and {2,3} give 0, 2, 3. Nothing is thrown when no record is hit.
	 */
	public void isRefByMultiFields(SuperVO[] vos, CheckRefVO[] refVOs, boolean isCheckUpdate,String itemKey,String showName) throws Exception {
		if (refVOs == null || refVOs.length == 0) return;

		Vector tempV = new Vector();
		Integer[] inds = null;

		try {
			for (int i = 0; i < refVOs.length; i++) {
				inds = getRefedIndexs(vos, refVOs[i], isCheckUpdate);
				if (inds == null || inds.length == 0)
					continue;

				for (int j = 0; j < inds.length; j++) {
					if (!tempV.contains(inds[j]))
						tempV.addElement(inds[j]);
				}
			}

			if (tempV.size() > 0) {
				
				String msg = "";
				for (int k = 0; k < tempV.size(); k++) {
					int index = ((Integer) tempV.get(k)).intValue();
					msg = msg+showName+"= "+vos[index].getAttributeValue(itemKey).toString() + "\n";
				}
				throw new BusinessException(NCLangResOnserver.getInstance().getStrByID("UEAA", "UPPUEAA-000003") + "\n" + msg);
			}
		} catch (Exception e) {
			// Other failures keep their message but become a BusinessException.
			if (e instanceof BusinessException)
				throw e;
			else
				throw new BusinessException(e.getMessage());
		}
	}

}
