/*
 * Runs one bill through the library from start to finish. It creates the example tables, registers
 * the bill type, and inserts the head and then two body rows carrying the head's new key. It then
 * wraps them into an HYBillVO, checks it against Rules, deletes it, and prints the head as
 * deleteBill returns it. The head must be inserted first because the body rows need the key its
 * insert returns.
 */
package example;

import nc.bs.trade.accperiod.AccountPeriod;
import nc.bs.trade.business.HYSuperDMO;
import nc.bs.trade.comdelete.BillDelete;
import nc.vo.pf.changeui02.VotableVO;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.lang.UFDouble;
import nc.vo.trade.checkrule.CheckRule;
import nc.vo.trade.checkrule.ICheckRule;
import nc.vo.trade.checkrule.ICheckRules;
import nc.vo.trade.checkrule.ICompareRule;
import nc.vo.trade.checkrule.VOChecker;
import nc.vo.trade.field.BillField;
import nc.vo.trade.pub.HYBillVO;

/**
 * The caller's part: a bill of a head and two body rows is stored, checked and deleted through the
 * library, and the library counts years. The database is the one nc.jdbc.url names.
 */
public class Example {

	public static final String BILL_TYPE = "EX01";

	public static void main(String[] args) throws Exception {
		HYSuperDMO dmo = new HYSuperDMO();
		createTables(dmo);
		registerBillType(dmo, BILL_TYPE, "Example bill");

		BillHeadVO head = new BillHeadVO();
		head.setBillno("EX-0001");
		head.setBilltype(BILL_TYPE);
		head.setBillstatus(8);
		// insert returns the generated primary key, which the body rows take as pk_head.
		String pk = dmo.insert(head);
		BillBodyVO[] rows = { bodyRow(pk, 2), bodyRow(pk, 3) };
		String[] rowPks = dmo.insertArray(rows);
		System.out.println("inserted bill " + pk + " with body rows " + String.join(", ", rowPks));

		HYBillVO bill = new HYBillVO();
		bill.setParentVO(head);
		bill.setChildrenVO(rows);
		// The default field names match the head table's column names.
		bill.setM_billField(BillField.getInstance());
		System.out.println("check: " + VOChecker.check(bill, new Rules()) + " " + VOChecker.getErrorMessage());

		BillHeadVO deleted = (BillHeadVO) new BillDelete().deleteBill(bill).getParentVO();
		System.out.println("deleted bill " + deleted.getPrimaryKey() + " read again: dr " + deleted.getDr()
				+ ", billstatus " + deleted.getBillstatus());

		// getMiddleYear includes both ends, so this prints 2001, 2002, 2003.
		System.out.println("years 2001 to 2003: " + String.join(", ", AccountPeriod.getMiddleYear("2001", "2003")));
	}

	public static void createTables(HYSuperDMO dmo) throws Exception {
		// if not exists lets the program run again against tables it already made; ts is kept as
		// varchar(19) text.
		dmo.executeUpdateSQL("create table if not exists ex_bill_head (pk_head varchar(20) primary key,"
				+ " billno varchar(30), billtype varchar(20), busitype varchar(20), billstatus int, checkman varchar(20),"
				+ " checknote varchar(200), checkdate varchar(10), corp varchar(20), dr int, ts varchar(19))");
		dmo.executeUpdateSQL("create table if not exists ex_bill_body (pk_body varchar(20) primary key,"
				+ " pk_head varchar(20), lastbilltype varchar(20), lastbillid varchar(20), lastbillrowid varchar(20),"
				+ " nnum decimal(28,8), dr int, ts varchar(19))");
	}

	/**
	 * Writes a bill type kept in the example's tables into the host tables: where its head and body
	 * are (pub_votable), and its own row (bd_billtype).
	 */
	public static void registerBillType(HYSuperDMO dmo, String billType, String name) throws Exception {
		// Both entries share the bill-id, bill-number and corp column names that votable sets; the
		// head is flagged Y and the body N.
		dmo.insert(votable(billType, "Y", "ex_bill_head", BillHeadVO.class, "pk_head"));
		VotableVO body = votable(billType, "N", "ex_bill_body", BillBodyVO.class, "pk_head");
		// def2 and def3 name the body columns that hold a row's source bill type and id; the
		// bill-finder tests find source and forward bills through them.
		body.setDef2("lastbilltype");
		body.setDef3("lastbillid");
		dmo.insert(body);
		BilltypeVO type = new BilltypeVO();
		type.setPk_billtype(billType);
		type.setBilltypename(name);
		dmo.insert(type);
	}

	private static VotableVO votable(String billType, String headFlag, String table, Class voClass, String pkField) {
		VotableVO vo = new VotableVO();
		vo.setPk_billtype(billType);
		vo.setHeadbodyflag(headFlag);
		vo.setVotable(table);
		vo.setHeaditemvo(voClass.getName());
		vo.setPkfield(pkField);
		// Head and body entries both name pk_head as the bill id column.
		vo.setBillid("pk_head");
		vo.setBillno("billno");
		vo.setPk_corp("corp");
		return vo;
	}

	/**
	 * No pk_body is set; the insert supplies it.
	 */
	private static BillBodyVO bodyRow(String pkHead, double num) {
		BillBodyVO row = new BillBodyVO();
		row.setPk_head(pkHead);
		row.setNnum(new UFDouble(num));
		return row;
	}

	/**
	 * The bill number is required and no body row may have a negative quantity.
	 */
	static class Rules implements ICheckRules {

		public ICheckRule[] getHeadCheckRules() {
			return new ICheckRule[] { new CheckRule("billno", "billno", false, null, null) };
		}

		/**
		 * The same rule is returned for whatever table code is asked.
		 */
		public ICheckRule[] getItemCheckRules(String tableCode) {
			return new ICheckRule[] { new CheckRule("nnum", "nnum", false, new UFDouble(0), null) };
		}

		/**
		 * null here means no fields of this kind are listed.
		 */
		public String[] getHeadIntegerField() {
			return null;
		}

		public String[] getItemIntegerField(String tableCode) {
			return null;
		}

		public String[] getHeadUFDoubleField() {
			return null;
		}

		public String[] getItemUFDoubleField(String tableCode) {
			return null;
		}

		public ICompareRule[] getHeadCompareRules() {
			return null;
		}

		public ICompareRule[] getItemCompareRules(String tableCode) {
			return null;
		}
	}
}
