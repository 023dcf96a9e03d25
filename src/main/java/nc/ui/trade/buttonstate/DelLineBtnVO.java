/*
 * Builds the ButtonVO for the DelLine button, number 12. It is listed for the OP_ADD, OP_EDIT and
 * OP_REFADD operate states and bound to Ctrl+D.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class DelLineBtnVO implements IBillButtonVO{
    private static final String btnChinaName="删行";

	public DelLineBtnVO() {
		super();
	}
	/**
	 * 删行按钮定义
	 */
	
	public  ButtonVO getButtonVO(){
		ButtonVO btnVo=new ButtonVO();
         btnVo.setBtnNo(IBillButton.DelLine);
        btnVo.setBtnChinaName("删行");
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UC001-0000013")/*@res "删行"*/);
        // The hint reuses the name's resource ID, so the button text and the hint match.
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UC001-0000013")/*@res "删行"*/);
        btnVo.setOperateStatus(new int[]{IBillOperate.OP_ADD,IBillOperate.OP_EDIT,IBillOperate.OP_REFADD});
        btnVo.setBusinessStatus(null);
        // The shortcut is "D" with CTRL_MASK (value 2), displayed as "(Ctrl+D)". The display text
        // is kept separately from the key and the mask.
        btnVo.setHotKey("D");
        btnVo.setDisplayHotKey("(Ctrl+D)");
        btnVo.setModifiers(InputEvent.CTRL_MASK);
        return btnVo;
	 }
}
