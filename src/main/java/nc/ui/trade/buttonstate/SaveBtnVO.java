package nc.ui.trade.buttonstate;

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
		// Button number 0 identifies this button among the others; numbers must stay distinct
		// across button VOs.
		btnVo.setBtnNo(0);
		btnVo.setBtnChinaName(btnChinaName);
		btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UC001-0000001"));
		btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory","UPPuifactory-000161"));
		btnVo.setOperateStatus(new int[] { 1, 0, 3 });
		btnVo.setBusinessStatus(null);
		btnVo.setHotKey("S");
		// Ctrl
		btnVo.setModifiers(2);
		btnVo.setDisplayHotKey("(Ctrl+S)");
		return btnVo;
	}

}
