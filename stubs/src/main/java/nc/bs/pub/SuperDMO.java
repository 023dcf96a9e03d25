/*
 * Stand-in for the application server's SuperVO persistence. Not the host's code: only the members
 * this library calls, plus query(Class, where, orderBy, values) for the other stand-ins. A SuperVO
 * class maps to the table getTableName(), key column getPKFieldName(), one column per attribute.
 * An insert without a key takes one from SequenceGenerator; inserts set dr to 0, and inserts and
 * updates stamp ts, where the VO has those attributes. Queries return arrays of the VO's own class,
 * with every row unchanged (VOStatus.UNCHANGED).
 */
package nc.bs.pub;

import java.lang.reflect.Array;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nc.bs.dao.DAOException;
import nc.jdbc.framework.JdbcSession;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.exception.DbException;
import nc.jdbc.framework.generator.SequenceGenerator;
import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.vo.pub.SuperVO;
import nc.vo.pub.UpdateResultVO;
import nc.vo.pub.VOStatus;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.table.TableVO;

public class SuperDMO {

	public static final int UNKNOWN = -1;

	public static final int DB2 = 0;

	public static final int ORACLE = 1;

	public static final int SQLSERVER = 2;

	// ---- statements ----

	public Object executeQuery(String sql, ResultSetProcessor processor) throws DAOException {
		return executeQuery(sql, null, processor);
	}

	public Object executeQuery(String sql, SQLParameter param, ResultSetProcessor processor) throws DAOException {
		JdbcSession session = null;
		try {
			session = new JdbcSession();
			return param == null ? session.executeQuery(sql, processor) : session.executeQuery(sql, param, processor);
		} catch (DbException e) {
			throw new DAOException(e);
		} finally {
			if (session != null)
				session.closeAll();
		}
	}

	private int executeUpdate(String sql, SQLParameter param) throws DAOException {
		JdbcSession session = null;
		try {
			session = new JdbcSession();
			return session.executeUpdate(sql, param);
		} catch (DbException e) {
			throw new DAOException(e);
		} finally {
			if (session != null)
				session.closeAll();
		}
	}

	// ---- queries ----

	/**
	 * Rows of the class's table that meet where, whose ? marks take the values, in orderBy's order.
	 */
	public SuperVO[] query(Class c, String where, String orderBy, Object... values) throws DAOException {
		return select(c, where, params(values), orderBy, null);
	}

	private SuperVO[] select(Class c, String where, SQLParameter param, String orderBy, String[] fields)
			throws DAOException {
		SuperVO proto = newVO(c);
		String columns = "*";
		if (fields != null) {
			List<String> list = new ArrayList<String>(Arrays.asList(fields));
			list.add(0, proto.getPKFieldName());
			columns = String.join(",", list);
		}
		String sql = "select " + columns + " from " + proto.getTableName();
		if (where != null && where.trim().length() > 0)
			sql += " where " + where;
		if (orderBy != null && orderBy.trim().length() > 0)
			sql += " order by " + orderBy;
		List<SuperVO> rows = (List<SuperVO>) executeQuery(sql, param, rs -> readRows(c, rs));
		return rows.toArray((SuperVO[]) Array.newInstance(c, rows.size()));
	}

	private static List<SuperVO> readRows(Class c, ResultSet rs) throws java.sql.SQLException {
		List<SuperVO> rows = new ArrayList<SuperVO>();
		ResultSetMetaData md = rs.getMetaData();
		while (rs.next()) {
			SuperVO vo;
			try {
				vo = newVO(c);
			} catch (DAOException e) {
				throw new java.sql.SQLException(e);
			}
			for (int i = 1; i <= md.getColumnCount(); i++)
				vo.setAttributeValue(md.getColumnLabel(i), rs.getObject(i));
			vo.setStatus(VOStatus.UNCHANGED);
			rows.add(vo);
		}
		return rows;
	}

	private static SuperVO newVO(Class c) throws DAOException {
		try {
			return (SuperVO) c.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new DAOException(e);
		}
	}

	private static SQLParameter params(Object... values) {
		SQLParameter param = new SQLParameter();
		for (Object v : values)
			param.addParam(v);
		return param;
	}

	public SuperVO[] queryAll(Class c) throws DAOException {
		return select(c, null, null, null, null);
	}

