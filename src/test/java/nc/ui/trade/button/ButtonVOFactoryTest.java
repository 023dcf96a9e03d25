package nc.ui.trade.button;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import nc.ui.pub.ButtonObject;
import nc.vo.trade.button.ButtonVO;

class ButtonVOFactoryTest {

	private final ButtonVOFactory f = ButtonVOFactory.getInstance();

	@Test
	void job() throws Exception {
		List<String> none = List.of("PrintBatch", "PrintList", "ClearAll");
		int built = 0;
		for (Field c : IBillButton.class.getFields()) {
			int n = c.getInt(null);
			ButtonVO vo = f.build(n);
			if (none.contains(c.getName())) {
				assertNull(vo, c.getName());
				continue;
			}
			assertEquals(n, vo.getBtnNo(), c.getName());
			assertNotNull(vo.getBtnChinaName(), c.getName());
			assertNotNull(vo.getBtnName(), c.getName());
			assertNotNull(vo.getHintStr(), c.getName());
			built++;
		}
		assertEquals(48, built);
		assertNull(f.build(42));
		assertNull(f.build(-1));
	}

	private static void check(ButtonVO vo, String china, String name, String hint, int[] op, int[] bs, String key,
			int mod, String display) {
		assertEquals(china, vo.getBtnChinaName());
		assertEquals(name, vo.getBtnName());
		assertEquals(hint, vo.getHintStr());
		assertArrayEquals(op, vo.getOperateStatus());
		assertArrayEquals(bs, vo.getBusinessStatus());
		assertEquals(key, vo.getHotKey());
		assertEquals(mod, vo.getModifiers());
		assertEquals(display, vo.getDisplayHotKey());
	}

	@Test
	void detailsOfSomeButtons() {
		check(f.build(IBillButton.Add), "增加", "UC001-0000002", "UPPuifactory-000133", new int[] { 2, 4 }, null, "N", 2,
				"(Ctrl+N)");
		check(f.build(IBillButton.Query), "查询", "UC001-0000006", "UPPuifactory-000156", new int[] { 2, 4, 5 }, null,
				"F3", 0, "(F3)");
		// Audit is built by ApproveBtnVO (business states 3, 2), not by FreeApproveBtnVO (8, 2)
		ButtonVO audit = f.build(IBillButton.Audit);
		check(audit, "审批", "UC001-0000027", "UPPuifactory-000166", new int[] { 2, 5 }, new int[] { 3, 2 }, "U", 2,
				"(Ctrl+U)");
		assertEquals("APPROVE", audit.getBtnCode());
		ButtonVO unAudit = f.build(IBillButton.CancelAudit);
		check(unAudit, "弃审", "UC001-0000028", "UPPuifactory-000171", new int[] { 2, 5 }, new int[] { 2, 1 }, "U", 8,
				"(Alt+U)");
		assertEquals("UNAPPROVE", unAudit.getBtnCode());
		assertEquals("SAVE", f.build(IBillButton.Commit).getBtnCode());
		// no modifiers set: the default 2 stays
		check(f.build(IBillButton.SelAll), "全选", "UC001-0000041", "UPPuifactory-000162", new int[] { 2, 5 }, null, "A",
				2, "(Ctrl+A)");
		// one language id is both the Chinese name and the name
		check(f.build(IBillButton.ApproveInfo), "UC001-0000108", "UC001-0000108", "UPPuifactory-000186",
				new int[] { 2, 5 }, new int[] { 30 }, null, 2, null);

		ButtonVO line = f.build(IBillButton.Line);
		check(line, "行操作", "UC001-0000011", "UC001-0000011", new int[] { 1, 0, 3 }, null, null, 2, null);
		assertArrayEquals(new int[] { 11, 12, 15, 13, 14, 54 }, line.getChildAry());
		assertArrayEquals(new int[] { 21, 23, 22, 24 }, f.build(IBillButton.Brow).getChildAry());
		assertArrayEquals(new int[] { 18, 19, 17 }, f.build(IBillButton.File).getChildAry());
		for (int child : line.getChildAry())
			assertEquals(child, f.build(child).getBtnNo());
		assertNull(f.build(IBillButton.Add).getChildAry());
		// each call gives a new VO
		assertNotSame(line, f.build(IBillButton.Line));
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
		assertEquals(10, bo.getModifiers());
		assertEquals("(Ctrl+Alt+C)", bo.getDisplayHotkey());
		assertEquals("41", bo.getTag());
		assertSame(vo, bo.getData());
	}
}
