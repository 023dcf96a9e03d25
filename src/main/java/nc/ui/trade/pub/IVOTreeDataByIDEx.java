package nc.ui.trade.pub;

/**
 * 树状态VO单据使用的数据接口。
 */
public interface IVOTreeDataByIDEx extends IVOTreeDataByID {

	/**
	 * <br> 得到记录主键所对应的属性名称，从而可以通过ID之间的关系来生成树。<br>
	 * 
	 * @return String 树中单据ID对应的属性名称。
	 */
	public String getExIDFieldName();

	/**
	 * 得到记录主键所对应的父属性名称。<br>
	 *  
	 *  @return String 树中单据父ID对应的属性名称。
	 */
	public String getExParentIDFieldName();

}
