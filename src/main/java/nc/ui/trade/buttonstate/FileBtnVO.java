/*
 * Builds the file-management parent button. Each call returns a new ButtonVO listing six operate
 * states, four business status codes and three child button numbers. Those children get their own
 * descriptors from FileWriteBtnVO, FileReadBtnVO and FileDelBtnVO.
 */
package nc.ui.trade.buttonstate;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

public class FileBtnVO implements IBillButtonVO {
	private static final String btnChinaName = "文件管理";

	public FileBtnVO() {
	}

	public ButtonVO getButtonVO() {
		ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(IBillButton.File);
		btnVo.setBtnChinaName(btnChinaName);
		btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"uifactory", "UPPuifactory-000110"));
		// The hint reuses the name's resource ID, so both resolve to the same text.
		btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID(
				"uifactory", "UPPuifactory-000110"));
		btnVo.setOperateStatus(new int[] { IBillOperate.OP_ADD, IBillOperate.OP_EDIT, IBillOperate.OP_INIT, IBillOperate.OP_NO_ADDANDEDIT, IBillOperate.OP_NOADD_NOTEDIT, IBillOperate.OP_NOTEDIT });
		btnVo.setBusinessStatus(new int[] { 8, 1, 2, 3 });
		// Of these children, only FileRead lists this full set of six operate states; FileWrite
		// and FileDel list only OP_EDIT.
		btnVo.setChildAry(new int[] {IBillButton.FileWrite, IBillButton.FileRead, IBillButton.FileDel });
		return btnVo;
	}
}
