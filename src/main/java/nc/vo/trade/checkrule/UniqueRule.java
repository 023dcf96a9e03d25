/*
 * Holds a hint and field-code array given at construction, and its getters return them exactly as
 * passed.
 */
package nc.vo.trade.checkrule;

public class UniqueRule implements IUniqueRule {
    /**
     * 检查失败时的提示.
     */
    private String m_strHint = null;

    /**
     * VO中的唯一性字段.
     */
    private String[] m_strFields = null;

    /**
     * 获得VO中的字段编码.
     * 
     * @return java.lang.String[] 这些字段的唯一性确定了VO的唯一性
     */
    public String[] getFields() {
        return m_strFields;
    }

    /**
     * 获得检查失败时的提示.
     * 
     * @return java.lang.String 检查失败时的提示
     */
    public String getHint() {
        return m_strHint;
    }

    /**
     * 构造子。
     */
    public UniqueRule(String hint, String[] fields) {
        m_strHint = hint;
        // The caller's array is stored without copying, so later changes to it show through
        // getFields.
        m_strFields = fields;
    }
}
