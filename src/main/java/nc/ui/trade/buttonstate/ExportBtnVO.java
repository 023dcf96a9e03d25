/*
 * Builds the export button descriptor, returning a new ButtonVO per call. It holds the export bill
 * number, a localized name and hint, null operate and business status lists, and a Ctrl+B
 * shortcut.
 */
package nc.ui.trade.buttonstate;

import java.awt.event.InputEvent;

import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class ExportBtnVO implements IBillButtonVO {

	private static final String btnChinaName = "导出";

	public ExportBtnVO() {
	}

	public ButtonVO getButtonVO() {
		ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.ExportBill);
		btnVo.setBtnChinaName(btnChinaName);
		btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"uifactory", "UPPuifactory-000175"));
		btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"uifactory", "UPPuifactory-000176"));
		// Both status lists are null here, whereas the edit and print descriptors name specific
		// operate states.
		btnVo.setOperateStatus(null);
		btnVo.setBusinessStatus(null);
		btnVo.setHotKey("B");
		btnVo.setDisplayHotKey("(Ctrl+B)");
		btnVo.setModifiers(InputEvent.CTRL_MASK);
		return btnVo;
	}
}
