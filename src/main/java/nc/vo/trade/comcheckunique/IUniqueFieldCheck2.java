package nc.vo.trade.comcheckunique;

import java.util.ArrayList;

/**
 * 由要进行唯一性校验的vo实现
 */
public interface IUniqueFieldCheck2 extends IUniqueFieldCheck
{
    /**
     * 获得需要mdid与对应字段一一对应的数组
     */
    public ArrayList getFieldBdinfoArray();
}
