package com.talvirio.udf.department.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.po.udf.Department;
import com.talvirio.udf.department.dto.DepartmentQueryDto;

import java.util.List;

/**
 * @Description:部门
 */
public  interface IDepartmentDao{
	/**
	 * 分页列表
	 * @param departmentQueryDto  查询条件
	 * @param pageIndex  页号
	 * @param pageSize  页面大小
	 * @return
	 */
	public Page<Department> getPagedList(DepartmentQueryDto departmentQueryDto,int pageIndex,int pageSize);
	
	/**
	 * 获取部门项
	 * @param departmentId 主键
	 * @return
	 */
	public Department getItem(String departmentId);
	/**
	 * 获取部门项 by no
	 * @param departmentNo
	 * @return
	 */
	public Department getItemByNo(String departmentNo);

	/**
	 * 新增
	 * @param department
	 */
	public void add(Department department);
	
	
	/**
	 * 修改
	 * @param department
	 */
	public void update(Department department);

	/**
	 * 根据id 删除
	 * @param departmentId  id
	 */
	public void delete(String departmentId);

	/**
	 * 获取列表by  校区id查询
	 * @param department
	 * @return
	 */
	public List<Department> getList(Department department);
	
	/**
	 * 部门获取全部
	 * @return
	 */
	public List<Department> getAll();
	
	/**
	 *  根据父部门id 获取子部门
	 * @param parentId
	 * @return
	 */
	public List<Department> getItemByParentId(String parentId);

	/**
	 * 根据条件 获取部门list
	 * @param department
	 * @return
	 */
	public List<Department> getDepartmentAllList(Department department);

	/**
	 * 根据条件及id list查询
	 * @param hqlWhere 查询范围
	 * @param departmentQueryDto
	 * @return
	 */
	public List<Department> getListByQuery(String hqlWhere ,DepartmentQueryDto departmentQueryDto);
	/**
	 * Matches by exact name and skips rows whose isDeleted is '1'. A null or empty list gives an
	 * empty list, and long lists are queried in batches of 1000.
	 */
	public List<Department> getListByDepartmentNames(List<String> departmentNameList);
	/**
	 * Same as the name lookup but by exact department number, with the same batching and the same
	 * empty-input rule.
	 */
	public List<Department> getListByDepartmentNos(List<String> departmentNoList);
	// 根据名称或编号获取
	public List<Department> getListByDepartmentNosNames(List<String> departmentNoList);
	/**
	 * 获取登录人有权限的部门数据
	 * @param queryDto
	 * @return
	 */
	public List<Department> getDepartmentSelectList(DepartmentQueryDto queryDto);
	/**
	 * 根据no查询所有部门
	 * @param departmentNo
	 * @return
	 */
	public List<Department> getListByDepartmentNo(String departmentNo);
	/**
	 * 查询登录人有权限的所有部门
	 * @return
	 */
	public List<Department> getList();
}
