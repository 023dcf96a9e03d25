/*
 * Stand-in for the application server's data access object; the work is done by SuperDMO.
 */
package nc.bs.dao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import nc.bs.pub.SuperDMO;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ResultSetProcessor;

public class BaseDAO {

	private final SuperDMO dmo = new SuperDMO();

	public Collection retrieveByClause(Class c, String where) throws DAOException {
		return new ArrayList(Arrays.asList(dmo.queryByWhereClause(c, where)));
	}

	public Object executeQuery(String sql, SQLParameter param, ResultSetProcessor processor) throws DAOException {
		return dmo.executeQuery(sql, param, processor);
	}
}
