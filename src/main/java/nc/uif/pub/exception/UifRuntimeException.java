/*
 * Unchecked exception for the UIF framework that needs no throws clause; each constructor hands
 * its message and cause to RuntimeException.
 */
package nc.uif.pub.exception;

/**
 * 在UIF框架中使用的系统异常
 */
public class UifRuntimeException extends RuntimeException {

	public UifRuntimeException() {
		super();
	}

	public UifRuntimeException(String message) {
		super(message);
	}

	public UifRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public UifRuntimeException(Throwable cause) {
		super(cause);
	}

}
