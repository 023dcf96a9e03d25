/*
 * Stand-in for the application server's metadata service: the metadata of a VO class is its table,
 * whose foreign key to the head is the column the VO names in getParentPKFieldName().
 */
package nc.md;

import nc.md.model.BusinessEntity;
import nc.md.model.IBean;
import nc.md.model.Table;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;

public class MDBaseQueryFacade {

	private static final MDBaseQueryFacade INSTANCE = new MDBaseQueryFacade();

	public static MDBaseQueryFacade getInstance() {
		return INSTANCE;
	}

	public IBean getBeanByFullClassName(String className) throws BusinessException {
		try {
			SuperVO vo = (SuperVO) Class.forName(className).getDeclaredConstructor().newInstance();
			return new BusinessEntity(new Table(vo.getParentPKFieldName()), null);
		} catch (ReflectiveOperationException e) {
			throw new BusinessException("no metadata for " + className, e);
		}
	}
}
