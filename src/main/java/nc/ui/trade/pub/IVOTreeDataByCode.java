package nc.ui.trade.pub;

/**
 * 树状态VO单据使用的数据接口。
 */
public interface IVOTreeDataByCode extends IVOTreeData {

	/**
	 * <br> 得到记录主键所对应的编码属性的名称，从而可以通过编码之间的关系来生成树。<br>
	 * 
	 * @return String 其中的值为VO中的编码类型属性的名称。
	 */
	public String getCodeFieldName();

	/**
	 * 得到VO使用的编码规则。<br>
	 *     
	 * @return String 编码类型的规则，
	 */
	public String getCodeRule();

}
