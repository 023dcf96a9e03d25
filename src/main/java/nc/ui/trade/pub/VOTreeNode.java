package nc.ui.trade.pub;

import nc.vo.pub.CircularlyAccessibleValueObject;

/**
 * 树状结构中使用的节点对象。
 */
public class VOTreeNode extends TableTreeNode {

	private static final long serialVersionUID = -225997152473203833L;
	
	// VO数据。
	private CircularlyAccessibleValueObject vo;

	public VOTreeNode(Object userObject) {
		super(userObject);
	}

	public CircularlyAccessibleValueObject getData() {
		return vo;
	}
	/**
	 * 按照字段名称得到VO中具体数据值。 
	 *
	 * @param colName
	 *            String 字段名称
	 * 
	 * @return Object VO中具体数据值
	 */
	public Object getValueAt(String colName) {
		// With no VO bound, every column reads as null instead of throwing.
		if (vo == null) {
			return null;
		}
		return vo.getAttributeValue(colName);
	}

	public void setData(CircularlyAccessibleValueObject newVo) {
		vo = newVo;
	}

	/**
	 *  按照字段名称设置VO中具体数据值。 
	 *
	 *  @param value 需要设置的VO中具体数据值
	 * 
	 *  @param colName
	 *            String 字段名称
	 */
	public void setValueAt(Object value, String colName) {
		// Writes are silently dropped while no VO is bound.
		if (vo != null)
			vo.setAttributeValue(colName, value);
	}
}
