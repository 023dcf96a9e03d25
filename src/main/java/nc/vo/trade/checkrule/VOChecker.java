/*
 * Validates value objects, meaning the header row and body rows of an aggregated VO, against
 * several kinds of rule: per-field null and min/max rules, pairwise field comparisons, rules on
 * whether a body may be empty, a pluggable special checker, in-memory uniqueness across body rows,
 * and a database query for header duplicates. The check methods return booleans and append
 * localized messages to a per-thread buffer, which callers read and clear through getErrorMessage.
 * The entry point check(avo, rules) first fills null numeric fields with zero, then runs check
 * rules, then ICheckRules2, then IUniqueRules. Outer levels drain the messages of inner levels and
 * re-append them behind a row number or table name.
 */
package nc.vo.trade.checkrule;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Dictionary;

import nc.bs.framework.common.NCLocator;
import nc.bs.ml.NCLangResOnserver;
import nc.itf.uif.pub.IUifService;
import nc.uif.pub.exception.UifRuntimeException;
import nc.vo.format.Format;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDouble;
import nc.vo.trade.pub.IExAggVO;

/**
 * VO数据校验工具类
 */
public class VOChecker {

	/**
	 * One buffer per thread, so validations running on different threads never mix their messages.
	 * It is created lazily by getErrorMsg and grows until getErrorMessage empties it.
	 */
	private static ThreadLocal<StringBuffer> m_errorMessage = new ThreadLocal<StringBuffer>();

	private VOChecker() {
	}

	/**
	 * 取出检查过程中的异常消息，这个方法只要调用了，返回值不 为空字符串"",就一定要进入一定逻辑，中止处理。
	 * 
	 * @return java.lang.String
	 */
	public static String getErrorMessage() {
		// The buffer is read and then cleared, so a second call made straight after returns "".
		// The array and aggregate checks rely on this draining to move one row's or one table's
		// messages into their own prefixed text.
		String msg = getErrorMsg().toString();
		getErrorMsg().delete(0, getErrorMsg().length());
		return msg;
	}

	private static StringBuffer getErrorMsg() {
		if (m_errorMessage.get() == null)
			m_errorMessage.set(new StringBuffer());
		return m_errorMessage.get();
	}

