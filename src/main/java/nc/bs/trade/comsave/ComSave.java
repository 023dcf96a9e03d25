package nc.bs.trade.comsave;

import nc.bs.trade.business.HYSuperDMO;
import nc.vo.pub.SuperVO;
import nc.vo.pub.VOStatus;

/**
 * 单据行的保存。
 */
public class ComSave {

	public ComSave() {
	}

	/**
	 * Saves each row by its status: new rows are inserted, updated rows updated, deleted rows
	 * deleted, and unchanged rows left alone.
	 */
	public void updateItems(HYSuperDMO dmo, SuperVO[] items) throws Exception {
		// A null array saves nothing.
		if (items == null)
			return;
		for (int i = 0; i < items.length; i++) {
			// Rows with any other status are skipped. Rows are handled in array order.
			switch (items[i].getStatus()) {
			case VOStatus.NEW:
				dmo.insert(items[i]);
				break;
			case VOStatus.UPDATED:
				dmo.update(items[i]);
				break;
			case VOStatus.DELETED:
				dmo.delete(items[i]);
				break;
			}
		}
	}
}
