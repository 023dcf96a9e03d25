/*
 * A bill with two body tables, coded "a" and "b", that stores its tables by code in the order they
 * are first set, and reports the head and item classes for combatch code. Static helpers create
 * ex_bill_body2 and store heads and body rows in a database opened by TestDb.
 */
package testsupport;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import example.BillBodyVO;
import example.BillHeadVO;
import nc.bs.trade.business.HYSuperDMO;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.SuperVO;
import nc.vo.trade.combatch.IHeadAndItemVOCls;
import nc.vo.trade.pub.HYBillVO;
import nc.vo.trade.pub.IExAggVO;

/**
 * A bill of two body tables: "a" in ex_bill_body, "b" in ex_bill_body2; with helpers that store rows.
 */
public class TwoTableBill extends HYBillVO implements IExAggVO, IHeadAndItemVOCls {

	/**
	 * Same columns as BillBodyVO, but stored in ex_bill_body2, which createBody2 must create
	 * first.
	 */
	public static class Body2 extends BillBodyVO {
		public String getTableName() {
			return "ex_bill_body2";
		}
	}

	/**
	 * A LinkedHashMap, so getAllChildrenVO gives the tables in the order they were first set.
	 */
	private final Map<String, CircularlyAccessibleValueObject[]> tables = new LinkedHashMap<>();

	public String[] getTableCodes() {
		return new String[] { "a", "b" };
	}

	public String[] getTableNames() {
		return getTableCodes();
	}

	public CircularlyAccessibleValueObject[] getTableVO(String code) {
		return tables.get(code);
	}

	public void setTableVO(String code, CircularlyAccessibleValueObject[] vos) {
		tables.put(code, vos);
	}

	/**
	 * Joins the rows of all set tables into one SuperVO array, which is empty when no table is
	 * set; each row must be a SuperVO.
	 */
	public CircularlyAccessibleValueObject[] getAllChildrenVO() {
		List<SuperVO> all = new ArrayList<>();
		for (CircularlyAccessibleValueObject[] t : tables.values())
			for (CircularlyAccessibleValueObject r : t)
				all.add((SuperVO) r);
		return all.toArray(new SuperVO[0]);
	}

	public String getHeadClsName() {
		return BillHeadVO.class.getName();
	}

	/**
	 * Listed in the order of the table codes: BillBodyVO, then Body2.
	 */
	public String[] getItemClsNames() {
		return new String[] { BillBodyVO.class.getName(), Body2.class.getName() };
	}

	public static void createBody2(HYSuperDMO dmo) throws Exception {
		// The false condition copies ex_bill_body's columns into the new table without any rows.
		dmo.executeUpdateSQL("create table ex_bill_body2 as select * from ex_bill_body where 1=0");
	}

	/** A stored head of status 8. */
	public static BillHeadVO head(HYSuperDMO dmo) throws Exception {
		// Stored heads start at status 8, which BatchCase and the batch tests rely on.
		BillHeadVO h = new BillHeadVO();
		h.setBillstatus(8);
		dmo.insert(h);
		return h;
	}

	/** A stored body row of the class under the head, with the given dr and nnum. */
	public static <T extends BillBodyVO> T row(HYSuperDMO dmo, Class<T> c, String pkHead, int dr, double num)
			throws Exception {
		// Needs a no-argument constructor, which BillBodyVO and Body2 both have.
		T r = c.getDeclaredConstructor().newInstance();
		r.setPk_head(pkHead);
		r.setNnum(new nc.vo.pub.lang.UFDouble(num));
		dmo.insert(r);
		// A nonzero dr is written by an update after the row has been inserted.
		if (dr != 0) {
			r.setDr(dr);
			dmo.update(r);
		}
		return r;
	}
}
