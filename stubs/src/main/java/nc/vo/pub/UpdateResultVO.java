/*
 * Stand-in for the application server's result of SuperDMO.execUpdateByVoState: the keys of the
 * rows it inserted.
 */
package nc.vo.pub;

public class UpdateResultVO {

	private final String[] insertedPks;

	public UpdateResultVO(String[] insertedPks) {
		this.insertedPks = insertedPks;
	}

	public String[] getInsertedPks() {
		return insertedPks;
	}
}
