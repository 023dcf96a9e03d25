/*
 * Builds the ButtonVO for the Brow button, number 20. It has no shortcut, but it groups the four
 * record-navigation buttons beneath it as children.
 */
package nc.ui.trade.buttonstate;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class BrowBtnVO implements IBillButtonVO{
    private static final String btnChinaName="浏览";

	public BrowBtnVO() {
		super();
	}
	/**
	 * 浏览按钮定义，子按钮为首张、上张、下张、末张
	 */
	
	public  ButtonVO getButtonVO(){
	    ButtonVO btnVo=new ButtonVO();
        btnVo.setBtnNo(IBillButton.Brow);
        btnVo.setBtnChinaName("浏览");
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UC001-0000021")/*@res "浏览"*/);
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UPPuifactory-000135")/*@res "浏览"*/);
        btnVo.setOperateStatus(new int[]{IBillOperate.OP_NOTEDIT,IBillOperate.OP_NOADD_NOTEDIT});
        btnVo.setBusinessStatus(null);
        // Children are stored in listed order, not numeric order: First 21, Prev 23, Next 22, Last
        // 24. Reordering the array changes the order recorded in the ButtonVO.
        btnVo.setChildAry(new int[]{IBillButton.First,IBillButton.Prev,IBillButton.Next,IBillButton.Last});
        return btnVo;
	 }
}
