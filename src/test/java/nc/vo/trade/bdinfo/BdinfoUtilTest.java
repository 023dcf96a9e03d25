package nc.vo.trade.bdinfo;

import static nc.vo.trade.bdinfo.BdinfoUtil.genBdinfoContextString;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import nc.bs.bd.pub.IBDBaseDoc;
import nc.bs.trade.business.HYSuperDMO;
import nc.vo.trade.comcheckunique.TradBusiException;
import testsupport.TestDb;

/**
 * BDBaseDocGetterFactory registers the bdinfo keys of the database current when it loads, so every
 * test that reaches it is here and the database is written before any of them runs.
 */
class BdinfoUtilTest {

	@BeforeAll
	static void writeDocs() throws Exception {
		HYSuperDMO dmo = TestDb.open();
		dmo.executeUpdateSQL("create table bd_test_doc (pk_doc varchar(20), doccode varchar(20), docname varchar(20))");
		dmo.executeUpdateSQL("insert into bd_test_doc values ('P1','C1','Name 1'),('P2','C2','Name 2')");
		dmo.executeUpdateSQL("insert into bd_bdinfo values ('BDK1','bd_test_doc','pk_doc','doccode','docname',0),"
				+ "('BDK2','bd_test_doc','pk_doc','doccode','docname',1)");
	}

	static String doc(IBDBaseDoc d) {
		return d == null ? null : d.getPk() + "/" + d.getCode() + "/" + d.getName();
	}

	@Test
	void processReplacesMarkersWithDocs() {
		String text = "Supplier " + genBdinfoContextString("BDK1", "%c %n", "P1") + ", "
				+ genBdinfoContextString("BDK1", "%n(%c)", "P2") + ", " + genBdinfoContextString("BDK9", "%c", "Q9")
				+ ", " + genBdinfoContextString("BDK1", "%c", "P404") + ", " + genBdinfoContextString("BDK2", "%c", "P1")
				+ ".";
		assertEquals("Supplier C1 Name 1, Name 2(C2), Q9, P404, P1.", new BdinfoUtil().process(text));
		assertEquals("no $ markers", new BdinfoUtil().process("no $ markers"));
	}

	@Test
	void baseDocsByKeyAndPk() {
		BdinfoUtil u = new BdinfoUtil();
		assertEquals("P2/C2/Name 2", doc(u.getBDBaseDoc("BDK1", "P2")));
		assertNull(u.getBDBaseDoc("BDK1", "P404"));
		IBDBaseDoc[] docs = u.getBDBaseDocs(new IBdinfoContext[] { new DefaultBdinfoContext("BDK1", "P1", "%c"),
				new DefaultBdinfoContext("BDK9", "Q9", "%c"), new DefaultBdinfoContext("BDK1", "P2", "%c") });
		assertEquals("[P1/C1/Name 1, Q9/Q9/Q9, P2/C2/Name 2]",
				Arrays.toString(Arrays.stream(docs).map(BdinfoUtilTest::doc).toArray()));
		assertNull(u.getBDBaseDocs(null));
	}

	@Test
	void tradBusiExceptionListsDuplicateRows() {
		TradBusiException e = new TradBusiException("ignored");
		e.setKeyArray(new ArrayList(Arrays.asList("k1", "k2")));
		e.setShownameArray(new ArrayList(Arrays.asList(new String[] { "Supplier", "Qty" }, new String[] { "Supplier", "Qty" })));
		e.setValueArray(new ArrayList(Arrays.asList(new Object[] { "P1", 5 }, new Object[] { "P2", null })));
		e.setBdinfoArray(new ArrayList(Arrays.asList(new String[] { "BDK1", null }, new String[] { "BDK1", null })));
		assertEquals("UPPUEAA-000038\n[Supplier]=C1 Name 1,[Qty]=5\n[Supplier]=C2 Name 2,[Qty]=\n", e.getMessage());
	}
}
