/*
 * Describes the Return button as a ButtonVO, giving its button number, fixed label, localized name
 * and hint, the operation states it is listed for, and its Alt+Z shortcut; each call builds a
 * fresh object.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class ReturnBtnVO implements IBillButtonVO {
	public ReturnBtnVO() {
		super();
	}

	private static final String btnChinaName = "\u5217\u8868\u663e\u793a";

	public ButtonVO getButtonVO() {
		ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.Return);
		btnVo.setBtnChinaName(btnChinaName);
		btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("common", "UCH022"));
		btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UPPuifactory-000160"));
		// Only the four non-editing operation states are listed, which are the opposite of the
		// Save button's add and edit states.
		btnVo.setOperateStatus(new int[] { IBillOperate.OP_NOTEDIT, IBillOperate.OP_INIT, IBillOperate.OP_NOADD_NOTEDIT, IBillOperate.OP_NO_ADDANDEDIT });
		btnVo.setBusinessStatus(null);
		btnVo.setHotKey("Z");
		// Nothing links the display text to the key letter and mask; changing the shortcut means
		// editing all three lines.
		btnVo.setDisplayHotKey("(Alt+Z)");
		// Alt
		btnVo.setModifiers(InputEvent.ALT_MASK);
		return btnVo;
	}

}
