/*
 * Gives the key Hashlize groups or merges an object under.
 */
package nc.vo.trade.summarize;

/**
 * 取得对象的分组关键字。
 */
public interface IHashKey {

	public String getKey(Object o);
}
