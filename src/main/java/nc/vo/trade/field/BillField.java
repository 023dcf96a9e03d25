/*
 * Default IBillField: one shared instance returns the lower-case column name for each standard
 * bill field. The constructor is protected, so a subclass can rename single fields, while callers
 * normally use getInstance. DefaultDataFinder reads the business-type column through
 * getField_Busitype, and the example head table uses these same names as its columns.
 */
package nc.vo.trade.field;

/**
 * 缺省的单据字段定义：每个字段名取自方法名，如 getField_BillStatus() 为 billstatus。
 */
public class BillField implements IBillField {

	private static final long serialVersionUID = 1L;

	/**
	 * Created eagerly when the class loads, so getInstance needs no locking.
	 */
	private static final BillField INSTANCE = new BillField();

	public static BillField getInstance() {
		return INSTANCE;
	}

	protected BillField() {
	}

	public String getField_BillNo() {
		return "billno";
	}

	public String getField_BillStatus() {
		return "billstatus";
	}

	public String getField_Billtype() {
		return "billtype";
	}

	public String getField_BusiCode() {
		return "busicode";
	}

	public String getField_Busitype() {
		return "busitype";
	}

	public String getField_CheckDate() {
		return "checkdate";
	}

	public String getField_CheckMan() {
		return "checkman";
	}

	public String getField_CheckNote() {
		return "checknote";
	}

	public String getField_Corp() {
		return "corp";
	}

	public String getField_LastBillId() {
		return "lastbillid";
	}

	public String getField_LastBillRowId() {
		return "lastbillrowid";
	}

	public String getField_LastBillType() {
		return "lastbilltype";
	}

	public String getField_Operator() {
		return "operator";
	}

	public String getField_SourceBillId() {
		return "sourcebillid";
	}

	public String getField_SourceBillRowId() {
		return "sourcebillrowid";
	}

	public String getField_SourceBillType() {
		return "sourcebilltype";
	}
}
