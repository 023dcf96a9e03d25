package testsupport;

import java.util.concurrent.atomic.AtomicInteger;

import example.Example;
import nc.bs.trade.business.HYSuperDMO;
import nc.jdbc.framework.JdbcSession;

/**
 * Each call points the library at a new, empty in-memory database with the example's tables.
 */
public final class TestDb {

	private static final AtomicInteger COUNT = new AtomicInteger();

	private TestDb() {
	}

	public static HYSuperDMO open() throws Exception {
		System.setProperty(JdbcSession.URL_PROPERTY,
				"jdbc:h2:mem:test" + COUNT.incrementAndGet() + ";MODE=MSSQLServer;DB_CLOSE_DELAY=-1");
		HYSuperDMO dmo = new HYSuperDMO();
		Example.createTables(dmo);
		return dmo;
	}
}
