/*
 * Stand-in for the application server's exception for required fields left empty.
 */
package nc.vo.pub;

public class NullFieldException extends ValidationException {

	public NullFieldException(String message) {
		super(message);
	}
}
