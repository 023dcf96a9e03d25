/*
 * Builds the file-upload child of FileBtnVO as a new ButtonVO. Its name and hint come from the
 * single resource ID "UC001-0000019".
 */
package nc.ui.trade.buttonstate;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class FileWriteBtnVO implements IBillButtonVO {
	private static final String btnChinaName = "文件上传";

	public FileWriteBtnVO() {
	}

	public ButtonVO getButtonVO() {
		ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.FileWrite);
		btnVo.setBtnChinaName(btnChinaName);
		btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"uifactory", "UC001-0000019"));
		btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"uifactory", "UC001-0000019"));
		// This is the same single OP_EDIT state that FileDelBtnVO uses. It is a fresh array built
		// here, not shared with the parent or sibling descriptors.
		btnVo.setOperateStatus(new int[] { IBillOperate.OP_EDIT });
		btnVo.setBusinessStatus(null);
		return btnVo;
	}
}
