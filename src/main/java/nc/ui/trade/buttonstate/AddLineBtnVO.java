/*
 * Builds the ButtonVO for the AddLine button, number 11. It is listed for the OP_ADD, OP_EDIT and
 * OP_REFADD operate states and bound to Ctrl+I.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class AddLineBtnVO implements IBillButtonVO{
    public static final String	btnChinaName="增行";

	public AddLineBtnVO() {
		super();
	}
	/**
	 * 增行按钮定义
	 */
	
	public  ButtonVO getButtonVO(){
		ButtonVO btnVo=new ButtonVO();
        btnVo.setBtnNo(IBillButton.AddLine);
        btnVo.setBtnChinaName("增行");
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UC001-0000012")/*@res "增行"*/);
        // The hint uses the same resource ID as the name, so the button text and the hint show
        // identical wording.
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UC001-0000012")/*@res "增行"*/);
        btnVo.setOperateStatus(new int[]{IBillOperate.OP_ADD,IBillOperate.OP_EDIT,IBillOperate.OP_REFADD});
        btnVo.setBusinessStatus(null);
        // The shortcut is "I" with CTRL_MASK (value 2), shown as "(Ctrl+I)". The display string is
        // not derived from the other two values.
        btnVo.setHotKey("I");
        btnVo.setModifiers(InputEvent.CTRL_MASK);
        btnVo.setDisplayHotKey("(Ctrl+I)");
        return btnVo;
	 }
}
