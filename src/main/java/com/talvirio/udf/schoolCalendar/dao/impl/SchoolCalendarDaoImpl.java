/*
 * Builds HQL for SchoolCalendar terms on top of BaseDao: id lookup, insert, update and delete go
 * straight to the base helpers, while the reads assemble query strings whose named parameters are
 * bound from the object passed alongside. Filters are appended to a where 1=1 stem so each
 * optional clause can start with and. Lists come back ordered by academic year descending, except
 * getAscSemesterList, which sorts both keys ascending.
 */
package com.talvirio.udf.schoolCalendar.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.po.udf.SchoolCalendar;
import com.talvirio.udf.schoolCalendar.dao.ISchoolCalendarDao;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarQueryDto;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class SchoolCalendarDaoImpl extends BaseDao<SchoolCalendar> implements ISchoolCalendarDao {


    /**
     * 获取所有
     *
     * @return
     */
    @Override
    public List<SchoolCalendar> getAll() {
        // Newest academic year first, semesters within a year in ascending code order.
        return super.getObjectListByHql(
                "from com.talvirio.po.udf.SchoolCalendar order by academic_year desc,semester_code "
        ,null);
    }


    /**
     * 获取数据
     *
     * @return
     */
    @Override
    public SchoolCalendar getItem(String schoolCalendarId) {
        return super.getObjectById(SchoolCalendar.class, schoolCalendarId);
    }

    /**
     * 获取数据
     *
     * @param schoolCalendarQueryDto
     * @return
     */
    @Override
    public SchoolCalendar getItemByYear(SchoolCalendarQueryDto schoolCalendarQueryDto) {
        Integer academicYear = schoolCalendarQueryDto.getAcademicYear();
        String semesterCode = schoolCalendarQueryDto.getSemesterCode();
        StringBuffer hql =new StringBuffer("from com.talvirio.po.udf.SchoolCalendar where 1=1");
        // Both keys are needed: a null year or a null or empty semester code skips the query and
        // returns a new, empty SchoolCalendar rather than null.
        if(academicYear != null && StringUtils.isNoneEmpty(semesterCode) ){
            hql.append(" and academicYear=:academicYear and semesterCode=:semesterCode");
           return super.getSingeObjectByHql(hql.toString(),schoolCalendarQueryDto,false);
        }
        return new SchoolCalendar();
    }

    /**
     * 获取列表
     *
     * @param schoolCalendarQueryDto
     * @return
     */
    @Override
    public List<SchoolCalendar> getList(SchoolCalendarQueryDto schoolCalendarQueryDto) {
        StringBuffer hql = new StringBuffer("from com.talvirio.po.udf.SchoolCalendar where 1=1 ");
        // Each filter is added only when its DTO field is non-null; for example academicYear 2023
        // with semesterCode null gives where 1=1 and academicYear=:academicYear, returning every
        // semester of 2023.
        if(schoolCalendarQueryDto.getAcademicYear() != null){
            hql.append(" and academicYear=:academicYear " );
        }
        if(schoolCalendarQueryDto.getSemesterCode() != null){
            hql.append(" and semesterCode=:semesterCode ");
        }
        if(schoolCalendarQueryDto.getIsCurrentSemester() !=  null){
            hql.append(" and isCurrentSemester =:isCurrentSemester");
        }
        // Any non-null isNoData appends a clause that is never true, so the query returns no rows
        // whatever the other filters.
        if(schoolCalendarQueryDto.getIsNoData() !=  null){
            hql.append(" and 1!=1");
        }
        // With nowDate set, a term matches when that date lies inside its class period or inside
        // its vacation period, both bounds inclusive, and semesters are then sorted descending
        // within a year.
        if(schoolCalendarQueryDto.getNowDate() !=  null){
            hql.append(" and ((classStartDate <=:nowDate  and classStopDate >=:nowDate)");
            hql.append(" or (vacationStartDate <=:nowDate  and vacationStopDate >=:nowDate))");
            hql.append(" order by academic_year desc,semester_code desc");
        }else {
            hql.append(" order by academic_year desc,semester_code");
        }
        return super.getObjectListByHql(hql.toString(), schoolCalendarQueryDto);
    }

    /**
     * 新增
     *
     * @param schoolCalendar
     */
    @Override
    public void add(SchoolCalendar schoolCalendar) {
        super.saveObject(schoolCalendar);
    }

    /**
     * 更新
     *
     * @param schoolCalendar
     */
    @Override
    public void update(SchoolCalendar  schoolCalendar) {
        super.updateObject(schoolCalendar);
    }

    /**
     * 删除
     *
     * @param schoolCalendarId
     */
    @Override
    public void delete(String schoolCalendarId) {
       super.deleteObjectById(SchoolCalendar.class, schoolCalendarId);
    }



    /**
     * 系统设置 获取当前学期对象
     *
     * @return
     */
    @Override
    public SchoolCalendar getCurrentItem() {
        // Matches the term flagged isCurrentSemester=1; the query has no named parameters, so the
        // empty SchoolCalendar carries no values.
        StringBuffer hql =new StringBuffer("from com.talvirio.po.udf.SchoolCalendar where isCurrentSemester=1 ");
        SchoolCalendar sc=  new SchoolCalendar();
        return super.getSingeObjectByHql(hql.toString(),sc,false);
    }

    /**
     * 获取学期列表
     *
     * @return
     */
    @Override
    public List<SchoolCalendar> getSemesterList() {
        StringBuffer hql =new StringBuffer("from com.talvirio.po.udf.SchoolCalendar where 1=1 ");
        hql.append(" order by academic_year desc,semester_code desc");
        return super.getObjectListByHql(hql.toString(), null);
    }

    @Override
    public List<SchoolCalendar> getAscSemesterList() {
        StringBuffer hql =new StringBuffer("from com.talvirio.po.udf.SchoolCalendar where 1=1 ");
        hql.append(" order by academic_year ,semester_code ");
        return super.getObjectListByHql(hql.toString(), null);
    }
}
