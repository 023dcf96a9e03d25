/*
 * Builds the Last navigation button: a new ButtonVO with a localized name and hint, both status
 * lists null, and the named key "END" with the Alt modifier.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class LastBtnVO implements IBillButtonVO
{
    private static final String btnChinaName = "末页";

    public LastBtnVO()
    {
    }

    public ButtonVO getButtonVO()
    {
        ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.Last);
        btnVo.setBtnChinaName(btnChinaName);
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000147"));
		btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000148"));
        btnVo.setOperateStatus(null);
        btnVo.setBusinessStatus(null);
        
        /*
         * ctrlDown,AltDown,shiftDown,Home,End 
         */
        btnVo.setHotKey("END");
        // The display text is plain text set independently of the hot key, so "(Alt+End)" must be
        // kept in step manually.
        btnVo.setDisplayHotKey("(Alt+End)");        
        // ALT_MASK (8) is the same modifier used by FirstBtnVO, PrevBtnVO and NextBtnVO.
        btnVo.setModifiers(InputEvent.ALT_MASK);

        return btnVo;
    }
}
