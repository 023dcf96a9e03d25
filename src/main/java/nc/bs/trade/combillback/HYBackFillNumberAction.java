/*
 * Adds each body row's change amounts onto the matching number fields of every source row along
 * the chain, leaving flag fields untouched.
 */
package nc.bs.trade.combillback;

import nc.bs.trade.compub.HYBillChangeDataCache;
import nc.bs.trade.compub.IHYBillInfo;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDouble;

/**
 * 功能：单据回写上层单据数量
 */

public abstract class HYBackFillNumberAction extends HYBackFillAction {

    public HYBackFillNumberAction() {
        super();
    }

    public HYBackFillNumberAction(HYBillChangeDataCache datacache) {
        super(datacache);
    }

    /**
     * 功能：将变化数量累加到上层单据的数量字段
     */
    @Override
    protected SuperVO modifyVO(String upbilltype, String actionbilltype, SuperVO updatevo,
            UFDouble[] datas) throws Exception {
        // 取得解冻处理所需对象
        IHYBillInfo billinfo = this.getBackFillFactory().creat(upbilltype);
        // No number fields for the initiating type means null is returned and the row is not
        // saved; otherwise datas must align with fieldnames by index.
        String[] fieldnames = billinfo.getModifyNumFields(actionbilltype);
        if (fieldnames == null) {
            return null;
        }

        UFDouble total = new UFDouble(0);
        for (int i = 0; i < fieldnames.length; i++) {
            UFDouble old = (UFDouble) updatevo.getAttributeValue(fieldnames[i]);
            // A stored 3 plus a change of 2 is written back as 5; an empty field simply takes the
            // change.
            if (old != null) {
                total = old.add(datas[i]);
            } else {
                total = datas[i];
            }
            updatevo.setAttributeValue(fieldnames[i], total);
        }
        return updatevo;
    }

}