	/**
	 * 逻辑断言
	 * 运算码：0 等于，1 小于，2 大于，3 不等于，4 大于等于，5 小于等于，6 包含，7 不包含
	 * 
	 * @return boolean true=满足 false=不满足
	 * @param op1
	 *            数据
	 * @param op
	 *            int 逻辑运算
	 * @param op2
	 *            数据
	 */
	public static boolean voassert(Object op1, int op, Object op2) {
		// When both operands are empty, less, more and not-equal fail, and every other code holds.
		// For example, null against "" under OPERATOR_EQUAL returns true, and so does coexist.
		if (isEmpty(op1) && isEmpty(op2)) {
			switch (op) {
			case ICompareRule.OPERATOR_LESS:
			case ICompareRule.OPERATOR_MORE:
			case ICompareRule.OPERATOR_NOTEQUAL:
				return false;
			default:
				return true;
			}
		} else if (isEmpty(op1) || isEmpty(op2)) {
			switch (op) {
			case ICompareRule.OPERATOR_EQUAL:
			case ICompareRule.OPERATOR_NOTLESS:
			case ICompareRule.OPERATOR_NOTMORE:
			case ICompareRule.OPERATOR_COEXIST:
				return false;
			default:
				return true;
			}
		} else {
			// Coexist and not-coexist are decided by presence alone, before any value comparison.
			if (op == ICompareRule.OPERATOR_COEXIST)
				return true;
			if (op == ICompareRule.OPERATOR_NOTCOEXIST)
				return false;
			Comparable value1 = null;
			Comparable value2 = null;
			// Comparable values are compared directly. Otherwise UFDouble values are compared as
			// doubles and UFDate values by their string form. Any other type appends a message and
			// fails.
			if (op1 instanceof Comparable) {
				value1 = (Comparable) op1;
				value2 = (Comparable) op2;
			} else if (op1 instanceof UFDouble) {
				value1 = new Double(((UFDouble) op1).doubleValue());
				value2 = new Double(((UFDouble) op2).doubleValue());
			} else if (op1 instanceof UFDate) {
				value1 = op1.toString();
				value2 = op2.toString();
			} else {
				getErrorMsg().append(
						NCLangResOnserver
								.getInstance()
								.getStrByID(
										"uffactory_hyeaa",
										"UPPuffactory_hyeaa-000530",
										null,
										new String[] {
												op1.getClass().getName(),
												op1 + "", op2 + "" }));
				return false;
			}
			// Each operator maps to a sign of compareTo. For example, value1=3 and value2=5 under
			// OPERATOR_NOTMORE gives compareTo < 0, so the result is true.
			switch (op) {
			case ICompareRule.OPERATOR_LESS:
				return value1.compareTo(value2) < 0;
			case ICompareRule.OPERATOR_MORE:
				return value1.compareTo(value2) > 0;
			case ICompareRule.OPERATOR_NOTEQUAL:
				return value1.compareTo(value2) != 0;
			case ICompareRule.OPERATOR_EQUAL:
				return value1.compareTo(value2) == 0;
			case ICompareRule.OPERATOR_NOTMORE:
				return value1.compareTo(value2) <= 0;
			case ICompareRule.OPERATOR_NOTLESS:
				return value1.compareTo(value2) >= 0;

			// An unknown operator code, such as coexist reaching this point, cannot happen because
			// it returned earlier; any other code appends a message ending in the code itself.
			default:
				getErrorMsg()
						.append(
								NCLangRes4VoTransl
										.getNCLangRes()
										.getStrByID("uffactory_hyeaa",
												"UPPuffactory_hyeaa-000097")
										+ op);
				return false;

			}
		}
	}

	/**
	 * 检测SuperVO数组的有效性
	 * 
	 * @return boolean true=验证正确 false=验证错误
	 * @param vos
	 *            nc.vo.pub.SuperVO[]
	 */
	private static boolean check(SuperVO[] vos, ICheckRule[] checkRules,
			ICompareRule[] compareRules) {
		// A null or zero-length array passes.
		if (isEmpty(vos))
			return true;
		boolean r = true;
		// With no rules at all the rows are not visited and the result is true.
		if (checkRules != null || compareRules != null) {
			StringBuffer sb = new StringBuffer();
			// Each failing row gets an entry made of its 1-based index (row 3 gives
			// indexFormat(3)), a label, the row's drained messages and a line separator. Passing
			// rows add nothing.
			for (int i = 0; i < vos.length; i++)
				if (!check(vos[i], checkRules, compareRules)) {
					sb.append(Format.indexFormat(i + 1));
					sb.append(NCLangRes4VoTransl
							.getNCLangRes()
							.getStrByID("uffactory_hyeaa",
									"UPPuffactory_hyeaa-000116"));
					sb.append(" ");
					sb.append(getErrorMessage());
					sb.append(System.getProperty("line.separator"));
					r = false;
				}
			// The combined text goes back into the shared buffer only after the loop, because each
			// getErrorMessage call inside the loop empties the buffer.
			getErrorMsg().append(sb);
		}
		return r;
	}

