/*
 * Stand-in for the application server's exception for a value object that fails validate().
 */
package nc.vo.pub;

public class ValidationException extends BusinessException {

	public ValidationException(String message) {
		super(message);
	}
}
