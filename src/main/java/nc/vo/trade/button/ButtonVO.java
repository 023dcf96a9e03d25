package nc.vo.trade.button;

import java.awt.event.InputEvent;

import nc.ui.pub.ButtonObject;
import nc.vo.pub.ValidationException;
import nc.vo.pub.ValueObject;

/**
 * 按钮ValueObject
 * 
 * <p>
 * 单据按钮和风格定义VO
 */
public class ButtonVO extends ValueObject {
	public final static int ATTR_JT_Private = 0;

	public final static int ATTR_JTANDCORP = 1;

	private int intBtnNo = 0;

	private String BtnName = null;

	private int[] opStatus = null;

	private int[] businessStatus;

	private String HintStr;

	private String BtnCode;

	/**
	 * Holds the button numbers of the submenu entries. buildButton does not create those entries.
	 */
	private int[] childAry = null;

	private int[] extendStatus;

	private String hotKey = null;

	private String DisplayHotKey;

	/**
	 * Default Ctrl (2) unless set; buildButton passes it to the ButtonObject unchanged.
	 */
	private int modifiers = InputEvent.CTRL_MASK;

	/**
	 * Defaults to 1, which is ATTR_JTANDCORP.
	 */
	private int btnAttribute = ATTR_JTANDCORP;

	private String btnChinaName = null;

	/**
	 * 获取按钮属性
	 * 
	 * @return int 此按钮的属性
	 */
	public int getBtnAttribute() {
		return btnAttribute;
	}

	/**
	 * 获取按钮代码 此按钮的多语代码
	 * 
	 * @return java.lang.String
	 */
	public String getBtnCode() {
		return BtnCode;
	}

	/**
	 * 获取按钮名字 此按钮的多语名字
	 * 
	 * @return java.lang.String
	 */
	public String getBtnName() {
		return BtnName;
	}

	/**
	 * 获取按钮的中文名
	 * 
	 * @return java.lang.String
	 */
	public String getBtnChinaName() {
		return btnChinaName;
	}

	/**
	 * 获取按钮序号 此按钮的序号
	 * 
	 * @return int
	 */
	public int getBtnNo() {
		return intBtnNo;
	}

	/**
	 * 获取业务状态数组 此按钮可供选择的业务状态数组
	 * 
	 * @return int[]
	 */
	public int[] getBusinessStatus() {
		return businessStatus;
	}

	/**
	 * 获取子菜单数组 子菜单所对应的序号数组
	 * 
	 * @return int[]
	 */
	public int[] getChildAry() {
		return childAry;
	}

	/**
	 * 获取按钮快捷键的显示 此按钮的快捷键的显示
	 * 
	 * @return java.lang.String
	 */
	public String getDisplayHotKey() {
		return DisplayHotKey;
	}

	public String getEntityName() {
		return null;
	}

	/**
	 * 获取功能扩展标志 此按钮的功能扩展标志
	 * 
	 * @return int[]
	 */
	public int[] getExtendStatus() {
		return extendStatus;
	}

	/**
	 * 获取按钮注释 此按钮的注释
	 * 
	 * @return java.lang.String
	 */
	public String getHintStr() {
		return HintStr;
	}

	/**
	 * 获取按钮快捷键 此按钮的快捷键
	 * 
	 * @return java.lang.String
	 */
	public String getHotKey() {
		return hotKey;
	}

	/**
	 * 获取快捷键组合键标志 此按钮快捷键的组合键设置
	 * 
	 * @return int
	 */
	public int getModifiers() {
		return modifiers;
	}

	/**
	 * 返回操作状态数组 此按钮可供选择的操作状态数组
	 * 
	 * @return int[]
	 */
	public int[] getOperateStatus() {
		return opStatus;
	}

	/**
	 * 修改按钮属性
	 * 
	 * @param newAttribute
	 *            int
	 */
	public void setBtnAttribute(int newAttribute) {
		btnAttribute = newAttribute;
	}

