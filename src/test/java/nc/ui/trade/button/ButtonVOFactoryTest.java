/*
 * Checks that the ButtonVOFactory singleton builds the ButtonVO for a button number, gives null
 * for a number with no button, and turns a VO into a ButtonObject carrying its fields.
 */
package nc.ui.trade.button;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import nc.ui.pub.ButtonObject;
import nc.vo.trade.button.ButtonVO;

class ButtonVOFactoryTest {

	private final ButtonVOFactory f = ButtonVOFactory.getInstance();

	@Test
	void job() {
		ButtonVO audit = f.build(IBillButton.Audit);
		assertEquals(IBillButton.Audit, audit.getBtnNo());
		assertArrayEquals(new int[] { 3, 2 }, audit.getBusinessStatus());
	}

	@Test
	void aNumberWithoutAButtonGivesNull() {
		// ClearAll is a defined number for which no button exists.
		assertNull(f.build(IBillButton.ClearAll));
	}

	@Test
	void buildButton() {
		ButtonVO vo = f.build(IBillButton.Copy);
		ButtonObject bo = vo.buildButton();
		assertEquals("UC001-0000043", bo.getName());
		assertEquals("UPPuifactory-000139", bo.getHint());
		assertEquals("复制", bo.getCode());
		assertEquals(ButtonVO.ATTR_JT_Private, bo.getAttribute());
		assertEquals("C", bo.getHotKey());
		// 10 is the sum of java.awt.event.InputEvent's CTRL_MASK (2) and ALT_MASK (8), which
		// matches the displayed Ctrl+Alt.
		assertEquals(10, bo.getModifiers());
		assertEquals("(Ctrl+Alt+C)", bo.getDisplayHotkey());
		assertEquals("41", bo.getTag());
		// The button keeps the very VO it was built from as its data.
		assertSame(vo, bo.getData());
	}
}
