package nc.bs.trade.compub;

import example.BillBodyVO;
import example.BillHeadVO;
import nc.bs.trade.business.HYSuperDMO;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDouble;
import nc.vo.trade.pub.HYBillVO;
import testsupport.TestDb;

/**
 * The caller's part for the back-fill and upstream checks: types UA and UB keep their rows in up_row
 * (UB rows may point at UA rows), type DN is the example bill whose rows point at UB rows.
 */
public class Fixture {

	public static HYSuperDMO dmo;

	/** An upstream row: referenced sum nsum, check quantity ncheck, flag bflag. */
	public static class Up extends BillBodyVO {
		private UFDouble nsum, ncheck;
		private UFBoolean bflag;

		public String getTableName() {
			return "up_row";
		}

		public UFDouble getNsum() {
			return nsum;
		}

		public void setNsum(UFDouble v) {
			nsum = v;
		}

		public UFDouble getNcheck() {
			return ncheck;
		}

		public void setNcheck(UFDouble v) {
			ncheck = v;
		}

		public UFBoolean getBflag() {
			return bflag;
		}

		public void setBflag(UFBoolean v) {
			bflag = v;
		}
	}

	/**
	 * Each call opens a fresh database and adds up_row, whose columns match Up and BillBodyVO.
	 */
	public static void open() throws Exception {
		dmo = TestDb.open();
		dmo.executeUpdateSQL("create table up_row (pk_body varchar(20), pk_head varchar(20), lastbilltype varchar(20),"
				+ " lastbillid varchar(20), lastbillrowid varchar(20), nnum decimal(28,8), nsum decimal(28,8),"
				+ " ncheck decimal(28,8), bflag char(1), dr int, ts varchar(19))");
	}

	/**
	 * UB's downstream type is DN; UA has none, and DN is only the writer. Check, sum and flag
	 * fields are offered only to DN.
	 */
	public static HYBillInfoFactory factory() {
		return new HYBillInfoFactory() {
			protected void initBillInfo() {
				addBillInfo("UA", info(Up.class));
				addBillInfo("UB", info(Up.class, "DN"));
				addBillInfo("DN", info(BillBodyVO.class));
			}
		};
	}

	static IHYBillInfo info(Class body, String... down) {
		return new IHYBillInfo() {
			public String[] getDownBillType() {
				return down;
			}

			public String[] getCheckValueFields(String t) {
				return forDN(t, "ncheck");
			}

			public String[] getModifyNumFields(String t) {
				return forDN(t, "nsum");
			}

			public String[] getModifyFlagFields(String t) {
				return forDN(t, "bflag");
			}

			public String[] getNewValueFields() {
				return new String[] { "nnum" };
			}

			public Class getVOClass(String t) {
				// A null table name asks for the head class; every other name gets the body class.
				return t == null ? BillHeadVO.class : body;
			}
		};
	}

	/** The field to the writing type DN, none to any other type. */
	static String[] forDN(String type, String field) {
		return "DN".equals(type) ? new String[] { field } : null;
	}

	/** Stores a row of bill head, under the UA row last when it is given, and returns its key. */
	public static String up(String head, String last, double sum, double check) throws Exception {
		Up vo = new Up();
		vo.setPk_head(head);
		// The UA row is always taken to sit under head HA, so tests store their UA rows with head
		// "HA".
		if (last != null)
			link(vo, "UA", "HA", last);
		vo.setNsum(new UFDouble(sum));
		vo.setNcheck(new UFDouble(check));
		return dmo.insert(vo);
	}

	public static Up get(String pk) throws Exception {
		return (Up) dmo.queryByPrimaryKey(Up.class, pk);
	}

	/** A downstream row of quantity n with status st, pointing at row of upstream bill head of type UB. */
	public static BillBodyVO down(String head, String row, double n, int st) {
		BillBodyVO vo = new BillBodyVO();
		link(vo, "UB", head, row);
		// All downstream rows share head "HD", while bill() builds a head that is never stored.
		vo.setPk_head("HD");
		vo.setNnum(new UFDouble(n));
		vo.setStatus(st);
		return vo;
	}

	static void link(BillBodyVO vo, String type, String head, String row) {
		vo.setLastbilltype(type);
		vo.setLastbillid(head);
		vo.setLastbillrowid(row);
	}

	public static HYBillVO bill(String type, SuperVO... rows) {
		BillHeadVO head = new BillHeadVO();
		head.setBilltype(type);
		HYBillVO bill = new HYBillVO();
		bill.setParentVO(head);
		bill.setChildrenVO(rows);
		return bill;
	}
}
