/*
 * Builds the file-delete child of FileBtnVO as a new ButtonVO. Its name and hint share a single
 * resource ID.
 */
package nc.ui.trade.buttonstate;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class FileDelBtnVO implements IBillButtonVO {
	private static final String btnChinaName = "文件删除";

	public FileDelBtnVO() {
	}

	public ButtonVO getButtonVO() {
		ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.FileDel);
		btnVo.setBtnChinaName(btnChinaName);
		btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"uifactory", "UC001-0000018"));
		btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"uifactory", "UC001-0000018"));
		// Only OP_EDIT is listed, narrower than the parent FileBtnVO's six states. FileWriteBtnVO
		// uses the same single state, and each builds its own array, so a change here is not
		// picked up by the others.
		btnVo.setOperateStatus(new int[] { IBillOperate.OP_EDIT });
		btnVo.setBusinessStatus(null);
		return btnVo;
	}
}
