-- Seed rows that the code names and that no endpoint can create. INSERT IGNORE keeps existing rows.

-- The first super administrator: account admin, password 123456 (stored as its MD5).
INSERT IGNORE INTO user (user_id, account_name, account_password, user_name, account_type, is_enabled, order_no, create_user_id, create_time, update_user_id, update_time)
VALUES ('1', 'admin', 'e10adc3949ba59abbe56e057f20f883e', '超级管理员', 1, 1, 0, '1', now(), '1', now());

-- The roles that new teachers ("3") and students ("4") are given.
INSERT IGNORE INTO role (role_id, role_name, code, description, role_type, is_system, can_be_assigned, is_enabled, order_no, owner_user_id, create_user_id, create_time, update_user_id, update_time)
VALUES ('3', '教师', 'teacher', '新增教师时授予', 1, 1, 1, 1, 3, '1', '1', now(), '1', now()),
       ('4', '学生', 'student', '新增学生时授予', 1, 1, 1, 1, 4, '1', '1', now(), '1', now());

-- The system menus, one for each permission code; a super administrator's rights are the codes of all menus.
INSERT IGNORE INTO menu (menu_id, parent_id, parent_id_list, menu_name, menu_type, target, is_expand, permission_code, is_enabled, can_be_assigned, is_system, order_no, child_count, owner_user_id, create_user_id, create_time, update_user_id, update_time)
VALUES ('BaseData_Campus', '0', '0,BaseData_Campus', '校区', 1, 1, 0, 'BaseData_Campus', 1, 1, 1, 1, 3, '1', '1', now(), '1', now()),
       ('BaseData_Campus_Add', 'BaseData_Campus', '0,BaseData_Campus,BaseData_Campus,BaseData_Campus_Add', '新增校区', 2, 1, 0, 'BaseData_Campus_Add', 1, 1, 1, 1, 0, '1', '1', now(), '1', now()),
       ('BaseData_Campus_Update', 'BaseData_Campus', '0,BaseData_Campus,BaseData_Campus,BaseData_Campus_Update', '修改校区', 2, 1, 0, 'BaseData_Campus_Update', 1, 1, 1, 2, 0, '1', '1', now(), '1', now()),
       ('BaseData_Campus_Delete', 'BaseData_Campus', '0,BaseData_Campus,BaseData_Campus,BaseData_Campus_Delete', '删除校区', 2, 1, 0, 'BaseData_Campus_Delete', 1, 1, 1, 3, 0, '1', '1', now(), '1', now()),
       ('BaseData_Building', '0', '0,BaseData_Building', '楼宇', 1, 1, 0, 'BaseData_Building', 1, 1, 1, 2, 3, '1', '1', now(), '1', now()),
       ('BaseData_Building_Add', 'BaseData_Building', '0,BaseData_Building,BaseData_Building,BaseData_Building_Add', '新增楼宇', 2, 1, 0, 'BaseData_Building_Add', 1, 1, 1, 1, 0, '1', '1', now(), '1', now()),
       ('BaseData_Building_Update', 'BaseData_Building', '0,BaseData_Building,BaseData_Building,BaseData_Building_Update', '修改楼宇', 2, 1, 0, 'BaseData_Building_Update', 1, 1, 1, 2, 0, '1', '1', now(), '1', now()),
       ('BaseData_Building_Delete', 'BaseData_Building', '0,BaseData_Building,BaseData_Building,BaseData_Building_Delete', '删除楼宇', 2, 1, 0, 'BaseData_Building_Delete', 1, 1, 1, 3, 0, '1', '1', now(), '1', now()),
       ('BaseData_Venue', '0', '0,BaseData_Venue', '场地', 1, 1, 0, 'BaseData_Venue', 1, 1, 1, 3, 3, '1', '1', now(), '1', now()),
       ('BaseData_Venue_Add', 'BaseData_Venue', '0,BaseData_Venue,BaseData_Venue,BaseData_Venue_Add', '新增场地', 2, 1, 0, 'BaseData_Venue_Add', 1, 1, 1, 1, 0, '1', '1', now(), '1', now()),
       ('BaseData_Venue_Update', 'BaseData_Venue', '0,BaseData_Venue,BaseData_Venue,BaseData_Venue_Update', '修改场地', 2, 1, 0, 'BaseData_Venue_Update', 1, 1, 1, 2, 0, '1', '1', now(), '1', now()),
       ('BaseData_Venue_Delete', 'BaseData_Venue', '0,BaseData_Venue,BaseData_Venue,BaseData_Venue_Delete', '删除场地', 2, 1, 0, 'BaseData_Venue_Delete', 1, 1, 1, 3, 0, '1', '1', now(), '1', now()),
       ('BaseData_Department', '0', '0,BaseData_Department', '单位', 1, 1, 0, 'BaseData_Department', 1, 1, 1, 4, 3, '1', '1', now(), '1', now()),
       ('BaseData_Department_Add', 'BaseData_Department', '0,BaseData_Department,BaseData_Department,BaseData_Department_Add', '新增单位', 2, 1, 0, 'BaseData_Department_Add', 1, 1, 1, 1, 0, '1', '1', now(), '1', now()),
       ('BaseData_Department_Update', 'BaseData_Department', '0,BaseData_Department,BaseData_Department,BaseData_Department_Update', '修改单位', 2, 1, 0, 'BaseData_Department_Update', 1, 1, 1, 2, 0, '1', '1', now(), '1', now()),
       ('BaseData_Department_Delete', 'BaseData_Department', '0,BaseData_Department,BaseData_Department,BaseData_Department_Delete', '删除单位', 2, 1, 0, 'BaseData_Department_Delete', 1, 1, 1, 3, 0, '1', '1', now(), '1', now()),
       ('BaseData_Major', '0', '0,BaseData_Major', '专业', 1, 1, 0, 'BaseData_Major', 1, 1, 1, 5, 3, '1', '1', now(), '1', now()),
       ('BaseData_Major_Add', 'BaseData_Major', '0,BaseData_Major,BaseData_Major,BaseData_Major_Add', '新增专业', 2, 1, 0, 'BaseData_Major_Add', 1, 1, 1, 1, 0, '1', '1', now(), '1', now()),
       ('BaseData_Major_Update', 'BaseData_Major', '0,BaseData_Major,BaseData_Major,BaseData_Major_Update', '修改专业', 2, 1, 0, 'BaseData_Major_Update', 1, 1, 1, 2, 0, '1', '1', now(), '1', now()),
       ('BaseData_Major_Delete', 'BaseData_Major', '0,BaseData_Major,BaseData_Major,BaseData_Major_Delete', '删除专业', 2, 1, 0, 'BaseData_Major_Delete', 1, 1, 1, 3, 0, '1', '1', now(), '1', now()),
       ('BaseData_Teacher', '0', '0,BaseData_Teacher', '教师', 1, 1, 0, 'BaseData_Teacher', 1, 1, 1, 6, 5, '1', '1', now(), '1', now()),
       ('BaseData_Teacher_Add', 'BaseData_Teacher', '0,BaseData_Teacher,BaseData_Teacher,BaseData_Teacher_Add', '新增教师', 2, 1, 0, 'BaseData_Teacher_Add', 1, 1, 1, 1, 0, '1', '1', now(), '1', now()),
       ('BaseData_Teacher_Update', 'BaseData_Teacher', '0,BaseData_Teacher,BaseData_Teacher,BaseData_Teacher_Update', '修改教师', 2, 1, 0, 'BaseData_Teacher_Update', 1, 1, 1, 2, 0, '1', '1', now(), '1', now()),
       ('BaseData_Teacher_Delete', 'BaseData_Teacher', '0,BaseData_Teacher,BaseData_Teacher,BaseData_Teacher_Delete', '删除教师', 2, 1, 0, 'BaseData_Teacher_Delete', 1, 1, 1, 3, 0, '1', '1', now(), '1', now()),
       ('BaseData_Teacher_Import', 'BaseData_Teacher', '0,BaseData_Teacher,BaseData_Teacher,BaseData_Teacher_Import', '导入教师', 2, 1, 0, 'BaseData_Teacher_Import', 1, 1, 1, 4, 0, '1', '1', now(), '1', now()),
       ('BaseData_Teacher_Export', 'BaseData_Teacher', '0,BaseData_Teacher,BaseData_Teacher,BaseData_Teacher_Export', '导出教师', 2, 1, 0, 'BaseData_Teacher_Export', 1, 1, 1, 5, 0, '1', '1', now(), '1', now()),
       ('BaseData_School_Add', '0', '0,BaseData_School_Add', '维护学校信息', 1, 1, 0, 'BaseData_School_Add', 1, 1, 1, 7, 0, '1', '1', now(), '1', now()),
       ('BaseData_SchoolCalendar', '0', '0,BaseData_SchoolCalendar', '校历', 1, 1, 0, 'BaseData_SchoolCalendar', 1, 1, 1, 8, 3, '1', '1', now(), '1', now()),
       ('BaseData_SchoolCalendar_Add', 'BaseData_SchoolCalendar', '0,BaseData_SchoolCalendar,BaseData_SchoolCalendar,BaseData_SchoolCalendar_Add', '新增校历', 2, 1, 0, 'BaseData_SchoolCalendar_Add', 1, 1, 1, 1, 0, '1', '1', now(), '1', now()),
       ('BaseData_SchoolCalendar_Update', 'BaseData_SchoolCalendar', '0,BaseData_SchoolCalendar,BaseData_SchoolCalendar,BaseData_SchoolCalendar_Update', '修改校历', 2, 1, 0, 'BaseData_SchoolCalendar_Update', 1, 1, 1, 2, 0, '1', '1', now(), '1', now()),
       ('BaseData_SchoolCalendar_TeachingWeek', 'BaseData_SchoolCalendar', '0,BaseData_SchoolCalendar,BaseData_SchoolCalendar,BaseData_SchoolCalendar_TeachingWeek', '教学周', 2, 1, 0, 'BaseData_SchoolCalendar_TeachingWeek', 1, 1, 1, 3, 0, '1', '1', now(), '1', now()),
       ('TeacherService_Information', '0', '0,TeacherService_Information', '个人信息', 1, 1, 0, 'TeacherService_Information', 1, 1, 1, 9, 1, '1', '1', now(), '1', now()),
       ('TeacherService_Information_Update', 'TeacherService_Information', '0,TeacherService_Information,TeacherService_Information,TeacherService_Information_Update', '修改个人信息', 2, 1, 0, 'TeacherService_Information_Update', 1, 1, 1, 1, 0, '1', '1', now(), '1', now()),
       ('TeacherService_TeachingArrangement_LessonDispose', '0', '0,TeacherService_TeachingArrangement_LessonDispose', '课务处理', 1, 1, 0, 'TeacherService_TeachingArrangement_LessonDispose', 1, 1, 1, 10, 0, '1', '1', now(), '1', now()),
       ('Udf_Sys_DataDictionaryManage_Add', '0', '0,Udf_Sys_DataDictionaryManage_Add', '新增数据字典', 1, 1, 0, 'Udf_Sys_DataDictionaryManage_Add', 1, 1, 1, 11, 0, '1', '1', now(), '1', now()),
       ('Udf_Sys_DataDictionaryManage_Modify', '0', '0,Udf_Sys_DataDictionaryManage_Modify', '修改数据字典', 1, 1, 0, 'Udf_Sys_DataDictionaryManage_Modify', 1, 1, 1, 12, 0, '1', '1', now(), '1', now()),
       ('Udf_Sys_DataDictionaryManage_Delete', '0', '0,Udf_Sys_DataDictionaryManage_Delete', '删除数据字典', 1, 1, 0, 'Udf_Sys_DataDictionaryManage_Delete', 1, 1, 1, 13, 0, '1', '1', now(), '1', now()),
       ('Udf_Sys_DataDictionaryManage_MoveUpAndDown', '0', '0,Udf_Sys_DataDictionaryManage_MoveUpAndDown', '移动数据字典', 1, 1, 0, 'Udf_Sys_DataDictionaryManage_MoveUpAndDown', 1, 1, 1, 14, 0, '1', '1', now(), '1', now()),
       ('Udf_Sys_MenuManage', '0', '0,Udf_Sys_MenuManage', '菜单管理', 1, 1, 0, 'Udf_Sys_MenuManage', 1, 1, 1, 15, 4, '1', '1', now(), '1', now()),
       ('Udf_Sys_MenuManage_Add', 'Udf_Sys_MenuManage', '0,Udf_Sys_MenuManage,Udf_Sys_MenuManage,Udf_Sys_MenuManage_Add', '新增菜单', 2, 1, 0, 'Udf_Sys_MenuManage_Add', 1, 1, 1, 1, 0, '1', '1', now(), '1', now()),
       ('Udf_Sys_MenuManage_Modify', 'Udf_Sys_MenuManage', '0,Udf_Sys_MenuManage,Udf_Sys_MenuManage,Udf_Sys_MenuManage_Modify', '修改菜单', 2, 1, 0, 'Udf_Sys_MenuManage_Modify', 1, 1, 1, 2, 0, '1', '1', now(), '1', now()),
       ('Udf_Sys_MenuManage_Delete', 'Udf_Sys_MenuManage', '0,Udf_Sys_MenuManage,Udf_Sys_MenuManage,Udf_Sys_MenuManage_Delete', '删除菜单', 2, 1, 0, 'Udf_Sys_MenuManage_Delete', 1, 1, 1, 3, 0, '1', '1', now(), '1', now()),
       ('Udf_Sys_MenuManage_MoveUpAndDown', 'Udf_Sys_MenuManage', '0,Udf_Sys_MenuManage,Udf_Sys_MenuManage,Udf_Sys_MenuManage_MoveUpAndDown', '移动菜单', 2, 1, 0, 'Udf_Sys_MenuManage_MoveUpAndDown', 1, 1, 1, 4, 0, '1', '1', now(), '1', now()),
       ('Udf_Sys_RoleManage', '0', '0,Udf_Sys_RoleManage', '角色管理', 1, 1, 0, 'Udf_Sys_RoleManage', 1, 1, 1, 16, 5, '1', '1', now(), '1', now()),
       ('Udf_Sys_RoleManage_Add', 'Udf_Sys_RoleManage', '0,Udf_Sys_RoleManage,Udf_Sys_RoleManage,Udf_Sys_RoleManage_Add', '新增角色', 2, 1, 0, 'Udf_Sys_RoleManage_Add', 1, 1, 1, 1, 0, '1', '1', now(), '1', now()),
       ('Udf_Sys_RoleManage_Modify', 'Udf_Sys_RoleManage', '0,Udf_Sys_RoleManage,Udf_Sys_RoleManage,Udf_Sys_RoleManage_Modify', '修改角色', 2, 1, 0, 'Udf_Sys_RoleManage_Modify', 1, 1, 1, 2, 0, '1', '1', now(), '1', now()),
       ('Udf_Sys_RoleManage_Delete', 'Udf_Sys_RoleManage', '0,Udf_Sys_RoleManage,Udf_Sys_RoleManage,Udf_Sys_RoleManage_Delete', '删除角色', 2, 1, 0, 'Udf_Sys_RoleManage_Delete', 1, 1, 1, 3, 0, '1', '1', now(), '1', now()),
       ('Udf_Sys_RoleManage_Empower', 'Udf_Sys_RoleManage', '0,Udf_Sys_RoleManage,Udf_Sys_RoleManage,Udf_Sys_RoleManage_Empower', '角色授权', 2, 1, 0, 'Udf_Sys_RoleManage_Empower', 1, 1, 1, 4, 0, '1', '1', now(), '1', now()),
       ('Udf_Sys_RoleManage_MaintainUser', 'Udf_Sys_RoleManage', '0,Udf_Sys_RoleManage,Udf_Sys_RoleManage,Udf_Sys_RoleManage_MaintainUser', '维护角色用户', 2, 1, 0, 'Udf_Sys_RoleManage_MaintainUser', 1, 1, 1, 5, 0, '1', '1', now(), '1', now()),
       ('Udf_Sys_UserManage', '0', '0,Udf_Sys_UserManage', '用户管理', 1, 1, 0, 'Udf_Sys_UserManage', 1, 1, 1, 17, 4, '1', '1', now(), '1', now()),
       ('Udf_Sys_UserManage_ViewDetail', 'Udf_Sys_UserManage', '0,Udf_Sys_UserManage,Udf_Sys_UserManage,Udf_Sys_UserManage_ViewDetail', '查看用户', 2, 1, 0, 'Udf_Sys_UserManage_ViewDetail', 1, 1, 1, 1, 0, '1', '1', now(), '1', now()),
       ('Udf_Sys_UserManage_EnableDisable', 'Udf_Sys_UserManage', '0,Udf_Sys_UserManage,Udf_Sys_UserManage,Udf_Sys_UserManage_EnableDisable', '启用禁用用户', 2, 1, 0, 'Udf_Sys_UserManage_EnableDisable', 1, 1, 1, 2, 0, '1', '1', now(), '1', now()),
       ('Udf_Sys_UserManage_ResetPwd', 'Udf_Sys_UserManage', '0,Udf_Sys_UserManage,Udf_Sys_UserManage,Udf_Sys_UserManage_ResetPwd', '重置密码', 2, 1, 0, 'Udf_Sys_UserManage_ResetPwd', 1, 1, 1, 3, 0, '1', '1', now(), '1', now()),
       ('Udf_Sys_UserManage_Authority', 'Udf_Sys_UserManage', '0,Udf_Sys_UserManage,Udf_Sys_UserManage,Udf_Sys_UserManage_Authority', '数据权限', 2, 1, 0, 'Udf_Sys_UserManage_Authority', 1, 1, 1, 4, 0, '1', '1', now(), '1', now());
