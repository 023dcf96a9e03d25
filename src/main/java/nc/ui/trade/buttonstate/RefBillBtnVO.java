/*
 * Builds the reference-bill button descriptor as a new ButtonVO. It carries a localized name and
 * hint, null business statuses and no shortcut.
 */
package nc.ui.trade.buttonstate;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class RefBillBtnVO implements IBillButtonVO
{
    private static final String btnChinaName = "参照";

    public RefBillBtnVO()
    {
    }

    public ButtonVO getButtonVO()
    {
        ButtonVO btnVo = new ButtonVO();
        
		btnVo.setBtnNo(IBillButton.Refbill);
        btnVo.setBtnChinaName(btnChinaName);
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000157"));
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UPPuifactory-000158"));
        // These are the same three operate states as QueryBtnVO and NodeKeyBtnVO, with OP_INIT
        // listed first. The array order differs between the three descriptors.
        btnVo.setOperateStatus(new int[] { IBillOperate.OP_INIT, IBillOperate.OP_NOTEDIT, IBillOperate.OP_NOADD_NOTEDIT });
        btnVo.setBusinessStatus(null);

        return btnVo;
    }
}
