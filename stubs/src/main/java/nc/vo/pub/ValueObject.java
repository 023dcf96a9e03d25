/*
 * Stand-in for the application server's base value object. Not the host's code: only the members
 * this library calls.
 */
package nc.vo.pub;

import java.io.Serializable;

public abstract class ValueObject implements Serializable {

	public abstract String getEntityName();

	public abstract void validate() throws ValidationException;
}
