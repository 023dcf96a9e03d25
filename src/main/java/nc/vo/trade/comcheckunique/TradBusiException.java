/*
 * Builds its message from a TradMsgExceptionVO, which holds key, display-name, value and bdinfo
 * lists. Every setter forwards into that holder, and getMessage returns the holder's toString
 * rather than the constructor's string. A body flag is carried alongside.
 */
package nc.vo.trade.comcheckunique;

import java.util.ArrayList;

import nc.vo.pub.BusinessException;

public class TradBusiException extends BusinessException
{
    public boolean m_isBody = false;

    public TradMsgExceptionVO m_exceptionVO = null;

    public TradBusiException()
    {
        super();
        m_exceptionVO = new TradMsgExceptionVO();
    }

    public TradBusiException(java.lang.String message)
    {
        super(message);
        m_exceptionVO = new TradMsgExceptionVO();
    }

    /**
     * Creates the holder lazily because the public field can be set to null from outside; every
     * list accessor goes through here.
     */
    private TradMsgExceptionVO getExceptionVO()
    {
        if (m_exceptionVO == null)
        {
            m_exceptionVO = new TradMsgExceptionVO();
        }
        return m_exceptionVO;
    }

    public ArrayList getKeyArray()
    {
        return getExceptionVO().getKeyArray();
    }

    /**
     * The constructor message is ignored. Once keys are set, the show-name and bdinfo lists need
     * an entry at each key index, since the text reads all of them by that index.
     */
    @Override
    public String getMessage()
    {
        return getExceptionVO().toString();
    }

    public ArrayList getShowNameArray()
    {
        return getExceptionVO().getShowNameArray();
    }

    public boolean isBody()
    {
        return m_isBody;
    }

    public void setBody(boolean newBody)
    {
        m_isBody = newBody;
    }

    public void setKeyArray(ArrayList newArray)
    {
        getExceptionVO().setKeyArray(newArray);
    }

    public void setShownameArray(ArrayList newArray)
    {
        getExceptionVO().setShownameArray(newArray);
    }

    public void setValueArray(ArrayList valueArray)
    {
        getExceptionVO().setValueArray(valueArray);
    }   
    
    /**
     * 设置与value每个项相对应的项的基础档案关键字
     * @param bdinfoArray
     */
    public void setBdinfoArray(ArrayList bdinfoArray){
        getExceptionVO().setBdinfoArray(bdinfoArray);
    }
}
