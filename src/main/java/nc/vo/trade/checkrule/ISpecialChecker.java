/*
 * Runs a custom check over an aggregated VO and reports its failure message.
 */
package nc.vo.trade.checkrule;

import nc.vo.pub.AggregatedValueObject;

/**
 * 特殊检查（接口）
 * 金额的汇总检查等
 */
public interface ISpecialChecker {

	public boolean check(AggregatedValueObject vo);
	public String getErrorMessage();
}
