/*
 * Guards a new bill against stale source data: each child row that names a source bill must still
 * match that bill. The source head is loaded through HYSuperDMO with the VO class that the
 * back-fill factory gives for the source bill type. The source row is loaded through getItemVO.
 * The row's ts must equal the ts of the source head or of the source row, otherwise a localized
 * exception stops the save.
 */
package nc.bs.trade.comchklast;

import nc.bs.ml.NCLangResOnserver;
import nc.bs.trade.business.HYSuperDMO;
import nc.bs.trade.compub.HYBillBusinessAction;
import nc.bs.trade.compub.HYBillChangeDataCache;
import nc.bs.trade.compub.IHYBillInfo;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.SuperVO;

public  abstract  class HYChkLastBill extends HYBillBusinessAction {
	private Object oldUpID = null;

	public HYChkLastBill() {
		super();
	}
	

	public HYChkLastBill(HYBillChangeDataCache datacache) {
		super(datacache);
	}
	/**
	 * Returns quietly when there is nothing to check: a null aggregate, head or bill type, or no
	 * child rows.
	 */
	public void validLastBill(AggregatedValueObject vo) throws Exception {
		if (vo == null)
			return;

		if (vo.getParentVO() == null)
			return;
		// only bills without a primary key yet are checked
		if((vo.getParentVO().getPrimaryKey()!=null) && (vo.getParentVO().getPrimaryKey().trim().length()!=0))
			return;
			
		if (vo.getChildrenVO() == null || vo.getChildrenVO().length == 0)
			return ;

		Object billType = vo.getParentVO().getAttributeValue(getBillField().getField_Billtype());
		if (billType == null)
			return;
		Object tsHead=vo.getParentVO().getAttributeValue("ts");
		
		for (int i = 0; i < vo.getChildrenVO().length; i++) {
			SuperVO cvo = (SuperVO) vo.getChildrenVO()[i];
			validLastByRow(cvo, billType.toString(),tsHead==null ? null: tsHead.toString());

		}

	}
	private void validLastByRow(SuperVO vo, String currbilltype,String tsHead) throws Exception {
		Object upid = vo.getAttributeValue(getBillField().getField_LastBillId());
		Object updetailid = vo.getAttributeValue(getBillField().getField_LastBillRowId());
		// A row with no source bill id is skipped.
		if (upid == null)
			return;
		Object upbilltype = vo.getAttributeValue(getBillField().getField_LastBillType());
		IHYBillInfo billinfo = getBackFillFactory().creat(upbilltype.toString());
		HYSuperDMO dmo = new HYSuperDMO();
		SuperVO voHead=dmo.queryByPrimaryKey(billinfo.getVOClass(null),upid.toString());
		SuperVO updatevo = getItemVO(currbilltype, upbilltype.toString(), upid.toString(), updetailid.toString());
		String msg= NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa", "UPPuffactory_hyeaa-000036");
	
		// A missing source head or source row fails with the same message as a ts mismatch.
		if (voHead == null)
			throw new Exception(msg);
		
		if (updatevo == null)
			throw new Exception(msg);


		// Example: if the row ts equals the source head ts, the row passes; if not, it passes only
		// when its ts equals the source row's ts.
		if (voHead.getAttributeValue("ts").equals(vo.getAttributeValue("ts")))
			return;

		if (!updatevo.getAttributeValue("ts").equals(vo.getAttributeValue("ts")))
			throw new Exception(msg);
	}

}
