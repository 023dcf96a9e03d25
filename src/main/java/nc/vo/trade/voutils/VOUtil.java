package nc.vo.trade.voutils;

import java.util.ArrayList;
import java.util.List;

import nc.vo.pub.CircularlyAccessibleValueObject;

/**
 * VO工具类。
 */
public class VOUtil {

	/**
	 * The field's value of each VO as a string, in VO order; a null or empty array gives an empty
	 * list. nullValue is what a VO whose field is null gives (null when it is null).
	 */
	public static List extractFieldValues(CircularlyAccessibleValueObject[] vos, String fieldName, String nullValue) {
		List list = new ArrayList();
		if (vos == null)
			return list;
		for (int i = 0; i < vos.length; i++) {
			Object value = vos[i].getAttributeValue(fieldName);
			// nullValue stands in for a null field, so the list keeps exactly one entry per VO, in
			// VO order.
			list.add(value == null ? nullValue : value.toString());
		}
		return list;
	}
}
