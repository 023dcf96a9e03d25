/*
 * Declares two callbacks, check and dealAfter, each given an action code, an aggregated bill and a
 * caller-supplied object.
 */
package nc.bs.trade.business;

public interface IBDBusiCheck {
void check(int intBdAction,nc.vo.pub.AggregatedValueObject vo, Object userObj)
	throws Exception;
void dealAfter(int intBdAction,nc.vo.pub.AggregatedValueObject vo, Object userObj)
	throws Exception;
}
