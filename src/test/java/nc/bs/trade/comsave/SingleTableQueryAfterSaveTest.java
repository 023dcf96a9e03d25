/*
 * Checks that SingleTableQueryAfterSave returns the live body rows of a fresh database, narrows
 * them by an optional where part, and keeps rows with dr set when the third argument is false.
 */
package nc.bs.trade.comsave;

import static org.junit.jupiter.api.Assertions.*;
import static testsupport.TwoTableBill.row;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import example.BillBodyVO;
import nc.bs.trade.business.HYSuperDMO;
import nc.vo.pub.CircularlyAccessibleValueObject;
import testsupport.TestDb;

class SingleTableQueryAfterSaveTest {

	/**
	 * The keys are sorted so the assertions do not depend on the order in which the query returns
	 * rows.
	 */
	static String[] pks(CircularlyAccessibleValueObject[] rows) throws Exception {
		return Arrays.stream(rows).map(r -> ((BillBodyVO) r).getPk_body()).sorted().toArray(String[]::new);
	}

	@Test
	void queryBodyVOsAfterSaveReadsLiveRowsNarrowedByTheWherePart() throws Exception {
		HYSuperDMO dmo = TestDb.open();
		String a = row(dmo, BillBodyVO.class, "h", 0, 1).getPk_body(), b = row(dmo, BillBodyVO.class, "h", 0, 2).getPk_body();
		String deleted = row(dmo, BillBodyVO.class, "h", 1, 2).getPk_body();
		assertArrayEquals(new String[] { a, b }, pks(new SingleTableQueryAfterSave(new BillBodyVO()).queryBodyVOsAfterSave()));
		// The deleted row also has nnum 2, so leaving it out shows that the or-clause cannot widen
		// the result past the live-row condition.
		assertArrayEquals(new String[] { b },
				pks(new SingleTableQueryAfterSave(new BillBodyVO(), "nnum=2 or nnum=9").queryBodyVOsAfterSave()));
		assertArrayEquals(new String[] { b, deleted },
				pks(new SingleTableQueryAfterSave(new BillBodyVO(), "nnum=2", false).queryBodyVOsAfterSave()));
	}
}
