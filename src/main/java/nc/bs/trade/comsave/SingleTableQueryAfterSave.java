/*
 * Re-reads, after a save, every row of the prototype's VO class that matches an optional extra
 * condition, by default leaving out rows whose dr is set.
 */
package nc.bs.trade.comsave;

import nc.bs.pub.SuperDMO;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.SuperVO;

public class SingleTableQueryAfterSave implements IQueryAfterSave {
	/**
	 * Only its class is used; its field values play no part in the query.
	 */
	SuperVO prototype;

	String additionWherePart;

	// dr是否过滤
	boolean filterDr;

	public SingleTableQueryAfterSave(SuperVO prototype) {
		this(prototype, null, true);
	}

	public SingleTableQueryAfterSave(SuperVO prototype, String additionWherePart) {
		this(prototype, additionWherePart, true);
	}

	public SingleTableQueryAfterSave(SuperVO prototype, String additionWherePart, boolean filterDr) {
		if (prototype == null)
			throw new IllegalArgumentException("prototype cann't be null");
		this.prototype = prototype;

		this.additionWherePart = additionWherePart;
		this.filterDr = filterDr;
	}

	//得到条件sql语句
	private String getWhereSql() {
		StringBuffer buf = new StringBuffer();

		if (additionWherePart != null && additionWherePart.trim().length() != 0) {
			// The extra part is wrapped in parentheses so that an or inside it cannot bind with
			// the dr test; for example, pk_h='A' gives (pk_h='A') and isnull(dr,0)=0.
			buf.append("(");
			buf.append(additionWherePart);
			buf.append(")");
			buf.append(" and ");
		}

		// With filterDr, rows with dr set to nonzero are left out; a null dr counts as 0.
		buf.append(filterDr ? "isnull(dr,0)=0" : "1=1");

		return buf.toString();
	}

	@Override
	public CircularlyAccessibleValueObject[] queryBodyVOsAfterSave() throws Exception {		
		SuperDMO dmo = new SuperDMO();
		return dmo.queryByWhereClause(this.prototype.getClass(),this.getWhereSql());
	}

}
