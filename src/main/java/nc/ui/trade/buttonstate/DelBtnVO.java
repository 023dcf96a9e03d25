/*
 * Builds the ButtonVO for the Del button, number 4, labelled 作废. It is restricted to business
 * states 8 and 3 and bound to Ctrl+Del.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

/**
 * 作废按钮定义
 */
public class DelBtnVO implements IBillButtonVO {
    private static final String btnChinaName = "作废";

    public DelBtnVO() {
        super();
    }

    /**
     * 作废按钮定义
     */

    public ButtonVO getButtonVO() {
        ButtonVO btnVo = new ButtonVO();
        btnVo.setBtnNo(IBillButton.Del);
        btnVo.setBtnChinaName("作废");
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UC001-0000005")/* @res "作废" */);
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000140")/* @res "作废" */);
        // Same operate states as DeleteBtnVO.
        btnVo.setOperateStatus(new int[] { IBillOperate.OP_NOTEDIT, IBillOperate.OP_NOADD_NOTEDIT });
        // Business states 8 and 3 are the only ones listed.
        btnVo.setBusinessStatus(new int[] { 8, 3 });
        // The key is given as the string "DEL" rather than a single letter. DeleteBtnVO sets the
        // same "DEL" key, CTRL_MASK and display text, so both definitions describe the same
        // Ctrl+Del shortcut.
        btnVo.setHotKey("DEL");
        btnVo.setModifiers(InputEvent.CTRL_MASK);
        btnVo.setDisplayHotKey("(Ctrl+Del)");
        return btnVo;
    }
}
