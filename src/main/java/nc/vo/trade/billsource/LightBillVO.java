/*
 * Models one bill as a node in a graph of linked bills. It holds the bill's code, ID, type, type
 * name, corp, business type, UI and a direct flag, plus one map of source bills and one of forward
 * bills. addSourceBillVO and addForwardBillVO key each linked bill by its code, type and ID joined
 * together, and keep only the first bill per key. getBillLayerCount walks one direction
 * recursively to find the depth; getHashsForEveryLayer(int) makes one Hashtable per layer from
 * that depth and fills them by a depth-first walk; the no-argument overload joins both directions
 * into one array. The attribute accessors and validate do nothing.
 */
package nc.vo.trade.billsource;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.ValidationException;
import nc.vo.pub.lang.UFBoolean;

/**
 * 执行VO迁移后的轻量级VO,用来描述单据基本信息和来源,后直指信息
 */
public class LightBillVO extends CircularlyAccessibleValueObject {
	private static final long serialVersionUID = 1L;

	//单据代码
	private String billCode;

	//单据ID
	private String billID;

	//单据类型
	private String billType;

	//单据类型名称
	private String billTypeName;
	
	//单据法人
	private String billCorp;
	
	//是否直指
	private UFBoolean isDirect = UFBoolean.TRUE;

	// 来源单据VO列表	
	private Map<String,LightBillVO> sourceMap = new HashMap<String,LightBillVO>();

	// 后直指单据VO列表
	private Map<String,LightBillVO> forwardMap = new HashMap<String,LightBillVO>();

	////////// 单据链结构方向 ///////////////	
	public final static int SOURCE_BILL_ORIENTATION = 0;

	/**
	 * Only SOURCE_BILL_ORIENTATION selects sourceMap; the walk methods use forwardMap for any
	 * other value, not just this one.
	 */
	public final static int FORWARD_BILL_ORIENTATION = 1;

	////////// 单据属性维护 ///////////////	
	// 业务类型	
	private String bizType;

	// UI
	private String ui;

	/**
	 * 添加后直指单据
	 */
	public void addForwardBillVO(LightBillVO vo) {
		// The key is a plain string concatenation, so null parts show up as "null"; a second bill
		// with an existing key is dropped, so the first one added wins.
		String key = vo.getCode() + vo.getType() + vo.getID();
		if (forwardMap.get(key) == null)
			forwardMap.put(key, vo);
	}

	/**
	 * 填充每层信息
	 */
	private void fillBillInHashByLayer(
			Hashtable[] hashs,
			int fromLayer,
			int sourceOrforward) {
		// An empty array means there are no layers to fill, so nothing is recorded.
		if (hashs == null || hashs.length == 0)
			return;
		if (fromLayer > hashs.length)
			return;
		// fromLayer is this bill's depth in the walk, 0 for the bill the walk started on.
		Hashtable hash = hashs[fromLayer];
		String key = this.getCode() + this.getType() + this.getID();
		int i;
		// Every layer is searched, not just this one, so a bill reached along several paths is
		// recorded once, in the layer where the depth-first walk first reaches it.
		for (i = 0; i < hashs.length; i++) {
			if (hashs[i].get(key) != null)
				break;
		}
		if (i == hashs.length)
			hash.put(key, this);
		LightBillVO[] vos = null;
		if (sourceOrforward == SOURCE_BILL_ORIENTATION) {
			vos = this.getSourceBillVOs();
		} else {
			vos = this.getForwardBillVOs();
		}
		// A bill with no links in this direction ends this branch of the walk.
		if (vos == null || vos.length == 0)
			return;
		for (int j = 0; j < vos.length; j++) {
			if (vos[j] != null)
				vos[j].fillBillInHashByLayer(hashs, fromLayer + 1, sourceOrforward);
		}
	}

	/**
	 * 占位方法
	 * @return null
	 */
	public String[] getAttributeNames() {
		return null;
	}

	/**
	 * 占位方法
	 * @return null
	 */
	public Object getAttributeValue(String attributeName) {
		return null;
	}

	/**
	 * 获得单据总层数
	 */
	public int getBillLayerCount(int sourceOrforward) {
		LightBillVO svos[] = null;
		if (sourceOrforward == SOURCE_BILL_ORIENTATION) {
			svos = getSourceBillVOs();
		} else {
			svos = getForwardBillVOs();
		}
		// A bill with no links counts as one layer; otherwise the count is one more than the
		// deepest child. For example, A with source B and B with source C gives C=1, B=2, A=3.
		if (svos == null || svos.length == 0)
			return 1;
		int maxcount = 0;
		for (int i = 0; i < svos.length; i++) {
			int count = svos[i].getBillLayerCount(sourceOrforward);
			if (count > maxcount)
				maxcount = count;
		}
		return maxcount + 1;
	}

	/**
	 * 返回单据代码
	 * @return String
	 */
	public String getCode() {
		return billCode;
	}

