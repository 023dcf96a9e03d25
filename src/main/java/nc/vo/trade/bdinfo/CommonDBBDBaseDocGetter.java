/*
 * Looks up docs through a query service that it creates by class name when constructed, and caches
 * them by pk. The array constructor first checks that all contexts share one key, then loads them
 * with a single query. A lookup of a pk not in the cache queries that one context and stores any
 * hit. The cache is keyed only by pk, so each instance serves a single bdinfokey.
 */
package nc.vo.trade.bdinfo;

import java.util.HashMap;
import java.util.Map;

import nc.bs.bd.pub.IBDBaseDoc;
import nc.bs.framework.server.util.NewObjectService;
import nc.vo.trade.summarize.Hashlize;
import nc.vo.trade.summarize.ICombine;
import nc.vo.trade.summarize.IHashKey;

public class CommonDBBDBaseDocGetter extends AbstractBDBaseDocGetter {

	private Map pk_IBDBaseDoc_Map = new HashMap();

	private ICommonDBBDQueryService queryService = null;

	private void initQueryService() {
		queryService = (ICommonDBBDQueryService) NewObjectService.newInstance("uap",
				"nc.vo.trade.bdinfo.CommonDBBDQueryServiceImp");
	}

	public CommonDBBDBaseDocGetter() {
		initQueryService();

	}
	
	
	public CommonDBBDBaseDocGetter(IBdinfoContext[] ctxs) {
		if (ctxs!=null&&ctxs.length>0) {
			verifyContext(ctxs);
			initQueryService();
				IBDBaseDoc[] baseDoc = queryService.getBDBaseDoc(ctxs);
				try {
					pk_IBDBaseDoc_Map = Hashlize.hashlizeObjects(baseDoc,
							new IHashKey() {

								public String getKey(Object o) {
									return ((IBDBaseDoc) o).getPk();
								}

							}, new ICombine() {

								public Object combine(Object o1, Object o2)
										throws Exception {
									// When two docs share a pk, the later one is kept.
									return o2;
								}

							});
				} catch (Exception e) {
				}
				
				
			

		}
	}

	private void verifyContext(IBdinfoContext[] ctxs) {
	if(ctxs==null||ctxs.length==0){
		return;
	}
		String bdinfoKey = ctxs[0].getBdinfoKey();
		for (int i = 1; i < ctxs.length; i++) {
			IBdinfoContext context = ctxs[i];
			if(!bdinfoKey.equals(context.getBdinfoKey())){
				throw new IllegalArgumentException("all bdinfoContext must has same bdinfokey");
			}
		
		}
		
		
	}

	public IBDBaseDoc getBDBaseDoc(IBdinfoContext ctx) {
		if (ctx == null) {
			return null;
		}
		// For this key and pk pair, a fixed doc with pk, code and name all "0001" is returned
		// without a query.
		if("00010000000000000031".equals(ctx.getBdinfoKey())&&"0001".equals(ctx.getPk())){
			return new BaseDocVO(ctx.getPk(),"0001","0001");
		}
		
		
		IBDBaseDoc doc = (IBDBaseDoc) pk_IBDBaseDoc_Map.get(ctx.getPk());
		if (doc == null) {
			IBDBaseDoc[] result = queryService
					.getBDBaseDoc(new IBdinfoContext[] { ctx });
			if (result != null && result.length != 0) {
				doc = result[0];
				// Only hits are cached, so a missing pk is queried again on every call.
				pk_IBDBaseDoc_Map.put(ctx.getPk(), doc);

			}

		}
		return doc;

	}

}
