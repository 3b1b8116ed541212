/*
 * Carries one spreadsheet row through department import and back out as a report. Seventeen fields
 * each pair an @ExcelField binding, with a notNull flag and sometimes an ImportRule, with an
 * @ExcelExport heading of the same text. The same row can therefore be written back under the
 * headings it was read from. The extra message field has only an export heading and holds the
 * import failure reason. All fields are Strings and the accessors do no checking, so the rules are
 * enforced by whatever reads the annotations.
 */
package com.talvirio.udf.department.dto;

import com.talvirio.component.annotation.ExcelExport;
import com.talvirio.component.annotation.ExcelField;
import com.talvirio.metadata.enumeration.common.ImportRule;

public class DepartmentImportDto {

    /**
     * The heading allows either a parent unit number or a name, so this String may hold either
     * form. Nothing here resolves it to an id.
     */
    @ExcelField(name = "上级单位号/名称", notNull = true)
    @ExcelExport(name = "上级单位号/名称")
    private String parentId;

    /**
     * The fields marked notNull are parentId, departmentNo, departmentName, startupType and
     * campus. The others omit notNull and carry only a heading or a length rule.
     */
    @ExcelField(name = "单位号", notNull = true, rule = ImportRule.LENGTH_10)
    @ExcelExport(name = "单位号")
    private String departmentNo;

    @ExcelField(name = "单位名称", notNull = true, rule = ImportRule.LENGTH_50)
    @ExcelExport(name = "单位名称")
    private String departmentName;

    @ExcelField(name = "单位简称", rule = ImportRule.LENGTH_20)
    @ExcelExport(name = "单位简称")
    private String shortName;

    @ExcelField(name = "单位英文名称", rule = ImportRule.LENGTH_100)
    @ExcelExport(name = "单位英文名称")
    private String englishName;

    /**
     * departmentClass, departmentType and the flag and date columns below have no rule. They stay
     * as text, unlike the Integer fields of the same names in DepartmentPageDto.
     */
    @ExcelField(name = "单位类别")
    @ExcelExport(name = "单位类别")
    private String departmentClass;

    @ExcelField(name = "单位类型")
    @ExcelExport(name = "单位类型")
    private String departmentType;

    @ExcelField(name = "单位办别", notNull = true)
    @ExcelExport(name = "单位办别")
    private String startupType;

    /**
     * campus holds the campus as one text value, while DepartmentPageDto splits it into campusId
     * and campusName.
     */
    @ExcelField(name = "所在校区", notNull = true)
    @ExcelExport(name = "所在校区")
    private String campus;

    @ExcelField(name = "负责人", rule = ImportRule.LENGTH_50)
    @ExcelExport(name = "负责人")
    private String superintendent;

    @ExcelField(name = "是否有效")
    @ExcelExport(name = "是否有效")
    private String isValidity;

    @ExcelField(name = "失效日期")
    @ExcelExport(name = "失效日期")
    private String outvalidityTime;

    @ExcelField(name = "是否实体")
    @ExcelExport(name = "是否实体")
    private String isEntity;

    @ExcelField(name = "建立年月")
    @ExcelExport(name = "建立年月")
    private String startupTime;

    @ExcelField(name = "是否教务管理部门")
    @ExcelExport(name = "是否教务管理部门")
    private String isEducationAdministration;

    @ExcelField(name = "单位地址", rule = ImportRule.LENGTH_100)
    @ExcelExport(name = "单位地址")
    private String address;

    @ExcelField(name = "备注", rule = ImportRule.LENGTH_200)
    @ExcelExport(name = "备注")
    private String remark;

    @ExcelExport(name = "导入失败原因", width = 5120)
    private String message;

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

    public String getMessage() {
        return message;
    }

    /**
     * Each call overwrites any earlier text rather than appending. A caller collecting several
     * reasons for one row must join them before calling it.
     */
    public void setMessage(String message) {
        this.message = message;
    }
}
