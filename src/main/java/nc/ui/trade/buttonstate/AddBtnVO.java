/*
 * Builds the ButtonVO for the Add button, number 1. It is enabled in the OP_NOTEDIT and OP_INIT
 * operate states and bound to Ctrl+N.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class AddBtnVO implements IBillButtonVO{
    public static final String btnChinaName="增加";

	public AddBtnVO() {
		super();
	}
	/**
	 * 增加按钮定义
	 */
	public  ButtonVO getButtonVO(){
		ButtonVO btnVo=new ButtonVO();
        btnVo.setBtnNo(IBillButton.Add);
        btnVo.setBtnChinaName("增加");
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("common","UC001-0000002")/*@res "增加"*/);
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UPPuifactory-000133")/*@res "增加"*/);
        btnVo.setOperateStatus(new int[]{IBillOperate.OP_NOTEDIT,IBillOperate.OP_INIT});
        btnVo.setBusinessStatus(null);
        // The key letter, the modifier mask and the display text are three separate values.
        // Changing the shortcut means updating all three together: "N", CTRL_MASK (value 2) and
        // "(Ctrl+N)".
        btnVo.setHotKey("N");
        btnVo.setDisplayHotKey("(Ctrl+N)");
        btnVo.setModifiers(InputEvent.CTRL_MASK);
        return btnVo;
	 }
}
