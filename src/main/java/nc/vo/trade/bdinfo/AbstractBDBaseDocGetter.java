/*
 * Builds display text for a doc by replacing the code, name and pk placeholders in the context's
 * format string with the values of the doc that the subclass's getBDBaseDoc returns. If no doc is
 * found, it returns the context's pk instead.
 */
package nc.vo.trade.bdinfo;

import java.util.regex.Matcher;

import nc.bs.bd.pub.IBDBaseDoc;

public abstract class AbstractBDBaseDocGetter implements IBDBaseDocGetter {

	public String getFormatedString(IBdinfoContext ctx) {
		IBDBaseDoc baseDoc = getBDBaseDoc(ctx);
		if(baseDoc==null){
			return ctx.getPk();
		}
		// The doc values go in literally, "$" and "\" included.
		String result = ctx.getFormatString().replaceAll(IBdinfoContext.CODE_PLACEHOLDER, Matcher.quoteReplacement(baseDoc.getCode()));
		// Example: the format "%c %n" with code A1 and name Cash gives "A1 Cash".
		result = result.replaceAll(IBdinfoContext.NAME_PLACEHOLDER, Matcher.quoteReplacement(baseDoc.getName())).replaceAll(IBdinfoContext.PK_PLACEHOLDER, Matcher.quoteReplacement(baseDoc.getPk()));
		return result;
	}

}
