/*
 * Stand-in for the application server's interface of the data that names the keys to lock.
 */
package nc.bs.pub.pflock;

import nc.vo.pub.BusinessException;

public interface ILockData {

	String[] getLockPks() throws BusinessException;
}