	/**
	 * 检测SuperVO的有效性
	 * 
	 * @return boolean true=验证正确 false=验证错误
	 * @param vo
	 *            nc.vo.pub.SuperVO
	 */
	private static boolean check(SuperVO vo, ICheckRule[] checkRules,
			ICompareRule[] compareRules) {

		// A null row passes without touching the buffer.
		if (isEmpty(vo))
			return true;

		boolean r = true;
		if (checkRules != null)
			for (int i = 0; i < checkRules.length; i++) {
				ICheckRule rule = checkRules[i];
				Object value = vo.getAttributeValue(rule.getFieldName());
				// The call comes before "&& r" so that every rule still runs after a failure and
				// all messages are collected.
				r = check(value, rule) && r;
			}
		if (compareRules != null)
			for (int i = 0; i < compareRules.length; i++) {
				Object op1 = vo
						.getAttributeValue(compareRules[i].getFirstOperator());
				Object op2 = vo
						.getAttributeValue(compareRules[i].getSecondOperator());
				if (!voassert(op1, compareRules[i].getOperator(), op2)) {
					// The operator code is used directly as an index into OPERATOR_NAMES. The
					// pattern gets the bracketed display names as arguments {0} and {1}.
					String msgPattern = ICompareRule.OPERATOR_NAMES[compareRules[i]
							.getOperator()];
					String msg = MessageFormat
							.format(
									msgPattern,
									new String[] {
											"["
													+ compareRules[i]
															.getFirstOperatorDisp()
													+ "]",
											"["
													+ compareRules[i]
															.getSecondOperatorDisp()
													+ "]" });
					getErrorMsg().append(msg);
					getErrorMsg().append(",");
					r = false;
				}
			}
		// Each message is followed by a comma, so a trailing comma on the buffer is turned into a
		// period. For example, "[A]...,[B]...," ends as "[A]...,[B]....".
		if (getErrorMsg().length() > 0
				&& getErrorMsg().charAt(getErrorMsg().length() - 1) == ',')
			getErrorMsg().replace(getErrorMsg().length() - 1,
					getErrorMsg().length(), ".");
		return r;

	}

	/**
	 * Type 1 gives a UFDouble zero and type 3 an Integer zero. Type 2, or any other value, gives
	 * null.
	 */
	private static Object getDefaultValue(int type) {
		Object o = null;
		switch (type) {
		case 1:
			o = new UFDouble(0);
			break;
		case 2:
			break;
		case 3:
			o = new Integer(0);
			break;
		}
		return o;
	}

	/*
	 * 将SuperVO数组中值为空的数值型数据项设置为默认值
	 * 注意：因此方法的存在，故逻辑检测需要在其他数据合法性检测后进行。
	 * 例如有一组检测需要做，数量大于小于数，如果没输入，默认设置为0，就无所谓误判。
	 */
	private static void setDefaultValue(SuperVO[] vos, String[] integerFields,
			String[] doubleFields) {

		// A null or empty array is skipped; otherwise each row is defaulted with the same field
		// lists.
		if (isEmpty(vos))
			return;

		for (int i = 0; i < vos.length; i++) {
			setDefaultValue(vos[i], integerFields, doubleFields);
		}
	}

	/*
	 * 将聚合VO中所有数值型数据项（包括表头、表体）中值为空的数值型数据项设置为默认值
	 * 注意：因此方法的存在，故逻辑检测需要在其他合法性检测后再进行。
	 */
	private static void setDefaultValue(AggregatedValueObject avo,
			ICheckRules rules) {

		// The header uses the head field lists. Bodies use per-table lists keyed by table code for
		// IExAggVO, or the lists for a null code when there is a single body.
		setDefaultValue((SuperVO) avo.getParentVO(), rules
				.getHeadIntegerField(), rules.getHeadUFDoubleField());

		if (avo instanceof IExAggVO) {
			IExAggVO exVo = (IExAggVO) avo;
			String[] tablecodes = exVo.getTableCodes();
			if (tablecodes != null)
				for (int i = 0; i < tablecodes.length; i++)
					setDefaultValue((SuperVO[]) exVo.getTableVO(tablecodes[i]),
							rules.getItemIntegerField(tablecodes[i]), rules
									.getItemUFDoubleField(tablecodes[i]));
		} else
			setDefaultValue((SuperVO[]) avo.getChildrenVO(), rules
					.getItemIntegerField(null), rules
					.getItemUFDoubleField(null));
	}

