/*
 * Tests the back-fill actions, which carry quantities of downstream DN rows into the up_row rows
 * they point at. The actions use the Fixture bill types, and each gets the fixture factory by
 * overriding creatBackFillFactory. BackFillAction adds to nsum and sets bflag,
 * HYBackFillNumberAction only adjusts nsum by each row's change, and HYBackFillFlagAction only
 * sets bflag. A change to a UB row is passed on to the UA row it points at. The traces below show
 * how row status steers the counting: 2 new, 1 updated, 3 deleted.
 */
package nc.bs.trade.combillback;

import static nc.bs.trade.compub.Fixture.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.CountDownLatch;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import example.BillBodyVO;
import nc.bs.trade.compub.HYBillInfoFactory;
import nc.bs.uap.lock.PKLock;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDouble;

class BackFillTest {

	@BeforeEach
	void setUp() throws Exception {
		open();
	}

	/**
	 * Reads an upstream row back and checks its sum and flag.
	 */
	static void check(String pk, double sum, boolean flag) throws Exception {
		Up vo = get(pk);
		assertEquals(sum, vo.getNsum().doubleValue());
		assertEquals(flag ? UFBoolean.TRUE : UFBoolean.FALSE, vo.getBflag());
	}

	@Test
	void backFillAddsNewRowUpTheChainAndSetsFlags() throws Exception {
		// Starting sums and checks: a 1/10, b 5/8 under a, b2 and b3 -3/-5.
		String a = up("HA", null, 1, 10), b = up("HB", a, 5, 8), b2 = up("HB", null, -3, -5), b3 = up("HB", null, -3, -5);
		new BackFillAction() {
			protected HYBillInfoFactory creatBackFillFactory() {
				return factory();
			}
		}.billBackFill(bill("DN", down("HB", b, 3, 2), down("HB", b2, -2, 2), down("HB", b3, -1, 2)));
		// b: 5 + 3 = 8 reaches its check, so the flag is set; a gets the same 3 through b, 1 + 3 =
		// 4, below 10. b2: -3 - 2 = -5 reaches a negative check; b3: -3 - 1 = -4 does not.
		check(b, 8, true);
		check(a, 4, false);
		check(b2, -5, true);
		check(b3, -4, false);
	}

	@Test
	void numberActionAddsChangeOfNewUpdatedAndDeletedRows() throws Exception {
		String a = up("HA", null, 1, 0), u1 = up("HB", a, 5, 0), u2 = up("HB", null, 4, 0), u3 = up("HB", null, 5, 0),
				u4 = up("HB", null, 6, 0);
		BillBodyVO d1 = down("HB", u1, 3, 0), d2 = down("HB", u2, 4, 0), d3 = down("HB", u4, 2, 0);
		// Storing the rows first lets the action compare each edited row with its stored quantity.
		dmo.insertArray(new BillBodyVO[] { d1, d2, d3 });
		// d1 goes from 3 to 5 as an update, so u1 gets +2 and passes it on to a.
		d1.setNnum(new UFDouble(5));
		d1.setStatus(1);
		// d2 is deleted, so its stored 4 is taken off u2; d3's quantity is cleared, which counts
		// as 0, so u4 loses its 2.
		d2.setStatus(3);
		d3.setNnum(null);
		d3.setStatus(1);
		new HYBackFillNumberAction() {
			protected HYBillInfoFactory creatBackFillFactory() {
				return factory();
			}
		}.billBackFill(bill("DN", d1, d2, d3, down("HB", u3, 3, 2)));
		// Results: u1 5+2, a 1+2, u2 4-4, u3 5+3 from the new row, u4 6-2.
		assertEquals(7, get(u1).getNsum().doubleValue());
		assertEquals(3, get(a).getNsum().doubleValue());
		assertEquals(0, get(u2).getNsum().doubleValue());
		assertEquals(8, get(u3).getNsum().doubleValue());
		assertEquals(4, get(u4).getNsum().doubleValue());
	}

	@Test
	void flagActionSetsFlagWhenSumReachesCheck() throws Exception {
		// Each downstream row carries 1, but the flag action adds nothing, so sums stay as stored.
		String[] u = { up("HB", null, 10, 10), up("HB", null, 9, 10), up("HB", null, -6, -5), up("HB", null, -4, -5) };
		new HYBackFillFlagAction() {
			protected HYBillInfoFactory creatBackFillFactory() {
				return factory();
			}
		}.billBackFill(bill("DN", down("HB", u[0], 1, 2), down("HB", u[1], 1, 2), down("HB", u[2], 1, 2),
				down("HB", u[3], 1, 2)));
		// Flags follow the sign of the check: 10 reaches 10 and -6 passes -5, while 9 and -4 fall
		// short.
		check(u[0], 10, true);
		check(u[1], 9, false);
		check(u[2], -6, true);
		check(u[3], -4, false);
	}

	@Test
	void upstreamBillLockedByAnotherThreadStopsBackFill() throws Exception {
		// held makes the test wait until the other thread has taken the lock on key HL; done keeps
		// that thread waiting until the checks are over.
		CountDownLatch held = new CountDownLatch(1), done = new CountDownLatch(1);
		Thread t = new Thread(() -> {
			PKLock.getInstance().addDynamicLock("HL");
			held.countDown();
			try {
				done.await();
			} catch (InterruptedException e) {
			}
		});
		t.start();
		held.await();
		// The upstream row sits under head HL, the locked key.
		String u = up("HL", null, 5, 0);
		try {
			assertThrows(BusinessException.class, () -> new BackFillAction() {
				protected HYBillInfoFactory creatBackFillFactory() {
					return factory();
				}
			}.billBackFill(bill("DN", down("HL", u, 3, 2))));
			assertThrows(BusinessException.class, () -> new HYBackFillNumberAction() {
				protected HYBillInfoFactory creatBackFillFactory() {
					return factory();
				}
			}.billBackFill(bill("DN", down("HL", u, 3, 2))));
			// Neither action changed the locked row's sum.
			assertEquals(5, get(u).getNsum().doubleValue());
		} finally {
			// Releases the other thread and waits for it to end, even when an assertion fails.
			done.countDown();
			t.join();
		}
	}
}
