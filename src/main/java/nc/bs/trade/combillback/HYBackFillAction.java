/*
 * Walks upward from each body row through its chain of source bills, leaving what is written to
 * each source row to subclasses through the abstract modifyVO. billBackFill computes the change
 * amounts per body row and starts rowBackFill. rowBackFill locks and loads each source row by its
 * last-bill fields, lets modifyVO change it and queues the result. It repeats from that row until
 * no source id or no row is found, and the queued rows are saved together at the end.
 */
package nc.bs.trade.combillback;

import java.util.ArrayList;

import nc.bs.trade.business.HYSuperDMO;
import nc.bs.trade.compub.HYBillBusinessAction;
import nc.bs.trade.compub.HYBillChangeDataCache;
import nc.bs.trade.comsave.ComSave;
import nc.bs.uap.lock.PKLock;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.VOStatus;
import nc.vo.pub.lang.UFDouble;

public abstract class HYBackFillAction extends HYBillBusinessAction {

    /**
     * Collects each source row that modifyVO returned during the walk; billBackFill saves them in
     * one batch only if at least one was added.
     */
    ArrayList<SuperVO> alUpdate = new ArrayList<SuperVO>();

    public HYBackFillAction() {
        super();
    }

    public HYBackFillAction(HYBillChangeDataCache datacache) {
        super(datacache);
    }

    /**
     * A bill without a header or with no body rows, or one whose bill type is null, returns
     * without any lock or save.
     */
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

            rowBackFill(cvo, datas, billType, billType);
        }

        if (alUpdate.size() > 0) {
            saveData(alUpdate.toArray(new SuperVO[alUpdate.size()]));
        }
    }

    /**
     * Contract for subclasses: return the changed row to have it marked UPDATED and saved, or null
     * to leave it unsaved; in both cases the walk continues upward from the loaded row.
     */
    protected abstract SuperVO modifyVO(String upbilltype, String actionbilltype, SuperVO updatevo,
            UFDouble[] datas) throws Exception;

    /**
     * 功能：逐层递归回写上层单据 参数：vo 当前表体信息 datas 处理数据 actionbilltype 发起回写的单据类型 currbilltype 当前单据类型
     */
    private void rowBackFill(SuperVO vo, UFDouble[] datas, String actionbilltype, String currbilltype)
            throws Exception {
        String upid = (String) vo.getAttributeValue(getBillField().getField_LastBillId());
        String updetailid = (String) vo.getAttributeValue(getBillField().getField_LastBillRowId());

        // A refused lock on the source id aborts the whole back-fill with a concurrency error,
        // before anything queued so far is saved.
        if (PKLock.getInstance().addDynamicLock(upid) == false) {
            throw new nc.vo.pub.BusinessException("并发问题，请重新操作");
        }

        if (upid == null) {
            return;
        }

        String upbilltype = (String) vo.getAttributeValue(getBillField().getField_LastBillType());

        // Stops the walk when the source row cannot be loaded; otherwise the loaded row is the
        // starting point of the next level.
        SuperVO updatevo = getItemVO(actionbilltype, upbilltype, upid, updetailid);
        if (updatevo == null) {
            return;
        }

        SuperVO newvo = modifyVO(upbilltype, actionbilltype, updatevo, datas);
        if ((newvo != null)) {
            updatevo = newvo;
            updatevo.setStatus(VOStatus.UPDATED);
            this.alUpdate.add(updatevo);
        }

        // 递归
        rowBackFill(updatevo, datas, actionbilltype, upbilltype);
    }

    private void saveData(SuperVO[] vos) throws Exception {
        if (vos == null) {
            return;
        }
        HYSuperDMO dmo = new HYSuperDMO();

        ComSave save = new ComSave();

        save.updateItems(dmo, vos);
    }
}
