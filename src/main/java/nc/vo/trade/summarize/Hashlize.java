package nc.vo.trade.summarize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 按关键字对对象分组。
 */
public class Hashlize {

	/**
	 * Groups the objects by key: each key maps to an ArrayList of its objects in input order. A
	 * null array gives an empty map.
	 */
	public static HashMap hashlizeObjects(Object[] objs, IHashKey key) {
		HashMap map = new HashMap();
		if (objs == null)
			return map;
		for (int i = 0; i < objs.length; i++) {
			String k = key.getKey(objs[i]);
			// The first object of a key creates that key's list.
			ArrayList list = (ArrayList) map.get(k);
			if (list == null) {
				list = new ArrayList();
				map.put(k, list);
			}
			list.add(objs[i]);
		}
		return map;
	}

	/**
	 * One value per key: an object whose key is already held is merged as combine(held, object). A
	 * null array gives an empty map.
	 */
	public static Map hashlizeObjects(Object[] objs, IHashKey key, ICombine combine) throws Exception {
		HashMap map = new HashMap();
		if (objs == null)
			return map;
		for (int i = 0; i < objs.length; i++) {
			String k = key.getKey(objs[i]);
			// With a summing combine, values 2, 3 and 4 under one key give
			// combine(combine(2,3),4), which is 9.
			map.put(k, map.containsKey(k) ? combine.combine(map.get(k), objs[i]) : objs[i]);
		}
		return map;
	}
}
