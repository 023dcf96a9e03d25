/*
 * Exposes a field list, a name list and two boolean flags.
 */
package nc.vo.trade.comcheckunique;

import java.util.ArrayList;

public interface IUniqueFieldCheck
{
    public ArrayList getFieldArray();

    public ArrayList getNameArray();

    public boolean isDetail();

    public boolean isSingleTable();
}
