/*
 * Stand-in for the application server's workflow metadata tools: a bill type has metadata when the
 * host table md_bizitfmap maps fields for it.
 */
package nc.uap.pf.metadata;

import nc.bs.dao.DAOException;
import nc.bs.pub.SuperDMO;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.md.model.BusinessEntity;
import nc.md.model.IBusinessEntity;
import nc.md.model.Table;
import nc.vo.pub.BusinessException;

public class PfMetadataTools {

	public static boolean isBilltypeRelatedMeta(String billType) throws DAOException {
		SQLParameter param = new SQLParameter();
		param.addParam(billType);
		Object count = new SuperDMO().executeQuery("select count(*) from md_bizitfmap where pk_billtype=?", param,
				new ColumnProcessor());
		return ((Number) count).intValue() > 0;
	}

	/**
	 * The entity of a bill type with metadata; throws BusinessException for a bill type without.
	 */
	public static IBusinessEntity queryMetaOfBilltype(String billType) throws BusinessException {
		if (!isBilltypeRelatedMeta(billType))
			throw new BusinessException("no metadata for bill type " + billType);
		return new BusinessEntity(new Table(null), billType);
	}
}
