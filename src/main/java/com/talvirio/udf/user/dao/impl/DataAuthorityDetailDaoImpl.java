/*
 * Stores and reads a user's data-authority detail rows by passing each call to BaseDao: single
 * saves, deletion of a supplied list, and an HQL lookup by user id.
 */
package com.talvirio.udf.user.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.po.udf.DataAuthorityDetail;
import com.talvirio.udf.user.dao.IDataAuthorityDetailDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DataAuthorityDetailDaoImpl extends BaseDao<DataAuthorityDetail> implements IDataAuthorityDetailDao{

	@Override
    public void add(DataAuthorityDetail dataAuthorityDetail) {
		super.saveObject(dataAuthorityDetail);
	}
	@Override
	public void delete(List<DataAuthorityDetail> dataAuthorityDetailList) {
		super.deleteObjectAll(dataAuthorityDetailList);
	}
	@Override
    public List<DataAuthorityDetail> getListByUserId(String userId) {
		// The positional ? is bound to userId, so this returns every detail row stored for that
		// user.
		return super.getObjectListByHql(" from DataAuthorityDetail where userId =?", userId);
	}
}
