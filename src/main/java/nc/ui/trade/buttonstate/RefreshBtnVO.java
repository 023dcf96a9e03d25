/*
 * Builds the refresh button descriptor as a new ButtonVO. It carries a localized name and hint,
 * three operate states, null business statuses and a Ctrl+R shortcut.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class RefreshBtnVO implements IBillButtonVO
{
    private static final String btnChinaName = "刷新";

    public RefreshBtnVO()
    {
    }

    public ButtonVO getButtonVO()
    {
        ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.Refresh);
        btnVo.setBtnChinaName(btnChinaName);
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UC001-0000009"));
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000159"));
        // Besides the two non-editing states used by the print buttons, this list adds
        // OP_NO_ADDANDEDIT, which FileBtnVO and FileReadBtnVO also include.
        btnVo.setOperateStatus(new int[] { IBillOperate.OP_NOTEDIT, IBillOperate.OP_NOADD_NOTEDIT, IBillOperate.OP_NO_ADDANDEDIT });
        btnVo.setBusinessStatus(null);

        /*
         * ctrlDown,AltDown,shiftDown,Home,End 
         */
        btnVo.setModifiers(InputEvent.CTRL_MASK);
        btnVo.setHotKey("R");
        btnVo.setDisplayHotKey("(Ctrl+R)");
        return btnVo;
    }
}
