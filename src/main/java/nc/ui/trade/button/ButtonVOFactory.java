/*
 * Maps an integer button number from IBillButton to a fully populated standard ButtonVO. A caller
 * takes the one shared instance through getInstance and calls build; build picks the matching
 * definition class in a switch, creates that class and returns what its getButtonVO produces. The
 * definition classes come from two packages: buttonstate for general buttons, and businessbutton
 * for approval, write-off, freeze and end buttons. Numbers with no definition class give null
 * rather than an exception, so callers must check the result. The factory keeps no state beyond
 * its own instance, so calls do not depend on each other or on their order.
 */
package nc.ui.trade.button;

import nc.ui.trade.businessbutton.ApproveBtnVO;
import nc.ui.trade.businessbutton.CommitBtnVO;
import nc.ui.trade.businessbutton.CxBtnVO;
import nc.ui.trade.businessbutton.EndBtnVO;
import nc.ui.trade.businessbutton.FreezeBtnVO;
import nc.ui.trade.businessbutton.UnApproveBtnVO;
import nc.ui.trade.businessbutton.UnCxBtnVO;
import nc.ui.trade.businessbutton.UnEndBtnVO;
import nc.ui.trade.businessbutton.UnFreezeBtnVO;
import nc.ui.trade.buttonstate.ActionBtnVO;
import nc.ui.trade.buttonstate.AddBtnVO;
import nc.ui.trade.buttonstate.AddLineBtnVO;
import nc.ui.trade.buttonstate.ApproveInfoBtnVO;
import nc.ui.trade.buttonstate.AssBtnVO;
import nc.ui.trade.buttonstate.BrowBtnVO;
import nc.ui.trade.buttonstate.BusiTypeBtnVO;
import nc.ui.trade.buttonstate.CancelBtnVO;
import nc.ui.trade.buttonstate.CardBtnVO;
import nc.ui.trade.buttonstate.CopyBtnVO;
import nc.ui.trade.buttonstate.CopyLineBtnVO;
import nc.ui.trade.buttonstate.DelBtnVO;
import nc.ui.trade.buttonstate.DelLineBtnVO;
import nc.ui.trade.buttonstate.DeleteBtnVO;
import nc.ui.trade.buttonstate.DirectPrintBtnVO;
import nc.ui.trade.buttonstate.EditBtnVO;
import nc.ui.trade.buttonstate.ExportBtnVO;
import nc.ui.trade.buttonstate.FileBtnVO;
import nc.ui.trade.buttonstate.FileDelBtnVO;
import nc.ui.trade.buttonstate.FileReadBtnVO;
import nc.ui.trade.buttonstate.FileWriteBtnVO;
import nc.ui.trade.buttonstate.FirstBtnVO;
import nc.ui.trade.buttonstate.ImportBtnVO;
import nc.ui.trade.buttonstate.InsLineBtnVO;
import nc.ui.trade.buttonstate.LastBtnVO;
import nc.ui.trade.buttonstate.LineBtnVO;
import nc.ui.trade.buttonstate.NextBtnVO;
import nc.ui.trade.buttonstate.NodeKeyBtnVO;
import nc.ui.trade.buttonstate.PasteLineBtnVO;
import nc.ui.trade.buttonstate.PasteLineToTailBtnVO;
import nc.ui.trade.buttonstate.PrevBtnVO;
import nc.ui.trade.buttonstate.PrintBtnVO;
import nc.ui.trade.buttonstate.QueryBtnVO;
import nc.ui.trade.buttonstate.RefBillBtnVO;
import nc.ui.trade.buttonstate.RefreshBtnVO;
import nc.ui.trade.buttonstate.ReturnBtnVO;
import nc.ui.trade.buttonstate.SaveBtnVO;
import nc.ui.trade.buttonstate.SelAllBtnVO;
import nc.ui.trade.buttonstate.SelNoneBtnVO;
import nc.vo.trade.button.ButtonVO;

/**
 * 创建标准的ButtonVO的单例工厂，按按钮编号得到对应的标准ButtonVO对象。
 */
public class ButtonVOFactory {

    /**
     * Created eagerly when the class initialises, so getInstance never returns null and needs no
     * lazy-creation check.
     */
    private static ButtonVOFactory m_btnFactory = new ButtonVOFactory();

    /**
     * Private so that the static field above is the only instance; any other code must go through
     * getInstance.
     */
    private ButtonVOFactory() {
        super();
    }

