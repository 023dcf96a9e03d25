/*
 * Stand-in for the application server's statement parameters, bound in the order they are added.
 */
package nc.jdbc.framework;

import java.util.ArrayList;
import java.util.List;

public class SQLParameter {

	final List<Object> values = new ArrayList<Object>();

	public void addParam(Object value) {
		values.add(value);
	}
}
