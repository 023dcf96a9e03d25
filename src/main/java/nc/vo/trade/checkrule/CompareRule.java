package nc.vo.trade.checkrule;

public class CompareRule implements ICompareRule {
    private String m_firstOperator = null;

    private String m_firstOperatorDisp = null;

    private String m_secondOperator = null;

    private String m_secondOperatorDisp = null;

    /**
     * -1 matches none of the ICompareRule OPERATOR_* codes. Every constructor call overwrites it.
     */
    private int m_operator = -1;

    /**
     * 获得第一个待比较的数据字段.
     * 
     * @return java.lang.String 第一个待比较字段
     */
    public String getFirstOperator() {
        return m_firstOperator;
    }

    /**
     * 返回第一比较对象显示名称
     */
    public String getFirstOperatorDisp() {
        return m_firstOperatorDisp;
    }

    /**
     * 获得比较运算符.
     * 
     * @return int 比较运算符
     */
    public int getOperator() {
        return m_operator;
    }

    /**
     * 获得第二个待比较的数据字段.
     * 
     * @return java.lang.String 第二个待比较字段
     */
    public String getSecondOperator() {
        return m_secondOperator;
    }

    /**
     * 返回第二比较对象显示名称
     */
    public String getSecondOperatorDisp() {
        return m_secondOperatorDisp;
    }

    /**
     * 获得待比较字段类型，固定返回-1.
     * 
     * @return int 待比较字段类型
     */
    public int getType() {
    	// Always -1, whatever type value was passed to the constructor, because that argument is
    	// never stored.
    	return -1;
    }

    /**
     * 构造子，输入第一比较对象、比较运算符和第二比较对象参数参考ICompareRule中static常量.
     * 
     * @param operator1Disp java.lang.String 第一个比较对象显示名称
     * @param operator1 java.lang.String 第一个比较对象
     * @param operator int 比较逻辑运算符
     * @param operator2Disp java.lang.String 第二个比较对象显示名称
     * @param operator2 java.lang.String 第二个比较对象
     * @param type int 比较对象类型（未使用）
     */
    public CompareRule(
            String operator1Disp,
            String operator1,
            int operator,
            String operator2Disp,
            String operator2,
            int type) {
        m_firstOperatorDisp = operator1Disp;
        m_firstOperator = operator1;
        // Stored unchecked. Callers are expected to pass an ICompareRule OPERATOR_* code from 0 to
        // 7. Any other value has no name in OPERATOR_NAMES.
        m_operator = operator;
        m_secondOperatorDisp = operator2Disp;
        m_secondOperator = operator2;
    }
}
