package nc.ui.trade.businessaction;

/**
 * 常用动作的定义,如果动作在某个单据类型单据内已经定义好VO,就不用再定义了 
 */
public interface IPFACTION {
	/**
	 * The names do not match the values: SAVE holds "WRITE" and COMMIT holds "SAVE". Compare
	 * against these constants, never against literals chosen from the names.
	 */
	public String SAVE="WRITE";//保存
	public String APPROVE="APPROVE";//审批
	public String COMMIT="SAVE";//提交
	public String DELETE="DELETE";//删除
	public String EDIT="EDIT";//编辑
	public String UNAPPROVE="UNAPPROVE";//弃审
	public String FREEZE="FREEZE";//冻结
	public String UNFREEZE="UNFREEZE";//解冻
	public String END="END";//终止
	public String UNEND="UNEND";//解终止
	public String CX="CX";//冲销
	public String UNCX="UNCX";//反冲销

}
