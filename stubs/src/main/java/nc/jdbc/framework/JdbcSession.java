/*
 * Stand-in for the application server's JDBC session. Not the host's code. Each session holds one
 * connection to the database named by the system property nc.jdbc.url (by default an in-memory H2
 * database in SQL Server mode). The first connection to a database creates the host's tables from
 * nc-host-schema.sql. Values are bound as given, except the host's own types: UFDouble as DECIMAL,
 * and UFBoolean, UFDate and UFDateTime as their text.
 */
package nc.jdbc.framework;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Set;

import nc.jdbc.framework.exception.DbException;
import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.lang.UFDouble;

public class JdbcSession {

	public static final String URL_PROPERTY = "nc.jdbc.url";

	public static final String DEFAULT_URL = "jdbc:h2:mem:nc;MODE=MSSQLServer;DB_CLOSE_DELAY=-1";

	private static final Set<String> CREATED = new HashSet<String>();

	private final Connection connection;

	public JdbcSession() throws DbException {
		String url = System.getProperty(URL_PROPERTY, DEFAULT_URL);
		try {
			connection = DriverManager.getConnection(url);
			if (url.startsWith("jdbc:h2:")) {
				// SQL Server takes MONTH as a plain column name; H2 has to be told.
				try (Statement s = connection.createStatement()) {
					s.execute("SET NON_KEYWORDS MONTH");
				}
			}
			createHostTables(url, connection);
		} catch (SQLException e) {
			throw new DbException(e);
		}
	}

	private static synchronized void createHostTables(String url, Connection connection) throws SQLException {
		if (CREATED.contains(url))
			return;
		String script;
		try (InputStream in = JdbcSession.class.getResourceAsStream("/nc-host-schema.sql")) {
			script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new SQLException(e);
		}
		try (Statement s = connection.createStatement()) {
			for (String sql : script.split(";")) {
				if (sql.trim().length() > 0)
					s.execute(sql);
			}
		}
		CREATED.add(url);
	}

	public Object executeQuery(String sql, ResultSetProcessor processor) throws DbException {
		try (Statement s = connection.createStatement()) {
			return processor.handleResultSet(s.executeQuery(sql));
		} catch (SQLException e) {
			throw new DbException(e);
		}
	}

	public Object executeQuery(String sql, SQLParameter param, ResultSetProcessor processor) throws DbException {
		try (PreparedStatement s = prepare(sql, param)) {
			return processor.handleResultSet(s.executeQuery());
		} catch (SQLException e) {
			throw new DbException(e);
		}
	}

	public int executeUpdate(String sql) throws DbException {
		try (Statement s = connection.createStatement()) {
			return s.executeUpdate(sql);
		} catch (SQLException e) {
			throw new DbException(e);
		}
	}

	public int executeUpdate(String sql, SQLParameter param) throws DbException {
		try (PreparedStatement s = prepare(sql, param)) {
			return s.executeUpdate();
		} catch (SQLException e) {
			throw new DbException(e);
		}
	}

	private PreparedStatement prepare(String sql, SQLParameter param) throws SQLException {
		PreparedStatement s = connection.prepareStatement(sql);
		if (param != null) {
			for (int i = 0; i < param.values.size(); i++)
				s.setObject(i + 1, toColumnValue(param.values.get(i)));
		}
		return s;
	}

	private static Object toColumnValue(Object value) {
		if (value instanceof UFDouble)
			return ((UFDouble) value).toBigDecimal();
		if (value instanceof UFBoolean || value instanceof UFDate || value instanceof UFDateTime)
			return value.toString();
		return value;
	}

	public void closeAll() {
		try {
			connection.close();
		} catch (SQLException e) {
			// a session that cannot close has nothing left to release
		}
	}
}
