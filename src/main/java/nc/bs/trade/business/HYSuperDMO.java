/*
 * Server-side data helpers over the platform persistence layer: raw SQL queries and updates,
 * single-value lookups, id generation, body and head retrieval, next-bill-type lookup, and dr and
 * status updates. Each JDBC helper gets a PersistenceManager, runs one statement on its
 * JdbcSession and releases the manager in finally. executeQuerySQL, executeUpdateSQL and
 * queryNextBillTypes log a DbException and rewrap it as SQLException, keeping the message and SQL
 * state. getCommonData raises UifRuntimeException instead. Body and head queries go through
 * BaseDAO and return a typed array of the requested class.
 */
package nc.bs.trade.business;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import nc.bs.logging.Logger;
import nc.bs.ml.NCLangResOnserver;
import nc.bs.pf.pub.PfDataCache;
import nc.bs.pub.SystemException;
import nc.jdbc.framework.JdbcSession;
import nc.jdbc.framework.PersistenceManager;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.exception.DbException;
import nc.jdbc.framework.generator.SequenceGenerator;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.jdbc.framework.processor.VectorProcessor;
import nc.md.MDBaseQueryFacade;
import nc.md.model.IBean;
import nc.uap.pf.metadata.PfMetadataTools;
import nc.uif.pub.exception.UifException;
import nc.uif.pub.exception.UifRuntimeException;
import nc.vo.pf.changeui02.VotableVO;
import nc.vo.pub.CircularlyAccessibleValueObject;


public class HYSuperDMO extends nc.bs.trade.checkflow.AbstractPFCheckFlow {
	
	/**
	 * Runs the given SQL text and returns the rows in the Vector built by VectorProcessor.
	 */
	public Vector executeQuerySQL(String strSql) throws SQLException
	{
		PersistenceManager sessionManager = null;
		try {
			sessionManager = PersistenceManager.getInstance();
			JdbcSession session = sessionManager.getJdbcSession();
			return (Vector) session.executeQuery(strSql, new VectorProcessor());	
		} catch (DbException e) {
			Logger.error(e.getMessage(), e);
			throw new SQLException(e.getMessage(), e.getSQLState());
		} finally {
			// Runs on every outcome, including the return from inside the try, so the session is
			// handed back each time.
			sessionManager.release();
		}
	}
	
	public int executeUpdateSQL(String sql) throws SQLException {
		int nResult = -1;
		PersistenceManager sessionManager = null;
		try {
			sessionManager = PersistenceManager.getInstance();
			JdbcSession session = sessionManager.getJdbcSession();
			nResult = session.executeUpdate(sql);
		} catch (DbException e) {
			Logger.error(e.getMessage(), e);
			throw new SQLException(e.getMessage(), e.getSQLState());
		} finally {
			sessionManager.release();
		}
		return nResult;
	}
	/**
	 * Builds "select strFld from strTable" and adds a where clause only for non-empty strParam;
	 * for example, table T, field name and param "pk='1'" give "select name from T where pk='1'".
	 * strParam must not be null, since its length is read.
	 */
	public String getCommonData(String strTable, String strFld, String strParam)
			throws Exception {
		String strSql = "select " + strFld + " from " + strTable;
		if (strParam.length() > 0) {
			strSql = strSql + " where " + strParam;
		}
		PersistenceManager sessionManager = null;
		try {
			sessionManager = PersistenceManager.getInstance();
			JdbcSession session = sessionManager.getJdbcSession();
			return (String) session.executeQuery(strSql, new ColumnProcessor());
		} catch (DbException e) {
			Logger.error(e.getMessage(), e);
			throw new UifRuntimeException(e.getMessage() + e.getSQLState());
		} finally {
			sessionManager.release();
		}
	}
	/**
	 * Asks SequenceGenerator for num new ids under the given corp key.
	 */
	public String[] getOIDs(String pkcorp, int num) throws SystemException {
		return new SequenceGenerator().generate(pkcorp, num);
	}
	
	public CircularlyAccessibleValueObject[] queryAllBodyData(String billType, Class c, String key, String whereString)
			throws nc.vo.pub.BusinessException {
		
		// Finds the body column that points at the head. With metadata, it is the start column of
		// the body table's foreign key that ends at the head table. Otherwise it is the pkfield of
		// the bill type's body entry.
		boolean hasMeta = PfMetadataTools.isBilltypeRelatedMeta(billType);
		
		String strPkField = null;
		if (hasMeta) {
			IBean mainbean = PfMetadataTools.queryMetaOfBilltype(billType);
			IBean subbean = MDBaseQueryFacade.getInstance().getBeanByFullClassName(c.getName());
			strPkField = subbean.getTable().getForeignKeyWithEndTable(
					mainbean.getTable()).getStartColumn().getName();
		}else {
			VotableVO tableVo = PfDataCache.getBillTypeToVO(billType, false);
			strPkField = tableVo.getPkfield();
		}					
		// quotes inside the key are doubled so it stays a single literal
		String strWhere = strPkField + "='" + (key == null ? null : key.replace("'", "''")) + "'";
		// The caller's extra filter is bracketed so its own OR terms cannot escape the key match.
		if (whereString != null) {
			strWhere = strWhere + " and (" + whereString + ")";
		}

		// Drops rows whose dr is non-zero, treating null dr as 0. With key column hid, key A1 and
		// filter x>0, the clause is "hid='A1' and (x>0) and (isnull(dr,0)=0) ".
		strWhere = strWhere + " and (isnull(dr,0)=0) ";
		nc.bs.dao.BaseDAO dao = new nc.bs.dao.BaseDAO();
		Collection coRet = dao.retrieveByClause(c, strWhere);
		// Passing an empty array of class c makes toArray return a c[] at run time, so callers can
		// cast to the concrete value-object array.
		return (CircularlyAccessibleValueObject[]) coRet
				.toArray((CircularlyAccessibleValueObject[]) java.lang.reflect.Array.newInstance(c, 0));
	}
	/**
	 * Unlike queryAllBodyData, the clause is used exactly as given, with no dr filter added.
	 */
	public CircularlyAccessibleValueObject[] queryAllHeadData(Class c,
			String whereString) throws nc.vo.pub.BusinessException {

		nc.bs.dao.BaseDAO dao = new nc.bs.dao.BaseDAO();
		Collection coRet = dao.retrieveByClause(c, whereString);
		return (CircularlyAccessibleValueObject[]) coRet
				.toArray((CircularlyAccessibleValueObject[]) java.lang.reflect.Array.newInstance(c, 0));
	}
	
