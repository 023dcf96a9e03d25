/*
 * Supplies tree-menu records and the field names for their ID and display text.
 */
package nc.ui.trade.base;

import nc.vo.pub.SuperVO;

/**
 * 该接口针对节点中有小类节点的进行树的表头设置 控制模板，控制方法有调整树节点名称和ID和拓展增加新功能等
 */
public interface IChildMenuController {
	public String getIDFieldName();
	public SuperVO[] getMenuData();
	public String getShowFieldName(); 
}
