/*
 * Collects the primary keys to lock for a bill. If the bill has a header, only the header key is
 * used; otherwise the non-empty keys of its body rows are used.
 */
package nc.bs.trade.lock;

import java.util.ArrayList;

import nc.bs.pub.pflock.ILockData;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;

public class BDLockData implements ILockData
{

	public BDLockData(AggregatedValueObject billVO)
	{
	  super();
	  m_BillVO = billVO;
	}
		
	/**
	 * Returns null rather than an empty array in three cases: the header key is null or empty, a
	 * bill with no header has no children, or every row key is blank. A present header never falls
	 * back to rows.
	 */
	public String[] getLockPks() throws BusinessException
	{
		String[]  strLockAry = null;	  
		CircularlyAccessibleValueObject headVo = m_BillVO.getParentVO();
		if (headVo != null){
			if (headVo.getPrimaryKey()!=null&&headVo.getPrimaryKey().length()!=0)
			  strLockAry = new String[]{headVo.getPrimaryKey()};
		}
		else
		{
			if (m_BillVO.getChildrenVO()!=null){ 				
				ArrayList pkAry = new ArrayList();
				for (int i=0;i<m_BillVO.getChildrenVO().length;i++)
				{
					String rowPk = m_BillVO.getChildrenVO()[i].getPrimaryKey();
					if (rowPk!=null&&rowPk.length()!=0)
					  pkAry.add(rowPk);
				}
				if (pkAry.size()>0)
				{
					strLockAry = (String[])pkAry.toArray(new String[0]);
				}
			}				
		}
		return strLockAry;
	}
	
	AggregatedValueObject m_BillVO = null;
}
