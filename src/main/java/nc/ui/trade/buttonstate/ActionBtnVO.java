/*
 * Builds the ButtonVO for the Action button, number 25. Its name and hint come from the uifactory
 * language resources, and it has no shortcut key.
 */
package nc.ui.trade.buttonstate;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class ActionBtnVO implements IBillButtonVO{
    public static final String	btnChinaName="执行";

	public ActionBtnVO() {
		super();
	}
	/**
	 * 执行按钮定义
	 */
	
	public  ButtonVO getButtonVO(){
		ButtonVO btnVo=new ButtonVO();
        btnVo.setBtnNo(IBillButton.Action);
        btnVo.setBtnChinaName("执行");
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UC001-0000026")/*@res "执行"*/);
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UPPuifactory-000131")/*@res "执行"*/);
        // Uses the same operate states (OP_NOTEDIT, OP_NOADD_NOTEDIT) and the same sole business
        // state 30 as AssBtnVO and ApproveInfoBtnVO; changing one does not change the others.
        btnVo.setOperateStatus(new int[]{IBillOperate.OP_NOTEDIT,IBillOperate.OP_NOADD_NOTEDIT});
        btnVo.setBusinessStatus(new int[]{30});
        return btnVo;
	 }
}
