/*
 * Provides an abstract business action that rejects a bill if any downstream bill type still has a
 * non-deleted record pointing back to it. quoteCheck uses getBackFillFactory to get the bill's
 * downstream types. For each type, getQuoteBill queries that type's VO class, using getBillField
 * names, for rows whose last-bill id and last-bill type both match this bill.
 */
package nc.bs.trade.comcheck;

import nc.bs.ml.NCLangResOnserver;
import nc.bs.trade.business.HYSuperDMO;
import nc.bs.trade.compub.HYBillBusinessAction;
import nc.bs.trade.compub.IHYBillInfo;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;
import nc.vo.trade.field.IBillField;

/**
 * 功能：进行单据，单据行项被引用检查的虚类
 */
public abstract class BillQuoteCheck
    extends HYBillBusinessAction {

  private IBillField m_billField = null;

  /*
   *  检查数据库中，指定的对象是否被其它单据引用，返回引用单据的主键
   */
  private String getQuoteBill(IHYBillInfo billInfo, String pk, String billtype) throws
      BusinessException {
    // With no last-bill id field configured, the bill is treated as unreferenced and the check is
    // skipped.
    String fieldname = getBillField().getField_LastBillId();
    if (fieldname == null || fieldname.length() == 0)
      return null;
    HYSuperDMO dmo = new HYSuperDMO();
    // Requiring both id and type avoids matching a different bill type that has the same key.
    String where = fieldname + " = '" + (pk == null ? null : pk.replace("'", "''")) + "' AND " + getBillField().
        getField_LastBillType() + " = '" + billtype.replace("'", "''") + "' and isnull(dr,0)=0";
    //搜索的条件为前驱单据标识
    SuperVO[] va = dmo.queryByWhereClause(billInfo.getVOClass(billtype), where);
    if (va == null || va.length == 0) {
      return null;
    }
    // Only the first referencing record's key is returned; callers just test it for presence.
    return va[0].getPrimaryKey();
  }

  public void quoteCheck(AggregatedValueObject vo) throws BusinessException {
    //检查单据是否被其它单据引用
    if (vo == null)
      return;
    // A missing value object, header, or bill type ends the check without error.
    if (vo.getParentVO() == null) {
      return;
    }
    Object billType = vo.getParentVO().getAttributeValue(getBillField().
        getField_Billtype());
    if (billType == null) {
      return;
    }

    //遍历所有的下游单据类型，进行检查
    IHYBillInfo billInfo = getBackFillFactory().creat(billType.toString());
    String[] billtypes = billInfo.getDownBillType();
    IHYBillInfo downBillInfo = null;
    // getDownBillType must return a non-null array, since its length is read directly.
    for (int i = 0; i < billtypes.length; i++) {
      downBillInfo = getBackFillFactory().creat(billtypes[i]);
      String pk = getQuoteBill(downBillInfo, vo.getParentVO().getPrimaryKey(),
                               billType.toString());
      // Throws on the first downstream type that still references this bill.
      if (pk != null && pk.length() != 0) { //不为空，则已经被引用
        throw new BusinessException(NCLangResOnserver.getInstance().getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000028"));
      }
    }
  }
}
