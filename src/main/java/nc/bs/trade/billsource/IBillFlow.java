/*
 * Describes where a bill type's data is stored: the head and body tables with their key columns,
 * the source type and id columns, the bill-number column and the corp.
 */
package nc.bs.trade.billsource;

public interface IBillFlow {
    public String getMainTableName();
    public String getMainTablePrimaryKeyFiled();
    public String getSubTableName();
    public String getSubTableForeignKeyFiled();
    public String getSourceTypeField();
    public String getSourceIDField();
    public String getBillNOField();
    public String getBillCorp();
}
