/*
 * Supplies one head class name and an array of item class names.
 */
package nc.vo.trade.combatch;

public interface IHeadAndItemVOCls
{

    public abstract String getHeadClsName();

    public abstract String[] getItemClsNames();
}
