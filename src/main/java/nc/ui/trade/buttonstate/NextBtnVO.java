/*
 * Builds the Next navigation button: a new ButtonVO with a localized name and hint, null status
 * lists, and the named key "PAGE_DOWN" combined with Alt.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class NextBtnVO implements IBillButtonVO
{
    private static final String btnChinaName = "下一页";

    public NextBtnVO()
    {
    }

    public ButtonVO getButtonVO()
    {
        ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.Next);
        btnVo.setBtnChinaName(btnChinaName);
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000149"));
		btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000150"));
        btnVo.setOperateStatus(null);
        btnVo.setBusinessStatus(null);
        
        /*
         * ctrlDown,AltDown,shiftDown,Home,End 
         */
        btnVo.setHotKey("PAGE_DOWN");
        // The display text copies the key name in capitals rather than a friendlier label. It is
        // set separately and does not follow changes to the hot key.
        btnVo.setDisplayHotKey("(Alt+PAGE_DOWN)");
        // ALT_MASK equals 8, matching the other three navigation descriptors.
        btnVo.setModifiers(InputEvent.ALT_MASK);

        return btnVo;
    }
}
