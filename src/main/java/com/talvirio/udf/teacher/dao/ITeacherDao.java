/*
 * Declares persistence for Teacher records: filtered paged and unpaged queries, lookup and delete
 * by id, add and update stamped with the acting UserInfo, and lookups by one teacher number or by
 * lists of names or numbers.
 */
package com.talvirio.udf.teacher.dao;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.utils.Page;
import com.talvirio.po.udf.Teacher;
import com.talvirio.udf.teacher.dto.TeacherQueryDto;

import java.util.List;

public interface ITeacherDao {

    public Page<Teacher> getPagedList(TeacherQueryDto teacherQueryDto, int pageIndex, int pageSize);

    public List<Teacher> getList(TeacherQueryDto teacherQueryDto);

    public Teacher getItem(String teacherId);

    public void delete(String teacherId);

    /**
     * The UserInfo supplies the user id written into the audit fields.
     */
    public void add(Teacher teacher, UserInfo userInfo);

    public void update(Teacher teacher, UserInfo userInfo);

    public List<Teacher> getListByTeacherNo(String teacherNo);
   
    public List<Teacher> getListByTeacherNames(List<String> teacherNames);

    public List<Teacher> getListByTeacherNos(List<String> teacherNoList);
    
    public List<Teacher> getAllList();

}
