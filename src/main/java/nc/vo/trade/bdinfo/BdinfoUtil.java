/*
 * Replaces each token of the form !@key:format:pk@! in a string with the formatted text of its
 * doc. Contexts are grouped by bdinfokey so that the factory is asked once per key, which lets a
 * database-backed getter load every pk for that key together. getBdinfoContext stores its matcher
 * in a field, and process reuses that matcher for a second pass, so an instance carries state
 * between the two calls.
 */
package nc.vo.trade.bdinfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nc.bs.bd.pub.IBDBaseDoc;
import nc.vo.trade.summarize.Hashlize;
import nc.vo.trade.summarize.IHashKey;

public class BdinfoUtil {

	private static final String postFix = "@!";

	private static final String preFix = "!@";

	public static final Pattern bdinfoContext_Pattern = Pattern.compile(preFix + "([^:]*):([^:]*):([^:]*)" + postFix);

	public static final String split_Regex = ":";

	/**
	 * Set by getBdinfoContext and rewound and reused by process.
	 */
	private Matcher bdinfoContext_matcher = null;

	/**
	 * 用iBaseDoc把str中的档案标示替换成格式化的文档描述
	 * 
	 * @param originString
	 * 
	 * @return
	 */
	public String process(String originString) {
		IBdinfoContext[] ctxs = getBdinfoContext(originString);
		if (ctxs == null || ctxs.length == 0) {
			return originString;
		}

		if (ctxs != null && ctxs.length != 0) {

			// The result maps each key to an ArrayList of its contexts, as the casts below
			// require.
			HashMap bdinfoKey_Contexts_Map = Hashlize.hashlizeObjects(ctxs, new IHashKey() {

				public String getKey(Object o) {

					return ((IBdinfoContext) o).getBdinfoKey();
				}
			});

			HashMap bdinfoKey_BDBaseDocGetter_Map = new HashMap();

			Set keys = bdinfoKey_Contexts_Map.keySet();

			for (Iterator iter = keys.iterator(); iter.hasNext();) {
				Object key = iter.next();
				ArrayList list = (ArrayList) bdinfoKey_Contexts_Map.get(key);
				IBdinfoContext[] tmpCtxs = (IBdinfoContext[]) list.toArray(new IBdinfoContext[list.size()]);
				// When the key is in the database set, the getter queries every context of this
				// key in a single call.
				IBDBaseDocGetter getter = BDBaseDocGetterFactory.getIBDBaseDocGetter(tmpCtxs);
				bdinfoKey_BDBaseDocGetter_Map.put(key, getter);

			}

			// The first pass left the matcher at the end of the string; rewinding it makes the
			// second pass find the same tokens in the same order, so each key is present in the
			// getter map.
			bdinfoContext_matcher.reset();
			// 开始做正式的替换
			StringBuffer buf = new StringBuffer();
			while (bdinfoContext_matcher.find()) {
				IBdinfoContext tmpctx = parseBdinfoContextString(bdinfoContext_matcher.group());
				IBDBaseDocGetter getter = (IBDBaseDocGetter) bdinfoKey_BDBaseDocGetter_Map.get(tmpctx.getBdinfoKey());
				String formatted = getter.getFormatedString(tmpctx);
				// NullBDBaseDocGetter returns null, so a token with an unknown key is shown as its
				// bare pk.
				formatted = formatted == null ? tmpctx.getPk() : formatted;
				// Backslashes are escaped before dollars so that appendReplacement inserts the
				// text literally; in the other order, the backslash added before each "$" would be
				// doubled. Example: "5$" becomes "5\$".
				formatted = formatted.replaceAll("\\\\", "\\\\\\\\");
				formatted = formatted.replaceAll("\\$", "\\\\\\$");
				bdinfoContext_matcher.appendReplacement(buf, formatted);
			}
			bdinfoContext_matcher.appendTail(buf);
			return buf.toString();

		} else {
			return originString;
		}

	}

	/**
	 * 给定一个String，按<code>BdinfoUtil.bdinfoContext_Pattern</code>的规则，找出str中符合的bdinfoContext
	 * 
	 * @param originString
	 * @return
	 */
	protected IBdinfoContext[] getBdinfoContext(String originString) {
		bdinfoContext_matcher = bdinfoContext_Pattern.matcher(originString);
		ArrayList list = new ArrayList();
		while (bdinfoContext_matcher.find()) {
			list.add(parseBdinfoContextString(bdinfoContext_matcher.group()));
		}
		return (IBdinfoContext[]) list.toArray(new IBdinfoContext[list.size()]);
	}

