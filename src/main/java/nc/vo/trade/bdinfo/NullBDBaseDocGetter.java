/*
 * Shared fallback for unknown or null keys: it builds a doc whose pk, code and name all equal the
 * context pk, and returns null text, which BdinfoUtil replaces with the pk.
 */
package nc.vo.trade.bdinfo;

import nc.bs.bd.pub.IBDBaseDoc;

public class NullBDBaseDocGetter implements IBDBaseDocGetter{

	private static NullBDBaseDocGetter instance=new NullBDBaseDocGetter();

	public static NullBDBaseDocGetter getInstance(){
		return instance;
		
	}
	private NullBDBaseDocGetter(){
		
	}
	
	public IBDBaseDoc getBDBaseDoc(IBdinfoContext ctx) {
		if(ctx==null){
			return null;
		}
		return new BaseDocVO(ctx.getPk(),ctx.getPk(),ctx.getPk());

	}

	public String getFormatedString(IBdinfoContext context) {
		return null;
	}

}
