/*
 * Groups a UserDto with its roles and a department name for one view; the nested objects are held
 * by reference, not copied.
 */
package com.talvirio.udf.user.dto;

import com.talvirio.udf.role.dto.RoleDto;
import java.util.List;

public class UserViewDto {

	/**
	 * Typed String, so it holds a single piece of text, and the class does not parse it.
	 */
	private String departmentDtoList;

	private List<RoleDto> roleDtoList;

	private UserDto userDto;

	private String departmentName;

	public String getDepartmentDtoList() {
		return departmentDtoList;
	}

	public void setDepartmentDtoList(String departmentDtoList) {
		this.departmentDtoList = departmentDtoList;
	}

	public List<RoleDto> getRoleDtoList() {
		return roleDtoList;
	}

	public void setRoleDtoList(List<RoleDto> roleDtoList) {
		this.roleDtoList = roleDtoList;
	}

	public UserDto getUserDto() {
		return userDto;
	}

	public void setUserDto(UserDto userDto) {
		this.userDto = userDto;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}
}
