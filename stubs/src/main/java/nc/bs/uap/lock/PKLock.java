/*
 * Stand-in for the application server's dynamic locks. A key is held by the thread that locked it
 * until that thread ends, as a lock ends with the request that took it.
 */
package nc.bs.uap.lock;

import java.util.HashMap;
import java.util.Map;

public class PKLock {

	private static final PKLock INSTANCE = new PKLock();

	private final Map<String, Thread> holders = new HashMap<String, Thread>();

	public static PKLock getInstance() {
		return INSTANCE;
	}

	/**
	 * True for a null key, a free key and a key the calling thread holds; false while another
	 * living thread holds it.
	 */
	public synchronized boolean addDynamicLock(String pk) {
		if (pk == null)
			return true;
		Thread holder = holders.get(pk);
		if (holder != null && holder != Thread.currentThread() && holder.isAlive())
			return false;
		holders.put(pk, Thread.currentThread());
		return true;
	}
}