	/**
	 * 取得实体业务描述名称
	 * @return null
	 */
	public String getEntityName() {
		return null;
	}

	/**
	 * 得到后直指单据列表
	 * @return LightBillVO[]
	 */
	public LightBillVO[] getForwardBillVOs() {
		// Returns null rather than an empty array when there are none, and the order follows
		// HashMap iteration, not the order of adding.
		int size = forwardMap.size();
		if (size == 0)
			return null;
		return forwardMap.values().toArray(new LightBillVO[size]);
	}

	/**
	 * 返回整条单据链每层的Hashtable数组：先是来源方向由远到近的各层，
	 * 再是后直指方向由近到远的各层，当前单据所在层只出现一次。
	 */
	public Hashtable[] getHashsForEveryLayer() {
		Hashtable sHashs[] = this.getHashsForEveryLayer(SOURCE_BILL_ORIENTATION);
		Hashtable fHashs[] = this.getHashsForEveryLayer(FORWARD_BILL_ORIENTATION);
		// Both arrays begin with the current bill's layer, so one copy is dropped; for example, 3
		// source layers and 2 forward layers give 4 entries.
		Hashtable hashs[] = new Hashtable[sHashs.length + fHashs.length - 1];
		for (int i = 0; i < hashs.length; i++) {
			if (i < sHashs.length) {
				// Source layers are reversed, so the farthest source comes first and index
				// sHashs.length-1 holds the current bill's layer.
				hashs[i] = sHashs[sHashs.length - i - 1];
			} else {
				// Forward entries start from fHashs[1], which skips the forward copy of the
				// current layer.
				hashs[i] = fHashs[i - sHashs.length + 1];
			}
		}
		return hashs;
	}

	/**
	 * 按参数sourceOrforward指定的方向，返回每层一个Hashtable的数组，
	 * Hashtable[0]为当前单据所在层，键为单据代码+类型+ID，
	 * 已在任一层出现过的单据不再重复加入。
	 */
	public Hashtable[] getHashsForEveryLayer(int sourceOrforward) {
		// The layer count sizes the array so that each depth the walk can reach has its own table.
		int count = this.getBillLayerCount(sourceOrforward);
		if (count <= 0)
			return null;
		Hashtable sh[] = new Hashtable[count];
		for (int i = 0; i < sh.length; i++) {
			sh[i] = new Hashtable();
		}
		this.fillBillInHashByLayer(sh, 0, sourceOrforward);
		return sh;
	}

	/**
	 * 返回单据ID
	 * @return String
	 */
	public String getID() {
		return billID;
	}

	/**
	 * 得到来源单据列表
	 * @return LightBillVO[]
	 */
	public LightBillVO[] getSourceBillVOs() {
		// Like getForwardBillVOs, this gives null when there are no source bills.
		int size = sourceMap.size();
		if (size == 0)
			return null;
		return sourceMap.values().toArray(new LightBillVO[size]);
	}

	/**
	 * 返回单据类型
	 * @return String
	 */
	public String getType() {
		return billType;
	}

	/**
	 * 返回单据类型名称
	 * @return String
	 */
	public String getTypeName() {
		return billTypeName;
	}

	/**
	 * 占位方法
	 */
	public void setAttributeValue(String name, Object value) {
	}

	/**
	 * 设置单据代码
	 */
	public void setCode(String code) {
		billCode = code;
	}

	/**
	 * 设置单据ID
	 */
	public void setID(String id) {
		billID = id;
	}

	/**
	 * 设置单据类型
	 */
	public void setType(String type) {
		billType = type;
	}

	/**
	 * 设置单据类型名称
	 */
	public void setTypeName(String name) {
		billTypeName = name;
	}

	/**
	 * 占位方法
	 */
	public void validate() throws ValidationException {
	}

	/**
	 * 添加来源单据
	 */
	public void addSourceBillVO(LightBillVO vo) {
		String key = vo.getCode() + vo.getType() + vo.getID();
		if (sourceMap.get(key) == null)
			sourceMap.put(key, vo);
	}

	/**
	 * @return Returns the bizType.
	 */
	public String getBizType() {
		return bizType;
	}

	/**
	 * @return Returns the ui.
	 */
	public String getUI() {
		return ui;
	}

	/**
	 * @param type The bizType to set.
	 */
	public void setBizType(String type) {
		bizType = type;
	}

	/**
	 * @param ui The ui to set.
	 */
	public void setUI(String ui) {
		this.ui = ui;
	}

	/**
	 * @return Returns the billCorp.
	 */
	public String getCorp() {
		return billCorp;
	}

	/**
	 * @param billCorp The billCorp to set.
	 */
	public void setCorp(String billCorp) {
		this.billCorp = billCorp;
	}

	/**
	 * @return Returns the isDirect.
	 */
	public UFBoolean getIsDirect() {
		return isDirect;
	}

	/**
	 * @param isDirect The isDirect to set.
	 */
	public void setIsDirect(UFBoolean isDirect) {
		this.isDirect = isDirect;
	}
}
