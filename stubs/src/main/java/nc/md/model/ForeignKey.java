/*
 * Stand-in for the application server's metadata of a foreign key: its column in the referring
 * table.
 */
package nc.md.model;

public class ForeignKey {

	private final IAttribute startColumn;

	public ForeignKey(IAttribute startColumn) {
		this.startColumn = startColumn;
	}

	public IAttribute getStartColumn() {
		return startColumn;
	}
}