	public SuperVO[] queryByPkCorp(Class c, String pkCorp) throws DAOException {
		return queryByPkCorp(c, pkCorp, null);
	}

	public SuperVO[] queryByPkCorp(Class c, String pkCorp, String[] fields) throws DAOException {
		return select(c, "pk_corp=?", params(pkCorp), null, fields);
	}

	public SuperVO queryByPrimaryKey(Class c, String pk) throws DAOException {
		return queryByPrimaryKey(c, pk, null);
	}

	public SuperVO queryByPrimaryKey(Class c, String pk, String[] fields) throws DAOException {
		SuperVO[] vos = select(c, newVO(c).getPKFieldName() + "=?", params(pk), null, fields);
		return vos.length == 0 ? null : vos[0];
	}

	public SuperVO[] queryByVO(SuperVO vo, Boolean isAnd) throws DAOException {
		return queryByVO(vo, isAnd, null);
	}

	/**
	 * Rows equal to the VO on each of its attributes that is not null, all of them (isAnd true or
	 * null) or any of them.
	 */
	public SuperVO[] queryByVO(SuperVO vo, Boolean isAnd, String[] fields) throws DAOException {
		List<String> terms = new ArrayList<String>();
		SQLParameter param = new SQLParameter();
		for (String name : vo.getAttributeNames()) {
			Object value = vo.getAttributeValue(name);
			if (value != null) {
				terms.add(name + "=?");
				param.addParam(value);
			}
		}
		String where = String.join(isAnd == null || isAnd.booleanValue() ? " and " : " or ", terms);
		return select(vo.getClass(), where, param, null, fields);
	}

	public SuperVO[] queryByWhereClause(Class c, String condition) throws DAOException {
		return select(c, condition, null, null, null);
	}

	public SuperVO[] queryByWhereClause(Class c, String condition, String orderBy) throws DAOException {
		return select(c, condition, null, orderBy, null);
	}

	public SuperVO[] queryByWhereClause(Class c, String condition, String orderBy, String[] fields)
			throws DAOException {
		return select(c, condition, null, orderBy, fields);
	}

	public SuperVO[] queryByWhereClause(Class c, String condition, String[] fields) throws DAOException {
		return select(c, condition, null, null, fields);
	}

	// ---- inserts ----

	public String insert(SuperVO vo) throws DAOException {
		if (vo.getPrimaryKey() == null || vo.getPrimaryKey().trim().length() == 0)
			vo.setPrimaryKey(new SequenceGenerator().generate(null, 1)[0]);
		if (has(vo, "dr"))
			vo.setAttributeValue("dr", Integer.valueOf(0));
		stamp(vo);
		String[] names = vo.getAttributeNames();
		String[] marks = new String[names.length];
		SQLParameter param = new SQLParameter();
		for (int i = 0; i < names.length; i++) {
			marks[i] = "?";
			param.addParam(vo.getAttributeValue(names[i]));
		}
		executeUpdate("insert into " + vo.getTableName() + " (" + String.join(",", names) + ") values ("
				+ String.join(",", marks) + ")", param);
		return vo.getPrimaryKey();
	}

	public String[] insertArray(SuperVO[] vos) throws DAOException {
		String[] pks = new String[vos.length];
		for (int i = 0; i < vos.length; i++)
			pks[i] = insert(vos[i]);
		return pks;
	}

	public String[] insertList(List vos) throws DAOException {
		return insertArray((SuperVO[]) vos.toArray(new SuperVO[vos.size()]));
	}

	// ---- updates ----

	public void update(SuperVO vo) throws DAOException {
		update(vo, null);
	}

	/**
	 * Writes the given fields, or every attribute but the key when fields is null, by the key.
	 */
	public void update(SuperVO vo, String[] fields) throws DAOException {
		stamp(vo);
		List<String> names = new ArrayList<String>();
		for (String name : fields == null ? vo.getAttributeNames() : fields) {
			if (!name.equalsIgnoreCase(vo.getPKFieldName()))
				names.add(name);
		}
		if (has(vo, "ts") && !names.stream().anyMatch(n -> n.equalsIgnoreCase("ts")))
			names.add("ts");
		List<String> sets = new ArrayList<String>();
		SQLParameter param = new SQLParameter();
		for (String name : names) {
			sets.add(name + "=?");
			param.addParam(vo.getAttributeValue(name));
		}
		param.addParam(vo.getPrimaryKey());
		executeUpdate("update " + vo.getTableName() + " set " + String.join(",", sets) + " where "
				+ vo.getPKFieldName() + "=?", param);
	}

