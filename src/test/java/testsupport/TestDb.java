package testsupport;

import java.util.concurrent.atomic.AtomicInteger;

import example.Example;
import nc.bs.trade.business.HYSuperDMO;
import nc.jdbc.framework.JdbcSession;
import nc.jdbc.framework.SQLParameter;

/**
 * Each call points the library at a new, empty in-memory database with the example's tables.
 */
public final class TestDb {

	/**
	 * Gives each open a database name of its own, so tests never share rows.
	 */
	private static final AtomicInteger COUNT = new AtomicInteger();

	private TestDb() {
	}

	public static HYSuperDMO open() throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database between connections; without it, each
		// session would find it empty.
		System.setProperty(JdbcSession.URL_PROPERTY,
				"jdbc:h2:mem:test" + COUNT.incrementAndGet() + ";MODE=MSSQLServer;DB_CLOSE_DELAY=-1");
		HYSuperDMO dmo = new HYSuperDMO();
		Example.createTables(dmo);
		return dmo;
	}

	/** Runs the statement with the values bound as its parameters. */
	public static void update(String sql, Object... values) throws Exception {
		SQLParameter param = new SQLParameter();
		for (Object v : values)
			param.addParam(v);
		JdbcSession session = new JdbcSession();
		try {
			session.executeUpdate(sql, param);
		} finally {
			// Closes even when the statement fails.
			session.closeAll();
		}
	}

	/** Writes a row of the table, its values bound in column order. */
	public static void insert(String table, Object... values) throws Exception {
		// Needs at least one value, because repeat(-1) throws; three values give "?,?,?".
		update("insert into " + table + " values (" + "?,".repeat(values.length - 1) + "?)", values);
	}
}
