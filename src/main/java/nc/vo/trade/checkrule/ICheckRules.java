package nc.vo.trade.checkrule;

/**
 * 提供BillVO完整性检查的规则.用于取得表头表体中的基本的完整性检查规则：检查字段值
 * 
 */
public interface ICheckRules {
    /**
     * 获得数值字段
     * 
     * @return java.lang.String[] 该VO的表头数值字段
     */
    public String[] getHeadIntegerField();

    /**
     * 获得数值字段
     * 
     * @return java.lang.String[] 该VO的表体数值字段，例items为表体标签
     */
    public String[] getItemIntegerField(String tableCode);

    /**
     * 获得高精度数值字段
     * 
     * @return java.lang.String[] 该VO的表头高精度数值字段
     */
    public String[] getHeadUFDoubleField();

    /**
     * 获得高精度数值字段
     * 
     * @return java.lang.String[] 该VO的表体高精度数值字段
     */
    public String[] getItemUFDoubleField(String tableCode);

    /**
     * 获得表头检查规则
     * 
     * @return nc.vo.trade.checkrule.ICheckRule[] 该VO的表头基本完整性检查规则
     */
    public ICheckRule[] getHeadCheckRules();

    /**
     * 获得表体检查规则
     * 
     * @return nc.vo.trade.checkrule.ICheckRule[] 该VO的表体基本完整性检查规则
     */
    public ICheckRule[] getItemCheckRules(String tableCode);
    
    /**
     * 表头比较检查规则
     * 
     * @return nc.vo.trade.checkrule.ICompareRule[] 该VO的表头比较检查规则
     */
    public ICompareRule[] getHeadCompareRules();

    /**
     * 表体比较检查规则
     * 
     * @return nc.vo.trade.checkrule.ICompareRule[] 该VO的表体比较检查规则
     */
    public ICompareRule[] getItemCompareRules(String tableCode);
}
