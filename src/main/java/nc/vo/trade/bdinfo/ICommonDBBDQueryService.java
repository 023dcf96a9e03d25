/*
 * Batch doc lookup; callers that pass one context read only result[0].
 */
package nc.vo.trade.bdinfo;

import nc.bs.bd.pub.IBDBaseDoc;

public interface ICommonDBBDQueryService {

	IBDBaseDoc[] getBDBaseDoc(IBdinfoContext[] ctxs);
}
