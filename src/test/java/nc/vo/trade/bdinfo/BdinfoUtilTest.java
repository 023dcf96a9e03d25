/*
 * Fills bd_test_doc and two bd_bdinfo keys before any test runs. It then checks that
 * BdinfoUtil.process replaces the markers made by genBdinfoContextString with a doc's code (%c)
 * and name (%n), and falls back to the pk when the key or the doc is missing. It also checks the
 * lookups by key and pk, and that TradBusiException renders its rows through the same lookup.
 */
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
		// P3 and P4 hold a dollar sign and a backslash, which are special in java.util.regex
		// replacement strings; the test expects them to come out literally.
		String[][] docs = { { "P1", "C1", "Name 1" }, { "P2", "C2", "Name 2" }, { "P3", "US$", "Cash $ box" },
				{ "P4", "A\\B", "Back" } };
		for (String[] d : docs)
			TestDb.insert("bd_test_doc", (Object[]) d);
		// BDK1 gets dr 0 and BDK2 gets dr 1. BDK2's row therefore counts as deleted, and its
		// markers fall back to the pk.
		for (int dr = 0; dr < 2; dr++)
			TestDb.insert("bd_bdinfo", "BDK" + (dr + 1), "bd_test_doc", "pk_doc", "doccode", "docname", dr);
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
		// Traced: P1 with "%c %n" gives "C1 Name 1"; the unknown key BDK9 gives Q9; the missing
		// doc P404 gives P404; the deleted key BDK2 gives P1.
		assertEquals("Supplier C1 Name 1, Name 2(C2), Q9, P404, P1.", new BdinfoUtil().process(text));
		// Text without markers is returned unchanged, even when it holds a dollar sign.
		assertEquals("no $ markers", new BdinfoUtil().process("no $ markers"));
	}

	@Test
	void docValuesWithDollarOrBackslashGoInAsTheyAre() {
		assertEquals("US$ Cash $ box, A\\B", new BdinfoUtil().process(genBdinfoContextString("BDK1", "%c %n", "P3") + ", "
				+ genBdinfoContextString("BDK1", "%c", "P4")));
	}

	@Test
	void baseDocsByKeyAndPk() {
		BdinfoUtil u = new BdinfoUtil();
		assertEquals("P2/C2/Name 2", doc(u.getBDBaseDoc("BDK1", "P2")));
		assertNull(u.getBDBaseDoc("BDK1", "P404"));
		IBDBaseDoc[] docs = u.getBDBaseDocs(new IBdinfoContext[] { new DefaultBdinfoContext("BDK1", "P1", "%c"),
				new DefaultBdinfoContext("BDK9", "Q9", "%c"), new DefaultBdinfoContext("BDK1", "P2", "%c") });
		// An unknown key still gives a doc in its slot, with the pk repeated as code and name.
		assertEquals("[P1/C1/Name 1, Q9/Q9/Q9, P2/C2/Name 2]",
				Arrays.toString(Arrays.stream(docs).map(BdinfoUtilTest::doc).toArray()));
		assertNull(u.getBDBaseDocs(null));
	}

	@Test
	void tradBusiExceptionListsDuplicateRows() {
		// The constructor text does not appear in getMessage; the message is built from the arrays
		// set below.
		TradBusiException e = new TradBusiException("ignored");
		e.setKeyArray(new ArrayList(Arrays.asList("k1", "k2")));
		// Only the first column has a key, so only its value goes through the doc lookup and the
		// other values are printed raw.
		String[] names = { "Supplier", "Time", "Code" }, keys = { "BDK1", null, null };
		e.setShownameArray(new ArrayList(Arrays.asList(names, names)));
		e.setValueArray(new ArrayList(Arrays.asList(new Object[] { "P3", "2024-01-01 10:00:00", "A:1" },
				new Object[] { "P2", null, null })));
		e.setBdinfoArray(new ArrayList(Arrays.asList(keys, keys)));
		// P3 renders as its code and name, "US$ Cash $ box". Null values print as nothing after
		// "=", and each row ends with "\n".
		assertEquals("UPPUEAA-000038\n[Supplier]=US$ Cash $ box,[Time]=2024-01-01 10:00:00,[Code]=A:1\n"
				+ "[Supplier]=C2 Name 2,[Time]=,[Code]=\n", e.getMessage());
	}
}
