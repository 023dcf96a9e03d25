/*
 * Approves a batch of bills and returns them with headers reloaded from the database. approveBill
 * builds one OR-joined condition over every header key and runs the specialApprove hook. It then
 * queries all matching headers and swaps each bill's header for its reloaded copy by primary key.
 */
package nc.bs.trade.combatch;

import nc.bs.logging.Logger;
import nc.bs.trade.business.HYSuperDMO;
import nc.bs.trade.combase.HYComBase;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;

public class BatchApprove extends HYComBase implements IBatchApprove {

	/**
	 * BatchApprove 构造子注解。
	 */
	public BatchApprove() {
		super();
	}	
	
	/**
	 * @功能描述: 批量审批
	 */
	public nc.vo.pub.AggregatedValueObject[] approveBill(
		nc.vo.pub.AggregatedValueObject[] billVos) throws BusinessException {
			nc.bs.trade.business.HYSuperDMO dmo = null;		
			try{
				dmo  = new nc.bs.trade.business.HYSuperDMO ();

//				0) 组织查询条件
				String whereSql = "(";
				// After the loop, head is the last bill's header and its class drives the reload,
				// so all bills must share one header class. An empty array leaves head null; the
				// reload then throws and ends as a BusinessException.
				SuperVO head = null;
				for(int i = 0; i < billVos.length; i ++){
					head = (SuperVO)billVos[i].getParentVO();
					if(i > 0){
						whereSql += " or ";
					}
					// Single quotes are doubled so a key stays one SQL literal: a'b becomes
					// 'a''b'. Keys k1 and k2 give (K= 'k1' or K= 'k2'), where K is the key column.
					whereSql += head.getPKFieldName() + "= '" + String.valueOf(head.getPrimaryKey()).replace("'", "''") + "'";
				}
				whereSql += ")";
				
//				1) 特殊处理:必须注意控制并发
				specialApprove(billVos, dmo);

//				2) 运算：获取所有审批后的数据
				SuperVO[] heads = (SuperVO[])dmo.queryAllHeadData(head.getClass(), whereSql);

//				3) 将数据归元:为校验金额准备
				java.util.Hashtable hash = new java.util.Hashtable();
				for(int i = 0; i < heads.length; i ++){
					hash.put(heads[i].getPrimaryKey(), heads[i]);
				}

//				4) 归元
				for(int i = 0; i < billVos.length; i ++){
					String pk = billVos[i].getParentVO().getPrimaryKey();
					// A bill whose key the reload did not return keeps the header it came with.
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
				// Non-business failures are wrapped, keeping only the original message.
				Logger.error(ex);
				throw new BusinessException(ex.getMessage());
			}
	}
/**
 * Empty hook for subclasses. It runs after the condition is built and before the reload, so
 * anything it writes appears in the returned headers.
 */
protected void specialApprove(AggregatedValueObject[] vos,HYSuperDMO dmo)throws Exception{
	
}
}
