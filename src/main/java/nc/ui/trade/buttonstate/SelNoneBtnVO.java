package nc.ui.trade.buttonstate;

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
		btnVo.setBtnNo(36);
		btnVo.setBtnChinaName(btnChinaName);
		btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UC001-0000042"));
		btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UPPuifactory-000163"));
		btnVo.setOperateStatus(new int[] { 2, 5 });
		btnVo.setBusinessStatus(null);
		// Shares hot key "A" with select-all; the Alt mask below is what tells the two apart.
		btnVo.setHotKey("A");
		btnVo.setDisplayHotKey("(Alt+A)");
		// Alt
		btnVo.setModifiers(8);

		return btnVo;
	}

}
