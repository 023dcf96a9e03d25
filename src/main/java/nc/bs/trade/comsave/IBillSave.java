/*
 * Declares the save entry points for aggregated bills: one bill with an extra user object, one
 * bill, an array of bills, and one bill with the result returned as an ArrayList.
 */
package nc.bs.trade.comsave;

import java.util.ArrayList;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public interface IBillSave {
	
	public AggregatedValueObject saveBD(AggregatedValueObject vo, Object userObj) throws BusinessException;
	
	public AggregatedValueObject saveBillCom(AggregatedValueObject vo) throws BusinessException;
	
	public AggregatedValueObject[] saveBillComVos(AggregatedValueObject[] vos) throws BusinessException;
	
	public ArrayList saveBill(AggregatedValueObject vo) throws BusinessException;
	
}