	/**
	 * 修改按钮代码
	 * 
	 * @param newBtnCode
	 *            此按钮新的代码
	 */
	public void setBtnCode(java.lang.String newBtnCode) {
		BtnCode = newBtnCode;
	}

	/**
	 * 修改按钮名称 此按钮的新名称
	 * 
	 * @param newBtnName
	 *            java.lang.String
	 */
	public void setBtnName(java.lang.String newBtnName) {
		BtnName = newBtnName;
	}

	/**
	 * 修改按钮的中文名称
	 * 
	 * @param newBtnChinaName
	 *            java.lang.String
	 */
	public void setBtnChinaName(java.lang.String newBtnChinaName) {
		btnChinaName = newBtnChinaName;
	}

	/**
	 * 修改按钮序号 需要修改的序号
	 * 
	 * @param newBtnNo
	 *            int
	 */
	public void setBtnNo(int newBtnNo) {
		intBtnNo = newBtnNo;
	}

	/**
	 * 修改业务状态数组 新的业务状态数组
	 * 
	 * @param newStatus
	 *            int[]
	 */
	public void setBusinessStatus(int[] newStatus) {
		businessStatus = newStatus;
	}

	/**
	 * 修改子菜单数组 子菜单所对应的序号数组
	 * 
	 * @param newAry
	 *            int[]
	 */
	public void setChildAry(int[] newAry) {
		childAry = newAry;
	}

	/**
	 * 修改按钮快捷键显示 此按钮快捷键显示的字符串
	 * 
	 * @param newDisplayHotKey
	 *            java.lang.String
	 */
	public void setDisplayHotKey(java.lang.String newDisplayHotKey) {
		DisplayHotKey = newDisplayHotKey;
	}

	/**
	 * 修改功能扩展标志 新的功能扩展标志
	 * 
	 * @param newStatus
	 *            int[]
	 */
	public void setExtendStatus(int[] newStatus) {
		extendStatus = newStatus;
	}

	/**
	 * 修改按钮注释 此按钮新的注释
	 * 
	 * @param newHintStr
	 *            java.lang.String
	 */
	public void setHintStr(java.lang.String newHintStr) {
		HintStr = newHintStr;
	}

	/**
	 * 修改按钮快捷键 此按钮快捷键的字符串
	 * 
	 * @param newHotKey
	 *            java.lang.String
	 */
	public void setHotKey(java.lang.String newHotKey) {
		hotKey = newHotKey;
	}

	/**
	 * 修改快捷键组合键标志 此按钮快捷键的新组合键标志
	 * 
	 * @param newModifiers
	 *            int
	 */
	public void setModifiers(int newModifiers) {
		modifiers = newModifiers;
	}

	/**
	 * 修改操作状态数组 此按钮新的操作状态数组
	 * 
	 * @param newStatus
	 *            int[]
	 */
	public void setOperateStatus(int[] newStatus) {
		opStatus = newStatus;
	}

	public void validate() throws ValidationException {
	}

	/**
	 * 根据本身各属性设置，构建一个按钮对象
	 */
	public ButtonObject buildButton() {
		// The third argument is always ATTR_JT_Private, whatever btnAttribute holds. BtnCode, the
		// status arrays and childAry are not passed to the ButtonObject.
		ButtonObject bo = new ButtonObject(getBtnName(), getHintStr(), ATTR_JT_Private, getBtnChinaName());

		bo.setHotKey(getHotKey());
		bo
				.setModifiers(getModifiers());
		bo.setDisplayHotkey(getDisplayHotKey());
		// The tag is the button number as a decimal string, e.g. 12 becomes "12". It is "0" when
		// no number was set.
		bo.setTag("" + getBtnNo());
		// The VO itself is attached, so code holding the ButtonObject can get back to all of its
		// settings.
		bo.setData(this);

		return bo;
	}
}
