/*
 * Sets completion flags on each source row in the chain instead of changing its amounts. For every
 * check field it compares the row's stored referenced sum with the check value and writes TRUE or
 * FALSE into the matching flag field. The change amounts in datas are not read, so the flags
 * follow whatever sums are already stored on the row.
 */
package nc.bs.trade.combillback;

import nc.bs.trade.compub.HYBillChangeDataCache;
import nc.bs.trade.compub.IHYBillInfo;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDouble;

/**
 * <p>
 * 功能：回写状态标志(参照数量达到校验数量时，标志回写为完成状态)
 */

public abstract class HYBackFillFlagAction extends HYBackFillAction {

    public HYBackFillFlagAction() {
        super();
    }

    public HYBackFillFlagAction(HYBillChangeDataCache datacache) {
        super(datacache);
    }

    /**
     * 功能：设置上层单据的回写标记
     */
    @Override
    protected SuperVO modifyVO(String upbilltype, String billtype, SuperVO updatevo, UFDouble[] datas)
            throws Exception {
        // 取得解冻处理所需对象
        IHYBillInfo billinfo = this.getBackFillFactory().creat(upbilltype);
        String[] sumfieldnames = billinfo.getModifyNumFields(billtype);
        String[] fieldnames = billinfo.getCheckValueFields(billtype);
        String[] modifyfieldnames = billinfo.getModifyFlagFields(billtype);
        // With no flag fields for this bill type, null is returned, so this row is not queued for
        // saving.
        if (modifyfieldnames == null) {
            return null;
        }
        for (int i = 0; i < fieldnames.length; i++) {
            UFDouble number = (UFDouble) updatevo.getAttributeValue(fieldnames[i]);
            if (number == null) {
                number = new UFDouble(0);
            }
            UFDouble sumnumber = (UFDouble) updatevo.getAttributeValue(sumfieldnames[i]);// 参照数
            if (sumnumber == null) {
                sumnumber = new UFDouble(0);
            }

            UFBoolean isflag = UFBoolean.FALSE;
            // A missing value counts as 0. A non-negative check value is complete once the sum
            // reaches it: check 10 with sum 12 gives TRUE. A negative one flips the test: check -5
            // with sum -3 gives FALSE.
            if (number.doubleValue() >= 0) {
                if (sumnumber.compareTo(number) >= 0) {
                    isflag = UFBoolean.TRUE;
                }
            } else {
                if (sumnumber.compareTo(number) <= 0) {
                    isflag = UFBoolean.TRUE;
                }
            }
            updatevo.setAttributeValue(modifyfieldnames[i], isflag);
        }
        return updatevo;
    }

}