	/**
	 * 根据规则解释出 bdinfoContextString，如不能解释，则返回
	 * bdinfokey=NOT_A_DOC、bdinfoPK为空、格式为%c%n 的context。<P>
	 * 解释规则为:
	 * substring(preFix.leng,bdinfoContextString.length-postfix.length).split(":"),
	 * 即以preFix为前缀，以postFix为后缀的bdinfoContextString，然后以":"为分隔符，
	 * 第一项为bdinfokey，第二项为格式化后的显示，第三项为档案的PK
	 * 
	 * @param bdinfoContextString
	 * @return
	 */
	private IBdinfoContext parseBdinfoContextString(String bdinfoContextString) {
		// Strips the two-character prefix and suffix; for example, !@K:%c%n:P1@! splits into K,
		// %c%n and P1. split drops trailing empty strings, so an empty pk gives fewer than three
		// parts and the NOT_A_DOC context.
		String[] parts = bdinfoContextString.substring(preFix.length(), bdinfoContextString.length() - postFix.length())
				.split(split_Regex);
		if (parts == null || parts.length < 3) {
			return new DefaultBdinfoContext(IBdinfoContext.BDINFOCONST_NOT_A_DOC, "",
					IBdinfoContext.CODE_PLACEHOLDER + IBdinfoContext.NAME_PLACEHOLDER);
		}
		// The constructor takes key, pk, then format, while the token holds key, format, then pk.
		return new DefaultBdinfoContext(parts[0], parts[2], parts[1]);

	}

	/**
	 * 根据具体信息，生成标有信息的varchar
	 * 
	 * @param bdinfoKey
	 * @param formatString
	 * @param pk
	 * @return
	 */
	public static String genBdinfoContextString(String bdinfoKey, String formatString, String pk) {
		// Nothing is escaped, so a ':' in any argument produces text the pattern will not match as
		// one token.
		return preFix + bdinfoKey + split_Regex + formatString + split_Regex + pk + postFix;

	}

	public IBDBaseDoc getBDBaseDoc(IBdinfoContext context) {

		IBDBaseDocGetter getter = BDBaseDocGetterFactory.getIBDBaseDocGetter(new IBdinfoContext[]{context});
		return getter.getBDBaseDoc(context);
	}

	public IBDBaseDoc[] getBDBaseDocs(IBdinfoContext[] ctxs) {

		// Returns null, not an empty array, for null or empty input.
		if (ctxs == null || ctxs.length == 0) {
			return null;
		}
		if (ctxs != null && ctxs.length != 0) {

			HashMap bdinfoKey_Contexts_Map = Hashlize.hashlizeObjects(ctxs, new IHashKey() {

				public String getKey(Object o) {

					return ((IBdinfoContext) o).getBdinfoKey();
				}
			});

			HashMap bdinfoKey_BDBaseDocGetter_Map = new HashMap();

			Set keys = bdinfoKey_Contexts_Map.keySet();

			for (Iterator iter = keys.iterator(); iter.hasNext();) {
				Object key = iter.next();
				ArrayList list = (ArrayList) bdinfoKey_Contexts_Map.get(key);
				IBdinfoContext[] tmpCtxs = (IBdinfoContext[]) list.toArray(new IBdinfoContext[list.size()]);
				IBDBaseDocGetter getter = BDBaseDocGetterFactory.getIBDBaseDocGetter(tmpCtxs);
				bdinfoKey_BDBaseDocGetter_Map.put(key, getter);
			}
			ArrayList list = new ArrayList();
			// The result has the same length and order as ctxs, with one entry for each context
			// even when pks repeat.
			for (int i = 0; i < ctxs.length; i++) {
				IBdinfoContext tmpCtx = ctxs[i];
				IBDBaseDocGetter getter = (IBDBaseDocGetter) bdinfoKey_BDBaseDocGetter_Map.get(tmpCtx.getBdinfoKey());
				list.add(getter.getBDBaseDoc(tmpCtx));

			}
			return (IBDBaseDoc[]) list.toArray(new IBDBaseDoc[list.size()]);

		} else {
			return null;
		}
	}

	/**
	 * 根据bdinfokey和档案PK取档案，方便外部查询
	 * 
	 * @param bdinfoKey
	 * @param docPK
	 * @return
	 */
	public IBDBaseDoc getBDBaseDoc(String bdinfoKey, String docPK) {
		// The format defaults to code followed by name and matters only if formatted text is later
		// asked for.
		IBdinfoContext context = new DefaultBdinfoContext(bdinfoKey, docPK, IBdinfoContext.CODE_PLACEHOLDER
				+ IBdinfoContext.NAME_PLACEHOLDER);
		IBDBaseDocGetter getter = BDBaseDocGetterFactory.getIBDBaseDocGetter(new IBdinfoContext[]{context});
		return getter.getBDBaseDoc(context);
	}

}
