package nc.bs.trade.compub;

/**单据的基本信息
 */
public interface IHYBillInfo {

	/**得到下游单据的类型的数组，可以允许变化
	 * @return String[] 交易类型的数组*/
	 String[]  getDownBillType();
	
	/**得到校验字段名称
	 * @param billtype 单据类型
	 * @return String[] 数量（原币、辅币、本币等）字段名*/
	 String[]  getCheckValueFields(String billtype); 
	
	/**得到数量字段名称
	 * @param billtype 单据类型
	 * @return String[] 数量（原币、辅币、本币等）字段名*/
	 String[]  getModifyNumFields(String billtype); 
	
	/**得到修改标志字段名称
	 * @param billtype 单据类型
	 * @return String[] 数量（原币、辅币、本币等）字段名*/
	 String[]  getModifyFlagFields(String billtype);
	
	/**得到获取更新目标值的字段
	 * @return Sting[] 要获取的字段*/
	 String[]  getNewValueFields();

	/**
	 * 取得单据的VO类型
	 * 
	 * @param billtype
	 *            单据类型
	 * @return Class 该类型单据的VO类型
	 */
	 Class getVOClass(String billtype);

}
