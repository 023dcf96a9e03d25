/*
 * Stand-in for the application server's bill: one head row and its body rows.
 */
package nc.vo.pub;

public abstract class AggregatedValueObject extends ValueObject {

	public abstract CircularlyAccessibleValueObject getParentVO();

	public abstract void setParentVO(CircularlyAccessibleValueObject parent);

	public abstract CircularlyAccessibleValueObject[] getChildrenVO();

	public abstract void setChildrenVO(CircularlyAccessibleValueObject[] children);

	public String getEntityName() {
		return null;
	}

	public void validate() throws ValidationException {
	}
}
