/*
 * Builds the select-none button's ButtonVO for the same two non-editing states as select-all,
 * bound to Alt+A.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class SelNoneBtnVO implements IBillButtonVO {
	public SelNoneBtnVO() {
		super();
	}

	private static final String btnChinaName = "\u5168\u6d88";

	public ButtonVO getButtonVO() {
		ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.SelNone);
		btnVo.setBtnChinaName(btnChinaName);
		btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UC001-0000042"));
		btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UPPuifactory-000163"));
		// The state list matches select-all exactly, so the two buttons are always listed
		// together.
		btnVo.setOperateStatus(new int[] { IBillOperate.OP_NOTEDIT, IBillOperate.OP_NOADD_NOTEDIT });
		btnVo.setBusinessStatus(null);
		btnVo.setHotKey("A");
		btnVo.setDisplayHotKey("(Alt+A)");
		// Alt
		btnVo.setModifiers(InputEvent.ALT_MASK);

		return btnVo;
	}

}
