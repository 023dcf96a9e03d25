/*
 * Supplies uniqueness rules for the header and, per argument, for body tables.
 */
package nc.vo.trade.checkrule;

public interface IUniqueRules {

    public IUniqueRule[] getHeadUniqueRules();

    public IUniqueRule[] getItemUniqueRules(String arg);
}
