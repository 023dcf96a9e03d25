/*
 * Pushes each body row's change amounts up the chain of source bills, then saves every touched
 * source row in one batch. billBackFill gets a change array per row from getChangeData and hands
 * it to rowBackFill. rowBackFill follows the row's last-bill id, row id and type fields to the
 * source row, adds the amounts through modifyVO and recomputes completion flags through
 * writeBackFlag. It then recurses from that source row, so the chain is walked level by level.
 * Changed rows gather in alUpdate during the walk, and saveData runs only after every body row and
 * every level has been processed.
 */
package nc.bs.trade.combillback;

import java.util.ArrayList;

import nc.bs.trade.business.HYSuperDMO;
import nc.bs.trade.compub.HYBillBusinessAction;
import nc.bs.trade.compub.IHYBillInfo;
import nc.bs.trade.comsave.ComSave;
import nc.bs.uap.lock.PKLock;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.VOStatus;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDouble;

/**
 * 功能：单据回写上层单据数量及回写标记
 */

public abstract class BackFillAction extends HYBillBusinessAction {

    /**
     * Shared by every rowBackFill call on this instance; each source row whose amounts were
     * changed is marked UPDATED and appended here for the single batch update.
     */
    ArrayList<SuperVO> alUpdate = new ArrayList<SuperVO>();

    public void billBackFill(AggregatedValueObject vo) throws Exception {
        if ((vo == null) || (vo.getParentVO() == null)
                || ((vo.getChildrenVO() == null) || (vo.getChildrenVO().length == 0))) {
            return;
        }

        // 单据类型校验
        String billType = (String) vo.getParentVO().getAttributeValue(
                getBillField().getField_Billtype());
        if (billType == null) {
            return;
        }

        for (int i = 0; i < vo.getChildrenVO().length; i++) {
            SuperVO cvo = (SuperVO) vo.getChildrenVO()[i];
            // 解冻数处理
            UFDouble[] datas = getChangeData(billType, cvo);

            // The initiating bill type is passed as both the action and current type, so every
            // level up the chain looks up its field lists by this one type.
            rowBackFill(cvo, datas, billType, billType);
        }

        if (alUpdate.size() > 0) {
            saveData(alUpdate.toArray(new SuperVO[alUpdate.size()]));
        }
    }

    /**
     * 功能：将变化数量累加到上层单据的数量字段
     */
    protected SuperVO modifyVO(String upbilltype, String actionbilltype, SuperVO updatevo,
            UFDouble[] datas) throws Exception {
        // 取得解冻处理所需对象
        IHYBillInfo billinfo = getBackFillFactory().creat(upbilltype);
        // Field names come from the source type's info keyed by the initiating type; datas is read
        // by the same index, so it must hold at least as many entries as there are field names.
        String[] fieldnames = billinfo.getModifyNumFields(actionbilltype);
        if (fieldnames == null) {
            return null;
        }

        UFDouble total = new UFDouble(0);
        for (int i = 0; i < fieldnames.length; i++) {
            UFDouble old = (UFDouble) updatevo.getAttributeValue(fieldnames[i]);
            // Adds field by field: a stored 3 with a change of 2 gives 5, while an empty field
            // takes the change as is, so a stored null with change 2 gives 2.
            if (old != null) {
                total = old.add(datas[i]);
            } else {
                total = datas[i];
            }
            updatevo.setAttributeValue(fieldnames[i], total);
        }
        return updatevo;
    }

    /**
     * 功能：逐层递归回写上层单据 参数：vo 当前表体信息 datas 处理数据 actionbilltype 发起回写的单据类型 currbilltype 当前单据类型
     */
    private void rowBackFill(SuperVO vo, UFDouble[] datas, String actionbilltype, String currbilltype)
            throws Exception {
        String upid = (String) vo.getAttributeValue(getBillField().getField_LastBillId());
        String updetailid = (String) vo.getAttributeValue(getBillField().getField_LastBillRowId());

        // The source bill id is locked before anything is read; a refused lock aborts the whole
        // back-fill with a concurrency error before saveData runs.
        if (PKLock.getInstance().addDynamicLock(upid) == false) {
            throw new nc.vo.pub.BusinessException("并发问题，请重新操作");
        }

        // A row with no source id ends the walk; this is the normal stop at the top of the chain.
        if (upid == null) {
            return;
        }

        String upbilltype = (String) vo.getAttributeValue(getBillField().getField_LastBillType());

        // When the source row cannot be loaded the walk stops here; otherwise the loaded row
        // becomes the current row for the next level.
        SuperVO updatevo = getItemVO(actionbilltype, upbilltype, upid, updetailid);
        if (updatevo == null) {
            return;
        }

        SuperVO newvo = modifyVO(upbilltype, actionbilltype, updatevo, datas);
        // When the source type defines no number fields for the initiating type, the row is
        // neither marked nor queued, but the walk still continues upward from it.
        if ((newvo != null)) {
            updatevo = newvo;
            updatevo.setStatus(VOStatus.UPDATED);
            this.alUpdate.add(updatevo);
        }
        // 设置回写标记
        this.writeBackFlag(upbilltype, actionbilltype, updatevo);

        // 递归
        rowBackFill(updatevo, datas, actionbilltype, upbilltype);
    }

    /**
     * 功能：设置单据的回写标记
     */
    protected void writeBackFlag(String billtype, String actionbilltype, SuperVO updatevo) {
        // 取得解冻处理所需对象
        IHYBillInfo billinfo = getBackFillFactory().creat(billtype);
        // As in modifyVO, the fields are looked up by the initiating type.
        String[] sumfieldnames = billinfo.getModifyNumFields(actionbilltype);
        String[] fieldnames = billinfo.getCheckValueFields(actionbilltype);
        String[] modifyfieldnames = billinfo.getModifyFlagFields(actionbilltype);
        if (modifyfieldnames == null) {
            return;
        }
        // Check fields, sum fields and flag fields are paired by index, and a missing check value
        // or sum counts as 0.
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
            // For a non-negative check value the flag turns TRUE once the sum reaches it: check 10
            // with sum 10 gives TRUE, sum 8 gives FALSE. For a negative check value the comparison
            // flips: check -5 with sum -6 gives TRUE.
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
    }

    private void saveData(SuperVO[] vos) throws Exception {
        if (vos == null) {
            return;
        }
        // All queued rows go through a single updateItems call on a fresh DMO.
        HYSuperDMO dmo = new HYSuperDMO();

        ComSave save = new ComSave();

        save.updateItems(dmo, vos);
    }
}
