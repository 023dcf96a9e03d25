/*
 * Stand-in for the application server's table row value object. Not the host's code: only the
 * members this library calls. A subclass's attributes are its bean properties (a getter and a
 * setter, any case, arrays left out); the key attribute goes through getPrimaryKey/setPrimaryKey
 * when the class has no getter for it. Values set by name are converted to the property's type
 * through its String constructor, so rows read from the database fill UFDouble, UFBoolean, UFDate
 * and UFDateTime properties.
 */
package nc.vo.pub;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SuperVO extends CircularlyAccessibleValueObject {

	private static final Map<Class<?>, Map<String, PropertyDescriptor>> PROPERTIES = new ConcurrentHashMap<Class<?>, Map<String, PropertyDescriptor>>();

	private static final Set<String> BASE_METHODS = new HashSet<String>();

	static {
		for (Method m : SuperVO.class.getMethods())
			BASE_METHODS.add(m.getName());
	}

	public abstract String getPKFieldName();

	public abstract String getParentPKFieldName();

	public abstract String getTableName();

	public String getEntityName() {
		return getClass().getName();
	}

	public void validate() throws ValidationException {
	}

	public String getPrimaryKey() {
		PropertyDescriptor p = property(getPKFieldName());
		return p == null ? null : (String) call(p.getReadMethod());
	}

	public void setPrimaryKey(String key) {
		PropertyDescriptor p = property(getPKFieldName());
		if (p != null)
			call(p.getWriteMethod(), key);
	}

	public String[] getAttributeNames() {
		Set<String> names = new LinkedHashSet<String>();
		for (PropertyDescriptor p : properties().values())
			names.add(p.getName());
		if (getPKFieldName() != null && property(getPKFieldName()) == null)
			names.add(getPKFieldName());
		return names.toArray(new String[names.size()]);
	}

	public Object getAttributeValue(String name) {
		PropertyDescriptor p = property(name);
		if (p != null)
			return call(p.getReadMethod());
		if (name != null && name.equalsIgnoreCase(getPKFieldName()))
			return getPrimaryKey();
		return null;
	}

	public void setAttributeValue(String name, Object value) {
		PropertyDescriptor p = property(name);
		if (p != null)
			call(p.getWriteMethod(), convert(value, p.getPropertyType()));
		else if (name != null && name.equalsIgnoreCase(getPKFieldName()))
			setPrimaryKey(value == null ? null : value.toString());
	}

	private PropertyDescriptor property(String name) {
		return name == null ? null : properties().get(name.toLowerCase());
	}

	private Map<String, PropertyDescriptor> properties() {
		return PROPERTIES.computeIfAbsent(getClass(), c -> {
			Map<String, PropertyDescriptor> map = new LinkedHashMap<String, PropertyDescriptor>();
			try {
				for (PropertyDescriptor p : Introspector.getBeanInfo(c).getPropertyDescriptors()) {
					if (p.getReadMethod() != null && p.getWriteMethod() != null && !p.getPropertyType().isArray()
							&& !BASE_METHODS.contains(p.getReadMethod().getName()))
						map.put(p.getName().toLowerCase(), p);
				}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			return map;
		});
	}

	private static Object convert(Object value, Class<?> type) {
		if (type.isPrimitive())
			type = type == int.class ? Integer.class : type == boolean.class ? Boolean.class
					: type == long.class ? Long.class : Double.class;
		if (value == null || type.isInstance(value))
			return value;
		try {
			return type.getConstructor(String.class).newInstance(value.toString());
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot convert " + value + " to " + type.getName(), e);
		}
	}

	private Object call(Method m, Object... args) {
		try {
			return m.invoke(this, args);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
