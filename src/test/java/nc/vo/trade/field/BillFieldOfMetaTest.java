/*
 * Checks that BillFieldOfMeta maps flow items to attribute names from md_bizitfmap rows, keeping
 * only those that match both its id and the IFlowBizItf interface, and that an id without rows
 * throws.
 */
package nc.vo.trade.field;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import nc.itf.uap.pf.metadata.IFlowBizItf;
import nc.uif.pub.exception.UifRuntimeException;
import testsupport.TestDb;

class BillFieldOfMetaTest {

	@Test
	void gettersGiveTheMappedAttributes() throws Exception {
		// Points the library at a fresh database; the returned object is not needed.
		TestDb.open();
		String[] keys = { "billno", "approvestatus", "billtype", "busitype", "approvedate", "approver", "approvenote",
				"pkcorp" };
		for (String k : keys)
			TestDb.insert("md_bizitfmap", "M1", IFlowBizItf.class.getName(), k, "a_" + k);
		// This row's interface differs, so M1 still has no operator.
		TestDb.insert("md_bizitfmap", "M1", "other.Itf", "billmaker", "x");
		TestDb.insert("md_bizitfmap", "M2", IFlowBizItf.class.getName(), "billmaker", "a_billmaker");
		BillFieldOfMeta f = new BillFieldOfMeta("M1");
		String[] got = { f.getField_BillNo(), f.getField_BillStatus(), f.getField_Billtype(), f.getField_Busitype(),
				f.getField_CheckDate(), f.getField_CheckMan(), f.getField_CheckNote(), f.getField_Corp() };
		for (int i = 0; i < keys.length; i++)
			assertEquals("a_" + keys[i], got[i]);
		// The business code reads the same busitype attribute.
		assertEquals("a_busitype", f.getField_BusiCode());
		assertNull(f.getField_Operator());
		assertNull(f.getField_LastBillId());
		assertNull(f.getField_SourceBillType());
		// The operator comes from the billmaker item when it is mapped under the interface.
		assertEquals("a_billmaker", new BillFieldOfMeta("M2").getField_Operator());
		assertThrows(UifRuntimeException.class, () -> new BillFieldOfMeta("M3"));
	}
}
