/*
 * Holds one referencing table name and two parallel column-name arrays, referencing and
 * referenced, then checks that the arrays can be paired by position.
 */
package nc.vo.trade.comcheckunique;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.ValidationException;
import nc.vo.pub.ValueObject;

public class CheckRefVO extends ValueObject
{
    /**
     * All three start null and stay null until their setters run, so validate fails on a fresh
     * instance.
     */
    String m_refrencingTable = null;
    String[] m_refrencingCols = null;
    String[] m_refrencedCols = null;

    @Override
    public String getEntityName()
    {
        // No entity name is given; callers get null.
        return null;
    }

    /**
     * @return the refrencedCols
     */
    public String[] getRefrencedCols()
    {
        return m_refrencedCols;
    }

    /**
     * @return the refrencingCols
     */
    public String[] getRefrencingCols()
    {
        return m_refrencingCols;
    }

    /**
     * @return the refrencingTable
     */
    public String getRefrencingTable()
    {
        return m_refrencingTable;
    }

    /**
     * @param newM_refrencedCols the m_refrencedCols to set
     */
    public void setRefrencedCols(String[] newM_refrencedCols)
    {
        m_refrencedCols = newM_refrencedCols;
    }

    /**
     * @param newM_refrencingCols the m_refrencingCols to set
     */
    public void setRefrencingCols(String[] newM_refrencingCols)
    {
        m_refrencingCols = newM_refrencingCols;
    }

    /**
     * @param newM_refrencingTable the m_refrencingTable to set
     */
    public void setRefrencingTable(String newM_refrencingTable)
    {
        m_refrencingTable = newM_refrencingTable;
    }

    /**
     * Both column arrays must be set and of equal length, so column i of one pairs with column i
     * of the other; two referencing and three referenced columns fail with the second message.
     * Null entries and the table name are not checked.
     */
    @Override
    public void validate() throws ValidationException
    {
        if (getRefrencedCols() == null || getRefrencingCols() == null)
        {
            throw new ValidationException(NCLangRes4VoTransl.getNCLangRes().getStrByID("UEAA", "UPPUEAA-000023"));
        }
        else if (getRefrencedCols().length != getRefrencingCols().length)
        {
            throw new ValidationException(NCLangRes4VoTransl.getNCLangRes().getStrByID("UEAA", "UPPUEAA-000024"));
        }
    }
}
