/*
 * Builds the Save button's ButtonVO with a fixed label, localized name and hint, the add, edit and
 * reference-add states it is listed for, and a Ctrl+S shortcut.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class SaveBtnVO implements IBillButtonVO {
	public SaveBtnVO() {
		super();
	}

	private static final String btnChinaName = "\u4fdd\u5b58";

	public ButtonVO getButtonVO() {
		ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.Save);
		btnVo.setBtnChinaName(btnChinaName);
		btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UC001-0000001"));
		btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UPPuifactory-000161"));
		// These are the editing states, so Save is listed exactly where Return and the select
		// buttons are not.
		btnVo.setOperateStatus(new int[] { IBillOperate.OP_ADD, IBillOperate.OP_EDIT, IBillOperate.OP_REFADD });
		btnVo.setBusinessStatus(null);
		btnVo.setHotKey("S");
		// Ctrl
		btnVo.setModifiers(InputEvent.CTRL_MASK);
		// This label is not derived from the key and mask above; keep all three in step by hand.
		btnVo.setDisplayHotKey("(Ctrl+S)");
		return btnVo;
	}

}
