package nc.ui.trade.buttonstate;

import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

/**
 * Describes the file-management parent button.
 */
public class FileBtnVO implements IBillButtonVO {
	private static final String btnChinaName = "文件管理";

	public FileBtnVO() {
	}

	public ButtonVO getButtonVO() {
		ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(16);
		btnVo.setBtnChinaName(btnChinaName);
		btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"uifactory", "UPPuifactory-000110"));
		// The name and the hint use the same resource ID, so both show the same text.
		btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"uifactory", "UPPuifactory-000110"));
		btnVo.setOperateStatus(new int[] { 1, 0, 4, 6, 5, 2 });
		btnVo.setBusinessStatus(new int[] { 8, 1, 2, 3 });
		// Child numbers 18, 19 and 17 are the upload, browse and delete buttons, in that menu
		// order.
		btnVo.setChildAry(new int[] {18, 19, 17 });
		return btnVo;
	}
}
