/*
 * Stand-in for the application server's service locator. It knows the two services this library
 * looks up: IReferenceCheck (ReferenceCheckImpl) and IUifService, whose stand-in does
 * queryByCondition for real and refuses every other method, none of which the library calls.
 */
package nc.bs.framework.common;

import java.lang.reflect.Proxy;

import nc.bs.dao.DAOException;
import nc.bs.pub.SuperDMO;
import nc.impl.uap.bd.refcheck.ReferenceCheckImpl;
import nc.itf.uap.bd.refcheck.IReferenceCheck;
import nc.itf.uif.pub.IUifService;
import nc.uif.pub.exception.UifException;

public class NCLocator {

	private static final NCLocator INSTANCE = new NCLocator();

	public static NCLocator getInstance() {
		return INSTANCE;
	}

	public Object lookup(String name) {
		if (IReferenceCheck.class.getName().equals(name))
			return new ReferenceCheckImpl();
		if (IUifService.class.getName().equals(name))
			return Proxy.newProxyInstance(IUifService.class.getClassLoader(), new Class[] { IUifService.class },
					(proxy, method, args) -> {
						if (!method.getName().equals("queryByCondition"))
							throw new UnsupportedOperationException("IUifService stand-in: " + method.getName()
									+ " is not called by this library");
						try {
							return new SuperDMO().queryByWhereClause((Class) args[0], (String) args[1]);
						} catch (DAOException e) {
							throw new UifException(e.getMessage(), e);
						}
					});
		throw new IllegalArgumentException("no service " + name + " in this host stand-in");
	}
}