	/**
	 * 将SuperVO中值为空的数值型数据项设置为默认值
	 * 注意：因此方法的存在，故逻辑检测需要在其他合法性检测后再进行。
	 * 
	 * @param vo
	 *            nc.vo.pub.SuperVO
	 */
	private static void setDefaultValue(SuperVO vo, String[] integerFields,
			String[] doubleFields) {
		// Only fields whose value is null are set; other values stay as they are. Because this
		// runs before validation, a listed numeric field left null reaches the checks as 0, so a
		// canNull rule on it cannot fail.
		if (!isEmpty(integerFields))
			for (int i = 0; i < integerFields.length; i++)
				if (vo.getAttributeValue(integerFields[i]) == null)
					vo.setAttributeValue(integerFields[i],
							getDefaultValue(3));

		if (!isEmpty(doubleFields))
			for (int i = 0; i < doubleFields.length; i++)
				if (vo.getAttributeValue(doubleFields[i]) == null)
					vo.setAttributeValue(doubleFields[i],
							getDefaultValue(1));
	}

	/**
	 * Empty means null, a string that is blank after trim, a zero-length Object array, or an empty
	 * Collection or Dictionary. Primitive arrays and numbers, including 0, are never empty.
	 */
	public static boolean isEmpty(Object value) {
		if (value == null)
			return true;
		if (value instanceof String && ((String) value).trim().length() <= 0) {
			return true;
		}
		if (value instanceof Object[] && ((Object[]) value).length <= 0) {
			return true;
		}
		if (value instanceof Collection && ((Collection) value).size() <= 0) {
			return true;
		}
		if (value instanceof Dictionary && ((Dictionary) value).size() <= 0) {
			return true;
		}
		return false;
	}

	/**
	 * 检测聚合VO的有效性
	 * 
	 * @return boolean true=验证正确 false=验证错误
	 * @param avo
	 *            nc.vo.pub.AggregatedValueObject
	 */
	public static boolean check(AggregatedValueObject avo, ICheckRules rules) {
		// The order is fixed: defaults are filled, then ICheckRules, then ICheckRules2 and
		// IUniqueRules when rules implements them. Each result is placed before "&& r", so every
		// stage runs even after an earlier failure.
		if (isEmpty(avo) || isEmpty(rules))
			return true;
		boolean r = true;
		setDefaultValue(avo, rules);
		r = checkCheckRules(avo, rules) && r;
		if (rules instanceof ICheckRules2)
			r = checkCheckRules2(avo, (ICheckRules2) rules) && r;
		if (rules instanceof IUniqueRules)
			r = checkUniqueRules(avo, (IUniqueRules) rules) && r;
		return r;
	}

