/*
 * Checked exception for the UIF framework; as a BusinessException it must be declared or caught,
 * and each constructor passes its message and cause to the superclass.
 */
package nc.uif.pub.exception;

import nc.vo.pub.BusinessException;

/**
 * UIF的异常
 */
public class UifException extends BusinessException{

	public UifException() {
		super();
	}
	
	public UifException(String message) {
		super(message);
	}

	public UifException(String message, Throwable ex) {
		super(message, ex);
	}

	public UifException(Throwable cause) {
		super(cause);
	}

}
