package nc.vo.trade.comcheckunique;

import java.util.ArrayList;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.ValidationException;
import nc.vo.pub.ValueObject;
import nc.vo.trade.bdinfo.BdinfoUtil;

/**
 * Holds parallel lists: entry j of the key, show-name, value and bdinfo lists describes one
 * duplicate row.
 */
class TradMsgExceptionVO extends ValueObject
{
    public TradMsgExceptionVO()
    {}

    public String m_title = null;

    public ArrayList m_keyArray = null;

    public ArrayList m_shownameArray = null;

    public ArrayList m_valueArray = null;

    public ArrayList m_bdinfoArray = null;

    public String m_defaultPrefix = null;

    public String m_defaultPostfix = null;

    /**
     * @return the m_defaultPostfix
     */
    public String getDefaultPostfix()
    {
        return m_defaultPostfix;
    }

    /**
     * @return the m_defaultPrefix
     */
    public String getDefaultPrefix()
    {
        return m_defaultPrefix;
    }

    @Override
    public String getEntityName()
    {
        return null;
    }

    /**
     * @return the m_keyArray
     */
    public ArrayList getKeyArray()
    {
        return m_keyArray;
    }

    /**
     * @return the m_shownameArray
     */
    public ArrayList getShowNameArray()
    {
        return m_shownameArray;
    }

    /**
     * @return the m_title
     */
    public String getTitle()
    {
        return m_title;
    }

    /**
     * @return the m_value
     */
    public ArrayList getValueArray()
    {
        return m_valueArray;
    }

    /**
     * @param newM_defaultPostfix the m_defaultPostfix to set
     */
    public void setDefaultPostfix(String newM_defaultPostfix)
    {
        m_defaultPostfix = newM_defaultPostfix;
    }

    /**
     * @param newM_defaultPrefix the m_defaultPrefix to set
     */
    public void setDefaultPrefix(String newM_defaultPrefix)
    {
        m_defaultPrefix = newM_defaultPrefix;
    }

    /**
     * @param newM_keyArray the m_keyArray to set
     */
    public void setKeyArray(ArrayList newM_keyArray)
    {
        m_keyArray = newM_keyArray;
    }

    /**
     * @param newM_shownameArray the m_shownameArray to set
     */
    public void setShownameArray(ArrayList newM_shownameArray)
    {
        m_shownameArray = newM_shownameArray;
    }

    /**
     * @param newM_title the m_title to set
     */
    public void setTitle(String newM_title)
    {
        m_title = newM_title;
    }

    /**
     * @param newM_value the m_value to set
     */
    public void setValueArray(ArrayList newM_value)
    {
        m_valueArray = newM_value;
    }

    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("UEAA", "UPPUEAA-000038"));
        buffer.append('\n');

        int i = 0;
        // With no keys, only the header line is produced.
        if (getKeyArray() != null && getKeyArray().size() > 0)
        {
            for (int j = 0; j < getKeyArray().size(); j++)
            {
                if (getKeyArray() != null && getKeyArray().size() > 0)
                {
                    // Show names and bdinfo keys are read for every j, so both lists must be at
                    // least as long as the key list and must not be null.
                    String[] keyNames = (String[]) getShowNameArray().get(j);
                    String[] bdinfoKeys = (String[])getBdinfoArray().get(j);

                    Object[] values = null;
                    // Values are optional; without them each field prints as [name] with no "="
                    // part.
                    if (getValueArray() != null && getValueArray().size() > 0)
                        values = (Object[]) getValueArray().get(j);
                    for (i = 0; i < keyNames.length; i++)
                    {
                        buffer.append("[");
                        buffer.append(keyNames[i]);
                        buffer.append("]");
                        if (values != null && values.length > 0)
                        {
                            buffer.append("=");
                            // A null value prints as an empty string after "=", and a value
                            // without a bdinfo key as it is. Otherwise the raw value is passed
                            // with its bdinfo key and the "%c %n" format.
                            String valueText = values[i] == null?"":bdinfoKeys[i] == null?values[i].toString():BdinfoUtil.genBdinfoContextString(bdinfoKeys[i],"%c %n" ,values[i].toString());
                            buffer.append(valueText);
                        }
                        // Commas go only between fields, so two names give "[a]=x,[b]=y".
                        if (i < keyNames.length - 1)
                        {
                            buffer.append(",");
                        }
                    }
                    buffer.append('\n');
                }
            }
        }

        BdinfoUtil tool = new BdinfoUtil();
        // The whole text goes through BdinfoUtil.process once at the end, after every line has
        // been built.
        return  tool.process(buffer.toString());
    }

    @Override
    public void validate() throws ValidationException
    {
    }


    protected ArrayList getBdinfoArray(){
        return m_bdinfoArray;
    }

    
    protected void setBdinfoArray(ArrayList bdinfoArray){
        this.m_bdinfoArray = bdinfoArray;
    }
}