	/**
	 * 按检测规则检测数据的有效性
	 * 
	 * @return boolean true=验证正确 false=验证错误
	 * @param value
	 *            java.lang.Object
	 * @param rule
	 *            要校验的属性的规则
	 */
	public static boolean check(Object value, ICheckRule rule) {
		// An empty value fails only when the rule disallows null. A present value is tested
		// against min and max. For example, value 3 with min 5 gives voassert(3, LESS, 5) = true,
		// so a below-minimum message is added.
		boolean r = true;
		if (isEmpty(value)) {
			if (!rule.canNull()) {
				getErrorMsg()
						.append(
								NCLangRes4VoTransl
										.getNCLangRes()
										.getStrByID(
												"uffactory_hyeaa",
												"UPPuffactory_hyeaa-000532",
												null,
												new String[] { "["
														+ rule
																.getDisplayName()
														+ "]" }));
				getErrorMsg().append(",");
				r = false;
			}
		} else {
			if (rule.getFieldMin() != null
					&& voassert(value, ICompareRule.OPERATOR_LESS, rule.getFieldMin())) {
				// The flag is set on the rule's own UFDouble object before it is put into the
				// message, so the change stays on the rule after this call.
				if (rule.getFieldMin() instanceof UFDouble) {
					((UFDouble) rule.getFieldMin()).setTrimZero(true);
				}
				String msg = NCLangRes4VoTransl
						.getNCLangRes()
						.getStrByID("uffactory_hyeaa",
								"UPPuffactory_hyeaa-000533", null,
								new String[] { "[" + rule.getDisplayName()
										+ "]", rule.getFieldMin() + "" });
				getErrorMsg().append(msg);
				getErrorMsg().append(",");
				r = false;
			}
			if (rule.getFieldMax() != null
					&& voassert(value, ICompareRule.OPERATOR_MORE, rule.getFieldMax())) {
				if (rule.getFieldMax() instanceof UFDouble) {
					((UFDouble) rule.getFieldMax()).setTrimZero(true);
				}
				String msg = NCLangRes4VoTransl
						.getNCLangRes()
						.getStrByID("uffactory_hyeaa",
								"UPPuffactory_hyeaa-000534", null,
								new String[] { "[" + rule.getDisplayName()
										+ "]", rule.getFieldMax() + "" });
				getErrorMsg().append(msg);
				getErrorMsg().append(",");
				r = false;
			}

		}
		return r;

	}

	/**
	 * 按检测规则检测数据库数据的有效性
	 * 
	 */
	public static void checkBack(AggregatedValueObject avo, IUniqueRules rules)
			throws Exception {

		// Only header unique rules are queried. The first rule that finds a match throws a
		// BusinessException carrying that rule's hint instead of writing to the message buffer.
		if (isEmpty(avo) || isEmpty(rules)
				|| isEmpty(rules.getHeadUniqueRules()))
			return;
		int ruleCount = rules.getHeadUniqueRules().length;
		for (int i = 0; i < ruleCount; i++) {
			if (!checkBack((SuperVO) avo.getParentVO(), rules
					.getHeadUniqueRules()[i]))
				throw new BusinessException(rules.getHeadUniqueRules()[i]
						.getHint());
		}
	}

	private static boolean checkBack(SuperVO vo, IUniqueRule rule)
			throws Exception {

		if (isEmpty(vo) || isEmpty(rule))
			return true;
		// When the row has a primary key, records with that key are excluded, so a saved row does
		// not match itself. Example result: "pk_field!='A1' and code='X''1' and num=5 and
		// isnull(dr,0)=0".
		StringBuffer sb = new StringBuffer();
		if (!isEmpty(vo.getPrimaryKey())) {
			sb.append(vo.getPKFieldName());
			sb.append("!='");
			// 转义单引号，防止拼接SQL时被注入
			sb.append(vo.getPrimaryKey().replace("'", "''"));
			sb.append("' and ");
		}
		for (int i = 0; i < rule.getFields().length; i++) {
			sb.append(rule.getFields()[i]);

			Object o = vo.getAttributeValue(rule.getFields()[i]);
			// A null field becomes "is null". UFDouble and Integer values are written unquoted.
			// Any other value is quoted with its single quotes doubled.
			if (o == null)
				sb.append(" is null ");
			else {
				sb.append("=");
				if ((o instanceof UFDouble) || (o instanceof Integer))
					sb.append(o.toString());
				else {
					sb.append("'");
					sb.append(o.toString().replace("'", "''"));
					sb.append("'");
				}
			}
			sb.append(" and ");
		}
		// Only records whose dr is null or 0 are counted.
		sb.append("isnull(dr,0)=0");
		IUifService uifService = null;
		// A lookup failure is rethrown as UifRuntimeException. The method returns true only when
		// the query result is empty.
		try {
			uifService = (IUifService) NCLocator.getInstance().lookup(
					IUifService.class.getName());
		} catch (Exception e) {
			throw new UifRuntimeException(
					"nc.vo.trade.checkrule.VOChecker:cann't locate IUifService");
		}
		return isEmpty(uifService
				.queryByCondition(vo.getClass(), sb.toString()));
	}

