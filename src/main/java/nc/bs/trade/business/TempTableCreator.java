/*
 * Creates connection-scoped temporary tables in three SQL dialects and returns the name later SQL
 * must use. The DB2 path declares a global temporary table and returns it prefixed with
 * "session.". The Oracle path empties and reuses an existing table, or creates a global temporary
 * table plus an index. The createSqlTempTable path makes a #-prefixed table with an index. Each
 * path closes its Statement in finally and swallows any error from close.
 */
package nc.bs.trade.business;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class TempTableCreator {

	private String createDb2TempTable(Connection con, String TabName,
			String TabColumn, String IndColumn) throws SQLException {
		Statement stmt = con.createStatement();
		try {
			// ON COMMIT PRESERVE ROWS keeps inserted rows across commits for the life of the
			// session.
			String sql = "DECLARE GLOBAL TEMPORARY TABLE " + TabName + "("
					+ TabColumn + ") NOT LOGGED ON COMMIT PRESERVE ROWS";
			stmt.executeUpdate(sql);
			// Declared temporary tables sit in the SESSION schema, so callers must qualify the
			// name this way.
			return "session." + TabName;
		} finally {
			try {
				if (stmt != null)
					stmt.close();
			} catch (Exception e) {
			}
		}
	}

	private String createOracleTempTable(Connection con, String TabName,
			String TabColumn, String IndColumn) throws SQLException {
		Statement stmt = con.createStatement();
		try {

			ResultSet rs = null;
			try {
				// The name is trimmed and upper-cased before the catalog lookup, since unquoted
				// Oracle identifiers are stored in upper case.
				rs = stmt.executeQuery("select 1 from tab where tname = '"
						+ TabName.trim().toUpperCase() + "'");
				if (rs.next()) {
					// An existing table is emptied and returned as is, so its columns and index
					// are not rebuilt.
					stmt.execute("delete from " + TabName);
					return TabName;
				}
			} finally {
				if (rs != null)
					rs.close();
			}

			String sql = "create GLOBAL TEMPORARY table " + TabName + "("
					+ TabColumn + ") ON COMMIT PRESERVE ROWS ";
			stmt.executeUpdate(sql);
			// Index name is "ind_" plus the table name, built on the IndColumn list.
			sql = "create index ind_" + TabName + " on " + TabName + "("
					+ IndColumn + ")";
			stmt.executeUpdate(sql);
			return TabName;
		} finally {
			try {
				if (stmt != null)
					stmt.close();
			} catch (Exception e) {
			}
		}
	}

	private String createSqlTempTable(Connection con, String TabName,
			String TabColumn, String IndColumn) throws SQLException {
		Statement stmt = con.createStatement();
		try {
			// The # prefix marks the table as temporary, so the returned name keeps it.
			String sql = "create table #" + TabName + "(" + TabColumn + ")";
			stmt.executeUpdate(sql);
			sql = "create index ind_" + TabName + " on #" + TabName + "("
					+ IndColumn + ")";
			stmt.executeUpdate(sql);
			return "#" + TabName;
		} finally {
			try {
				if (stmt != null)
					stmt.close();
			} catch (Exception e) {
			}
		}
	}

	private String createTempTable(String TabName, String TabColumn,
			String IndColumn) throws SQLException {
          return null;
	}

}
