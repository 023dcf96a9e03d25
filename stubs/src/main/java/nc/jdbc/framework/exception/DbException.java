/*
 * Stand-in for the application server's database exception: a failed statement and its SQL state.
 */
package nc.jdbc.framework.exception;

import java.sql.SQLException;

public class DbException extends Exception {

	private final String sqlState;

	public DbException(SQLException cause) {
		super(cause.getMessage(), cause);
		this.sqlState = cause.getSQLState();
	}

	public String getSQLState() {
		return sqlState;
	}
}
