package nc.itf.uif.upload;

import nc.vo.pub.BusinessException;
import nc.vo.tm.upload.PubAccessoryVO;

/**
 * 类说明：上传服务接口
 */
public interface IFileUpload
{
  /**
   * The separator is fixed to a forward slash whatever the operating system.
   */
  public static final String defaultSeperator = "/"; 
  /**
   * This path is relative, so with java.io it resolves against the server process's working
   * directory.
   */
  public static final String defaultDir = "./webapps/nc_web/ncupload";
  
  /**
   * 保存指定的文件
   * @param file 文件存储对象，其中包含文件的路径，文件名等信息
   * @param fileData 文件数据
   * @throws BusinessException
   */
  public void uploadFile(PubAccessoryVO file, byte[] fileData) throws BusinessException;
  
  /**
   * 删除指定的文件
   * @param fileVO 要删除的文件的相关信息
   * @throws BusinessException
   */
  public void delFile(PubAccessoryVO fileVO) throws BusinessException;
  
  /**
   * 列出指定目录下的所有文件列表
   * @param dirName 目录名称
   * @return 文件名称列表
   * @throws BusinessException 当指定的路径不是目录时或遍历目录有异常时抛出
   */
  public String[] listAllFile(String dirName) throws BusinessException;
}
