package nc.vo.trade.summarize;

/**
 * 合并关键字相同的两个对象。
 */
public interface ICombine {

	/**
	 * Merges the object already held for a key (o1) with a newcomer of the same key (o2).
	 */
	public Object combine(Object o1, Object o2) throws Exception;
}
