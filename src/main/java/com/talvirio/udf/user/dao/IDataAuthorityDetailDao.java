package com.talvirio.udf.user.dao;

import com.talvirio.po.udf.DataAuthorityDetail;

import java.util.List;

public interface IDataAuthorityDetailDao {
  /**
   * 添加数据权利
   * @param dataAuthorityDetail
   */
  public void add(DataAuthorityDetail dataAuthorityDetail);
  /**
   * 批量删除数据权利
   * @param dataAuthorityDetailList
   */
  public void delete(List<DataAuthorityDetail> dataAuthorityDetailList);
  /**
   * 获取数据权利
   * @param userId
   * @return
   */
  public List<DataAuthorityDetail> getListByUserId(String userId);

}
