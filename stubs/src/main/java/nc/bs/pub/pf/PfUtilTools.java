/*
 * Stand-in for the application server's workflow tools: a bill type's class created by name.
 */
package nc.bs.pub.pf;

import nc.bs.framework.server.util.NewObjectService;

public class PfUtilTools {

	public static Object instantizeObject(String billType, String className) {
		return NewObjectService.newInstance(className);
	}
}
