/*
 * Stand-in for the application server's metadata of a table. A body table has one foreign key, the
 * column that holds its head's key.
 */
package nc.md.model;

public class Table {

	private final String headKeyColumn;

	public Table(String headKeyColumn) {
		this.headKeyColumn = headKeyColumn;
	}

	/**
	 * The foreign key to the head table; null for a table without one.
	 */
	public ForeignKey getForeignKeyWithEndTable(Table headTable) {
		return headKeyColumn == null ? null : new ForeignKey(() -> headKeyColumn);
	}
}
