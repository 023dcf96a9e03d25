package nc.vo.trade.checkrule;

import nc.vo.pub.AggregatedValueObject;

public abstract class SpecialChecker implements ISpecialChecker {
	//错误信息类容
	private static ThreadLocal<StringBuffer> m_sbErrorMessage = new ThreadLocal<StringBuffer>();
	
	public abstract boolean check(AggregatedValueObject vo);

	public String getErrorMessage() {
		String strMsg = getErrorMsg().toString();
		// Reading clears the buffer, so a second call returns an empty string. The buffer is
		// static and shared by every subclass and instance on the same thread.
		getErrorMsg().delete(0,getErrorMsg().length());
		return strMsg;
	}

	/**
	 * Created lazily on first use. Subclasses append their messages here.
	 */
	protected static StringBuffer getErrorMsg() {
		if (m_sbErrorMessage.get() == null) {
			m_sbErrorMessage.set(new StringBuffer());
	}
		return m_sbErrorMessage.get();	
	}
}
