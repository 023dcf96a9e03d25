/*
 * Writes approval results into a bill's header row, and also passes generic persistence calls
 * straight through to a SuperDMO. Each approve or back-out entry point picks a fixed status code
 * and calls updatestate. updatestate builds one parameterized UPDATE whose four column names come
 * from the IBillField that a subclass returns from createBillField. That field definition is
 * created on the first status call and cached in the instance; the SuperDMO is created the same
 * way on the first DAO call.
 */
package nc.bs.trade.checkflow;

import java.util.List;

import nc.bs.dao.DAOException;
import nc.bs.pub.SuperDMO;
import nc.bs.pub.pf.IBackCheckState2;
import nc.bs.pub.pf.ICheckState2;
import nc.jdbc.framework.JdbcSession;
import nc.jdbc.framework.PersistenceManager;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.exception.DbException;
import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.vo.pub.SuperVO;
import nc.vo.pub.UpdateResultVO;
import nc.vo.pub.table.TableVO;
import nc.vo.trade.field.IBillField;

/**
 * 单据状态的修改操作。
 *
 */
public  abstract class AbstractPFCheckFlow implements ICheckState2,
		IBackCheckState2 {

	public AbstractPFCheckFlow() {
	}

	
	
	
	/**
	 * Created on first use by getDmoDelegator, then shared by every delegating method below.
	 */
	private SuperDMO dmoDelegator = null;
	/**
	 * Cached result of createBillField. It stays null until the first status change, so the
	 * subclass hook normally runs once per instance.
	 */
	private IBillField m_billField = null;

	/**
	 * Records an approval still in progress by writing status 2. ApproveId, ApproveDate and
	 * checkNote fill the check man, check date and note columns. Always returns true; a database
	 * failure surfaces as an exception instead.
	 */
	public final boolean checkGoing(String tableName, String pkFieldName,
			String billId, String ApproveId, String ApproveDate,
			String checkNote) throws Exception {
		updatestate(getBillField(), tableName, pkFieldName, ApproveId,
				ApproveDate, checkNote, billId, 2);

		return true;
	}

	/**
	 * Same write as checkGoing, but with status 0.
	 */
	public final boolean checkNoPass(String tableName, String pkFieldName,
			String billId, String ApproveId, String ApproveDate,
			String checkNote) throws Exception {
		updatestate(getBillField(), tableName, pkFieldName, ApproveId,
				ApproveDate, checkNote, billId, 0);

		return true;
	}

	/**
	 * Sets the bill status to 1 on final approval; always returns true.
	 */
	public final boolean checkPass(String tableName, String pkFieldName,
			String billId, String ApproveId, String ApproveDate,
			String checkNote) throws Exception {
		updatestate(getBillField(), tableName, pkFieldName, ApproveId,
				ApproveDate, checkNote, billId, 1);

		return true;
	}

	
	/**
	 * 更新单据的审批人、审批意见、审批日期和单据状态。
	 * @exception java.lang.Exception 异常说明。
	 * @param billField 单据字段定义
	 * @param tableName 表名
	 * @param pkFieldName 主键字段名
	 * @param approveid 审批人
	 * @param approveDate 审批日期，只取前10位
	 * @param note 审批意见
	 * @param billId 单据主键
	 * @param intCheckState 单据状态
	 */
	public void updatestate(
			IBillField billField, String tableName, String pkFieldName,
			String approveid, String approveDate, String note, String billId,
			int intCheckState)
			throws java.lang.Exception {

		// Table and column names are concatenated into the text, while all five values go through
		// placeholders. With columns A, B, C, D on table T and key column K, the text reads update
		// T set A=?,B=?,C=?,D=?  where K=?.
		StringBuffer sbStr = new StringBuffer();
		sbStr.append("update ").append(tableName).append(" set ");
		sbStr.append(billField.getField_CheckMan()).append("=?,");
		sbStr.append(billField.getField_CheckNote()).append("=?,");
		sbStr.append(billField.getField_CheckDate()).append("=?,");
		sbStr.append(billField.getField_BillStatus()).append("=? ");
		sbStr.append(" where ").append(pkFieldName).append("=?");

		String sql = sbStr.toString();

		PersistenceManager sessionManager = PersistenceManager.getInstance();
		try {
			JdbcSession session = sessionManager.getJdbcSession();

			// Values are added in placeholder order: check man, note, date, status, bill key.
			// Reordering either side writes values into the wrong columns.
			SQLParameter para = new SQLParameter();
			para.addParam(approveid);
			para.addParam(note);
			// A non-null date needs at least 10 characters, or substring throws
			// StringIndexOutOfBoundsException before any update runs; a 19-character date-time
			// string keeps only its first 10. A null date skips the cut and is added as is.
			if (approveDate != null) {
				approveDate = approveDate.substring(0, 10);
			}
			para.addParam(approveDate);

			para.addParam(intCheckState);
			para.addParam(billId);

			// The affected-row count is ignored, so a bill key that matches no row changes nothing
			// without error.
			session.executeUpdate(sql, para);

		} catch (DbException e) {
			// 抛出异常
			throw e;
		} finally {
			// Runs whether the update succeeds or throws, so every getInstance here is paired with
			// a release.
			sessionManager.release();
		}
	}

	/**
	 * Writes status 2, the same code checkGoing uses, with backNote as the note.
	 */
	public final void backGoing(String tableName, String pkFieldName,
			String billId, String approveId, String approveDate,
			String backNote) throws Exception {
		updatestate(getBillField(), tableName, pkFieldName, approveId, approveDate, backNote, billId, 2);
	}

	/**
	 * Writes status 8 with backNote as the note; no other method here uses that code.
	 */
	public final void backNoState(String tableName, String pkFieldName,
			String billId, String approveId, String approveDate,
			String backNote) throws Exception {
		updatestate(getBillField(), tableName, pkFieldName, approveId, approveDate, backNote, billId, 8);
	}

	
	/**
	 * @return nc.vo.trade.field.IBillField
	 * @exception java.lang.Exception 异常说明。
	 */
	private IBillField getBillField() throws Exception {
		// Builds the field definition on the first call and returns the cached one afterwards. If
		// createBillField throws, the exception reaches the status method and the cache stays
		// null, so the next call tries again.
		if (null == m_billField) {
			m_billField = createBillField();
		}
		return m_billField;
	}
	
	
	
	
	/**
	 * 创建单据字段定义
	 */
	protected abstract IBillField createBillField() throws Exception;
	
	

	/**
	 * Every method from here to updateList forwards its arguments unchanged to the shared SuperDMO
	 * and returns its result, so both the behavior and any DAOException come from that class.
	 */
	@SuppressWarnings("unchecked")
	public void delete(SuperVO vo) throws DAOException {
		getDmoDelegator().delete(vo);
	}

	@SuppressWarnings("unchecked")
	public void deleteArray(SuperVO[] vo) throws DAOException {
		getDmoDelegator().deleteArray(vo);
	}

	@SuppressWarnings("unchecked")
	public void deleteArrayByPKs(Class className, String[] pks)
			throws DAOException {
		getDmoDelegator().deleteArrayByPKs(className, pks);
	}

	@SuppressWarnings("unchecked")
	public void deleteByPK(Class className, String pk) throws DAOException {
		getDmoDelegator().deleteByPK(className, pk);
	}

	@SuppressWarnings("unchecked")
	public void deleteByWhereClause(Class className, String wherestr)
			throws DAOException {
		getDmoDelegator().deleteByWhereClause(className, wherestr);
	}

	@SuppressWarnings("unchecked")
	public void deleteList(List vos) throws DAOException {
		getDmoDelegator().deleteList(vos);
	}

	public UpdateResultVO execUpdateByVoState(SuperVO[] vos)
			throws DAOException {
		return getDmoDelegator().execUpdateByVoState(vos);
	}

	public UpdateResultVO execUpdateByVoState(SuperVO[] vos,
			String[] selectedFields) throws DAOException {
		return getDmoDelegator().execUpdateByVoState(vos, selectedFields);
	}

	public Object executeQuery(String sql, ResultSetProcessor processor)
			throws DAOException {
		return getDmoDelegator().executeQuery(sql, processor);
	}

	public Object executeQuery(String sql, SQLParameter parameter,
			ResultSetProcessor processor) throws DAOException {
		return getDmoDelegator().executeQuery(sql, parameter, processor);
	}

	public int getDBType() throws DAOException {
		return getDmoDelegator().getDBType();
	}

	public TableVO getTable(String tableName) throws DAOException {
		return getDmoDelegator().getTable(tableName);
	}

	public String[] getTableNames(String strPrefix) throws DAOException {
		return getDmoDelegator().getTableNames(strPrefix);
	}

	public String insert(SuperVO vo) throws DAOException {
		return getDmoDelegator().insert(vo);
	}

	public String[] insertArray(SuperVO[] vo) throws DAOException {
		return getDmoDelegator().insertArray(vo);
	}

	@SuppressWarnings("unchecked")
	public String[] insertList(List vos) throws DAOException {
		return getDmoDelegator().insertList(vos);
	}

	public boolean isTableExisted(String tableName) throws DAOException {
		return getDmoDelegator().isTableExisted(tableName);
	}

	@SuppressWarnings("unchecked")
	public SuperVO[] queryAll(Class className) throws DAOException {
		return getDmoDelegator().queryAll(className);
	}

	@SuppressWarnings("unchecked")
	public SuperVO[] queryByPkCorp(Class c, String pkCorp) throws DAOException {
		return getDmoDelegator().queryByPkCorp(c, pkCorp);
	}

	@SuppressWarnings("unchecked")
	public SuperVO[] queryByPkCorp(Class c, String pkCorp, String[] selectedFields)
			throws DAOException {
		return getDmoDelegator().queryByPkCorp(c, pkCorp,
				selectedFields);
	}

	@SuppressWarnings("unchecked")
	public SuperVO queryByPrimaryKey(Class className, String pk)
			throws DAOException {
		return getDmoDelegator().queryByPrimaryKey(className, pk);
	}

	@SuppressWarnings("unchecked")
	public SuperVO queryByPrimaryKey(Class className, String pk,
			String[] selectedFields) throws DAOException {
		return getDmoDelegator().queryByPrimaryKey(className, pk,
				selectedFields);
	}

	public SuperVO[] queryByVO(SuperVO vo, Boolean isAnd) throws DAOException {
		return getDmoDelegator().queryByVO(vo, isAnd);
	}

	public SuperVO[] queryByVO(SuperVO vo, Boolean isAnd, String[] fields)
			throws DAOException {
		return getDmoDelegator().queryByVO(vo, isAnd, fields);
	}

	@SuppressWarnings("unchecked")
	public SuperVO[] queryByWhereClause(Class className, String condition)
			throws DAOException {
		return getDmoDelegator().queryByWhereClause(className,
				condition);
	}

	@SuppressWarnings("unchecked")
	public SuperVO[] queryByWhereClause(Class className, String condition,
			String orderBy) throws DAOException {
		return getDmoDelegator().queryByWhereClause(className,
				condition, orderBy);
	}

	@SuppressWarnings("unchecked")
	public SuperVO[] queryByWhereClause(Class className, String condition,
			String orderBy, String[] fields) throws DAOException {
		return getDmoDelegator().queryByWhereClause(className,
				condition, orderBy, fields);
	}

	@SuppressWarnings("unchecked")
	public SuperVO[] queryByWhereClause(Class className, String condition,
			String[] fields) throws DAOException {
		return getDmoDelegator().queryByWhereClause(className,
				condition, fields);
	}

	public void update(SuperVO vo) throws DAOException {
		getDmoDelegator().update(vo);
	}

	public void update(SuperVO vos, String[] fieldNames) throws DAOException {
		getDmoDelegator().update(vos, fieldNames);
	}

	public void updateArray(SuperVO[] vo) throws DAOException {
		getDmoDelegator().updateArray(vo);
	}

	public void updateArray(SuperVO[] vos, String[] fieldNames)
			throws DAOException {
		getDmoDelegator().updateArray(vos, fieldNames);
	}

	@SuppressWarnings("unchecked")
	public void updateList(List vos) throws DAOException {
		getDmoDelegator().updateList(vos);
	}

	/**
	 * Created on the first delegating call and reused for the life of this instance.
	 */
	private SuperDMO getDmoDelegator() {
		if (dmoDelegator == null)
			dmoDelegator = new SuperDMO();
		return dmoDelegator;
	}
	
}
