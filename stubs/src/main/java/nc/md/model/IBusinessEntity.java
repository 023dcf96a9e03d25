/*
 * Stand-in for the application server's metadata of a bill type's entity: its table and, for a
 * business interface, which of its attributes each of the interface's keys maps to.
 */
package nc.md.model;

import java.util.Map;

public interface IBusinessEntity extends IBean {

	Map<String, IAttribute> getBizInterfaceMapInfo(String interfaceName);
}
