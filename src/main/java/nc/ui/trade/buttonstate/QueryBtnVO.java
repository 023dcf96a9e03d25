/*
 * Builds the query button descriptor: a new ButtonVO with three operate states, null business
 * statuses, and the F3 function key with no modifier.
 */
package nc.ui.trade.buttonstate;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class QueryBtnVO implements IBillButtonVO
{
    private static final String btnChinaName = "查询";

    public QueryBtnVO()
    {
    }

    public ButtonVO getButtonVO()
    {
        ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.Query);
        btnVo.setBtnChinaName(btnChinaName);
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UC001-0000006"));
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000156"));
        btnVo.setOperateStatus(new int[] { IBillOperate.OP_NOTEDIT, IBillOperate.OP_INIT, IBillOperate.OP_NOADD_NOTEDIT });
        btnVo.setBusinessStatus(null);

        /*
         * ctrlDown,AltDown,shiftDown,Home,End 
         */
        btnVo.setHotKey("F3");
        btnVo.setDisplayHotKey("(F3)");        
        // A modifiers value of 0 sets no InputEvent mask bits, so the shortcut is F3 alone. The
        // display text "(F3)" states the same thing.
        btnVo.setModifiers(0); 
        return btnVo;
    }
}
