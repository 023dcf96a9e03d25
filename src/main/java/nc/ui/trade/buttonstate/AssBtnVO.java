/*
 * Builds the ButtonVO for the Ass button, number 29. The button has a localized name and hint and
 * no shortcut key.
 */
package nc.ui.trade.buttonstate;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class AssBtnVO implements IBillButtonVO{
    private static final String btnChinaName="辅助";

	public AssBtnVO() {
		super();
	}
	/**
	 * 辅助按钮定义
	 */
	
	public  ButtonVO getButtonVO(){
		ButtonVO btnVo=new ButtonVO();
         btnVo.setBtnNo(IBillButton.Ass);
        btnVo.setBtnChinaName("辅助");
		btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UC001-0000036")/*@res "辅助"*/);
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UPPuifactory-000134")/*@res "辅助"*/);
        // Same operate states and the same single business state 30 as ActionBtnVO and
        // ApproveInfoBtnVO.
        btnVo.setOperateStatus(new int[]{IBillOperate.OP_NOTEDIT,IBillOperate.OP_NOADD_NOTEDIT});
        btnVo.setBusinessStatus(new int[]{30});
        return btnVo;
	 }
}
