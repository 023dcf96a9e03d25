/*
 * Reverses approval on a batch of bills and returns them with headers reloaded from the database.
 * unApproveBill builds one OR-joined key condition, runs the specialUnApprove hook, then reloads
 * all matching headers. Each bill's header is replaced by its reloaded copy when the key is found.
 */
package nc.bs.trade.combatch;

import nc.bs.logging.Logger;
import nc.bs.trade.business.HYSuperDMO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;

public class BatchUnApprove implements IBatchUnApprove {

	/**
	 * BatchUnApprove 构造子注解。
	 */
	public BatchUnApprove() {
		super();
	}

	/**
	 * @功能描述: 反审批前的特殊处理，供子类扩展
	 */
	protected void specialUnApprove(AggregatedValueObject[] vos,HYSuperDMO dmo)throws Exception{
		
	}
	
/**
 * @功能描述:批量反审批
 */
public AggregatedValueObject[] unApproveBill(AggregatedValueObject[] billVos) throws BusinessException {
		HYSuperDMO dmo = null;
		try{
			
			dmo  = new HYSuperDMO();

//			0) 组织查询条件
			String whereSql = "(";
			SuperVO head = null;
			// The last header's class drives the reload, so every bill must share one header
			// class; an empty array ends in a BusinessException.
			for(int i = 0; i < billVos.length; i ++){
				head = (SuperVO)billVos[i].getParentVO();
				if(i > 0){
					whereSql += " or ";
				}
					// Quotes in a key are doubled so it stays one literal: a'b becomes 'a''b'.
					whereSql += head.getPKFieldName() + "= '" + String.valueOf(head.getPrimaryKey()).replace("'", "''") + "'";
			}
			whereSql += ")";

//			1) 特殊处理:必须注意控制并发
			specialUnApprove(billVos, dmo);
		
			


//			6) 运算：获取所有审批后的数据
			SuperVO[] heads = (SuperVO[])dmo.queryAllHeadData(head.getClass(), whereSql);

//			7) 将数据归元:为校验金额准备
			java.util.Hashtable hash = new java.util.Hashtable();
			for(int i = 0; i < heads.length; i ++){
				hash.put(heads[i].getPrimaryKey(), heads[i]);
			}

//			8) 归元
			for(int i = 0; i < billVos.length; i ++){
				String pk = billVos[i].getParentVO().getPrimaryKey();
				// Bills whose key the reload did not return keep their original header.
				if(hash.containsKey(pk)){
					billVos[i].setParentVO((SuperVO)hash.get(billVos[i].getParentVO().getPrimaryKey()));
				}
			}
				
			return billVos;
		}
		catch(BusinessException be){
			Logger.error(be);
			throw be;
		}
		catch(Exception ex){			
			// Any other exception is logged and rewrapped with only its message.
			Logger.error(ex);
			throw new BusinessException(ex.getMessage());
		}
		

	}
}
