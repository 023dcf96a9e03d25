/*
 * Stand-in for the application server's value object whose attributes are read and written by
 * name. Not the host's code: only the members this library calls. The status is one of VOStatus.
 */
package nc.vo.pub;

public abstract class CircularlyAccessibleValueObject extends ValueObject {

	private int status = VOStatus.UNCHANGED;

	public abstract String[] getAttributeNames();

	public abstract Object getAttributeValue(String attributeName);

	public abstract void setAttributeValue(String name, Object value);

	public String getPrimaryKey() {
		return null;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