	public void updateArray(SuperVO[] vos) throws DAOException {
		updateArray(vos, null);
	}

	public void updateArray(SuperVO[] vos, String[] fields) throws DAOException {
		for (SuperVO vo : vos)
			update(vo, fields);
	}

	public void updateList(List vos) throws DAOException {
		updateArray((SuperVO[]) vos.toArray(new SuperVO[vos.size()]));
	}

	public UpdateResultVO execUpdateByVoState(SuperVO[] vos) throws DAOException {
		return execUpdateByVoState(vos, null);
	}

	/**
	 * Inserts new rows, updates updated ones, deletes deleted ones and leaves unchanged ones.
	 */
	public UpdateResultVO execUpdateByVoState(SuperVO[] vos, String[] fields) throws DAOException {
		List<String> inserted = new ArrayList<String>();
		for (SuperVO vo : vos) {
			switch (vo.getStatus()) {
			case VOStatus.NEW:
				inserted.add(insert(vo));
				break;
			case VOStatus.UPDATED:
				update(vo, fields);
				break;
			case VOStatus.DELETED:
				delete(vo);
				break;
			}
		}
		return new UpdateResultVO(inserted.toArray(new String[inserted.size()]));
	}

	private static boolean has(SuperVO vo, String attribute) {
		for (String name : vo.getAttributeNames()) {
			if (name.equalsIgnoreCase(attribute))
				return true;
		}
		return false;
	}

	private static void stamp(SuperVO vo) {
		if (has(vo, "ts"))
			vo.setAttributeValue("ts", UFDateTime.now());
	}

	// ---- deletes ----

	public void delete(SuperVO vo) throws DAOException {
		deleteByPK(vo.getClass(), vo.getPrimaryKey());
	}

	public void deleteArray(SuperVO[] vos) throws DAOException {
		for (SuperVO vo : vos)
			delete(vo);
	}

	public void deleteArrayByPKs(Class c, String[] pks) throws DAOException {
		for (String pk : pks)
			deleteByPK(c, pk);
	}

	public void deleteByPK(Class c, String pk) throws DAOException {
		SuperVO proto = newVO(c);
		executeUpdate("delete from " + proto.getTableName() + " where " + proto.getPKFieldName() + "=?", params(pk));
	}

	public void deleteByWhereClause(Class c, String where) throws DAOException {
		String sql = "delete from " + newVO(c).getTableName();
		executeUpdate(where == null || where.trim().length() == 0 ? sql : sql + " where " + where, null);
	}

	public void deleteList(List vos) throws DAOException {
		deleteArray((SuperVO[]) vos.toArray(new SuperVO[vos.size()]));
	}

	// ---- database facts ----

	/**
	 * The kind of database that nc.jdbc.url names (an H2 database takes the kind of its MODE).
	 */
	public int getDBType() throws DAOException {
		String url = System.getProperty(JdbcSession.URL_PROPERTY, JdbcSession.DEFAULT_URL).toLowerCase();
		if (url.contains("sqlserver"))
			return SQLSERVER;
		if (url.contains("oracle"))
			return ORACLE;
		if (url.contains("db2"))
			return DB2;
		return UNKNOWN;
	}

	public TableVO getTable(String tableName) throws DAOException {
		List<String> columns = names("select column_name from information_schema.columns where upper(table_name)=upper(?)"
				+ " order by ordinal_position", tableName);
		return columns.isEmpty() ? null : new TableVO(tableName, columns.toArray(new String[columns.size()]));
	}

	public String[] getTableNames(String prefix) throws DAOException {
		List<String> tables = names("select table_name from information_schema.tables where upper(table_name) like upper(?)"
				+ " and table_schema<>'INFORMATION_SCHEMA' order by table_name", prefix + "%");
		return tables.toArray(new String[tables.size()]);
	}

	public boolean isTableExisted(String tableName) throws DAOException {
		return getTable(tableName) != null;
	}

	private List<String> names(String sql, String value) throws DAOException {
		return (List<String>) executeQuery(sql, params(value), rs -> {
			List<String> list = new ArrayList<String>();
			while (rs.next())
				list.add(rs.getString(1));
			return list;
		});
	}
}
