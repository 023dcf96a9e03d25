/*
 * Base class for back-end common actions; it holds no state.
 */
package nc.bs.trade.combase;

/**
 * 后台公共动作的基类。
 */
public class HYComBase {

	public HYComBase() {
	}
}
