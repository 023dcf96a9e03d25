/*
 * Builds the print button descriptor: a new ButtonVO with the print number, a localized name and
 * hint, the same two non-editing operate states as DirectPrintBtnVO, and a Ctrl+P shortcut.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class PrintBtnVO implements IBillButtonVO
{
    private static final String btnChinaName = "打印";

    public PrintBtnVO()
    {
    }

    public ButtonVO getButtonVO()
    {
        ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.Print);
        btnVo.setBtnChinaName(btnChinaName);
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UC001-0000007"));
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000155"));
        btnVo.setOperateStatus(new int[] { IBillOperate.OP_NOTEDIT, IBillOperate.OP_NOADD_NOTEDIT });
        btnVo.setBusinessStatus(null);

		/*
		 * ctrlDown,AltDown,shiftDown,Home,End 
		 */
		btnVo.setModifiers(InputEvent.CTRL_MASK);
		btnVo.setHotKey("P");
		btnVo.setDisplayHotKey("(Ctrl+P)");
        return btnVo;
    }
}
