/*
 * Approves several bills in one call. It builds one OR condition over the head primary keys, runs
 * the specialApprove hook, re-reads the heads in a single query and swaps each caller's head for
 * the stored one. A BusinessException is logged and rethrown; any other exception is logged and
 * rethrown as a BusinessException carrying only its message.
 */
package nc.bs.trade.comstatus;

import java.util.Hashtable;

import nc.bs.logging.Logger;
import nc.bs.trade.business.HYSuperDMO;
import nc.bs.trade.combase.HYComBase;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;

public class BatchApprove extends HYComBase implements IBatchApprove{
	public BatchApprove() {
		super();
	}

	public AggregatedValueObject[] approveBill(AggregatedValueObject[] billVos) throws BusinessException {
		HYSuperDMO dmo = null;
		try {
			dmo = new HYSuperDMO();
			String whereSql = "(";
			SuperVO head = null;
			for (int i = 0; i < billVos.length; i++) {
				head = (SuperVO) billVos[i].getParentVO();

				if (i > 0)
					whereSql += " or ";
				// 单引号转义，防止拼接SQL时被注入
				String pkValue = head.getPrimaryKey();
				// For heads A and B with key field pk_h, this yields (pk_h= 'A' or pk_h= 'B').
				whereSql += head.getPKFieldName() + "= '" + (pkValue == null ? null : pkValue.replace("'", "''")) + "'";
			}
			whereSql += ")";

			// The hook runs before the re-read, so the returned heads reflect whatever it wrote.
			specialApprove(billVos, dmo);

			// The class of the last head types the query, so the array must be non-empty and every
			// head must share one class.
			SuperVO[] heads = (SuperVO[]) dmo.queryAllHeadData(head.getClass(), whereSql);

			Hashtable hash = new Hashtable();
			for (int i = 0; i < heads.length; i++) {
				hash.put(heads[i].getPrimaryKey(), heads[i]);
			}
			for (int i = 0; i < billVos.length; i++) {
				String pk = billVos[i].getParentVO().getPrimaryKey();
				if (hash.containsKey(pk))
					billVos[i].setParentVO((SuperVO) hash.get(billVos[i].getParentVO().getPrimaryKey()));
			}

			return billVos;
		} catch (BusinessException be) {
			Logger.error(be);
			throw be;
		} catch (Exception ex) {
			Logger.error(ex);
			throw new BusinessException(ex.getMessage());
		}
	}
	
	protected void specialApprove(AggregatedValueObject[] vos,HYSuperDMO dmo) throws Exception{
		
	}
}
