/*
 * When the class loads, it reads the pk_bdinfo of every bd_bdinfo row whose dr is null or 0. It
 * registers a CommonDBBDBaseDocGetter for each key and also keeps the keys in a set. Lookup by a
 * single key returns the registered getter, or the shared NullBDBaseDocGetter for a null or
 * unknown key. When an array of contexts has a first key in that set, it gets a new
 * CommonDBBDBaseDocGetter built from the whole array, so all of that array's docs load in one
 * query.
 */
package nc.vo.trade.bdinfo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import nc.jdbc.framework.JdbcSession;
import nc.jdbc.framework.processor.ResultSetProcessor;

public class BDBaseDocGetterFactory {

	/**
	 * A static map shared by all callers; register replaces any existing entry for the key and may
	 * add keys outside the database set.
	 */
	private static Map bdinfokey_IBDBaseDocGetter = new HashMap();

	private static final String QUERY_All_BDINFOKEY = "select pk_bdinfo from bd_bdinfo where isnull(dr,0)=0";

	private static final HashSet CommonDBBD_BdinfoKeys = new HashSet();

	static {
		registerCommonDBBD();
	}

	public static void register(String bdinfokey, IBDBaseDocGetter baseDocGetter) {
		bdinfokey_IBDBaseDocGetter.put(bdinfokey, baseDocGetter);
	}

	private static void registerCommonDBBD() {
		JdbcSession session = null;
		try {

			session = new JdbcSession();
			ResultSetProcessor processor = new ResultSetProcessor() {

				public Object handleResultSet(ResultSet rs) throws SQLException {
					ArrayList list = new ArrayList();
					while (rs.next()) {
						String bdinfokey = rs.getString(1);
						list.add(bdinfokey);
					}
					return list;
				}

			};
			ArrayList bdinfoKeys = (ArrayList) session.executeQuery(QUERY_All_BDINFOKEY, processor);
			CommonDBBD_BdinfoKeys.addAll(bdinfoKeys);
			for (int i = 0; i < bdinfoKeys.size(); i++) {
				String bdinfokey = (String) bdinfoKeys.get(i);
				register(bdinfokey, new CommonDBBDBaseDocGetter());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (session != null) {
				session.closeAll();
			}

		}

	}

	/**
	 * 根据唯一的bdinfokey，返回相应的BDBaseDocGetter。
	 * 
	 * @param bdinfoKey
	 * @return
	 */
	public static IBDBaseDocGetter getIBDBaseDocGetter(String bdinfoKey) {
		if (bdinfoKey == null) {
			return NullBDBaseDocGetter.getInstance();
		}

		IBDBaseDocGetter getter = (IBDBaseDocGetter) bdinfokey_IBDBaseDocGetter.get(bdinfoKey);
		if (getter != null) {
			return getter;
		}

		return NullBDBaseDocGetter.getInstance();

	}

	public static IBDBaseDocGetter getIBDBaseDocGetter(IBdinfoContext[] ctxs) {
		if (ctxs == null || ctxs.length == 0) {
			return NullBDBaseDocGetter.getInstance();
		}
		// Only ctxs[0] is checked; the CommonDBBDBaseDocGetter constructor throws if the other
		// contexts carry a different key.
		if (ctxs != null && ctxs.length != 0 && CommonDBBD_BdinfoKeys.contains(ctxs[0].getBdinfoKey())) {
			return new CommonDBBDBaseDocGetter(ctxs);
		}

		return getIBDBaseDocGetter(ctxs[0].getBdinfoKey());
	}

}
