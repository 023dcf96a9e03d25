/*
 * Builds a new ButtonVO for the UnCX button on every call, linking IBillButton.UnCX to the action
 * code "UNCX" with a localized name and hint.
 */
package nc.ui.trade.businessbutton;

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
public class UnCxBtnVO implements IBillButtonVO {
	
	private final static String btnChinaName = "反冲销";

	/**
	 * 获取ButtonVO
	 * 
	 * @return 转换后的ButtonVO
	 */
	public ButtonVO getButtonVO() {
			ButtonVO btnVo = new ButtonVO();

			btnVo.setBtnNo(IBillButton.UnCX);

			btnVo.setBtnCode(IPFACTION.UNCX);//节点动作
					

			btnVo.setBtnChinaName(btnChinaName);
			

			btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"common", "UC001-0000035"));
					

			btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"uifactory", "UPPuifactory-000172"));
					

			// Lists operate states OP_NOTEDIT (2) and OP_NOADD_NOTEDIT (5), as the CX button does.
			btnVo.setOperateStatus(new int[] {
					IBillOperate.OP_NOTEDIT,
					IBillOperate.OP_NOADD_NOTEDIT });

			// Business status 5 here, where CX lists 1; no hot key or modifiers are set.
			btnVo.setBusinessStatus(new int[] {5});

			return btnVo;
			

	}

}
