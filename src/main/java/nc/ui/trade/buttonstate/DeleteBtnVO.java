/*
 * Builds the ButtonVO for the Delete button, number 32. It differs from DelBtnVO only in number,
 * labels and hint.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class DeleteBtnVO implements IBillButtonVO{
    private static final String btnChinaName="删除";

	public DeleteBtnVO() {
		super();
	}
	/**
	 * 删除按钮定义
	 */
	
	public  ButtonVO getButtonVO(){
		
		    ButtonVO btnVo=new ButtonVO();
            btnVo.setBtnNo(IBillButton.Delete);
            btnVo.setBtnChinaName("删除");
            btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UC001-0000039")/*@res "删除"*/);
            btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UC001-0000039")/*@res "删除"*/);
            // The operate states and business states 8 and 3 are the same as in DelBtnVO, so both
            // buttons are listed for the same states.
            btnVo.setOperateStatus(new int[]{IBillOperate.OP_NOTEDIT,IBillOperate.OP_NOADD_NOTEDIT});
            btnVo.setBusinessStatus(new int[]{8,3});
            // The "DEL" key with CTRL_MASK and the display "(Ctrl+Del)" match DelBtnVO exactly.
            btnVo.setHotKey("DEL");
            btnVo.setModifiers(InputEvent.CTRL_MASK);
           
            btnVo.setDisplayHotKey("(Ctrl+Del)");
            return btnVo;
	 }
}
