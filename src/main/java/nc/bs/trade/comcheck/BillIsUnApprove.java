/*
 * Blocks unapproval of a bill while any downstream bill created from it still exists. It reads the
 * bill type and business type from the header and asks HYSuperDMO which downstream bill types
 * follow under that business type. For each downstream type it loads the header VO class named in
 * PfDataCache and queries non-deleted headers whose last-bill id equals this bill's key. The first
 * hit produces a BusinessException. SQL and class-loading failures are logged and wrapped in a
 * BusinessException.
 */
package nc.bs.trade.comcheck;

import java.sql.SQLException;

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

public class BillIsUnApprove extends HYComBase implements IBillIsUnApprove {
public void checkUnApprove(AggregatedValueObject vo)
	throws BusinessException {
	// Uses the shared BillField mapping; the protected overload accepts another IBillField.
	checkUnApprove(vo,BillField.getInstance());
}
protected void checkUnApprove(AggregatedValueObject vo,IBillField billField)
	throws BusinessException {
    HYSuperDMO dmo = null;
    long inTime = System.currentTimeMillis();
    HYDebugOut._printMessage(this.getClass().getName(),NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000023"));
    try {
        // 取得vo表头
        SuperVO headVo = (SuperVO) vo.getParentVO();
        // 单据类型
        String strBillType = (String) headVo.getAttributeValue(billField.getField_Billtype());
        // The downstream lookup is keyed on bill type, so a header without one cannot be checked.
        if (strBillType == null) {
            throw new BusinessException(NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000024"));
        }
        // 业务类型
        String strBusiType = (String) headVo.getAttributeValue(billField.getField_Busitype());
        if (strBusiType == null) {
            // A header with no business type falls back to a fixed default business type id.
            strBusiType = "KHHH0000000000000001";
        }
        HYDebugOut._printMessage(this.getClass().getName(),NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000508", null, new String[] {strBillType, strBusiType}));
// 查询对应的下游单据
        dmo = new HYSuperDMO();
        // A null result means no downstream types are configured and the check passes. An empty
        // array also passes, because the loop never runs.
        String[] strNxtBillType =
            dmo.queryNextBillTypes(strBusiType, strBillType);
        // 无下游单据直接退出
        if (strNxtBillType == null) {
            HYDebugOut._printMessage(this.getClass().getName(),NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000509", null, new String[] {strBillType, strBusiType}));
            return;
        }
        // 检查下游单据的单据条目表头VO表中是否有记录
        String strErr = "";
        VotableVO tableVo;
        SuperVO[] retVos;
        // 遍历所有的下游单据
        for (int i = 0; i < strNxtBillType.length; i++) {
            tableVo = PfDataCache.getBillTypeToVO(strNxtBillType[i],false);
            // Downstream types unknown to the cache are skipped with a debug message, so they
            // never block unapproval.
            if (tableVo == null) {
                HYDebugOut._printMessage(this.getClass().getName(),NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000510", null
                , new String[] {strNxtBillType[i]}));
                continue;
            }
            // Unlike BillIsRefBS, this matches the downstream header table's last-bill id field
            // rather than item rows. The class is loaded by name, which can raise
            // ClassNotFoundException. Quotes in the key are doubled for the SQL literal.
            retVos =
                dmo.queryByWhereClause(
                    Class.forName(tableVo.getHeaditemvo()),
                    billField.getField_LastBillId() + "='" + (headVo.getPrimaryKey() == null ? null : headVo.getPrimaryKey().replace("'", "''")) + "' and isnull(dr,0)=0");
            // 如果已经被下游单据引用则返回异常
            if (retVos != null && retVos.length != 0) {
                // The message uses this bill's type name, not the downstream type's. Breaking here
                // reports only the first referencing type.
                strErr =
                    PfDataCache.getBillTypeInfo(strBillType).getBilltypename()
                        + 
                        		NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000025")
                        + "\n";
                break;
            }
        }
        // The elapsed time is printed before the possible exception.
        HYDebugOut._printMessage(this.getClass().getName(),NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000026")+ (System.currentTimeMillis() - inTime) + "ms");
// 如果检查信息不为""，则抛出异常
        if (strErr.length() != 0)
            throw new BusinessException(NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000511", null, new String[] {strErr}));
    } catch (java.sql.SQLException e) {
        Logger.error(e);
        // Checked SQL errors become BusinessException so callers handle a single exception type.
        throw new BusinessException(e);
    } catch (ClassNotFoundException e) {
        Logger.error(e);
        throw new BusinessException(e);
    }
}
}
