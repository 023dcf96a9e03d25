package nc.ui.trade.pub;

import nc.vo.pub.SuperVO;

/**
 * 树状态VO单据使用的数据接口。
 */
public interface IVOTreeData {

	/**
	 * 得到树上节点所对应的显示名称属性。<br>
	 * 
	 * @return String 需要在树上进行显示的属性的名称。
	 */
	public String getShowFieldName();

	/**
	 * 得到需要刷新到树上的信息 <br>
	 * 
	 * @return SuperVO[] 树中的各个节点的信息。
	 */
	public SuperVO[] getTreeVO();

}
