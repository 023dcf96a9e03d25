package nc.vo.trade.pub;

/**
 * 提供基础档案业务检查类的名称。
 */
public interface IBDGetCheckClass {

	/**
	 * The full name of an nc.bs.trade.business.IBDBusiCheck implementation.
	 */
	public String getCheckClass();
}
