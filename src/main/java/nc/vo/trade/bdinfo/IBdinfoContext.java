/*
 * Declares the placeholders a format string may hold and the key used for tokens that cannot be
 * parsed.
 */
package nc.vo.trade.bdinfo;

/**
 * 一个档案的bdinfokey，档案记录本身pk，和他的格式化后的显示,只是保存这些信息，
 * 一般情况下不起任何作用，他的作用是结合<code>IBDBaseDocGetter</code>来起作用。
 *  
 */
public interface IBdinfoContext {

	/**
	 * Used as replaceAll patterns; they contain no regex metacharacters, so they match literally.
	 */
	public static final String PK_PLACEHOLDER = "%p";

	public static final String NAME_PLACEHOLDER = "%n";

	public static final String CODE_PLACEHOLDER = "%c";

	/**
	 * 当<code>BdinfoUtil</code>不能按<code>
	 * BdinfoUtil.bdinfoContext_Pattern</code>的规则解释出 bdinfoContextString
	 * 的时候，就用它作为bdinfokey，此时bdinfoPK为空，格式为%c%n。<P>
	 * 解释规则为:
	 * substring(preFix.leng,bdinfoContextString.length-postfix.length).split(":"),
	 * 即以preFix为前缀，以postfix为后缀的bdinfoContextString，然后以":"为分隔符，
	 * 第一项为bdinfokey，第二项为格式化后的显示，第三项为档案的PK
	 */
	public static final String BDINFOCONST_NOT_A_DOC = "NOT_A_DOC";

	public String getPk();

	public String getBdinfoKey();

	public String getFormatString();
}
