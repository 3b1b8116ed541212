package com.talvirio.udf.role.dto;

/**
 * RoleQueryDto
 */
public class RoleQueryDto {
}
