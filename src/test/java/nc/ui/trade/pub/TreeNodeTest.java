/*
 * Checks that getCloneIncludeChildren copies a whole node tree. The new nodes keep the user
 * object, node id and code, share each VOTreeNode's data object, and are linked to their copied
 * parents, while the source tree keeps its own nodes and links.
 */
package nc.ui.trade.pub;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import example.BillHeadVO;

class TreeNodeTest {

	@Test
	void cloneIncludeChildren() {
		TableTreeNode root = new TableTreeNode("root");
		root.setNodeID("r");
		root.setCode("R");
		VOTreeNode a = new VOTreeNode("a");
		BillHeadVO head = new BillHeadVO();
		a.setData(head);
		TableTreeNode a1 = new TableTreeNode("a1");
		TableTreeNode b = new TableTreeNode("b");
		// The tree built here is root with children a and b, and a with child a1, so the copy is
		// checked to a depth of two.
		root.add(a);
		a.add(a1);
		root.add(b);

		TableTreeNode copy = root.getCloneIncludeChildren();
		assertNotSame(root, copy);
		assertEquals("root", copy.getUserObject());
		assertEquals("r", copy.getNodeID());
		assertEquals("R", copy.getCode());
		assertEquals(2, copy.getChildCount());
		VOTreeNode ca = (VOTreeNode) copy.getChildAt(0);
		assertNotSame(a, ca);
		assertSame(copy, ca.getParent());
		// The data is shared by reference, not copied.
		assertSame(head, ca.getData());
		TableTreeNode ca1 = (TableTreeNode) ca.getChildAt(0);
		assertNotSame(a1, ca1);
		assertEquals("a1", ca1.getUserObject());
		assertSame(ca, ca1.getParent());
		assertEquals("b", ((TableTreeNode) copy.getChildAt(1)).getUserObject());

		// the source keeps its whole subtree
		assertEquals(2, root.getChildCount());
		assertSame(a, root.getChildAt(0));
		assertSame(root, a.getParent());
		assertSame(a1, a.getChildAt(0));
		assertSame(a, a1.getParent());
		assertSame(b, root.getChildAt(1));
		// The copy has its own child list, so adding to it leaves the source with two children.
		copy.add(new TableTreeNode("x"));
		assertEquals(2, root.getChildCount());
	}
}
