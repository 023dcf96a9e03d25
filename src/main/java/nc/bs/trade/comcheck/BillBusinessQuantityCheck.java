/*
 * Checks, before any back-fill, that adding each body row's change amounts to its direct source
 * row would not overshoot. For each row it takes the change array from getChangeData and loads the
 * source row through the last-bill fields. It adds each change to the stored sum and throws a
 * localized BusinessException if the result has the wrong sign or passes the check value. Only the
 * immediate source level is checked, and nothing is written.
 */
package nc.bs.trade.comcheck;

import nc.bs.ml.NCLangResOnserver;
import nc.bs.trade.compub.HYBillBusinessAction;
import nc.bs.trade.compub.HYBillChangeDataCache;
import nc.bs.trade.compub.IHYBillInfo;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDouble;
import nc.vo.trade.field.IBillField;

public abstract class BillBusinessQuantityCheck extends HYBillBusinessAction {
    private IBillField m_billField = null;

    public BillBusinessQuantityCheck() {
        super();
    }

    public BillBusinessQuantityCheck(HYBillChangeDataCache datacache) {
        super(datacache);
    }

    /**
     * As in the back-fill entry, a bill with no body array is skipped.
     */
    public void businessQuantityCheck(AggregatedValueObject vo) throws Exception {
        if ((vo == null) || (vo.getParentVO() == null) || (vo.getChildrenVO() == null)) {
            return;
        }

        // 单据类型校验
        Object billType = vo.getParentVO().getAttributeValue(getBillField().getField_Billtype());
        if (billType == null) {
            return;
        }

        for (int i = 0; i < vo.getChildrenVO().length; i++) {
            SuperVO cvo = (SuperVO) vo.getChildrenVO()[i];

            // 业务数量校验
            UFDouble[] datas = getChangeData(billType.toString(), cvo);

            rowCheck(cvo, datas, billType.toString());
        }
    }

    /**
     * 功能：校验本行变化数量回写到上层单据后是否超出上层单据数量 参数：vo 当前表体信息 datas 处理数据 billtype 当前单据类型
     */
    private void rowCheck(SuperVO vo, UFDouble[] datas, String billtype) throws Exception {
        // A row without change amounts has nothing to check and is passed over.
        if (datas == null || datas.length == 0) {
            return;
        }
        Object upid = vo.getAttributeValue(getBillField().getField_LastBillId());
        if (upid == null) {
            return;
        }
        Object updetailid = vo.getAttributeValue(getBillField().getField_LastBillRowId());
        Object upbilltype = vo.getAttributeValue(getBillField().getField_LastBillType());

        // Once a source id is present, the source type and source row id are expected too, since
        // both are converted with toString; the field lists are keyed by this bill's own type.
        IHYBillInfo billinfo = this.getBackFillFactory().creat(upbilltype.toString());
        SuperVO updatevo = getItemVO(billtype, upbilltype.toString(), upid.toString(),
                updetailid.toString());
        String[] sumfieldnames = billinfo.getModifyNumFields(billtype);
        String[] fieldnames = billinfo.getCheckValueFields(billtype);
        if (fieldnames == null) {
            return;
        }

        UFDouble total = new UFDouble(0);

        // Check fields, sum fields and datas are read in parallel by the same index.
        for (int i = 0; i < fieldnames.length; i++) {
            UFDouble number = (UFDouble) updatevo.getAttributeValue(fieldnames[i]);
            if (number == null) {
                number = new UFDouble(0);
            }
            UFDouble sumnumber = (UFDouble) updatevo.getAttributeValue(sumfieldnames[i]);// 参照数

            // A missing stored sum counts as nothing referenced yet, so the total is just the
            // change.
            if (sumnumber != null) {
                total = sumnumber.add(datas[i]);
            } else {
                total = datas[i];
            }
            //检查执行后数量的符号一致性
            if (number.doubleValue() > 0) {
                if (total.doubleValue() < 0.0) {
                    throw new BusinessException(
                                NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa",
                                        "UPPuffactory_hyeaa-000014"));
                }
            } else {
                if (total.doubleValue() > 0.0) {
                    throw new BusinessException(
                                NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa",
                                        "UPPuffactory_hyeaa-000014"));
                }
            }
            
            // Size rule: with check 10, sum 8 and change 3 the total 11 is above 10 and fails.
            // With check -5, sum -4 and change -2 the total -6 lies beyond -5 and fails. With
            // check 0 only a total of 0 passes both rules.
            if (number.doubleValue() > 0) {
                if (total.compareTo(number) == 1) {
                    throw new BusinessException(
                                NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa",
                                        "UPPuffactory_hyeaa-000014"));
                }
            } else {
                if (number.compareTo(total) == 1) {
                    throw new BusinessException(
                                NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa",
                                        "UPPuffactory_hyeaa-000014"));
                }
            }

        }
    }
}
