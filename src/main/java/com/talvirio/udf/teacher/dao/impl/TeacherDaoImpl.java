/*
 * Reads and writes Teacher entities through BaseDao using HQL. The two filtered queries share
 * setParam, which builds the HQL and rewrites the query DTO in place: it sets relationType and
 * turns text filters into LIKE patterns. The DTO then serves as the named-parameter source. The
 * list lookups by names or numbers split input into batches of 1000 per IN query and concatenate
 * the results. add and update stamp audit times and the acting user's id before saving.
 */
package com.talvirio.udf.teacher.dao.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dao.SqlBuilder;
import com.talvirio.component.utils.Page;
import com.talvirio.metadata.enumeration.udf.DepartmentUserRelationType;
import com.talvirio.po.udf.Teacher;
import com.talvirio.udf.teacher.dao.ITeacherDao;
import com.talvirio.udf.teacher.dto.TeacherQueryDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TeacherDaoImpl extends BaseDao<Teacher> implements ITeacherDao {

    @Override
    public Page<Teacher> getPagedList(TeacherQueryDto teacherQueryDto, int pageIndex, int pageSize) {
        // setParam changes the DTO in place, so reusing one DTO for a second query rewrites its
        // filter values again.
        StringBuffer stringBuffer = setParam(teacherQueryDto);
        // BaseDao takes pageSize before pageIndex, the reverse of this method's parameter order.
        return super.getObjectListByHql(stringBuffer.toString(), teacherQueryDto, pageSize, pageIndex, false);
    }

    @Override
    public Teacher getItem(String teacherId) {
        return super.getObjectById(Teacher.class, teacherId);
    }

    @Override
    public void delete(String userId) {
        // The argument is the teacher's id even though it is named userId.
        super.deleteObjectById(Teacher.class, userId);
    }

    @Override
    public void add(Teacher teacher, UserInfo userInfo) {
        // Create and update times come from two separate Date objects and may differ by a few
        // milliseconds.
        teacher.setCreateTime(new Date());
        teacher.setCreateUserId(userInfo.getUserId());
        teacher.setUpdateTime(new Date());
        teacher.setUpdateUserId(userInfo.getUserId());
        super.saveObject(teacher);
    }

    @Override
    public void update(Teacher teacher, UserInfo userInfo) {
        // Only the update fields are stamped; the create fields are saved as they are on the
        // passed object.
        teacher.setUpdateTime(new Date());
        teacher.setUpdateUserId(userInfo.getUserId());
        super.updateObject(teacher);
    }

    @Override
    public List<Teacher> getListByTeacherNo(String teacherNo) {
        Teacher teacher = new Teacher();
        teacher.setTeacherNo(teacherNo);
        // The Teacher instance only carries teacherNo to bind :teacherNo.
        return super.getObjectListByHql("from Teacher where teacherNo=:teacherNo", teacher);
    }

    @Override
    public List<Teacher> getListByTeacherNames(List<String> teacherNameList) {
        List<Teacher> list = new ArrayList<Teacher>();
        List<String> batch = new ArrayList<String>();
        // A null or empty input returns an empty list without querying.
        if (teacherNameList != null && !teacherNameList.isEmpty()) {
            int size = teacherNameList.size();
            // The batch count is the ceiling of size/1000; e.g. 2500 names give 2.5, which rounds
            // up to 3 batches: [0,1000), [1000,2000) and [2000,2500), while exactly 2000 gives 2.
            double db = size / 1000.0;
            int length = (int) Math.ceil(db);
            for (int i = 0; i < length; i++) {
                // The last batch ends at size instead of (i+1)*1000, so subList stays within
                // bounds when size is not a multiple of 1000.
                if (i == length - 1) {
                    // One batch list is reused and cleared before each slice is copied in, and
                    // each query runs before the next clear.
                    batch.clear();
                    batch.addAll(teacherNameList.subList(i * 1000, size));

                    List<Teacher> teacherList = super.getObjectListByHql("from Teacher where teacherName in :list", batch);
                    // Results are appended without removing duplicates, so a teacher matched from
                    // two batches appears twice.
                    list.addAll(teacherList);
                } else {
                    batch.clear();
                    batch.addAll(teacherNameList.subList(i * 1000, (i + 1) * 1000));
                    List<Teacher> teacherList = super.getObjectListByHql("from Teacher where teacherName in :list", batch);
                    list.addAll(teacherList);
                }
            }
            return list;
        } else {
            return list;
        }
    }

    @Override
    public List<Teacher> getListByTeacherNos(List<String> teacherNoList) {
        List<Teacher> list = new ArrayList<Teacher>();
        List<String> batch = new ArrayList<String>();
        // Same batching as getListByTeacherNames; e.g. 1001 numbers give ceil(1.001) = 2 batches,
        // [0,1000) and [1000,1001).
        if (teacherNoList != null && !teacherNoList.isEmpty()) {
            int size = teacherNoList.size();
            double db = size / 1000.0;
            int length = (int) Math.ceil(db);
            for (int i = 0; i < length; i++) {
                if (i == length - 1) {
                    batch.clear();
                    batch.addAll(teacherNoList.subList(i * 1000, size));

                    List<Teacher> teacherList = super.getObjectListByHql("from Teacher where teacherNo in :list", batch);
                    list.addAll(teacherList);
                } else {
                    batch.clear();
                    batch.addAll(teacherNoList.subList(i * 1000, (i + 1) * 1000));
                    List<Teacher> teacherList = super.getObjectListByHql("from Teacher where teacherNo in :list", batch);
                    list.addAll(teacherList);
                }
            }
            return list;
        } else {
            return list;
        }
    }

    @Override
    public List<Teacher> getAllList() {
        // Passes null as the parameter object because the query has no parameters.
        return super.getObjectListByHql("from Teacher", null);
    }

    @Override
    public List<Teacher> getList(TeacherQueryDto teacherQueryDto) {
        StringBuffer stringBuffer = setParam(teacherQueryDto);
        return super.getObjectListByHql(stringBuffer.toString(), teacherQueryDto);
    }

    private StringBuffer setParam(TeacherQueryDto teacherQueryDto) {
        StringBuffer stringBuffer = new StringBuffer();
        // Overwrites any caller-supplied relationType, and because the WHERE clause tests
        // d.relationType, teachers with no teaching-unit link are excluded despite the left joins.
        teacherQueryDto.setRelationType(DepartmentUserRelationType.TEACHING_UNIT.getValue());
        stringBuffer.append("select c from Teacher c left join c.deparmentUser d left join d.department bm Where d.relationType=:relationType");
        // isNoneEmpty with one value passes any non-null, non-empty text, including whitespace
        // only.
        if (StringUtils.isNoneEmpty(teacherQueryDto.getTeacherNo())) {
            teacherQueryDto.setTeacherNo(SqlBuilder.LikeAllAndReplace(teacherQueryDto.getTeacherNo()));
            stringBuffer.append(" and  c.teacherNo LIKE :teacherNo ");
        }
        // The ids are bound as a collection and matched against c.userId, not a separate teacher
        // id field.
        if (teacherQueryDto.getTeacherIds() != null && teacherQueryDto.getTeacherIds().size() > 0) {
            stringBuffer.append(" and  c.userId in :teacherIds");
        }
        if (StringUtils.isNoneEmpty(teacherQueryDto.getTeacherName())) {
            teacherQueryDto.setTeacherName(SqlBuilder.LikeAllAndReplace(teacherQueryDto.getTeacherName()));
            stringBuffer.append(" and  c.teacherName LIKE :teacherName ");
        }
        // Sex code, teacher type and current state are exact matches, and their DTO values are
        // bound unchanged.
        if (StringUtils.isNoneEmpty(teacherQueryDto.getSexCode())) {
            stringBuffer.append(" and c.sexCode= :sexCode ");
        }
        if (StringUtils.isNoneEmpty(teacherQueryDto.getTeacherTypeCode())) {
            stringBuffer.append(" and c.teacherTypeCode= :teacherTypeCode ");
        }
        if (StringUtils.isNoneEmpty(teacherQueryDto.getCurrentState())) {
            stringBuffer.append(" and c.currentState= :currentState ");
        }
        if (StringUtils.isNoneEmpty(teacherQueryDto.getDepartmentId())) {
            // The department filter is a LIKE on the department's parentIdList, not an equality on
            // its own id.
            teacherQueryDto.setDepartmentId(SqlBuilder.LikeAllAndReplace(teacherQueryDto.getDepartmentId()));
            stringBuffer.append(" and  bm.parentIdList LIKE :departmentId ");
        }
        //按工号或姓名模糊查询
        if (StringUtils.isNotBlank(teacherQueryDto.getTeacherNoAndName())) {
            teacherQueryDto.setTeacherNoAndName(SqlBuilder.LikeAllAndReplace(teacherQueryDto.getTeacherNoAndName()));
            // One pattern is bound twice, so a row matches when either the number or the name
            // contains the keyword.
            stringBuffer.append(" and  (c.teacherNo LIKE :teacherNoAndName or c.teacherName LIKE :teacherNoAndName) ");
            // With a keyword, rows are ordered by department and then teacher number; otherwise
            // they are ordered by teacher number only.
            stringBuffer.append(" order by d.departmentId, c.teacherNo ");
        } else {
            stringBuffer.append(" order by c.teacherNo ");
        }
        return stringBuffer;
    }
}
