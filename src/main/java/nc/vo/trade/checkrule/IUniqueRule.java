package nc.vo.trade.checkrule;

/**
 * 对VO中的字段进行唯一性检查的规则.
 */
public interface IUniqueRule {
/**
 * 获得VO中的字段编码.
 * @return java.lang.String[] 这些字段的唯一性确定了VO的唯一性
 */
public String[] getFields();
/**
 * 获得检查失败时的提示.
 * @return java.lang.String 检查失败时的提示
 */
public String getHint();
}
