/*
 * Builds the import button descriptor as a new ButtonVO. It carries the import bill number, a
 * localized name and hint, and null status lists.
 */
package nc.ui.trade.buttonstate;

import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class ImportBtnVO implements IBillButtonVO
{
    private static final String btnChinaName = "导入";

    public ImportBtnVO()
    {
    }

    public ButtonVO getButtonVO()
    {
        ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.ImportBill);
        btnVo.setBtnChinaName(btnChinaName);
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000177"));
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000178"));
        btnVo.setOperateStatus(null);
        btnVo.setBusinessStatus(null);
        // No hot key, display text or modifiers are set, unlike ExportBtnVO, which assigns Ctrl+B.
        return btnVo;
    }
}
