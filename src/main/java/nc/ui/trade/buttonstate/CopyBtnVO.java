/*
 * Builds the ButtonVO for the Copy button, number 41. It is enabled only in OP_NOTEDIT and bound
 * to Ctrl+Alt+C.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class CopyBtnVO implements IBillButtonVO{
    private static final String btnChinaName="复制";

	/**
	 * 功能：复制按钮
	 */
	public CopyBtnVO() {
		super();
	}
	/**
	 * 复制按钮定义
	 */
	
	public  ButtonVO getButtonVO(){
		ButtonVO btnVo=new ButtonVO();
         btnVo.setBtnNo(IBillButton.Copy);
        btnVo.setBtnChinaName("复制");
		btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UC001-0000043")/*@res "复制"*/);
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UPPuifactory-000139")/*@res "复制"*/);
        // A single operate state, the narrowest list among the definitions shown.
        btnVo.setOperateStatus(new int[]{IBillOperate.OP_NOTEDIT});
        btnVo.setBusinessStatus(null);
        //快捷键设置
        btnVo.setHotKey("C");
        // ALT_MASK (8) | CTRL_MASK (2) gives a mask of 10. CopyLineBtnVO uses the same letter "C"
        // with mask 8, so only the masks tell the two shortcuts apart.
        btnVo.setModifiers(InputEvent.ALT_MASK | InputEvent.CTRL_MASK);
        btnVo.setDisplayHotKey("(Ctrl+Alt+C)");

        return btnVo;
	 }
}
