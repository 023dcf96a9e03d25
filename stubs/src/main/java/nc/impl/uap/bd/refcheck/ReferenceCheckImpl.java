/*
 * Stand-in for the application server's reference check service. The host table bd_refrelation
 * lists which column of which table refers to the rows of a table; a row is referenced while a live
 * row (dr 0 or null) of a referring table holds its key.
 */
package nc.impl.uap.bd.refcheck;

import java.util.List;
import java.util.Vector;

import nc.bs.pub.SuperDMO;
import nc.itf.uap.bd.refcheck.IReferenceCheck;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.jdbc.framework.processor.VectorProcessor;
import nc.vo.pub.BusinessException;

public class ReferenceCheckImpl implements IReferenceCheck {

	public boolean isReferenced(String tableName, String pk) throws BusinessException {
		SuperDMO dmo = new SuperDMO();
		SQLParameter param = new SQLParameter();
		param.addParam(tableName);
		Vector<Vector<Object>> relations = (Vector<Vector<Object>>) dmo.executeQuery(
				"select referencingtable, referencingcolumn from bd_refrelation where upper(referencedtable)=upper(?)",
				param, new VectorProcessor());
		for (List<Object> relation : relations) {
			SQLParameter key = new SQLParameter();
			key.addParam(pk);
			Object count = dmo.executeQuery("select count(*) from " + relation.get(0) + " where " + relation.get(1)
					+ "=? and isnull(dr,0)=0", key, new ColumnProcessor());
			if (((Number) count).intValue() > 0)
				throw new BusinessException(tableName + " " + pk + " is referenced by " + relation.get(0));
		}
		return false;
	}
}
