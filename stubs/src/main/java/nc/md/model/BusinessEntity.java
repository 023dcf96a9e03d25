/*
 * Stand-in for the application server's metadata entity. A bill type's mapping of business
 * interface keys to attribute names is read from the host table md_bizitfmap.
 */
package nc.md.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import nc.bs.dao.DAOException;
import nc.bs.pub.SuperDMO;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.VectorProcessor;

public class BusinessEntity implements IBusinessEntity {

	private final Table table;

	private final String billType;

	public BusinessEntity(Table table, String billType) {
		this.table = table;
		this.billType = billType;
	}

	public Table getTable() {
		return table;
	}

	public Map<String, IAttribute> getBizInterfaceMapInfo(String interfaceName) {
		SQLParameter param = new SQLParameter();
		param.addParam(billType);
		param.addParam(interfaceName);
		Map<String, IAttribute> map = new HashMap<String, IAttribute>();
		try {
			Vector<Vector<Object>> rows = (Vector<Vector<Object>>) new SuperDMO().executeQuery(
					"select itfkey, attrname from md_bizitfmap where pk_billtype=? and bizitf=?", param,
					new VectorProcessor());
			for (Vector<Object> row : rows) {
				String attribute = (String) row.get(1);
				map.put((String) row.get(0), () -> attribute);
			}
		} catch (DAOException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
		return map;
	}
}
