/*
 * Holds one department as a flat row of text values for spreadsheet export. Each of the seventeen
 * String fields carries an @ExcelExport annotation whose name is the column heading. The getters
 * and setters only read and write those fields, with no conversion or checks. Every value is a
 * String, including flags and dates, so callers must turn them into text before setting them.
 */
package com.talvirio.udf.department.dto;

import com.talvirio.component.annotation.ExcelExport;

public class DepartmentExportDto {

    /**
     * The heading names the parent unit, but the field keeps the name parentId. It holds whatever
     * String the caller sets, and no lookup between id and name is done here.
     */
    @ExcelExport(name = "上级单位")
    private String parentId;

    @ExcelExport(name = "单位号")
    private String departmentNo;

    @ExcelExport(name = "单位名称")
    private String departmentName;

    @ExcelExport(name = "单位简称")
    private String shortName;

    @ExcelExport(name = "单位英文名称")
    private String englishName;

    @ExcelExport(name = "单位类别")
    private String departmentClass;

    /**
     * departmentType and startupType are Strings here but Integer in DepartmentPageDto, so copying
     * from a page row needs each value converted to text.
     */
    @ExcelExport(name = "单位类型")
    private String departmentType;

    @ExcelExport(name = "单位办别")
    private String startupType;

    @ExcelExport(name = "所在校区")
    private String campus;

    @ExcelExport(name = "负责人")
    private String superintendent;

    /**
     * isValidity, isEntity and isEducationAdministration are Integer in DepartmentPageDto. Here
     * they hold text, so the caller decides how a flag value reads in the sheet.
     */
    @ExcelExport(name = "是否有效")
    private String isValidity;

    /**
     * outvalidityTime and startupTime are plain Strings, so this class imposes no date format. The
     * stored text is exactly what was set.
     */
    @ExcelExport(name = "失效日期")
    private String outvalidityTime;

    @ExcelExport(name = "是否实体")
    private String isEntity;

    @ExcelExport(name = "建立年月")
    private String startupTime;

    @ExcelExport(name = "是否教务管理部门")
    private String isEducationAdministration;

    @ExcelExport(name = "单位地址")
    private String address;

    @ExcelExport(name = "备注")
    private String remark;

    /**
     * The accessors only read and write fields. None of them validates, trims or defaults, so a
     * null set here stays null.
     */
    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getDepartmentNo() {
        return departmentNo;
    }

    public void setDepartmentNo(String departmentNo) {
        this.departmentNo = departmentNo;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getDepartmentClass() {
        return departmentClass;
    }

    public void setDepartmentClass(String departmentClass) {
        this.departmentClass = departmentClass;
    }

    public String getDepartmentType() {
        return departmentType;
    }

    public void setDepartmentType(String departmentType) {
        this.departmentType = departmentType;
    }

    public String getStartupType() {
        return startupType;
    }

    public void setStartupType(String startupType) {
        this.startupType = startupType;
    }

    public String getCampus() {
        return campus;
    }

    public void setCampus(String campus) {
        this.campus = campus;
    }

    public String getSuperintendent() {
        return superintendent;
    }

    public void setSuperintendent(String superintendent) {
        this.superintendent = superintendent;
    }

    public String getIsValidity() {
        return isValidity;
    }

    public void setIsValidity(String isValidity) {
        this.isValidity = isValidity;
    }

    public String getOutvalidityTime() {
        return outvalidityTime;
    }

    public void setOutvalidityTime(String outvalidityTime) {
        this.outvalidityTime = outvalidityTime;
    }

    public String getIsEntity() {
        return isEntity;
    }

    public void setIsEntity(String isEntity) {
        this.isEntity = isEntity;
    }

    public String getStartupTime() {
        return startupTime;
    }

    public void setStartupTime(String startupTime) {
        this.startupTime = startupTime;
    }

    public String getIsEducationAdministration() {
        return isEducationAdministration;
    }

    public void setIsEducationAdministration(String isEducationAdministration) {
        this.isEducationAdministration = isEducationAdministration;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
