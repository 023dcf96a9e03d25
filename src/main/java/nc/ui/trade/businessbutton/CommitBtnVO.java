/*
 * Builds a new ButtonVO for the commit button on each call. It combines a fixed action code, a
 * localized name and hint, the permitted states and a Ctrl+Alt+C shortcut.
 */
package nc.ui.trade.businessbutton;

import java.awt.event.InputEvent;

import nc.ui.trade.base.IBillOperate;
import nc.ui.trade.businessaction.IPFACTION;
import nc.ui.trade.button.IBillButton;
import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

/**
 * 根据BusinessButton客户端配置文件的配置信息类，对应上
 * 客户端配置文件的一条记录，可获取转换后的ButtonVO
 */
public class CommitBtnVO implements IBillButtonVO {
	
	private static final String btnChinaName = "提交";

	/**
	 * 获取ButtonVO
	 * 
	 * @return 转换后的ButtonVO
	 */
	public ButtonVO getButtonVO() {
			ButtonVO btnVo = new ButtonVO();

			// IPFACTION.COMMIT holds "SAVE" while the save action holds "WRITE", so this button
			// sends "SAVE".
			btnVo.setBtnCode(IPFACTION.COMMIT);//节点动作
			

			btnVo.setBtnNo(IBillButton.Commit);
			

			btnVo.setBtnChinaName(btnChinaName);
			

			btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"common", "UC001-0000029"));
					

			btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"uifactory", "UPPuifactory-000167"));
					

			btnVo.setOperateStatus(new int[] {
					IBillOperate.OP_NOTEDIT,
					IBillOperate.OP_NOADD_NOTEDIT });

			btnVo.setBusinessStatus(new int[] {

			8 });

			// The mask combines the ALT and CTRL flags so the shortcut matches the (Ctrl+Alt+C)
			// label set below.
			btnVo.setModifiers(InputEvent.ALT_MASK | InputEvent.CTRL_MASK);

			btnVo.setHotKey("C");

			btnVo.setDisplayHotKey("(Ctrl+Alt+C)");

			return btnVo;
			

	}

}
