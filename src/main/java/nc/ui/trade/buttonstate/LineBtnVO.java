/*
 * Builds the line-operation parent button. It returns a new ButtonVO with one shared resource ID
 * for name and hint, the add, edit and reference-add operate states, no hot key and a list of six
 * child button numbers.
 */
package nc.ui.trade.buttonstate;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class LineBtnVO implements IBillButtonVO
{
    private static final String btnChinaName = "行操作";

    public LineBtnVO()
    {
    }

    public ButtonVO getButtonVO()
    {
        ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.Line);
        btnVo.setBtnChinaName(btnChinaName);
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UC001-0000011"));
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UC001-0000011"));
        btnVo.setOperateStatus(new int[] { IBillOperate.OP_ADD, IBillOperate.OP_EDIT, IBillOperate.OP_REFADD });
        btnVo.setBusinessStatus(null);

        // The children appear in array order. InsLine, PasteLine and PasteLinetoTail have
        // descriptors in InsLineBtnVO, PasteLineBtnVO and PasteLineToTailBtnVO, and each of those
        // repeats this parent's three operate states.
        btnVo.setChildAry(new int[] { 
				IBillButton.AddLine, 
				IBillButton.DelLine,
				IBillButton.InsLine, 
				IBillButton.CopyLine, 
				IBillButton.PasteLine, 
				IBillButton.PasteLinetoTail});
        
        return btnVo;
    }
}
