/*
 * Builds the ButtonVO for the CopyLine button, number 13. It is listed for the OP_ADD, OP_EDIT and
 * OP_REFADD operate states and bound to Alt+C.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class CopyLineBtnVO implements IBillButtonVO{
    private static final String btnChinaName="复制行";

	public CopyLineBtnVO() {
		super();
	}
	/**
	 * 复制行按钮定义
	 */
	
	public  ButtonVO getButtonVO(){
		ButtonVO btnVo=new ButtonVO();
        btnVo.setBtnNo(IBillButton.CopyLine);
        btnVo.setBtnChinaName("复制行");
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UC001-0000014")/*@res "复制行"*/);
        // The hint reuses the name's resource ID, so both show the same text.
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UC001-0000014")/*@res "复制行"*/);
        btnVo.setOperateStatus(new int[]{IBillOperate.OP_ADD,IBillOperate.OP_EDIT,IBillOperate.OP_REFADD});
        btnVo.setBusinessStatus(null);
        btnVo.setHotKey("C");
        // ALT_MASK alone gives mask 8. CopyBtnVO pairs the same letter "C" with mask 10
        // (Ctrl+Alt), so the two shortcuts differ only in the Ctrl bit.
        btnVo.setModifiers(InputEvent.ALT_MASK);
        btnVo.setDisplayHotKey("(Alt+C)");
        return btnVo;
	 }
}
