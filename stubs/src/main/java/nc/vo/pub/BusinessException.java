/*
 * Stand-in for the application server's checked business exception.
 */
package nc.vo.pub;

public class BusinessException extends Exception {

	public BusinessException() {
		super();
	}

	public BusinessException(String message) {
		super(message);
	}

	public BusinessException(String message, Throwable cause) {
		super(message, cause);
	}

	public BusinessException(Throwable cause) {
		super(cause);
	}
}
