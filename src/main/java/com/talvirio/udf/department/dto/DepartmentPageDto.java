/*
 * Holds one department as listed in a paged query. Besides the department columns it carries
 * childCount, parentIdList and departmentIdList. Flags and type codes are boxed Integer, so a
 * missing value stays null, while id is a primitive int that reads 0 when never set.
 * departmentClassCode carries a @Dictionary annotation naming departmentClass as its target field;
 * the type and startup code fields have none. The accessors are plain reads and writes.
 */
package com.talvirio.udf.department.dto;

import com.talvirio.component.annotation.Dictionary;

import java.util.List;

public class DepartmentPageDto {
    /**
     * Because id is a primitive int, it cannot be null and defaults to 0, unlike the boxed fields.
     * It is separate from the String departmentId.
     */
    private int id;

    /**
     * 单位id
     */
    private String departmentId;

    /**
     * 单位名称
     */
    private String departmentName;

    /**
     * 单位编号
     */
    private String departmentNo;

    /**
     * 单位英文名称
     */
    private String englishName;

    /**
     * 单位简称
     */
    private String shortName;

    /**
     * 父id
     */
    private String parentId;

    /**
     * 类别
     */
    private String departmentClass;

    /**
     * 类别code
     */
    @Dictionary(code = "DWLB", targetField = "departmentClass")
    private String departmentClassCode;

    /**
     * 类型
     */
    private Integer departmentType;

    /**
     * 类型code
     */
    private Integer departmentTypeCode;

    /**
     * 办别
     */
    private Integer startupType;

    /**
     * 办别code
     */
    private Integer startupTypeCode;

    /**
     * 所在校区id
     */
    private String campusId;

    /**
     * 所在校区
     */
    private String campusName;

    /**
     * 主管人
     */
    private String superintendent;

    /**
     * 是否有效
     */
    private Integer isValidity;

    /**
     * 是否是实体
     */
    private Integer isEntity;

    /**
     *  是否删除
     */
    private Integer isDelete;

    /**
     * 是否教务管理部门
     */
    private Integer isEducationAdministration;

    /**
     * The accessors hand over the list object itself, not a copy. Changes a caller makes to the
     * list after set or get are therefore seen through this DTO.
     */
    private List<String> departmentIdList;

    /**
     * 是否是开班部门
     */
    private Integer isStartClass;

    /**
     * 子节点个数
     */
    private Integer childCount;

    /**
     * Despite its name this is a single String, not a List like departmentIdList. Any separator or
     * format inside it comes from whoever sets it.
     */
    private String parentIdList;

    /**
     * Returns 0 when setId was never called, since the field is primitive.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDepartmentNo() {
        return departmentNo;
    }

    public void setDepartmentNo(String departmentNo) {
        this.departmentNo = departmentNo;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getDepartmentClass() {
        return departmentClass;
    }

    public void setDepartmentClass(String departmentClass) {
        this.departmentClass = departmentClass;
    }

    public String getDepartmentClassCode() {
        return departmentClassCode;
    }

    public void setDepartmentClassCode(String departmentClassCode) {
        this.departmentClassCode = departmentClassCode;
    }

    /**
     * departmentType and departmentTypeCode are Integer here but String in the export and import
     * DTOs, so moving values between them needs a conversion either way.
     */
    public Integer getDepartmentType() {
        return departmentType;
    }

    public void setDepartmentType(Integer departmentType) {
        this.departmentType = departmentType;
    }

    public Integer getDepartmentTypeCode() {
        return departmentTypeCode;
    }

    public void setDepartmentTypeCode(Integer departmentTypeCode) {
        this.departmentTypeCode = departmentTypeCode;
    }

    public Integer getStartupType() {
        return startupType;
    }

    public void setStartupType(Integer startupType) {
        this.startupType = startupType;
    }

    public Integer getStartupTypeCode() {
        return startupTypeCode;
    }

    public void setStartupTypeCode(Integer startupTypeCode) {
        this.startupTypeCode = startupTypeCode;
    }

    public String getCampusId() {
        return campusId;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public String getSuperintendent() {
        return superintendent;
    }

    public void setSuperintendent(String superintendent) {
        this.superintendent = superintendent;
    }

    /**
     * The boxed flag getters may return null. Unboxing the result into an int, or using it in
     * arithmetic, throws NullPointerException, so use equals or check for null first.
     */
    public Integer getIsValidity() {
        return isValidity;
    }

    public void setIsValidity(Integer isValidity) {
        this.isValidity = isValidity;
    }

    public Integer getIsEntity() {
        return isEntity;
    }

    public void setIsEntity(Integer isEntity) {
        this.isEntity = isEntity;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public Integer getIsEducationAdministration() {
        return isEducationAdministration;
    }

    public void setIsEducationAdministration(Integer isEducationAdministration) {
        this.isEducationAdministration = isEducationAdministration;
    }

    public List<String> getDepartmentIdList() {
        return departmentIdList;
    }

    public void setDepartmentIdList(List<String> departmentIdList) {
        this.departmentIdList = departmentIdList;
    }

    public Integer getIsStartClass() {
        return isStartClass;
    }

    public void setIsStartClass(Integer isStartClass) {
        this.isStartClass = isStartClass;
    }


    /**
     * childCount is only stored here. Nothing in this class keeps it in step with any list of
     * children.
     */
    public Integer getChildCount() {
        return childCount;
    }

    public void setChildCount(Integer childCount) {
        this.childCount = childCount;
    }

    public String getParentIdList() {
        return parentIdList;
    }

    public void setParentIdList(String parentIdList) {
        this.parentIdList = parentIdList;
    }

    /**
     * campusName pairs with campusId, but the two are set separately and nothing here keeps them
     * consistent.
     */
    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }
}
