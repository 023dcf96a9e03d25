/*
 * Stand-in for the application server's handler that gives the rows as a Vector of Vectors.
 */
package nc.jdbc.framework.processor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class VectorProcessor implements ResultSetProcessor {

	public Object handleResultSet(ResultSet rs) throws SQLException {
		Vector<Vector<Object>> rows = new Vector<Vector<Object>>();
		int columns = rs.getMetaData().getColumnCount();
		while (rs.next()) {
			Vector<Object> row = new Vector<Object>();
			for (int i = 1; i <= columns; i++)
				row.add(rs.getObject(i));
			rows.add(row);
		}
		return rows;
	}
}
