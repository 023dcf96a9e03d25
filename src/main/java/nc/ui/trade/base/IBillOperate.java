package nc.ui.trade.base;

/**
 * 功能:单据操作权限常量定义
 */
public interface IBillOperate {
	/** 操作类型:可编辑状态 */
	public static  final int OP_EDIT = 0;

	/** 操作类型:增加状态 */
	public static  final int OP_ADD = 1;

	/** 操作类型:不可编辑状态 */
	public static  final int OP_NOTEDIT = 2;

	/** 操作类型:参照增加状态 */
	public static  final int OP_REFADD = 3;

	/** 操作类型:无操作状态 */
	public static  final int OP_INIT = 4;

	/** 操作类型: 不允许增加并且, 操作状态不等不可编辑状态 */
	public static  final int OP_NOADD_NOTEDIT = 5;

	/** 操作类型: 操作状态等于增加, 并且不等于可编辑状态 */
	public static  final int OP_NO_ADDANDEDIT = 6;

	/** 操作类型: 增删修权限 */
	public static  final int OP_ALL = 7;
}
