/*
 * Declares re-reading the body VOs after a bill is saved.
 */
package nc.bs.trade.comsave;

import nc.vo.pub.CircularlyAccessibleValueObject;

public interface IQueryAfterSave {
	
	public CircularlyAccessibleValueObject[] queryBodyVOsAfterSave() throws Exception;
	
}
