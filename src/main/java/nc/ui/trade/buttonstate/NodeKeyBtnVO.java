/*
 * Builds the descriptor for the NodeKey button as a new ButtonVO with a localized name and hint.
 * It sets no shortcut and lists three operate states.
 */
package nc.ui.trade.buttonstate;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class NodeKeyBtnVO implements IBillButtonVO
{
    private static final String btnChinaName = "子按钮";

    public NodeKeyBtnVO()
    {
    }

    public ButtonVO getButtonVO()
    {
        ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.NodeKey);
        btnVo.setBtnChinaName(btnChinaName);
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000151"));
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000152"));
        // OP_NOTEDIT, OP_INIT and OP_NOADD_NOTEDIT are the same three states that QueryBtnVO
        // lists. RefBillBtnVO lists them in a different order.
        btnVo.setOperateStatus(new int[] { IBillOperate.OP_NOTEDIT, IBillOperate.OP_INIT, IBillOperate.OP_NOADD_NOTEDIT });
        btnVo.setBusinessStatus(null);
        return btnVo;
    }
}
