package nc.vo.trade.checkrule;

import nc.vo.ml.NCLangRes4VoTransl;

/**
 * 对Object数据进行比较的规则. 
 */

public interface ICompareRule {
	
	/**
	 * Codes run without gaps from 0 to 7 and double as indexes into OPERATOR_NAMES. Renumbering
	 * one breaks the name lookup.
	 */
	public static final int OPERATOR_EQUAL	= 0; // "等于"
	
	public static final int OPERATOR_LESS	= 1; // "小于"
	
	public static final int OPERATOR_MORE	= 2; // "大于"
	
	public static final int OPERATOR_NOTEQUAL	= 3; // "不等于"
	
	public static final int OPERATOR_NOTLESS	= 4; // "不小于"
	
	public static final int OPERATOR_NOTMORE	= 5; // "不大于"
	
	public static final int OPERATOR_COEXIST	= 6; // "共存"
	
	public static final int OPERATOR_NOTCOEXIST	= 7; // "不共存"
	
	/**
	 * Index equals operator code, so OPERATOR_NAMES[OPERATOR_MORE] is the name for "greater than".
	 * Entries must stay in constant order. The strings are resolved once, when the interface is
	 * initialized.
	 */
	public static final String[] OPERATOR_NAMES = {
		    NCLangRes4VoTransl.getNCLangRes().getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000535"),/*@res "等于"*/
			NCLangRes4VoTransl.getNCLangRes().getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000536"),/*@res "小于"*/
			NCLangRes4VoTransl.getNCLangRes().getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000537"),/*@res "大于"*/
			NCLangRes4VoTransl.getNCLangRes().getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000538"),/*@res "不等于"*/
			NCLangRes4VoTransl.getNCLangRes().getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000539"),/*@res "不小于"*/
			NCLangRes4VoTransl.getNCLangRes().getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000540"),/*@res "不大于"*/
			NCLangRes4VoTransl.getNCLangRes().getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000541"),/*@res "共存"*/
			NCLangRes4VoTransl.getNCLangRes().getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000542")/*@res "不共存"*/
		};

/**
 * 获得比较运算符.
 * @return int 比较运算符
 */
public int getOperator();
/**
 * 获得第一个待比较的数据字段.
 * @return java.lang.String 第一个待比较字段
 */
public String getFirstOperator();
/**
 * 获得第二个待比较的数据字段.
 * @return java.lang.String 第二个待比较字段
 */
public String getSecondOperator();
/**
 * 获得待比较字段类型.
 */
public int getType();

public String getFirstOperatorDisp();

public String getSecondOperatorDisp();

}
