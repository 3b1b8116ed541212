/*
 * Loads cantons from cantonDao, either all of them or those under a parent code, and turns each
 * row into a CantonDto. The DTO's name is the canton name and its value is the canton code. Both
 * methods always build a new list, so callers get an empty list, not null, when the dao returns
 * null or no rows.
 */
package com.talvirio.udf.school.business.impl;

import com.talvirio.component.exception.BusinessException;
import com.talvirio.po.udf.Canton;
import com.talvirio.udf.school.business.ICantonBusiness;
import com.talvirio.udf.school.dao.ICantonDao;
import com.talvirio.udf.school.dto.CantonDto;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 区域信息操作接口Service
 * 
 */
@Service
public class CantonBusinessImpl implements ICantonBusiness {

    @Resource
    private ICantonDao cantonDao;

    @Override
    public List<CantonDto> getListByParentCode(String parentCode) {
        List<CantonDto> cantonDtoList = new ArrayList<CantonDto>();
        List<Canton> list = cantonDao.getListByParentCode(parentCode);
        // A null or empty dao result skips the loop and falls through to the empty list.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CantonDto cantonDto = new CantonDto();
                Canton canton = list.get(i);

                cantonDto.setName(canton.getCantonName());
                cantonDto.setValue(canton.getCantonCode());
                validation(cantonDto);
                cantonDtoList.add(cantonDto);
            }
            return cantonDtoList;
        }
        return cantonDtoList;
    }

    /**
     * Same mapping as getListByParentCode, applied to every canton the dao returns.
     */
    @Override
    public List<CantonDto> getList() {
        List<CantonDto> cantonDtoList = new ArrayList<CantonDto>();
        List<Canton> list = cantonDao.getList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CantonDto cantonDto = new CantonDto();
                Canton canton = list.get(i);

                cantonDto.setName(canton.getCantonName());
                cantonDto.setValue(canton.getCantonCode());
                validation(cantonDto);
                cantonDtoList.add(cantonDto);
            }
            return cantonDtoList;
        }
        return cantonDtoList;
    }

    /**
     * Throws BusinessException only when given null; each DTO passes through here right after it
     * is built and before it is added.
     */
    private void validation(CantonDto cantonDto) {
        if (cantonDto == null) {
            throw new BusinessException("没有获取到要保存的数据");
        }

    }

}
