/*
 * Builds the descriptor for the direct-print button. Each getButtonVO call returns a new ButtonVO
 * holding the button number, a localized name and hint, two non-editing operate states and the P
 * hot key with its display text.
 */
package nc.ui.trade.buttonstate;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class DirectPrintBtnVO implements IBillButtonVO
{
    private static final String btnChinaName = "直接打印";

    public DirectPrintBtnVO()
    {
    }

    public ButtonVO getButtonVO()
    {
        ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.DirectPrint);
        btnVo.setBtnChinaName(btnChinaName);
        // The name and hint use two separate "uifactory" resource IDs, so they can be translated
        // to different texts.
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000142"));
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000143"));
        btnVo.setOperateStatus(new int[] { IBillOperate.OP_NOTEDIT, IBillOperate.OP_NOADD_NOTEDIT });
        btnVo.setBusinessStatus(null);

		/*
		 * ctrlDown,AltDown,shiftDown,Home,End 
		 */
		btnVo.setHotKey("P");
		btnVo.setDisplayHotKey("(Ctrl+P)");
        return btnVo;
    }
}
