/*
 * Holds one bill as an aggregate: the head VO, the array of body rows and the IBillField that
 * names the bill's standard columns. The setters keep the references they are given, and the
 * getters return them unchanged, so later changes to the array or the VOs show through.
 */
package nc.vo.trade.pub;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.trade.field.IBillField;

/**
 * 单据聚合VO：表头、表体行和单据字段定义。
 */
public class HYBillVO extends AggregatedValueObject {

	private static final long serialVersionUID = 1L;

	private CircularlyAccessibleValueObject m_headVo = null;

	private CircularlyAccessibleValueObject[] m_itemVos = null;

	private IBillField m_billField = null;

	public CircularlyAccessibleValueObject getParentVO() {
		return m_headVo;
	}

	public void setParentVO(CircularlyAccessibleValueObject parent) {
		m_headVo = parent;
	}

	public CircularlyAccessibleValueObject[] getChildrenVO() {
		return m_itemVos;
	}

	public void setChildrenVO(CircularlyAccessibleValueObject[] children) {
		m_itemVos = children;
	}

	public IBillField getM_billField() {
		return m_billField;
	}

	public void setM_billField(IBillField billField) {
		m_billField = billField;
	}
}
