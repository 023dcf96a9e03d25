package nc.vo.trade.bdinfo;

import nc.bs.bd.pub.IBDBaseDoc;

public abstract class AbstractBDBaseDocGetter implements IBDBaseDocGetter {

	public String getFormatedString(IBdinfoContext ctx) {
		IBDBaseDoc baseDoc = getBDBaseDoc(ctx);
		// Without a resolvable doc the raw pk is returned instead of the format string.
		if(baseDoc==null){
			return ctx.getPk();
		}
		// Placeholders are used as regex patterns and the doc values as replacement strings, so a
		// code, name or pk containing "$" or "\" is read as a group reference or escape and can
		// throw or alter the output.
		String result = ctx.getFormatString().replaceAll(IBdinfoContext.CODE_PLACEHOLDER, baseDoc.getCode());
		result = result.replaceAll(IBdinfoContext.NAME_PLACEHOLDER, baseDoc.getName()).replaceAll(IBdinfoContext.PK_PLACEHOLDER, baseDoc.getPk());
		return result;
	}

}
