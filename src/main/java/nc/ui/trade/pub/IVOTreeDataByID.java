package nc.ui.trade.pub;

/**
 * 树状态VO单据使用的数据接口。
 */
public interface IVOTreeDataByID extends IVOTreeData  {
	
	/**
	 * 得到记录主键所对应的属性名称。<br> 
	 * 
	 * @return String 树中单据ID对应的属性名称。
	 */
	public String getIDFieldName();

	/**
	 * 得到父节点主键所对应的属性名称。<br>
	 * 
	 * @return String 树中节点的父对应的属性名称。
	 */
	public String getParentIDFieldName();

}
