/*
 * Swing tree node that also carries its own node ID, parent ID and code, and can deep-copy itself
 * with all descendants.
 */
package nc.ui.trade.pub;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * 树状结构中使用的节点对象。
 */
public class TableTreeNode extends DefaultMutableTreeNode {
	
	private static final long serialVersionUID = -6263832337901804304L;
	
	/**
	 * These IDs are plain data set by callers; nothing here checks them against the node's real
	 * parent in the tree.
	 */
	private Object m_nodeID;
	private Object m_parentnodeID;
	private String m_code;

	public TableTreeNode(Object userObject) {
		super(userObject);
	}
	
	/**
	 * 复制本节点及其全部子节点。
	 * 
	 * @return TableTreeNode
	 */
	public TableTreeNode getCloneIncludeChildren() {

		//复制自己
		TableTreeNode targetNode = (TableTreeNode) clone();
		
		//复制Child
		for (int i = 0; i < getChildCount(); i++) {
			//获得子节点
			TableTreeNode sourceNodeChild = (TableTreeNode) getChildAt(i);

			//复制子节点成为目的节点的子节点
			TableTreeNode targetNodeChild = sourceNodeChild.getCloneIncludeChildren();
			// DefaultMutableTreeNode.clone returns a copy with no parent or children that shares
			// the user object and these ID fields, so each child is copied recursively and
			// re-added; a child that is not a TableTreeNode makes the cast throw
			// ClassCastException.
			targetNode.add(targetNodeChild);
		}

		return targetNode;
	}

	public String getCode() {
		return m_code;
	}

	public Object getNodeID() {
		return m_nodeID;
	}

	public Object getParentnodeID() {
		return m_parentnodeID;
	}

	public void setCode(String newCode) {
		m_code = newCode;
	}

	public void setNodeID(Object newNodeID) {
		m_nodeID = newNodeID;
	}

	public void setParentnodeID(Object newParentnodeID) {
		m_parentnodeID = newParentnodeID;
	}

}
