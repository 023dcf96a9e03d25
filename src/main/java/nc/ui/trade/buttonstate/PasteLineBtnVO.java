package nc.ui.trade.buttonstate;

import nc.ui.trade.button.IBillButtonVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.trade.button.ButtonVO;

/**
 * Describes the paste-line button, number 14, a child of the line-operation button.
 */
public class PasteLineBtnVO implements IBillButtonVO
{
    private static final String btnChinaName = "粘贴行";

    public PasteLineBtnVO()
    {
    }

    public ButtonVO getButtonVO()
    {
        ButtonVO btnVo = new ButtonVO();
		btnVo.setBtnNo(14);
        btnVo.setBtnChinaName(btnChinaName);
        btnVo.setBtnName(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UC001-0000015"));
        btnVo.setHintStr(NCLangRes4VoTransl.getNCLangRes().getStrByID("uifactory", "UC001-0000015"));
        // Operate states 1, 0 and 3 follow the parent line-operation button.
        btnVo.setOperateStatus(new int[] { 1, 0, 3 });
        btnVo.setBusinessStatus(null);
        
        /*
         * ctrlDown,AltDown,shiftDown,Home,End 
         */
        btnVo.setHotKey("V");
    	// Mask 8 is Alt alone, which gives Alt+V. Paste-to-tail uses mask 9 so the two do not
    	// clash.
    	btnVo.setModifiers(8);
        btnVo.setDisplayHotKey("(Alt+V)");
        return btnVo;
    }
}
