/*
 * Builds the ButtonVO for the Cancel button, number 7. It shares its operate states with the line
 * buttons and is bound to Ctrl+Q.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

/**
 * 定义取消类
 */
public class CancelBtnVO implements IBillButtonVO{
    private static final String btnChinaName="取消";

	public CancelBtnVO() {
		super();
	}
	/**
	 * 取消按钮定义
	 */
	
	public  ButtonVO getButtonVO(){
		ButtonVO btnVo=new ButtonVO();
         btnVo.setBtnNo(IBillButton.Cancel);
        btnVo.setBtnChinaName("取消");
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UC001-0000008")/*@res "取消"*/);
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UPPuifactory-000137")/*@res "取消"*/);
        // Same three operate states as AddLineBtnVO, CopyLineBtnVO and DelLineBtnVO. OP_NOTEDIT is
        // not included, unlike AddBtnVO.
        btnVo.setOperateStatus(new int[]{IBillOperate.OP_ADD,IBillOperate.OP_EDIT,IBillOperate.OP_REFADD});
        btnVo.setBusinessStatus(null);
        // The shortcut is "Q" with CTRL_MASK (value 2). The display text "(Ctrl+Q)" must be kept
        // in step by hand.
        btnVo.setHotKey("Q");
        btnVo.setDisplayHotKey("(Ctrl+Q)");
        btnVo.setModifiers(InputEvent.CTRL_MASK);
        return btnVo;
	 }
}
