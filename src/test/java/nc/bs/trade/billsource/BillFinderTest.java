/*
 * Checks the bill finders on a small chain of bills of types A, B and C, all registered through
 * Example and linked by their body rows' lastbilltype and lastbillid. b1 comes from a1, b2 from a1
 * and a'2, c1 from b1, and x1 from a'2 with its rows marked deleted. The business-flow rows make B
 * follow A, and C follow B, under business type BT. The tests cover the graph walk, which finder
 * each type gets, and the data finders' filtering.
 */
package nc.bs.trade.billsource;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Hashtable;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import example.BillBodyVO;
import example.BillHeadVO;
import example.Example;
import nc.bs.trade.business.HYSuperDMO;
import nc.vo.trade.billsource.LightBillVO;
import testsupport.TestDb;

class BillFinderTest {

	HYSuperDMO dmo;

	@BeforeEach
	void setUp() throws Exception {
		dmo = TestDb.open();
		for (String t : new String[] { "A", "B", "C" })
			Example.registerBillType(dmo, t, t);
		bill("a1", "A");
		// The quote in this id passes through the parameterised queries unchanged.
		bill("a'2", "A");
		// b1's two rows both name a1, and distinct turns them into one source.
		bill("b1", "B", "A", "a1", "A", "a1");
		bill("b2", "B", "A", "a1", "A", "a'2");
		bill("c1", "C", "B", "b1");
		bill("x1", "B", "A", "a'2");
		// With dr set on its rows, x1 neither names a source nor counts as a forward bill of a'2.
		TestDb.update("update ex_bill_body set dr=1 where pk_head=?", "x1");
		TestDb.insert("pub_billbusiness", "F1", "B");
		TestDb.insert("pub_billbusiness", "F2", "C");
		TestDb.insert("pub_billsource", "F1", "BT", "A");
		TestDb.insert("pub_billsource", "F2", "BT", "B");
		TestDb.insert("pub_billsource", "F2", "XX", "A");
	}

	/** A bill of a type with its body rows pointing at the given source type/id pairs. */
	void bill(String pk, String type, String... src) throws Exception {
		BillHeadVO h = new BillHeadVO();
		h.setPk_head(pk);
		h.setBillno("N-" + pk);
		h.setBilltype(type);
		h.setBusitype("BT");
		dmo.insert(h);
		for (int i = 0; i < src.length; i += 2) {
			BillBodyVO b = new BillBodyVO();
			b.setPk_head(pk);
			b.setLastbilltype(src[i]);
			b.setLastbillid(src[i + 1]);
			dmo.insert(b);
		}
	}

	static LightBillVO light(String type, String bizType) {
		LightBillVO vo = new LightBillVO();
		vo.setType(type);
		vo.setBizType(bizType);
		return vo;
	}

	/**
	 * Joins the code, type and id of each bill in sorted order, so assertions do not depend on
	 * result order; for example N-a1Aa1.
	 */
	static String ids(LightBillVO[] vos) {
		String[] s = new String[vos.length];
		for (int i = 0; i < s.length; i++)
			s[i] = vos[i].getCode() + vos[i].getType() + vos[i].getID();
		Arrays.sort(s);
		return String.join(",", s);
	}

	@Test
	void queryBillGraphLinksSourceAndForwardLayers() throws Exception {
		LightBillVO b = new BillTypeSetBillFinder().queryBillGraph("B", "b1");
		assertEquals("N-b1Bb1", ids(new LightBillVO[] { b }));
		assertEquals("N-a1Aa1", ids(b.getSourceBillVOs()));
		assertEquals("N-c1Cc1", ids(b.getForwardBillVOs()));
		Hashtable[] layers = b.getHashsForEveryLayer();
		// Three layers: sources, the bill itself, then forward bills.
		assertEquals(3, layers.length);
		assertEquals("[N-a1Aa1]", layers[0].keySet().toString());
		assertEquals("[N-b1Bb1]", layers[1].keySet().toString());
		assertEquals("[N-c1Cc1]", layers[2].keySet().toString());

		LightBillVO b2 = new DefaultBillFinder().queryBillGraph("B", "b2");
		assertEquals("N-a'2Aa'2,N-a1Aa1", ids(b2.getSourceBillVOs()));
		// No bill names b2 as its source, so its forward bills stay null rather than empty.
		assertNull(b2.getForwardBillVOs());
		assertEquals(2, b2.getHashsForEveryLayer()[0].size());
		Hashtable[] fromC = new DefaultBillFinder().queryBillGraph("C", "c1").getHashsForEveryLayer();
		assertEquals("[N-a1Aa1][N-b1Bb1][N-c1Cc1]", fromC[0].keySet() + "" + fromC[1].keySet() + fromC[2].keySet());
		LightBillVO a = new DefaultBillFinder().queryBillGraph("A", "a1");
		assertEquals("N-b1Bb1,N-b2Bb2", ids(a.getForwardBillVOs()));
		assertEquals("[N-c1Cc1]", a.getHashsForEveryLayer()[2].keySet().toString());
	}

	@Test
	void createBillDataFinderFollowsTheBillType() throws Exception {
		// The space after the comma is trimmed away; without trimming, the printed array would
		// read [C,  B].
		TestDb.update("update bd_billtype set forwardbilltype=? where pk_billtype in (?,?)", "C, B", "A", "B");
		TestDb.update("update bd_billtype set datafinderclz=? where pk_billtype=?", DefaultDataFinder.class.getName(), "A");
		TestDb.update("insert into bd_billtype (pk_billtype, parentbilltype) values (?,?)", "B1", "B");
		BillTypeSetBillFinder f = new BillTypeSetBillFinder();
		assertSame(DefaultDataFinder.class, f.createBillDataFinder("A").getClass());
		assertSame(BillTypeSetDataFinder.class, f.createBillDataFinder("B").getClass());
		// B1 has B as its parent type and gets B's finder.
		assertSame(BillTypeSetDataFinder.class, f.createBillDataFinder("B1").getClass());
		assertSame(DefaultDataFinder.class, f.createBillDataFinder("C").getClass());
		// A type with no bd_billtype row gets a NullDataFinder.
		assertSame(NullDataFinder.class, f.createBillDataFinder("Q").getClass());
		assertEquals("[C, B]", Arrays.toString(f.createBillDataFinder("B").getForwardBillTypes(light("B", "BT"))));
	}

	@Test
	void dataFindersLeaveOutDeletedRowsAndReadNextTypes() throws Exception {
		DefaultDataFinder f = new DefaultDataFinder();
		// rows marked deleted name no source and make no forward bill
		assertEquals("", ids(f.getSourceBills("B", "x1")));
		// Only b2 is found: x1 also names a'2, but its rows are deleted.
		assertEquals("N-b2Bb2", ids(f.getForwardBills("A", "a'2", "B")));
		assertNull(f.getSourceBills("Q", "b1"));
		assertEquals("[B]", Arrays.toString(f.getForwardBillTypes(light("A", "BT"))));
		assertNull(f.getForwardBillTypes(light("C", "BT")));
	}
}
