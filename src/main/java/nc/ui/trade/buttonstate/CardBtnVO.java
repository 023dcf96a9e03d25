/*
 * Builds the ButtonVO for the Card button, number 30. It lists the widest set of operate states
 * among the definitions shown and is bound to Alt+Z.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class CardBtnVO implements IBillButtonVO{
    private static final String btnChinaName="卡片显示";

    public CardBtnVO() {
        super();
    }
    /**
     * 卡片显示按钮定义
     */
    
    public  ButtonVO getButtonVO(){
        ButtonVO btnVo=new ButtonVO();
        btnVo.setBtnNo(IBillButton.Card);
        btnVo.setBtnChinaName("卡片显示");
        // The name is looked up under the common module, while the hint is looked up under
        // uifactory.
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("common","UCH021")/*@res "展开"*/);
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UPPuifactory-000138")/*@res "展开"*/);
        // Card lists six operate states, {1,0,4,6,5,2}.
        btnVo.setOperateStatus(new int[]{IBillOperate.OP_ADD,IBillOperate.OP_EDIT,IBillOperate.OP_INIT,IBillOperate.OP_NO_ADDANDEDIT,IBillOperate.OP_NOADD_NOTEDIT,IBillOperate.OP_NOTEDIT});
        // Passes null for the business status instead of an array, as most of the definitions
        // without a state restriction do.
        btnVo.setBusinessStatus(null);
        // An Alt-based shortcut; here it gives Alt+Z.
        btnVo.setModifiers(InputEvent.ALT_MASK);
        btnVo.setHotKey("Z");
        btnVo.setDisplayHotKey("(Alt+Z)");
        return btnVo;
     }
}
