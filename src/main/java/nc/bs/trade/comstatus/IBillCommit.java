/*
 * Declares committing one aggregated bill, with the outcome returned as an ArrayList.
 */
package nc.bs.trade.comstatus;

import java.util.ArrayList;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public interface IBillCommit {
	public ArrayList commitBill(AggregatedValueObject billVO) throws BusinessException;
}
