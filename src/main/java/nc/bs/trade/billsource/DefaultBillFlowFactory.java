/*
 * Builds flows through DefaultBillFlow.getInstance, so unknown bill types yield null.
 */
package nc.bs.trade.billsource;

public class DefaultBillFlowFactory implements IBillFlowFactory {

	public IBillFlow getInstance(String billType) {

		return DefaultBillFlow.getInstance(billType);
	}

}
