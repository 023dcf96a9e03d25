/*
 * Stand-in for the application server's reference check service.
 */
package nc.itf.uap.bd.refcheck;

import nc.vo.pub.BusinessException;

public interface IReferenceCheck {

	/**
	 * Throws BusinessException when a live row of another table points at the row pk of tableName;
	 * false otherwise.
	 */
	boolean isReferenced(String tableName, String pk) throws BusinessException;
}
