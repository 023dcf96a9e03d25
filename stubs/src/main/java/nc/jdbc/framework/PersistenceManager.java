/*
 * Stand-in for the application server's persistence manager: one JDBC session, released at the end.
 */
package nc.jdbc.framework;

import nc.jdbc.framework.exception.DbException;

public class PersistenceManager {

	private final JdbcSession session;

	private PersistenceManager(JdbcSession session) {
		this.session = session;
	}

	public static PersistenceManager getInstance() throws DbException {
		return new PersistenceManager(new JdbcSession());
	}

	public JdbcSession getJdbcSession() throws DbException {
		return session;
	}

	public void release() {
		session.closeAll();
	}
}