    /**
     * 根据按钮标记创建按钮对象，未知编号返回null。
     */
    public ButtonVO build(int intBtn) {
        // Every case that reaches break assigns a new definition object here, so the variable is
        // never null at the final return; only the early returns leave it unset.
        IBillButtonVO iButtonVO = null;
        // Case labels must be distinct compile-time constants. If a constant in IBillButton is
        // changed to a value already used by another case, this switch no longer compiles, which
        // keeps the number-to-class mapping one-to-one.
        switch (intBtn) {
            case IBillButton.ApproveInfo:
                iButtonVO = new ApproveInfoBtnVO();
                break;
            case IBillButton.Ass:
                iButtonVO = new AssBtnVO();
                break;
            case IBillButton.Action:
                iButtonVO = new ActionBtnVO();
                break;
            case IBillButton.AddLine:
                iButtonVO = new AddLineBtnVO();
                break;
            case IBillButton.Add:
                iButtonVO = new AddBtnVO();
                break;
            case IBillButton.Brow:
                iButtonVO = new BrowBtnVO();
                break;
            case IBillButton.Busitype:
                iButtonVO = new BusiTypeBtnVO();
                break;
            case IBillButton.Card:
                iButtonVO = new CardBtnVO();
                break;
            case IBillButton.Cancel:
                iButtonVO = new CancelBtnVO();
                break;
            case IBillButton.Commit:
                iButtonVO = new CommitBtnVO();
                break;
            case IBillButton.CopyLine:
                iButtonVO = new CopyLineBtnVO();
                break;
            case IBillButton.Copy:
                iButtonVO = new CopyBtnVO();
                break;
            case IBillButton.Del:
                iButtonVO = new DelBtnVO();
                break;
            case IBillButton.Delete:
                iButtonVO = new DeleteBtnVO();
                break;
            case IBillButton.DelLine:
                iButtonVO = new DelLineBtnVO();
                break;
            case IBillButton.PasteLinetoTail:
                iButtonVO = new PasteLineToTailBtnVO();
                break;

            // Audit is mapped to ApproveBtnVO and CancelAudit (further down) to UnApproveBtnVO, so
            // the constant names and the class names do not match.
            case IBillButton.Audit:
                iButtonVO = new ApproveBtnVO();
                break;
            case IBillButton.CX:
                iButtonVO = new CxBtnVO();
                break;
            case IBillButton.UnCX:
                iButtonVO = new UnCxBtnVO();
                break;
            case IBillButton.FREEZE:
                iButtonVO = new FreezeBtnVO();
                break;
            case IBillButton.UNFREEZE:
                iButtonVO = new UnFreezeBtnVO();
                break;
            case IBillButton.END:
                iButtonVO = new EndBtnVO();
                break;
            case IBillButton.UNEND:
                iButtonVO = new UnEndBtnVO();
                break;

            case IBillButton.CancelAudit:
                iButtonVO = new UnApproveBtnVO();
                break;
            case IBillButton.Edit:
                iButtonVO = new EditBtnVO();
                break;
            case IBillButton.File:
                iButtonVO = new FileBtnVO();
                break;
            case IBillButton.FileDel:
                iButtonVO = new FileDelBtnVO();
                break;
            case IBillButton.FileRead:
                iButtonVO = new FileReadBtnVO();
                break;
            case IBillButton.FileWrite:
                iButtonVO = new FileWriteBtnVO();
                break;
            case IBillButton.First:
                iButtonVO = new FirstBtnVO();
                break;
            case IBillButton.InsLine:
                iButtonVO = new InsLineBtnVO();
                break;
            case IBillButton.Last:
                iButtonVO = new LastBtnVO();
                break;
            case IBillButton.Line:
                iButtonVO = new LineBtnVO();
                break;
            case IBillButton.NodeKey:
                iButtonVO = new NodeKeyBtnVO();
                break;

            case IBillButton.Next:
                iButtonVO = new NextBtnVO();
                break;
            case IBillButton.PasteLine:
                iButtonVO = new PasteLineBtnVO();
                break;
            case IBillButton.Prev:
                iButtonVO = new PrevBtnVO();
                break;
            case IBillButton.Print:
                iButtonVO = new PrintBtnVO();
                break;

            // PrintBatch (44) and PrintList (43) are listed but return null straight away without
            // creating any definition, just as the default branch does.
            case IBillButton.PrintBatch:
                return null;
            case IBillButton.PrintList:
                return null;
            case IBillButton.Query:
                iButtonVO = new QueryBtnVO();
                break;

            case IBillButton.Refbill:
                iButtonVO = new RefBillBtnVO();
                break;
            case IBillButton.Refresh:
                iButtonVO = new RefreshBtnVO();
                break;
            case IBillButton.Return:
                iButtonVO = new ReturnBtnVO();
                break;
            case IBillButton.Save:
                iButtonVO = new SaveBtnVO();
                break;
            case IBillButton.SelAll:
                iButtonVO = new SelAllBtnVO();
                break;
            case IBillButton.SelNone:
                iButtonVO = new SelNoneBtnVO();
                break;
            case IBillButton.DirectPrint:
                iButtonVO = new DirectPrintBtnVO();
                break;
            case IBillButton.ImportBill:
                iButtonVO = new ImportBtnVO();
                break;
            case IBillButton.ExportBill:
                iButtonVO = new ExportBtnVO();
                break;
            // Covers every number outside IBillButton as well as ClearAll (34), which is declared
            // there but has no case, so build(34) returns null.
            default:
                return null;
        }
        // A new definition object is created on every call. Each getButtonVO shown here builds a
        // new ButtonVO with new arrays, so two calls with the same number give separate objects
        // that can be changed independently.
        return iButtonVO.getButtonVO();
    }

    /**
     * Returns the same eagerly created factory on every call.
     */
    public static ButtonVOFactory getInstance() {
        return m_btnFactory;
    }
}
