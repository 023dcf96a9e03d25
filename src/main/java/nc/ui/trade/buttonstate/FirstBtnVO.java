/*
 * Builds the First navigation button with null status lists and an Alt+Home shortcut. PrevBtnVO,
 * NextBtnVO and LastBtnVO follow the same pattern with Alt plus PAGE_UP, PAGE_DOWN and END.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class FirstBtnVO implements IBillButtonVO
{
    private static final String btnChinaName = "首页";

    public FirstBtnVO()
    {
    }

    public ButtonVO getButtonVO()
    {
        ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.First);
        btnVo.setBtnChinaName(btnChinaName);
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000145"));
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000146"));
        btnVo.setOperateStatus(null);
        btnVo.setBusinessStatus(null);

        /*
         * ctrlDown,AltDown,shiftDown,Home,End 
         */
        btnVo.setHotKey("HOME");
        // The hot key is the named key "HOME", not a single character. The display text is a
        // separate string and is not derived from the key or the mask.
        btnVo.setDisplayHotKey("(Alt+Home)");
        // ALT_MASK is 8 in InputEvent; it is the modifier shared by all four navigation buttons.
        btnVo.setModifiers(InputEvent.ALT_MASK);
        return btnVo;
    }
}
