/*
 * Declares whether each body table may be entirely empty, and supplies an extra whole-VO checker.
 */
package nc.vo.trade.checkrule;

/**
 * 提供表体完全为空的检查规则.用于确定表体中是否可以完全为空
 */
public interface ICheckRules2 {
	/**
	 * 设定表体完全为空的检查规则，设定表体编码可以为空则返回true,否则false.
	 * 
	 * @return boolean
	 */
    public boolean isAllowEmptyBody(String tableCode);
    
    public ISpecialChecker getSpecialChecker();
}
