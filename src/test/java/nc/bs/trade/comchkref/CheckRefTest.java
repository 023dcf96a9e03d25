/*
 * Tests CheckRef, which finds heads referenced from other tables' live rows. getRefedIndexs and
 * isRefByMultiFields pair referencing and referenced columns as given in a CheckRefVO, while
 * isBeRefrenced takes the referencing tables from bd_refrelation. A flag decides whether heads
 * marked updated are checked besides unchanged ones, and heads marked new are not reported in any
 * case shown. Failures list each head's number under the given label.
 */
package nc.bs.trade.comchkref;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import example.BillBodyVO;
import example.BillHeadVO;
import nc.bs.dao.DAOException;
import nc.bs.trade.business.HYSuperDMO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;
import nc.vo.trade.comcheckunique.CheckRefVO;
import nc.vo.trade.pub.HYBillVO;
import testsupport.TestDb;

/**
 * Heads h0..h3 of ex_bill_head: h0 (unchanged), h2 (new) and h3 (updated) have live body rows, h1 only a
 * deleted one.
 */
class CheckRefTest {

	private HYSuperDMO dmo;

	private BillHeadVO[] heads = new BillHeadVO[4];

	@BeforeEach
	void setUp() throws Exception {
		dmo = TestDb.open();
		for (int i = 0; i < heads.length; i++) {
			heads[i] = new BillHeadVO();
			heads[i].setBillno("no" + i);
			heads[i].setBilltype("T0");
			dmo.insert(heads[i]);
			BillBodyVO row = new BillBodyVO();
			row.setPk_head(heads[i].getPrimaryKey());
			row.setLastbilltype("T0");
			dmo.insert(row);
			// Status is set on the object after storing: 0 for h0 and h1, 2 for h2, 1 for h3.
			heads[i].setStatus(new int[] { 0, 0, 2, 1 }[i]);
		}
		TestDb.update("update ex_bill_body set dr=1 where pk_head=?", heads[1].getPrimaryKey());
	}

	/**
	 * Builds a reference from ex_bill_body's pk_head and lastbilltype to the given head columns,
	 * paired by position.
	 */
	private static CheckRefVO ref(String... cols) {
		CheckRefVO ref = new CheckRefVO();
		ref.setRefrencingTable("ex_bill_body");
		ref.setRefrencingCols(new String[] { "pk_head", "lastbilltype" });
		ref.setRefrencedCols(cols);
		return ref;
	}

	private static String fails(Executable job) {
		return assertThrows(BusinessException.class, job).getMessage();
	}

	@Test
	void refedIndexsByReferencingColumns() throws Exception {
		CheckRef check = new CheckRef();
		CheckRefVO byType = ref("pk_head", "billtype");
		// Every head's row matches by key and type T0, but h1's row is deleted and h2 is new;
		// false checks only unchanged h0, true adds updated h3.
		assertArrayEquals(new Integer[] { 0 }, check.getRefedIndexs(heads, byType, false));
		assertArrayEquals(new Integer[] { 0, 3 }, check.getRefedIndexs(heads, byType, true));
		CheckRefVO noTable = ref("pk_head", "billtype");
		noTable.setRefrencingTable("no_table");
		// A missing referencing table surfaces as DAOException.
		assertThrows(DAOException.class, () -> check.getRefedIndexs(heads, noTable, false));
		// columns are paired by position: lastbilltype against the key
		CheckRefVO byKey = ref("pk_head", "pk_head");
		// No lastbilltype equals a head key, so the result is null, not empty.
		assertNull(check.getRefedIndexs(heads, byKey, true));
		TestDb.update("update ex_bill_body set lastbilltype=pk_head where pk_head=?", heads[3].getPrimaryKey());
		assertArrayEquals(new Integer[] { 3 }, check.getRefedIndexs(heads, byKey, true));
		// no3 matches through both byType and byKey but is listed once.
		CheckRefVO[] refs = { byType, byKey, byType };
		assertEquals("UPPUEAA-000003\nNo= no0\nNo= no3\n", fails(() -> check.isRefByMultiFields(heads, refs, true, "billno", "No")));
		assertEquals("UPPUEAA-000003\nNo= no0\n", fails(() -> check.isRefByMultiFields(heads, refs, false, "billno", "No")));
	}

	@Test
	void beRefrencedThroughReferenceCheckService() throws Exception {
		CheckRef check = new CheckRef();
		SuperVO[] free = { heads[1] };
		// Registers ex_bill_body.pk_head as referencing ex_bill_head.
		TestDb.insert("bd_refrelation", "ex_bill_head", "ex_bill_body", "pk_head");
		// h1's only row is deleted, so it is free.
		assertTrue(check.isBeRefrenced(free, "billno", "No"));
		// h3 is still listed as no3 after its number is cleared on the object.
		heads[3].setBillno(null);
		assertEquals("UPPUEAA-000000\nNo= no0\nNo= no3\n", fails(() -> check.isBeRefrenced(heads, "billno", "No")));
		// The extra false leaves out updated h3; without it updated heads are checked.
		assertEquals("UPPUEAA-000000\nNo= no0\n", fails(() -> check.isBeRefrenced(heads, "billno", "No", false)));

		HYBillVO bill = new HYBillVO();
		bill.setParentVO(heads[2]);
		// A new head passes; once marked unchanged, h2's live row makes it fail.
		assertTrue(check.isBeRefrenced(bill));
		heads[2].setStatus(0);
		assertEquals("UPPUEAA-000002", fails(() -> check.isBeRefrenced(bill)));
		bill.setParentVO(heads[1]);
		assertTrue(check.isBeRefrenced(bill));

		// Single value objects are checked the same way.
		assertEquals("UPPUEAA-000002", fails(() -> check.isBeRefrenced(heads[0])));
		assertTrue(check.isBeRefrenced(heads[1]));
	}
}
