/*
 * Builds the edit button descriptor as a new ButtonVO on every call. It carries the edit number,
 * localized texts, two non-editing operate states, three business status codes and a Ctrl+E
 * shortcut.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class EditBtnVO implements IBillButtonVO
{
    private static final String btnChinaName = "修改";

    public EditBtnVO()
    {
    }

    public ButtonVO getButtonVO()
    {
        ButtonVO btnVo = new ButtonVO();

        btnVo.setBtnNo(IBillButton.Edit);
        btnVo.setBtnChinaName(btnChinaName);
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UC001-0000045"));
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000144"));
        btnVo.setOperateStatus(new int[] { IBillOperate.OP_NOTEDIT, IBillOperate.OP_NOADD_NOTEDIT });
        // The business statuses are raw integer codes, not named constants, so searching for a
        // constant name will not find where they are used.
        btnVo.setBusinessStatus(new int[] { 8, 3, 0 });

        btnVo.setHotKey("E");
        btnVo.setDisplayHotKey("(Ctrl+E)");
        // CTRL_MASK (value 2 in java.awt.event.InputEvent) pairs with key "E". The "(Ctrl+E)" text
        // is set by a separate call, so it must be edited by hand if the key or mask changes.
        btnVo.setModifiers(InputEvent.CTRL_MASK);

        return btnVo;
    }
}
