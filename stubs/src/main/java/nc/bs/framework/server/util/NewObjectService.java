/*
 * Stand-in for the application server's object factory: a class created by its name through its
 * no-argument constructor. The module a class belongs to does not matter here.
 */
package nc.bs.framework.server.util;

public class NewObjectService {

	public static Object newInstance(String className) {
		try {
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("cannot create " + className, e);
		}
	}

	public static Object newInstance(String module, String className) {
		return newInstance(className);
	}
}
