/*
 * Stand-in for the application server's interface of a bill that tells the maker of the next bill.
 */
package nc.vo.pub.pf;

import nc.vo.pub.BusinessException;

public interface INotifyNextBillMaker {

	void setMessage(String message) throws BusinessException;

	void setSendMessage(Boolean send);
}
