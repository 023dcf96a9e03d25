/*
 * Delete entry points: deleteBD for base data with an optional check object, and deleteBill for
 * bills.
 */
package nc.bs.trade.comdelete;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public  interface IBillDelete{
	AggregatedValueObject deleteBD(AggregatedValueObject billVo, Object userObj) throws BusinessException ;


	AggregatedValueObject deleteBill(AggregatedValueObject billVo) throws BusinessException ;
}
