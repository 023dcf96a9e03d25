/*
 * Rejects a bill when a source bill it draws from is already referenced by a bill of another type
 * that follows the same source type within this bill's business type. checkBillIsOtherRef visits
 * the body rows once per distinct source id and asks queryNextBillTypes for the types allowed
 * after the source type. For each of those types other than its own it calls checkIsRef, which
 * searches that type's head table for live records pointing at the source id. The first match
 * stops both loops and becomes a BusinessException with a localized suffix, thrown after the
 * elapsed time is logged.
 */
package nc.bs.trade.comcheck;

import java.util.Enumeration;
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

public class BillIsOtherRefBS extends HYComBase implements IBillIsOtherRef {

    public BillIsOtherRefBS() {
        super();
    }

    public void checkBillIsOtherRef(AggregatedValueObject vo) throws BusinessException {
        // Uses the shared BillField mapping; subclasses with other field names call the
        // two-argument form directly.
        checkBillIsOtherRef(vo, BillField.getInstance());
    }

    protected final void checkBillIsOtherRef(AggregatedValueObject vo, IBillField billField)
            throws BusinessException {
        StringBuffer strErr = new StringBuffer("");
        HYSuperDMO dmo = null;

        long inTime = System.currentTimeMillis();
        HYDebugOut._printMessage(this.getClass().getName(), NCLangResOnserver.getInstance()
                .getStrByID("uffactory_hyeaa", "UPPuffactory_hyeaa-000015"));
        try {
            dmo = new HYSuperDMO();
            SuperVO headVo = (SuperVO) vo.getParentVO();
            String strBillType = (String) headVo.getAttributeValue(billField.getField_Billtype());
            String strBusiType = (String) headVo.getAttributeValue(billField.getField_Busitype());

            SuperVO[] itemVos = (SuperVO[]) vo.getChildrenVO();

            // Source ids seen so far; body rows that share a source id cause only one round of
            // queries.
            Hashtable idHas = new Hashtable();

            for (int i = 0; i < itemVos.length; i++) {
                String vLastId = (String) itemVos[i].getAttributeValue(billField
                        .getField_LastBillId());

                if (vLastId == null) {
                    continue;
                }

                if (idHas.containsKey(vLastId)) {
                    continue;
                }

                idHas.put(vLastId, vLastId);

                String vLastBillType = (String) itemVos[i].getAttributeValue(billField
                        .getField_LastBillType());

                String[] strBillTypeAry = dmo
                        .queryNextBillTypes(strBusiType, vLastBillType);
                for (int j = 0; strBillTypeAry != null && j < strBillTypeAry.length; j++) {
                    // This bill's own type is skipped, so bills of the same type drawing on the
                    // source do not count as conflicts.
                    if (strBillTypeAry[j].equals(strBillType)) {
                        continue;
                    }
                    strErr = checkIsRef(dmo, strBillTypeAry[j], billField, vLastBillType,
                            vLastId);
                    // strErr is replaced, not appended, on every call, so the loop stops at the
                    // first type that yields a message.
                    if (strErr.toString().length() != 0) {
                        break;
                    }
                }
                if (strErr.toString().length() != 0) {
                    break;
                }

            }

            HYDebugOut._printMessage(this.getClass().getName(), NCLangResOnserver.getInstance()
                    .getStrByID("uffactory_hyeaa", "UPPuffactory_hyeaa-000016")
                    + (System.currentTimeMillis() - inTime) + "ms");
            if (strErr.toString().length() != 0) {
                throw new BusinessException(strErr.toString()
                        + NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa",
                                "UPPuffactory_hyeaa-000017"));
            }
        } catch (BusinessException be) {
            Logger.error(be);
            throw be;
        } catch (Exception ex) {
            Logger.error(ex);
            throw new BusinessException(ex.getMessage());
        }
    }

    private StringBuffer checkIsRef(HYSuperDMO dmo, String billType, IBillField billField,
            String vLastBillType, String vLastId) throws Exception {
        StringBuffer strErr = new StringBuffer("");

        // The first lookup supplies the head VO class to query and the name of its primary key
        // field.
        VotableVO tableVo = PfDataCache.getBillTypeToVO(billType, false);

        // 转义单引号，防止拼接条件被注入
        SuperVO[] vos = dmo.queryByWhereClause(Class.forName(tableVo.getHeaditemvo()), billField
                .getField_LastBillId()
                + "='" + vLastId.replace("'", "''") + "'" + " and dr=0");
        // Keys are stored as their own values, so duplicate bill keys from the query collapse into
        // one entry.
        Hashtable billKeyHas = new Hashtable();
        if (vos != null) {
            for (int k = 0; k < vos.length; k++) {
                String billKey = (String) vos[k].getAttributeValue(tableVo.getPkfield());
                if (billKey == null) {
                    continue;
                }
                billKeyHas.put(billKey, billKey);
            }
        }

        // The second lookup supplies the head VO class used to reload each collected key.
        tableVo = PfDataCache.getBillTypeToVO(billType, true);

        // Hashtable enumeration order is unspecified, so when several bills match, which one ends
        // up in the message is not fixed; only one is reported.
        Enumeration e = billKeyHas.keys();
        while (e.hasMoreElements()) {
            String key = (String) e.nextElement();

            SuperVO mainVo = dmo.queryByPrimaryKey(Class.forName(tableVo.getHeaditemvo()), key);

            String strMainBillType = (String) mainVo.getAttributeValue(billField
                    .getField_Billtype());
            String strMainBillNo = (String) mainVo.getAttributeValue(billField
                    .getField_BillNo());

            // The message is filled with the source type's name and code, then the referencing
            // type's name and code, then that bill's number.
            if (strMainBillType.equals(billType)) {
                strErr.append(NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa",
                        "UPPuffactory_hyeaa-000528", null, new String[] {
                                PfDataCache.getBillTypeInfo(vLastBillType).getBilltypename(),
                                vLastBillType, PfDataCache.getBillTypeInfo(strMainBillType).getBilltypename(),
                                strMainBillType, strMainBillNo }));
                break;
            }
        }

        return strErr;
    }
}
