/*
 * Stand-in for the application server's workflow data: a bill type's table rows (pub_votable) and
 * its own row (bd_billtype), read from the database on every call.
 */
package nc.bs.pf.pub;

import nc.bs.dao.DAOException;
import nc.bs.pub.SuperDMO;
import nc.vo.pf.changeui02.VotableVO;
import nc.vo.pub.SuperVO;
import nc.vo.pub.billtype.BilltypeVO;

public class PfDataCache {

	/**
	 * The bill type's head row (isHead) or body row of pub_votable; null when there is none.
	 */
	public static VotableVO getBillTypeToVO(String billType, boolean isHead) {
		return (VotableVO) first(VotableVO.class, "pk_billtype=? and headbodyflag=?", billType, isHead ? "Y" : "N");
	}

	public static BilltypeVO getBillType(String billType) {
		return (BilltypeVO) first(BilltypeVO.class, "pk_billtype=?", billType);
	}

	public static BilltypeVO getBillTypeInfo(String billType) {
		return getBillType(billType);
	}

	private static SuperVO first(Class c, String where, String... values) {
		try {
			SuperVO[] vos = new SuperDMO().query(c, where, null, (Object[]) values);
			return vos.length == 0 ? null : vos[0];
		} catch (DAOException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
}
