/*
 * Contract the factory relies on to get a ButtonVO from each definition class.
 */
package nc.ui.trade.button;

import nc.vo.trade.button.ButtonVO;

public interface IBillButtonVO {
    ButtonVO getButtonVO();
}
