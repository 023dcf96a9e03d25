/*
 * Builds the file-browse child of FileBtnVO as a new ButtonVO. Its name and hint share the single
 * resource ID "UC001-0000020".
 */
package nc.ui.trade.buttonstate;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class FileReadBtnVO implements IBillButtonVO {
	private static final String btnChinaName = "文件浏览";

	public FileReadBtnVO() {
	}

	public ButtonVO getButtonVO() {
		ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.FileRead);
		btnVo.setBtnChinaName(btnChinaName);
		btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"uifactory", "UC001-0000020"));
		btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"uifactory", "UC001-0000020"));
		// These are the same six operate states as the parent FileBtnVO, while the upload and
		// delete children list only OP_EDIT. Any change to the parent's list has to be copied here
		// by hand.
		btnVo.setOperateStatus(new int[] { IBillOperate.OP_ADD, IBillOperate.OP_EDIT, IBillOperate.OP_INIT, IBillOperate.OP_NO_ADDANDEDIT, IBillOperate.OP_NOADD_NOTEDIT, IBillOperate.OP_NOTEDIT });
		btnVo.setBusinessStatus(null);
		return btnVo;
	}
}
