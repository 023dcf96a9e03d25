package nc.vo.trade.checkrule;

/**
 * VO检查规则接口
 */
public interface ICheckRule {
/**
 * 是否可为空.
 * @return boolean - true-可为空，false-不可为空
 */
public boolean canNull();
/**
 * 获得数据名称.
 * @return java.lang.String - 数据名称
 */
public String getDisplayName();
/**
 * 获得字段名称.
 * @return java.lang.String - 字段名称
 */
public String getFieldName();
/**
 * 获得最大值.
 * 最大值是对于实现Comparable接口的对象而言的.
 * @return java.lang.Object - 最大值
 */
public Object getFieldMax();
/**
 * 获得最小值.
 * 最小值是对于实现Comparable接口的对象而言的.
 * @return java.lang.Object - 最小值
 */
public Object getFieldMin();
}
