/*
 * Builds the ButtonVO for the Busitype button, number 2. It has a localized name and hint, no
 * shortcut, and a null business status.
 */
package nc.ui.trade.buttonstate;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class BusiTypeBtnVO implements IBillButtonVO{
    private static final String btnChinaName="业务类型";

	public BusiTypeBtnVO() {
		super();
	}
	/**
	 * 业务类型按钮定义
	 */
	
	public  ButtonVO getButtonVO(){
	    // Busitype has three operate states, {2,4,5}.
	    ButtonVO btnVo=new ButtonVO();
        btnVo.setBtnNo(IBillButton.Busitype);
        btnVo.setBtnChinaName("业务类型");
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UC001-0000003")/*@res "业务类型"*/);
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UPPuifactory-000136")/*@res "业务类型"*/);
        // OP_INIT also appears in AddBtnVO and CardBtnVO. The pairing of OP_NOTEDIT with
        // OP_NOADD_NOTEDIT matches ActionBtnVO.
        btnVo.setOperateStatus(new int[]{IBillOperate.OP_NOTEDIT,IBillOperate.OP_INIT,IBillOperate.OP_NOADD_NOTEDIT});
        btnVo.setBusinessStatus(null);
        return btnVo;
	 }
}
