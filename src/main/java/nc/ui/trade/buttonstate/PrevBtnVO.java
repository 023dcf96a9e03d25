/*
 * Builds the Prev navigation button: a new ButtonVO with a localized name and hint, null status
 * lists, and the named key "PAGE_UP" with the Alt modifier.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class PrevBtnVO implements IBillButtonVO
{
    private static final String btnChinaName = "上一页";

    public PrevBtnVO()
    {
    }

    public ButtonVO getButtonVO()
    {
        ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.Prev);
        btnVo.setBtnChinaName(btnChinaName);
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000153"));
		btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000154"));
        btnVo.setOperateStatus(null);
        btnVo.setBusinessStatus(null);
        
        /*
         * ctrlDown,AltDown,shiftDown,Home,End 
         */
        btnVo.setHotKey("PAGE_UP");
        // The display string repeats the raw key name "PAGE_UP". It is stored separately from the
        // hot key and must be edited alongside it.
        btnVo.setDisplayHotKey("(Alt+PAGE_UP)");
        // ALT_MASK (8) matches FirstBtnVO, NextBtnVO and LastBtnVO.
        btnVo.setModifiers(InputEvent.ALT_MASK);
        
        return btnVo;
    }
}
