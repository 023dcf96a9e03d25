/*
 * Unapproves several bills in one call. It builds one OR condition over the head primary keys,
 * runs the specialUnApprove hook, then re-reads the heads in a single query. A BusinessException
 * is logged and rethrown; any other exception is logged and wrapped.
 */
package nc.bs.trade.comstatus;

import java.util.Hashtable;

import nc.bs.logging.Logger;
import nc.bs.trade.business.HYSuperDMO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;

public class BatchUnApprove implements IBatchUnApprove {
public BatchUnApprove() {
	super();
}

/**
 * Empty here; a subclass overrides it, and it runs before the heads are re-read, so they reflect
 * its changes.
 */
protected void specialUnApprove(AggregatedValueObject[] vos,HYSuperDMO dmo) throws Exception{
		
	}

	public AggregatedValueObject[] unApproveBill(
		AggregatedValueObject[] billVos)
		throws BusinessException {
			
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
				whereSql +=
					head.getPKFieldName() + "= '" + (pkValue == null ? null : pkValue.replace("'", "''")) + "'";
			}
			whereSql += ")";
		
			specialUnApprove(billVos, dmo);

			SuperVO[] heads =
				(SuperVO[]) dmo.queryAllHeadData(head.getClass(), whereSql);

			Hashtable hash = new Hashtable();
			for (int i = 0; i < heads.length; i++) {
				hash.put(heads[i].getPrimaryKey(), heads[i]);
			}
			// Heads the query did not return stay as the caller passed them, and the same array is
			// returned.
			for (int i = 0; i < billVos.length; i++) {
				String pk =
					billVos[i].getParentVO().getPrimaryKey();
				if (hash.containsKey(pk))
					billVos[i].setParentVO(
						(SuperVO) hash.get(
							billVos[i].getParentVO().getPrimaryKey()));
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
}
