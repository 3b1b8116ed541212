/*
 * Lists rights codes, each a constant whose code is its own constant name and whose name is a
 * Chinese display label. Because getCode returns name(), renaming a constant changes the code it
 * matches, so stored permission codes must change with it. Constants group by prefix into base
 * data, teacher service and system management. Within a group, a bare constant stands for the
 * module and suffixed ones stand for its actions.
 */
package com.talvirio.metadata.enumeration.common;

/**
 * The rights that guard the endpoints. A right's code is what a menu carries as its
 * permissionCode.
 */
public enum AuthCode {

	/**
	 * Base-data rights for campus, building, venue, department, major, teacher, school and school
	 * calendar.
	 */
	BaseData_Campus("校区"),
	BaseData_Campus_Add("新增校区"),
	BaseData_Campus_Update("修改校区"),
	BaseData_Campus_Delete("删除校区"),
	BaseData_Building("楼宇"),
	BaseData_Building_Add("新增楼宇"),
	BaseData_Building_Update("修改楼宇"),
	BaseData_Building_Delete("删除楼宇"),
	BaseData_Venue("场地"),
	BaseData_Venue_Add("新增场地"),
	BaseData_Venue_Update("修改场地"),
	BaseData_Venue_Delete("删除场地"),
	BaseData_Department("单位"),
	BaseData_Department_Add("新增单位"),
	BaseData_Department_Update("修改单位"),
	BaseData_Department_Delete("删除单位"),
	BaseData_Major("专业"),
	BaseData_Major_Add("新增专业"),
	BaseData_Major_Update("修改专业"),
	BaseData_Major_Delete("删除专业"),
	BaseData_Teacher("教师"),
	BaseData_Teacher_Add("新增教师"),
	BaseData_Teacher_Update("修改教师"),
	BaseData_Teacher_Delete("删除教师"),
	BaseData_Teacher_Import("导入教师"),
	BaseData_Teacher_Export("导出教师"),
	/**
	 * School information has only this _Add constant and no bare module constant.
	 */
	BaseData_School_Add("维护学校信息"),
	BaseData_SchoolCalendar("校历"),
	BaseData_SchoolCalendar_Add("新增校历"),
	BaseData_SchoolCalendar_Update("修改校历"),
	BaseData_SchoolCalendar_TeachingWeek("教学周"),
	/**
	 * Teacher-service rights.
	 */
	TeacherService_Information("个人信息"),
	TeacherService_Information_Update("修改个人信息"),
	TeacherService_TeachingArrangement_LessonDispose("课务处理"),
	/**
	 * System-management rights. The data dictionary group has no bare module constant, unlike the
	 * menu, role and user groups.
	 */
	Udf_Sys_DataDictionaryManage_Add("新增数据字典"),
	Udf_Sys_DataDictionaryManage_Modify("修改数据字典"),
	Udf_Sys_DataDictionaryManage_Delete("删除数据字典"),
	Udf_Sys_DataDictionaryManage_MoveUpAndDown("移动数据字典"),
	Udf_Sys_MenuManage("菜单管理"),
	Udf_Sys_MenuManage_Add("新增菜单"),
	Udf_Sys_MenuManage_Modify("修改菜单"),
	Udf_Sys_MenuManage_Delete("删除菜单"),
	Udf_Sys_MenuManage_MoveUpAndDown("移动菜单"),
	Udf_Sys_RoleManage("角色管理"),
	Udf_Sys_RoleManage_Add("新增角色"),
	Udf_Sys_RoleManage_Modify("修改角色"),
	Udf_Sys_RoleManage_Delete("删除角色"),
	Udf_Sys_RoleManage_Empower("角色授权"),
	Udf_Sys_RoleManage_MaintainUser("维护角色用户"),
	Udf_Sys_UserManage("用户管理"),
	Udf_Sys_UserManage_ViewDetail("查看用户"),
	Udf_Sys_UserManage_EnableDisable("启用禁用用户"),
	Udf_Sys_UserManage_ResetPwd("重置密码"),
	Udf_Sys_UserManage_Authority("数据权限");

	/**
	 * Holds only the label. The enum's own name() still returns the constant name.
	 */
	private final String name;

	AuthCode(String name) {
		this.name = name;
	}

	/**
	 * The constant name itself, such as BaseData_Campus_Add, serves as the code.
	 */
	public String getCode() {
		return name();
	}

	public String getName() {
		return name;
	}
}
