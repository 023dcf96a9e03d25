package nc.vo.trade.bdinfo;

import nc.bs.bd.pub.IBDBaseDoc;

/**
 * 
 * 定义得到bdinfoContext描述的文档的方法
 */
public interface IBDBaseDocGetter{

	/**
	 * 根据信息，取回bdinfocontext记录的文档
	 * @param ctx
	 * @return
	 */
	IBDBaseDoc getBDBaseDoc(IBdinfoContext ctx);
	
	/**
	 * 根据点信息，根据信息取到格式化后的文档描述
	 * @param context
	 * @return
	 */
	String getFormatedString(IBdinfoContext context);


}