	/**
	 * 按ICheckRules检测
	 * 
	 */
	private static boolean checkCheckRules(AggregatedValueObject avo,
			ICheckRules rules) {

		if (isEmpty(avo) || isEmpty(rules))
			return true;

		boolean r = true;
		// The header is checked first. A failure adds a header label followed by the header's
		// drained messages.
		StringBuffer sb = new StringBuffer();
		// 表头检测
		if (!check((SuperVO) avo.getParentVO(), rules.getHeadCheckRules(),
				rules.getHeadCompareRules())) {
			sb.append(NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"uffactory_hyeaa", "UPPuffactory_hyeaa-000117"));
			sb.append(" ");
			sb.append(getErrorMessage());
			sb.append(System.getProperty("line.separator"));
			r = false;
		}

		if (avo instanceof IExAggVO) {
			// 表体检测
			IExAggVO exVo = (IExAggVO) avo;
			String[] tablecodes = exVo.getTableCodes();
			if (tablecodes != null)
				for (int i = 0; i < tablecodes.length; i++) {
					// Empty tables are skipped. A failing table's name is taken from getTableNames
					// at the same index as its code, and its drained row messages follow a line
					// separator.
					if (!isEmpty(exVo.getTableVO(tablecodes[i]))
							&& !check((SuperVO[]) exVo
									.getTableVO(tablecodes[i]), rules
									.getItemCheckRules(tablecodes[i]), rules
									.getItemCompareRules(tablecodes[i]))) {
						sb.append(exVo.getTableNames()[i]);
						sb.append(" ");
						sb.append(System.getProperty("line.separator"));
						sb.append(getErrorMessage());
						r = false;
					}
				}
		} else
			// 表体检测
			if (!isEmpty(avo.getChildrenVO())
					&& !check((SuperVO[]) avo.getChildrenVO(), rules
							.getItemCheckRules(null), rules
							.getItemCompareRules(null))) {
				sb.append(NCLangRes4VoTransl.getNCLangRes().getStrByID(
						"uffactory_hyeaa", "UPPuffactory_hyeaa-000118"));
				sb.append(" ");
				sb.append(System.getProperty("line.separator"));
				sb.append(getErrorMessage());
				r = false;
			}
		// Header and body text reach the shared buffer only here, after the inner checks have
		// drained it.
		getErrorMsg().append(sb);
		return r;
	}

	/**
	 * 按ICheckRules2检测
	 * 
	 * @return boolean true=验证正确 false=验证错误
	 * @param avo
	 *            nc.vo.pub.AggregatedValueObject
	 */
	private static boolean checkCheckRules2(AggregatedValueObject avo,
			ICheckRules2 rules2) {

		if (isEmpty(avo) || isEmpty(rules2))
			return true;
		boolean r = true;
		StringBuffer sb = new StringBuffer();
		if (avo instanceof IExAggVO) {
			IExAggVO exVo = (IExAggVO) avo;
			String[] tablecodes = exVo.getTableCodes();
			if (tablecodes != null)
				for (int i = 0; i < tablecodes.length; i++) {
					// An empty table fails unless isAllowEmptyBody allows it for that code. The
					// message names the table.
					if (isEmpty(exVo.getTableVO(tablecodes[i]))
							&& !rules2.isAllowEmptyBody(tablecodes[i])) {
						sb.append(NCLangRes4VoTransl
								.getNCLangRes()
								.getStrByID(
										"uffactory_hyeaa",
										"UPPuffactory_hyeaa-000532",
										null,
										new String[] { exVo
												.getTableNames()[i] }));
						sb.append(".");
						sb.append(System.getProperty("line.separator"));
						r = false;
					}
				}
		} else {
			if (isEmpty(avo.getChildrenVO())
					&& !rules2.isAllowEmptyBody(null)) {
				sb.append(NCLangRes4VoTransl.getNCLangRes().getStrByID(
						"uffactory_hyeaa", "UPPuffactory_hyeaa-000119"));
				sb.append(".");
				sb.append(System.getProperty("line.separator"));
				r = false;
			}
		}

		// 特殊特征检验。
		ISpecialChecker sc = rules2.getSpecialChecker();
		if (!isEmpty(sc)) {
			// The special checker runs whatever the body result was. Its message is appended to
			// the buffer at once, so it comes before the empty-body messages added below.
			if (!sc.check(avo)) {
				getErrorMsg().append(sc.getErrorMessage());
				r = false;
			}
		}

		getErrorMsg().append(sb);
		return r;
	}

	/**
	 * 验证串重复性
	 * 
	 * @return boolean true 不存在重复的串 false 存在重复的串
	 * @param vos
	 *            nc.vo.pub.CircularlyAccessibleValueObject[]
	 * @param rules
	 *            IUniqueRule[]
	 */
	private static boolean checkUniqueRule(
			CircularlyAccessibleValueObject[] vos, IUniqueRule[] rules) {
		if (isEmpty(vos) || isEmpty(rules))
			return true;
		boolean r = true;
		// All rules run even after one fails, so each violated rule adds its hint.
		for (int i = 0; i < rules.length; i++)
			r = checkUniqueRule(vos, rules[i]) && r;
		return r;
	}

	public static boolean checkUniqueRule(
			CircularlyAccessibleValueObject[] vos, IUniqueRule rule) {
		if (isEmpty(vos) || isEmpty(rule))
			return true;
		// Every pair of rows is compared. A pair counts as duplicate when each field passes
		// voassert EQUAL, so two empty values count as equal but one empty value does not. For
		// example, rows [A,1], [B,2], [A,1] match on pair (0,2).
		for (int i = 0; i < vos.length - 1; i++)
			for (int j = i + 1; j < vos.length; j++) {
				boolean same = true;
				for (int k = 0; k < rule.getFields().length; k++) {
					Object o1 = vos[i].getAttributeValue(rule.getFields()[k]);
					Object o2 = vos[j].getAttributeValue(rule.getFields()[k]);
					same = same && voassert(o1, ICompareRule.OPERATOR_EQUAL, o2);
				}
				// The search stops at the first duplicate pair, so a hint is appended once per
				// rule. If the rule has no fields, any two rows match.
				if (same) {
					getErrorMsg().append(rule.getHint());
					getErrorMsg().append("\n");
					return false;
				}
			}
		return true;
	}

	/**
	 * 验证串重复性
	 * 
	 * @return boolean true 不存在重复的串 false 存在重复的串
	 * @param avo
	 *            nc.vo.pub.AggregatedValueObject
	 * @param rules
	 *            IUniqueRules
	 */
	private static boolean checkUniqueRules(AggregatedValueObject avo,
			IUniqueRules rules) {
		if (isEmpty(avo) || isEmpty(rules))
			return true;
		boolean r = true;
		if (avo instanceof IExAggVO) {
			IExAggVO exVo = (IExAggVO) avo;
			String[] tablecodes = exVo.getTableCodes();
			if (tablecodes != null) {
				// Each table is checked with the item unique rules for its own code. Null or empty
				// tables pass through the emptiness test in checkUniqueRule.
				for (int i = 0; i < tablecodes.length; i++) {
					r = checkUniqueRule(exVo.getTableVO(tablecodes[i]), rules
							.getItemUniqueRules(tablecodes[i]))
							&& r;
				}
			}
		} else {
			if (!isEmpty(avo.getChildrenVO()))
				r = checkUniqueRule(avo.getChildrenVO(), rules
						.getItemUniqueRules(null))
						&& r;

		}
		return r;
	}
}
