/*
 * IBDBusiCheck whose two callbacks return at once, so it can fill any slot needing one without
 * effect.
 */
package nc.bs.trade.business;

public class NullBDBusiCheck implements nc.bs.trade.business.IBDBusiCheck {
public void check(int intBdAction,nc.vo.pub.AggregatedValueObject vo, Object userObj)
	throws Exception {
}

public void dealAfter(int intBdAction,nc.vo.pub.AggregatedValueObject vo, Object userObj)
	throws Exception {
}
}
