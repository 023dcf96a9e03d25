/*
 * Stand-in for the application server's description of a database table: its name and columns.
 */
package nc.vo.pub.table;

public class TableVO {

	private final String tableName;

	private final String[] columnNames;

	public TableVO(String tableName, String[] columnNames) {
		this.tableName = tableName;
		this.columnNames = columnNames;
	}

	public String getTableName() {
		return tableName;
	}

	public String[] getColumnNames() {
		return columnNames;
	}
}
