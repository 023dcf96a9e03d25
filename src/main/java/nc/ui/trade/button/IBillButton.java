/*
 * Integer codes that name the standard bill buttons. ButtonVOFactory.build switches on these
 * codes, and each definition class stores one as the button number, or as child numbers as
 * BrowBtnVO does. The constants are not declared in numeric order, so a new value has to be
 * checked against the whole list rather than only its neighbours.
 */
package nc.ui.trade.button;

public interface IBillButton {

    public static final int Save = 0;
    public static final int Add = 1;
    public static final int Busitype = 2;
    public static final int Edit = 3;
    public static final int Del = 4;
    public static final int Query = 5;
    public static final int Print = 6;
    public static final int Cancel = 7;
    public static final int Refresh = 8;
    public static final int Refbill = 9;
    public static final int Line = 10;
    public static final int AddLine = 11;
    public static final int DelLine = 12;
    public static final int CopyLine = 13;
    public static final int PasteLine = 14;
    public static final int InsLine = 15;
    public static final int File = 16;
    public static final int FileDel = 17;
    public static final int FileWrite = 18;
    public static final int FileRead = 19;
    public static final int Brow = 20;
    public static final int First = 21;
    public static final int Next = 22;
    public static final int Prev = 23;
    public static final int Last = 24;
    /**
     * The numbering runs 0 to 54 with gaps at 42 and 47 to 49; a gap is not a reserved
     * meaning.
     */
    public static final int Action = 25;// 业务操作(执行)
    public static final int Audit = 26; // 审批（审核）
    public static final int CancelAudit = 27; // 弃审
    public static final int Commit = 28; // 提交
    // 主数据类
    public static final int FREEZE = 37; // 停用
    public static final int UNFREEZE = 38; // 启用
    public static final int END = 39; // 封存
    public static final int UNEND = 40; // 解封
    public static final int CX = 45; // 冲销
    public static final int UnCX = 46; // 反冲销
    public static final int Ass = 29; // 辅助
    public static final int Card = 30; // 展开
    public static final int Return = 31; // 返回
    public static final int Delete = 32; // 删除
    public static final int NodeKey = 33; // 客户化节点
    /**
     * No case in ButtonVOFactory.build handles this value, so building it returns null.
     */
    public static final int ClearAll = 34; // clearAll按纽
    public static final int SelAll = 35; // SelAll按纽
    public static final int SelNone = 36; // SelNone按纽
    public static final int Copy = 41; // 单据复制
    /**
     * Both print constants have cases in the factory, but those cases return null instead of a
     * ButtonVO.
     */
    public static final int PrintList = 43;
    public static final int PrintBatch = 44;
    public static final int DirectPrint = 50;
    public static final int ImportBill = 51;
    public static final int ExportBill = 52;
    public static final int ApproveInfo = 53;
    public static final int PasteLinetoTail = 54;// 粘贴表尾
}
