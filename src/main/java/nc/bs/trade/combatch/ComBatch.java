/*
 * Fills in child rows for bills that arrive without any, loading them with one query per child
 * table rather than one per bill. processAggVOs handles bills with a single child class and sends
 * IExAggVO bills to processAggExtVOs, which repeats the steps for each table code. Both collect
 * the keys of childless bills, query the matching children, group them by parent key, and attach
 * each group as a typed array. Only the first bill decides the path and classes, so the batch must
 * be uniform.
 */
package nc.bs.trade.combatch;

import java.lang.reflect.Array;
import java.util.Hashtable;
import java.util.Vector;

import nc.bs.dao.BaseDAO;
import nc.bs.logging.Logger;
import nc.bs.trade.business.HYSuperDMO;
import nc.bs.trade.combase.HYComBase;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.SuperVO;

public class ComBatch extends HYComBase implements IComBatch{
	/**
	 * ComBatch 构造子注解。
	 */
	public ComBatch() {
		super();
	}	

	/**
	 * @功能描述:批量后续处理扩展VO（多子表VO）
	 */
	public AggregatedValueObject[] processAggExtVOs(AggregatedValueObject[] vos)throws BusinessException {
		try{

			String[] tableCodes = null;
			// tableCodes stays null unless the first bill is an IExAggVO; processAggVOs calls this
			// method only in that case.
			if(vos[0] instanceof nc.vo.trade.pub.IExAggVO){
				tableCodes = ((nc.vo.trade.pub.IExAggVO)vos[0]).getTableCodes();
			}
			// Entry i of itemClsNames is the child class for tableCodes[i], so the two arrays must
			// line up.
			String[] itemClsNames = ((nc.vo.trade.combatch.IHeadAndItemVOCls)vos[0]).getItemClsNames();

			Vector idV = new Vector();
			for(int i=0;i<vos.length;i++){
				CircularlyAccessibleValueObject[] children = vos[i].getChildrenVO();
				// Only bills with no children are loaded; if every bill already has children, the
				// input comes back unchanged.
				if(children == null || children.length == 0){
					idV.addElement(vos[i].getParentVO().getPrimaryKey());
				}
			}

			if(idV.size() == 0){
				return vos;
			}

			for(int i = 0; i < tableCodes.length; i ++){
				Class itemCls = Class.forName(itemClsNames[i]);
				// A throwaway instance used only to read the parent-key column name, so the class
				// needs a public no-argument constructor.
				SuperVO item = (SuperVO)itemCls.newInstance();
				String parentPK = item.getParentPKFieldName();

				StringBuffer buffer = new StringBuffer();
				for(int j=0;j<idV.size();j++){
					if(j > 0){
						buffer.append(" or ");
					}
					else{
						buffer.append("(");
					}
					buffer.append(parentPK + "= '" + idV.get(j).toString().replace("'", "''") + "'");
				}
				// For keys a and b the clause is (F= 'a' or F= 'b') and isnull(dr, 0) = 0, with F
				// the parent-key column. Rows whose dr is non-zero are left out.
				buffer.append(") and isnull(dr, 0) = 0");

				SuperVO[] items =  (SuperVO[])(new BaseDAO()).retrieveByClause(Class.forName(itemClsNames[i]), buffer.toString()).toArray(new SuperVO[0]);
				if(items != null && items.length > 0){
					Hashtable table = new Hashtable();
					for(int j = 0; j < items.length; j ++){
						String pk = (String)items[j].getAttributeValue(parentPK);
						Vector tempV = null;
						if(table.containsKey(pk)){
							tempV = (Vector)table.get(pk);
						}
						else{
							tempV = new Vector();
						}
						tempV.addElement(items[j]);
						table.put(pk, tempV);
					}
	
					for(int j = 0; j < vos.length; j ++){
						String pk = vos[j].getParentVO().getPrimaryKey();
						if(table.containsKey(pk)){
							Vector tempV = (Vector)table.get(pk); 
							// The array's runtime type is the item class, not plain SuperVO.
							SuperVO[] body = (SuperVO[])Array.newInstance(Class.forName(itemClsNames[i]), tempV.size());
							tempV.copyInto(body);
							((nc.vo.trade.pub.IExAggVO)vos[j]).setTableVO(tableCodes[i], body);
						}
					}
				}
			}
							
			return vos;
		}
		catch(BusinessException be){
			Logger.error(be);
			throw be;
		}
		catch(Exception ex){
			Logger.error(ex);
			throw new BusinessException(ex.getMessage());
		}
	}	
	/**
	 * @功能描述:批量后续处理
	 */	
	public AggregatedValueObject[] processAggVOs(AggregatedValueObject[] vos) throws BusinessException {
		try{
			if(vos == null || vos.length == 0){
				return vos;
			}

			// Only the first bill is checked. A batch that fails the check is returned untouched
			// after a notice is printed to standard output.
			if(!(vos[0] instanceof nc.vo.trade.combatch.IHeadAndItemVOCls)){
				System.out.println("参数聚合VO没有实现接口:nc.vo.trade.combatch.IHeadAndItemVOCls");
				return vos;
			}
			if(vos[0] instanceof nc.vo.trade.pub.IExAggVO){
				return processAggExtVOs(vos);
			}

			String[] itemClsNames = ((nc.vo.trade.combatch.IHeadAndItemVOCls)vos[0]).getItemClsNames();
			
			// 此处批量处理单据均明细子表只有一个,否则要修改接口定义
			String itemClsName = null;
			// With zero or several item classes, itemClsName stays null and Class.forName throws;
			// the catch below turns that into a localized BusinessException.
			if(itemClsNames.length == 1){
				itemClsName = ((nc.vo.trade.combatch.IHeadAndItemVOCls)vos[0]).getItemClsNames()[0];
			}

			// 此处批量处理单据均有业务主键
			Class itemCls = Class.forName(itemClsName);
			SuperVO item = (SuperVO)itemCls.newInstance();
			String parentPK = item.getParentPKFieldName();

			Vector idV = new Vector();
			for(int i=0;i<vos.length;i++){
				CircularlyAccessibleValueObject[] children = vos[i].getChildrenVO();
				if(children == null || children.length == 0){
					idV.addElement(vos[i].getParentVO().getPrimaryKey());
				}
			}

			if(idV.size() == 0){
				return vos;
			}

			StringBuffer buffer = new StringBuffer();
			for(int i=0;i<idV.size();i++){
				if(i > 0){
					buffer.append(" or ");
				}
				else{
					buffer.append("(");
				}
				buffer.append(parentPK + "= '" + idV.get(i).toString().replace("'", "''") + "'");
			}
			buffer.append(") and isnull(dr, 0) = 0");

			HYSuperDMO dmo = new HYSuperDMO();
			SuperVO[] items = dmo.queryByWhereClause(Class.forName(itemClsName), buffer.toString());
			if(items == null || items.length == 0){
				return vos;
			}

			Hashtable table = new Hashtable();
			for(int i = 0; i < items.length; i ++){
				String pk = (String)items[i].getAttributeValue(parentPK);
				Vector tempV = null;
				if(table.containsKey(pk)){
					tempV = (Vector)table.get(pk);
				}
				else{
					tempV = new Vector();
				}
				tempV.addElement(items[i]);
				table.put(pk, tempV);
			}

			for(int i = 0; i < vos.length; i ++){
				// Bills that arrived with children keep them. A childless bill with no matching
				// rows stays childless.
				if(vos[i].getChildrenVO() != null && vos[i].getChildrenVO().length > 0){
					continue;
				}
				
				String pk = vos[i].getParentVO().getPrimaryKey();
				if(table.containsKey(pk)){
					Vector tempV = (Vector)table.get(pk); 
					SuperVO[] body = (SuperVO[])Array.newInstance(Class.forName(itemClsName), tempV.size());
					tempV.copyInto(body);
					vos[i].setChildrenVO(body);
				}
			}
							
			return vos;
		}
		catch(BusinessException be){
			Logger.error(be);
			throw be;
		}
		catch(Exception ex){
			Logger.error(ex);
			// The BusinessException carries a localized message. Its cause is a second
			// BusinessException whose localized text is followed by the original message.
			throw new BusinessException(nc.bs.ml.NCLangResOnserver.getInstance()
				.getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000012"),
				new BusinessException(nc.bs.ml.NCLangResOnserver.getInstance()
				.getStrByID("uffactory_hyeaa","UPPuffactory_hyeaa-000013") + ex.getMessage()));
		}
	}
}
