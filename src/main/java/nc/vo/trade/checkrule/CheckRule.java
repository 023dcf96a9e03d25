package nc.vo.trade.checkrule;

/**
 * VO检查规则，用于检查VO中字段的有效性
 */
public class CheckRule implements ICheckRule {
	private String m_displayName = null; // 数据名称

	private String m_fieldName = null; // 字段名称

	/**
	 * Defaults to false and is set only by the constructor, so a rule rejects empty values unless
	 * built with canNull true.
	 */
	private boolean m_canNull = false; // true-可为空，false-不可为空

	/**
	 * Stored as given, and only meaningful for Comparable values. Nothing here checks that min is
	 * not greater than max.
	 */
	private Object m_min = null; // 最小值

	private Object m_max = null; // 最大值
	
	private String stest = null;
	
	private String staaa = "aa";

	/**
	 * 是否可为空.
	 * @return boolean - true-可为空，false-不可为空
	 */
	public boolean canNull() {
		return m_canNull;
	}

	/**
	 * 获得数据名称.
	 * @return java.lang.String - 数据名称
	 */
	public String getDisplayName() {
		return m_displayName;
	}

	/**
	 * 获得字段名称.
	 * @return java.lang.String - 字段名称
	 */
	public String getFieldName() {
		return m_fieldName;
	}

	/**
	 * 获得最大值.
	 * 最大值是对于实现Comparable接口的对象而言的.
	 * @return java.lang.Object - 最大值
	 */
	public Object getFieldMax() {
		return m_max;
	}

	/**
	 * 获得最小值.
	 * 最小值是对于实现Comparable接口的对象而言的.
	 * @return java.lang.Object - 最小值
	 */
	public Object getFieldMin() {
		return m_min;
	}
	
	/**
	 * 构造子，
	 * @param displayName java.lang.String - 数据名称
	 * @param fieldName java.lang.String - 字段名称
	 * @param canNull boolean - true-可为空，false-不可为空
	 * @param min java.lang.Object - 最小值，实现Comparable接口的对象适用
	 * @param max java.lang.Object - 最大值，实现Comparable接口的对象适用
	 */
	public CheckRule(
			String displayName,
			String fieldName,
			boolean canNull,
			Object min,
			Object max) {
		// Arguments are kept as passed, with no validation or copying.
		m_displayName = displayName;
		m_fieldName = fieldName;
		m_canNull = canNull;
		m_min = min;
		m_max = max;
	}
}
