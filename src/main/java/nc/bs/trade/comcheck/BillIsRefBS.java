/*
 * Checks that the upstream bills referenced by a bill's item rows are not already referenced by
 * item rows that belong to a different header, and throws a BusinessException naming the upstream
 * bill type if one is. The public entry point passes the shared field mapping to the protected
 * overload. That overload walks the rows, skips upstream ids it has already checked, and calls
 * checkIsRef for each new id. It stops at the first error. checkIsRef queries the rows of the same
 * item class that carry the id and finds each row's owning header through the billid field of the
 * current bill type.
 */
package nc.bs.trade.comcheck;

import java.util.Hashtable;

import nc.bs.logging.Logger;
import nc.bs.ml.NCLangResOnserver;
import nc.bs.pf.pub.PfDataCache;
import nc.bs.trade.business.HYDebugOut;
import nc.bs.trade.business.HYSuperDMO;
import nc.bs.trade.combase.HYComBase;
import nc.vo.pf.changeui02.VotableVO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;
import nc.vo.trade.field.BillField;
import nc.vo.trade.field.IBillField;

public class BillIsRefBS
    extends HYComBase
    implements IBillIsRef {
    /**
     * Uses the shared BillField mapping; the protected overload accepts another IBillField.
     */
    public void checkBillIsRef(AggregatedValueObject vo) throws BusinessException {
        checkBillIsRef(vo, BillField.getInstance());
    }

    /**
     * vo.getChildrenVO() must be a non-null SuperVO array, because it is cast and its length is
     * read. A null array raises a NullPointerException, which the BusinessException handler does
     * not catch or log.
     */
    protected void checkBillIsRef(AggregatedValueObject vo, IBillField billField) throws BusinessException {
        HYSuperDMO dmo = null;
        long inTime = System.currentTimeMillis();
        HYDebugOut._printMessage(this.getClass().getName(), NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa", "UPPuffactory_hyeaa-000019"));
        try {
            dmo = new HYSuperDMO();
            StringBuffer strErr = new StringBuffer("");
            // 取得单据表头
            SuperVO headVo = (SuperVO) vo.getParentVO();
            // 取得单据表体
            SuperVO[] itemVos = (SuperVO[]) vo.getChildrenVO();
            // Keyed by upstream id, so each upstream bill is queried once. For example, three rows
            // from bill A and one from bill B give two queries.
            Hashtable idHas = new Hashtable();
            // 对每个表体行项目进行进行引用检查
            for (int i = 0; i < itemVos.length; i++) {
                // 得到上游单据id信息
                String vLastId =
                    (String) itemVos[i]
                    .getAttributeValue(billField.getField_LastBillId());
                // 如果产生来源上游单据
                if (vLastId != null && vLastId.trim().length() != 0) {
                    // 是否检查过了，如果没检查则需要检查，已经检查过则不要检查
                    if (!idHas.containsKey(vLastId)) {
                        idHas.put(vLastId, vLastId);
                        // strErr is replaced rather than appended. Because the loop breaks on the
                        // first non-empty result, the message that survives is from the first
                        // referenced upstream bill.
                        strErr = checkIsRef(dmo, headVo, itemVos[i], billField, vLastId);
                        // 如果检查信息不为""，则马上返回
                        if (strErr.toString().length() != 0) {
                            break;
                        }
                    }
                }
            }
            // The elapsed-time debug message is printed before any exception, so it also appears
            // when the check fails.
            HYDebugOut._printMessage(this.getClass().getName(), NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa", "UPPuffactory_hyeaa-000020") + (System.currentTimeMillis() - inTime) + "ms");
            // 如果检查信息不为""，则抛出异常
            if (strErr.toString().length() != 0) {
                throw new BusinessException(strErr.toString() + NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa", "UPPuffactory_hyeaa-000021"));
            }
        } catch (BusinessException be) {
            // Logs and rethrows the same exception; other runtime exceptions propagate without
            // being logged here.
            Logger.error(be);
            throw be;
        }
    }

    /**
     * 检查来源单据是否已被其它单据引用，返回错误信息（未被引用时为空）
     */
    private StringBuffer checkIsRef(
        HYSuperDMO dmo,
        SuperVO headVo,
        SuperVO item,
        IBillField billField,
        String vLastId)
        throws BusinessException {
        StringBuffer strErr = new StringBuffer();
        String vLastBillType =
            (String) item.getAttributeValue(billField.getField_LastBillType());
        // Finds non-deleted rows of the same item class that come from this upstream id, with dr
        // null or 0. Single quotes are doubled to keep the SQL literal intact. The result can
        // include the current bill's own saved rows.
        SuperVO[] vos =
            dmo.queryByWhereClause(
                item.getClass(),
                billField.getField_LastBillId() + "='" + vLastId.replace("'", "''") + "' and isnull(dr,0)=0");
        // 根据当前表头所属单据类型（而不是表体）对应去执行检查
        VotableVO tableVo =
            PfDataCache.getBillTypeToVO(headVo.getAttributeValue(billField.getField_Billtype()) + "", true);
        // billid names the item field that points to the owning header; without it, matched rows
        // cannot be attributed. This lookup runs before the empty-result check, so a missing
        // mapping fails even when no rows match.
        if (tableVo.getBillid() == null) {
            throw new BusinessException(NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa", "UPPuffactory_hyeaa-000507", null, new String[]{tableVo.getPk_billtype()}));
        }
        // No matching rows means the upstream bill is unused, and an empty message signals
        // success.
        if (vos == null || vos.length <= 0)
            return strErr;

        // 循环判断是否被引用
        for (int j = 0; j < vos.length; j++) {
            String strHeadPk = (String) vos[j].getAttributeValue(tableVo.getBillid());
            // A matched row with no header key cannot be told apart from the current bill, so it
            // is rejected outright.
            if (strHeadPk == null) {
                throw new BusinessException(NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa", "UPPuffactory_hyeaa-000022"));
            }
            // 如果被其它单据引用则记录错误信息，没有引用则继续查看是否被引用
            if (headVo.getPrimaryKey() == null ||
                !strHeadPk.equalsIgnoreCase(headVo.getPrimaryKey())) {
                // 取得错误单据类型的名称
                String billtypename =
                    PfDataCache.getBillTypeInfo(vLastBillType).getBilltypename();
                // An unsaved header (null key) treats every match as foreign. A saved header
                // ignores its own rows, compared case-insensitively. For example, header H1 with
                // matches H1 and H2 reports here because of the H2 row.
                strErr.append(NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa", "UPPuffactory_hyeaa-000529", null
                    , new String[] {billtypename, vLastBillType}));
                // One foreign reference is enough to fail the check.
                break;
            }
        }
        return strErr;
    }
}
