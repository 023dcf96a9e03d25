/*
 * Stand-in for the application server's data access exception.
 */
package nc.bs.dao;

import nc.vo.pub.BusinessException;

public class DAOException extends BusinessException {

	public DAOException(Throwable cause) {
		super(cause.getMessage(), cause);
	}
}
