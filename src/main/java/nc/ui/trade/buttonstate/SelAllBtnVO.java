/*
 * Builds the select-all button's ButtonVO with a localized name and hint, the two non-editing
 * states it is listed for, and the A key shortcut.
 */
package nc.ui.trade.buttonstate;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class SelAllBtnVO implements IBillButtonVO {
	public SelAllBtnVO() {
		super();
	}

	private static final String btnChinaName = "\u5168\u9009";

	public ButtonVO getButtonVO() {
		ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.SelAll);
		btnVo.setBtnChinaName(btnChinaName);
		btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UC001-0000041"));
		btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UPPuifactory-000162"));
		// No modifiers are set here, so the default mask, Ctrl, gives the Ctrl+A the label shows.
		btnVo.setOperateStatus(new int[] { IBillOperate.OP_NOTEDIT, IBillOperate.OP_NOADD_NOTEDIT });
		btnVo.setBusinessStatus(null);
		// Select-none uses the same letter A but adds the Alt mask, while this file sets no mask,
		// so the modifier alone tells the two shortcuts apart.
		btnVo.setHotKey("A");
		btnVo.setDisplayHotKey("(Ctrl+A)");
		return btnVo;
	}

}
