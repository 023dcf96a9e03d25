/*
 * Supplies the IBillFlow that describes a given bill type.
 */
package nc.bs.trade.billsource;

public interface IBillFlowFactory {
    public IBillFlow getInstance(String billType);
}
