/*
 * Builds the ButtonVO for the ApproveInfo button, number 53. It has no shortcut and uses the same
 * operate and business states as ActionBtnVO.
 */
package nc.ui.trade.buttonstate;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class ApproveInfoBtnVO implements IBillButtonVO{
    public static final String	btnChinaName="审批情况";

	public ApproveInfoBtnVO() {
		super();
	}
	/**
	 * 审批情况按钮定义
	 */
	
	public  ButtonVO getButtonVO(){
		ButtonVO btnVo=new ButtonVO();
        btnVo.setBtnNo(IBillButton.ApproveInfo);
        // Unlike the other definitions shown, the Chinese-name field receives this looked-up
        // string instead of a literal, so the Chinese name and the button name are always the same
        // text.
        String btnName=NCLangRes4VoTransl.getNCLangRes().getStrByID("common","UC001-0000108")/*@res "审批意见"*/;
        btnVo.setBtnChinaName(btnName);
        btnVo.setBtnName(btnName);
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UPPuifactory-000186")/*@res "审批意见"*/);
        btnVo.setOperateStatus(new int[]{IBillOperate.OP_NOTEDIT,IBillOperate.OP_NOADD_NOTEDIT});
                // Only business state 30 is listed.
                btnVo.setBusinessStatus(new int[]{30});
         return btnVo;
	 }
}
