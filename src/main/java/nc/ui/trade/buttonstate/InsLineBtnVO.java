package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class InsLineBtnVO implements IBillButtonVO
{
    private static final String btnChinaName = "插入行";

    public InsLineBtnVO()
    {
    }

    public ButtonVO getButtonVO()
    {
        ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.InsLine);
        btnVo.setBtnChinaName(btnChinaName);
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UC001-0000016"));
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UC001-0000016"));
        // These three states match the parent LineBtnVO and the two paste-line descriptors
        // exactly. Each builds its own array, so a change must be mirrored by hand.
        btnVo.setOperateStatus(new int[] { IBillOperate.OP_ADD, IBillOperate.OP_EDIT, IBillOperate.OP_REFADD });
        btnVo.setBusinessStatus(null);

        
        /*
         * ctrlDown,AltDown,shiftDown,Home,End 
         */
        btnVo.setHotKey("I");	
    	// ALT_MASK (8) combines with key "I". The "(Alt+I)" display text on the next line is
    	// written by hand to match.
    	btnVo.setModifiers(InputEvent.ALT_MASK);
        btnVo.setDisplayHotKey("(Alt+I)");

        return btnVo;
    }
}
