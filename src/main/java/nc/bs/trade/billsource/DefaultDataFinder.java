/*
 * Reads bill links from the tables that each type's IBillFlow names. A body row's source type and
 * id columns point at the bill it came from, so source bills are the distinct pairs in a bill's
 * body rows, and forward bills are the heads whose rows name a given bill. Link queries skip rows
 * whose dr is nonzero, and queryBill fills in every bill found from its main table. queryRows
 * returns rows keyed by lower-case column label, which is why every column lookup lower-cases the
 * field name first.
 */
package nc.bs.trade.billsource;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.bs.dao.DAOException;
import nc.bs.trade.business.HYSuperDMO;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.uif.pub.exception.UifRuntimeException;
import nc.vo.pub.BusinessException;
import nc.vo.trade.billsource.LightBillVO;
import nc.vo.trade.field.BillField;

/**
 * 缺省的单据数据查找：按单据类型的IBillFlow（DefaultBillFlowFactory）读取单据的来源和后续单据。
 */
public class DefaultDataFinder implements IBillDataFinder {

	private IBillFlowFactory m_flowFactory = new DefaultBillFlowFactory();

	/**
	 * The bills of the current type whose live body rows name the source bill as their source.
	 */
	public LightBillVO[] getForwardBills(String srcBillType, String srcBillID, String curBillType) {
		IBillFlow flow = m_flowFactory.getInstance(curBillType);
		// A type with no flow, or one that keeps no source columns, gives null; a type that keeps
		// them but has no matching rows gives an empty array.
		if (flow == null || flow.getSourceTypeField() == null || flow.getSourceIDField() == null)
			return null;
		// distinct on the head key gives each forward bill once even when several of its rows name
		// the source; for example a'2 as source with type B gives only b2, because x1's rows carry
		// dr=1.
		String sql = "select distinct " + flow.getSubTableForeignKeyFiled() + " from " + flow.getSubTableName()
				+ " where " + flow.getSourceTypeField() + "=? and " + flow.getSourceIDField() + "=? and isnull(dr,0)=0";
		List rows = queryRows(sql, srcBillType, srcBillID);
		LightBillVO[] bills = new LightBillVO[rows.size()];
		for (int i = 0; i < bills.length; i++)
			bills[i] = queryBill(curBillType, (String) ((Map) rows.get(i)).get(flow.getSubTableForeignKeyFiled().toLowerCase()));
		return bills;
	}

	/**
	 * The distinct source bills that the bill's live body rows name.
	 */
	public LightBillVO[] getSourceBills(String curBillType, String curBillID) {
		IBillFlow flow = m_flowFactory.getInstance(curBillType);
		if (flow == null || flow.getSourceTypeField() == null || flow.getSourceIDField() == null)
			return null;
		String sql = "select distinct " + flow.getSourceTypeField() + ", " + flow.getSourceIDField() + " from "
				+ flow.getSubTableName() + " where " + flow.getSubTableForeignKeyFiled() + "=? and isnull(dr,0)=0";
		List rows = queryRows(sql, curBillID);
		List bills = new ArrayList();
		for (int i = 0; i < rows.size(); i++) {
			Map row = (Map) rows.get(i);
			String type = (String) row.get(flow.getSourceTypeField().toLowerCase());
			String id = (String) row.get(flow.getSourceIDField().toLowerCase());
			// Body rows not made from another bill leave both columns null and are skipped; b2,
			// whose rows name a1 and a'2, gives two sources.
			if (type != null && id != null)
				bills.add(queryBill(type, id));
		}
		return (LightBillVO[]) bills.toArray(new LightBillVO[bills.size()]);
	}

	/**
	 * The bill types that the business flow makes from this bill's type in its business type.
	 */
	public String[] getForwardBillTypes(LightBillVO srcBillTypeLightlyVO) throws BusinessException {
		try {
			return new HYSuperDMO().queryNextBillTypes(srcBillTypeLightlyVO.getBizType(), srcBillTypeLightlyVO.getType());
		} catch (SQLException e) {
			// The SQLException is rethrown as a BusinessException that keeps it as its cause.
			throw new BusinessException(e.getMessage(), e);
		}
	}

	/**
	 * The bill's type and id, with its number, corporation and business type when its main table
	 * holds it.
	 */
	public LightBillVO queryBill(String billType, String billId) {
		LightBillVO bill = new LightBillVO();
		bill.setType(billType);
		bill.setID(billId);
		IBillFlow flow = m_flowFactory.getInstance(billType);
		// Without a flow or a matching head row, the bill still comes back with its type and id,
		// but its code, corp and business type stay unset.
		if (flow == null)
			return bill;
		List rows = queryRows("select * from " + flow.getMainTableName() + " where "
				+ flow.getMainTablePrimaryKeyFiled() + "=?", billId);
		if (rows.isEmpty())
			return bill;
		Map row = (Map) rows.get(0);
		bill.setCode(text(row, flow.getBillNOField()));
		bill.setCorp(text(row, flow.getBillCorp()));
		bill.setBizType(text(row, BillField.getInstance().getField_Busitype()));
		return bill;
	}

	/**
	 * A null column name or a null value gives null; any other value becomes its toString form.
	 */
	private static String text(Map row, String column) {
		Object value = column == null ? null : row.get(column.toLowerCase());
		return value == null ? null : value.toString();
	}

	/**
	 * The rows as maps of lower-case column name to value.
	 */
	private static List queryRows(String sql, String... values) {
		SQLParameter param = new SQLParameter();
		for (int i = 0; i < values.length; i++)
			param.addParam(values[i]);
		try {
			return (List) new HYSuperDMO().executeQuery(sql, param, new ResultSetProcessor() {

				public Object handleResultSet(ResultSet rs) throws SQLException {
					List rows = new ArrayList();
					while (rs.next()) {
						Map row = new HashMap();
						for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
							row.put(rs.getMetaData().getColumnLabel(i).toLowerCase(), rs.getObject(i));
						rows.add(row);
					}
					return rows;
				}
			});
		} catch (DAOException e) {
			// DAOException is rethrown unchecked, so the finders above declare no exceptions for
			// it.
			throw new UifRuntimeException(e.getMessage(), e);
		}
	}
}