	public String[] queryNextBillTypes(String pk_business, String pk_billtype)
			throws SQLException {
		// Returns the bill types registered as following the given business type and source bill
		// type.
		String sql = "select pk_billtype"
				+ " from pub_billbusiness where pk_billbusiness "
				+ "in (select billbusinessid"
				+ "  from pub_billsource  where referbusinesstype = ? and referbilltype = ?)";

		PersistenceManager sessionManager = null;
		try {
			sessionManager = PersistenceManager.getInstance();
			JdbcSession session = sessionManager.getJdbcSession();
			SQLParameter para = new SQLParameter();
			// Parameters bind in placeholder order: business type first, then bill type.
			para.addParam(pk_business);
			para.addParam(pk_billtype);
			ResultSetProcessor p = new ResultSetProcessor() {
				public Object handleResultSet(ResultSet rs) throws SQLException {
					ArrayList al = new ArrayList();
					while (rs.next()) {
						al.add(rs.getString(1));
					}
					return al;
				}
			};
			ArrayList al = (ArrayList) session.executeQuery(sql, para, p);
			// No match gives null, not an empty array, so callers must check for null.
			if (al.size() == 0)
				return null;
			return (String[]) al.toArray(new String[al.size()]);
		} catch (DbException e) {
			Logger.error(e.getMessage(), e);
			throw new SQLException(e.getMessage(), e.getSQLState());
		} finally {
			sessionManager.release();
		}
	}
	
	// Marks rows as deleted by incrementing dr, optionally setting the bill status
	public void updateDr(nc.vo.trade.field.IBillField billField, String tableName, String FieldName, String FieldValue) throws Exception
	{
		StringBuffer sbStr = new StringBuffer();
		// With a billField this builds "update T set dr=isnull(dr,0)+1,S=? where F=?", otherwise
		// only dr changes. Each call raises dr again, and null dr counts as 0.
		sbStr.append("update ").append(tableName).append(" set dr=isnull(dr,0)+1");
		if(billField != null)
			sbStr.append(",").append(billField.getField_BillStatus()).append("=?");
		sbStr.append(" where ").append(FieldName).append("=?");
		String sql = sbStr.toString();
		
		PersistenceManager sessionManager = null;
		JdbcSession session = null;
		try {
			sessionManager = PersistenceManager.getInstance();
			session = sessionManager.getJdbcSession();
			SQLParameter para = new SQLParameter();
			
			// Parameters follow placeholder order: the status is bound first as the string "4",
			// then the match value.
			if(billField != null)
				para.addParam(String.valueOf(4));
			para.addParam(FieldValue);
			session.executeUpdate(sql, para);
		} catch (DbException e) {
			// Passed on unchanged and not logged, unlike in the query helpers.
			throw e;
		} finally {
			sessionManager.release();
		}
	}
	
	/**
	 * Moves a bill to intCheckState only while its status column still equals oldStatus. If
	 * another change has already altered the status, the update matches no row.
	 */
	public void updateStatus(nc.vo.trade.field.IBillField billField, String tableName,
			String pkFieldName, String billId, int intCheckState, int oldStatus)
			throws Exception {
		StringBuffer sbStr = new StringBuffer();
		sbStr.append("update ").append(tableName).append(" set ");
		sbStr.append(billField.getField_BillStatus()).append("=? ");
		sbStr.append(" where ").append(pkFieldName).append("=? and ");
		sbStr.append(billField.getField_BillStatus()).append("=?");
		
		String sql = sbStr.toString();

		PersistenceManager sessionManager = null;

		try {
			sessionManager = PersistenceManager.getInstance();
			JdbcSession session = sessionManager.getJdbcSession();
			SQLParameter para = new SQLParameter();
			// Bound in placeholder order: new status, bill id, expected old status.
			para.addParam(intCheckState);
			para.addParam(billId);
			para.addParam(oldStatus);
			int intRowCount = session.executeUpdate(sql, para);
			// Zero rows means the bill is gone or its status no longer equals oldStatus; a
			// localized UifException reports this.
			if (intRowCount == 0) {

				throw new UifException(NCLangResOnserver.getInstance().getStrByID("uifactory", "UPPuifactory-000011"));
			}
		} finally {
			sessionManager.release();
		}

	}
	
	/**
	 * Returns the shared BillField instance; subclasses can override it to supply a different
	 * IBillField.
	 */
	protected nc.vo.trade.field.IBillField createBillField() throws Exception{
		return nc.vo.trade.field.BillField.getInstance();
	}
	

}
