/*
 * Names the bill fields a workflow needs, one getter per role, each returning a field name as a
 * string.
 */
package nc.vo.trade.field;

import java.io.Serializable;

/**
 * 工作流实现类需要实现的接口
 */
public interface IBillField extends Serializable {

	// 单据号
	public abstract String getField_BillNo();

	// 单据状态
	public abstract String getField_BillStatus();

	// 单据类型
	public abstract String getField_Billtype();

	// 业务代码
	public abstract String getField_BusiCode();

	// 业务类型
	public abstract String getField_Busitype();

	// 审批日期
	public abstract String getField_CheckDate();

	// 审批人
	public abstract String getField_CheckMan();

	// 审批意见
	public abstract String getField_CheckNote();

	// 公司
	public abstract String getField_Corp();

	// 最后单据id
	public abstract String getField_LastBillId();

	/**
	 * BillFieldOfMeta returns null here and for getField_LastBillType, so callers must allow null.
	 */
	public abstract String getField_LastBillRowId();

	public abstract String getField_LastBillType();

	// 制单人
	public abstract String getField_Operator();

	/**
	 * All three source-bill getters return null in BillFieldOfMeta, so callers must handle a
	 * missing field name.
	 */
	public abstract String getField_SourceBillId();

	public abstract String getField_SourceBillRowId();

	public abstract String getField_SourceBillType();

}
