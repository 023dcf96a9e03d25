/*
 * Before a bill action, writes a message text and a send flag onto the bill when it implements
 * INotifyNextBillMaker; subclasses override the two hooks to supply both values.
 */
package nc.ui.trade.check;

import nc.ui.pub.pf.IUIBeforeProcAction;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.pf.INotifyNextBillMaker;

public abstract class BeforeActionCHK implements IUIBeforeProcAction {

	/**
	 * 将消息推送内容和是否推送消息的标记，传送到平台
	 * 
	 * @param vo
	 * @param param
	 * @throws BusinessException
	 */
	public void auditCHK(AggregatedValueObject vo, Object param)
			throws BusinessException {
		// Bills that do not implement the notify interface are skipped silently, and no exception
		// is raised.
		if (vo instanceof INotifyNextBillMaker) {
			INotifyNextBillMaker iNxtBillMaker = (INotifyNextBillMaker) vo;
			iNxtBillMaker.setMessage(getScrolMsg(vo));
			iNxtBillMaker.setSendMessage(isSendMessage());
		}
	}

	/*** 获得推送内容 */
	public String getScrolMsg(AggregatedValueObject billVo) {
		// Default hook returns null, so a subclass must override it to supply real text.
		return null;
	}

	/*** 获得是否推送消息的标记 */
	public Boolean isSendMessage() {
		// Defaults to false; a subclass must override this to flag the message for sending.
		return new Boolean(false);
	}
}
