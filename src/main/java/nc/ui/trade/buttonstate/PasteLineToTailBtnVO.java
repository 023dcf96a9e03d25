/*
 * Builds the paste-line-to-tail button, another child of LineBtnVO. It returns a new ButtonVO
 * whose name and hint come from the "_Bill" resource module instead of "uifactory".
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class PasteLineToTailBtnVO implements IBillButtonVO
{
    private static final String btnChinaName = "粘贴行到表尾";

    public PasteLineToTailBtnVO()
    {
    }

    public ButtonVO getButtonVO()
    {
        ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.PasteLinetoTail);
        btnVo.setBtnChinaName(btnChinaName);
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("_Bill", "UPP_Bill-000011"));
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("_Bill", "UPP_Bill-000011"));
        btnVo.setOperateStatus(new int[] { IBillOperate.OP_ADD, IBillOperate.OP_EDIT, IBillOperate.OP_REFADD });
        btnVo.setBusinessStatus(null);
        
        btnVo.setHotKey("V");
    	// ALT_MASK (8) OR SHIFT_MASK (1) gives 9. That value separates this shortcut from
    	// PasteLineBtnVO, which uses the same key "V" with mask 8.
    	btnVo.setModifiers(InputEvent.ALT_MASK | InputEvent.SHIFT_MASK);
        btnVo.setDisplayHotKey("(Alt+Shift+V)");
        return btnVo;
    }
}
