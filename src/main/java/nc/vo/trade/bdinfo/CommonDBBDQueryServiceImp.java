/*
 * Looks up base documents for a set of contexts. It groups the contexts by bdinfo key and reads
 * from bd_bdinfo the table, and the pk, code and name columns, that each key uses. It then fetches
 * every pk of the group from that table in one IN query. All queries share one JdbcSession, which
 * is closed at the end even on failure. Keys are visited in HashMap order, and a pk with no row
 * gives no document.
 */
package nc.vo.trade.bdinfo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import nc.bs.bd.pub.IBDBaseDoc;
import nc.jdbc.framework.JdbcSession;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.exception.DbException;
import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.jdbc.framework.processor.VectorProcessor;
import nc.uif.pub.exception.UifRuntimeException;
import nc.vo.trade.summarize.Hashlize;
import nc.vo.trade.summarize.IHashKey;

/**
 * 按bd_bdinfo登记的档案表查询档案：每个bdinfokey一次查询。
 */
public class CommonDBBDQueryServiceImp implements ICommonDBBDQueryService {

	/**
	 * The code reads these four columns by position, so their order here must match the indexes
	 * used to build the document query.
	 */
	private static final String QUERY_BDINFO = "select tablename, pkfieldname, codefieldname, namefieldname from bd_bdinfo where pk_bdinfo=? and isnull(dr,0)=0";

	/**
	 * The docs found for the contexts' pks, read from the table that bd_bdinfo names for each
	 * context's key; keys that bd_bdinfo does not list give none.
	 */
	public IBDBaseDoc[] getBDBaseDoc(IBdinfoContext[] ctxs) {
		final ArrayList docs = new ArrayList();
		HashMap bdinfoKey_Contexts_Map = Hashlize.hashlizeObjects(ctxs, new IHashKey() {

			public String getKey(Object o) {
				return ((IBdinfoContext) o).getBdinfoKey();
			}
		});
		JdbcSession session = null;
		try {
			session = new JdbcSession();
			for (Iterator iter = bdinfoKey_Contexts_Map.keySet().iterator(); iter.hasNext();) {
				String bdinfoKey = (String) iter.next();
				SQLParameter keyParam = new SQLParameter();
				keyParam.addParam(bdinfoKey);
				Vector rows = (Vector) session.executeQuery(QUERY_BDINFO, keyParam, new VectorProcessor());
				if (rows.isEmpty())
					continue;
				Vector info = (Vector) rows.get(0);
				ArrayList contexts = (ArrayList) bdinfoKey_Contexts_Map.get(bdinfoKey);
				SQLParameter pkParam = new SQLParameter();
				for (int i = 0; i < contexts.size(); i++)
					pkParam.addParam(((IBdinfoContext) contexts.get(i)).getPk());
				String sql = "select " + info.get(1) + ", " + info.get(2) + ", " + info.get(3) + " from " + info.get(0)
						+ " where " + info.get(1) + " in (" + String.join(",", Collections.nCopies(contexts.size(), "?")) + ")";
				session.executeQuery(sql, pkParam, new ResultSetProcessor() {

					public Object handleResultSet(ResultSet rs) throws SQLException {
						while (rs.next())
							docs.add(new BaseDocVO(rs.getString(1), rs.getString(2), rs.getString(3)));
						return null;
					}
				});
			}
		} catch (DbException e) {
			throw new UifRuntimeException(e.getMessage(), e);
		} finally {
			// session stays null when the JdbcSession constructor fails, so there is nothing to
			// close.
			if (session != null)
				session.closeAll();
		}
		return (IBDBaseDoc[]) docs.toArray(new IBDBaseDoc[docs.size()]);
	}
}
