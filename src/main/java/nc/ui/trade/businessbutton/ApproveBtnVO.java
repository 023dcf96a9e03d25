/*
 * Builds a fresh ButtonVO for the approve button on each call. It fills in the button number,
 * action code, labels, allowed states and a Ctrl+U shortcut. Callers get a new object they can
 * change without affecting later calls.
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
public class ApproveBtnVO implements IBillButtonVO {
	
	private final static String btnChinaName = "审批";

	/**
	 * 获取ButtonVO
	 * 
	 * @return 转换后的ButtonVO
	 */
	public ButtonVO getButtonVO() {
			ButtonVO btnVo = new ButtonVO();

			btnVo.setBtnNo(IBillButton.Audit);
			

			btnVo.setBtnChinaName(btnChinaName);
			

			// The action code sent is the literal "APPROVE".
			btnVo.setBtnCode(IPFACTION.APPROVE);//节点动作
			

			btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"common", "UC001-0000027"));
					
			

			btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"uifactory", "UPPuifactory-000166"));
					

			// Lists the IBillOperate states OP_NOTEDIT (2) and OP_NOADD_NOTEDIT (5), neither of
			// which is OP_ADD or OP_EDIT.
			btnVo.setOperateStatus(new int[] {
					IBillOperate.OP_NOTEDIT,
					IBillOperate.OP_NOADD_NOTEDIT });

			// Business status codes 3 and 2; FreeApproveBtnVO lists 8 and 2 instead.
			btnVo.setBusinessStatus(new int[] {

			3, 2 });

			btnVo.setModifiers(InputEvent.CTRL_MASK);

			btnVo.setHotKey("U");

			btnVo.setDisplayHotKey("(Ctrl+U)");

			return btnVo;
			

	}

}
