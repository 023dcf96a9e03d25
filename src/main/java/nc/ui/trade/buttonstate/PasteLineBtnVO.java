/*
 * Builds the paste-line button, a child listed by LineBtnVO. It returns a new ButtonVO with one
 * resource ID for name and hint, the add, edit and reference-add states, and an Alt+V shortcut.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class PasteLineBtnVO implements IBillButtonVO
{
    private static final String btnChinaName = "粘贴行";

    public PasteLineBtnVO()
    {
    }

    public ButtonVO getButtonVO()
    {
        ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.PasteLine);
        btnVo.setBtnChinaName(btnChinaName);
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UC001-0000015"));
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UC001-0000015"));
        btnVo.setOperateStatus(new int[] { IBillOperate.OP_ADD, IBillOperate.OP_EDIT, IBillOperate.OP_REFADD });
        btnVo.setBusinessStatus(null);
        
        /*
         * ctrlDown,AltDown,shiftDown,Home,End 
         */
        btnVo.setHotKey("V");
    	// PasteLineToTailBtnVO also uses key "V", so the modifier mask is what tells them apart.
    	// Here it is ALT_MASK alone (8); there it is 9, so changing either mask can make the two
    	// collide.
    	btnVo.setModifiers(InputEvent.ALT_MASK);
        btnVo.setDisplayHotKey("(Alt+V)");
        return btnVo;
    }
}
