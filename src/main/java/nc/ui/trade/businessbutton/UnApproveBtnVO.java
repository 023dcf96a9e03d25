/*
 * Builds a new ButtonVO for the unapprove button on each call. It uses action code "UNAPPROVE",
 * button number CancelAudit, localized labels, the allowed states and an Alt+U shortcut.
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
public class UnApproveBtnVO implements IBillButtonVO {
	
	private static final String btnChinaName = "弃审";

	/**
	 * 获取ButtonVO
	 * 
	 * @return 转换后的ButtonVO
	 */
	public ButtonVO getButtonVO() {
			ButtonVO btnVo = new ButtonVO();

			btnVo.setBtnCode(IPFACTION.UNAPPROVE);//节点动作
					

			btnVo.setBtnNo(IBillButton.CancelAudit);

			btnVo.setBtnChinaName(btnChinaName);
			

			btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"common", "UC001-0000028"));
					

			btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"uifactory", "UPPuifactory-000171"));
					

			btnVo.setOperateStatus(new int[] {
					IBillOperate.OP_NOTEDIT,
					IBillOperate.OP_NOADD_NOTEDIT });

			// Lists business status codes 2 and 1; code 2 also appears in both approve buttons.
			btnVo.setBusinessStatus(new int[] {
					2,
					1 });

			// Uses ALT_MASK alone, so its U shortcut differs from approve's Ctrl+U; the display
			// text set below must match it.
			btnVo.setModifiers(InputEvent.ALT_MASK);

			btnVo.setHotKey("U");

			btnVo.setDisplayHotKey("(Alt+U)");

		return btnVo;

	}

}
