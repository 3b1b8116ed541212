/*
 * Converts school records between the School persistence object and SchoolDto, and validates and
 * stamps them on save. Reads copy matching properties, format schoolCreateYear through DateUtils
 * as yyyy-MM, and split the stored schoolCreateDay text at '-' into separate month and day fields.
 * Writes run validation first, take user ids from the current UserSession, copy the DTO onto a
 * School, parse the yyyy-MM year back, join month and day with '-', and hand the result to
 * schoolDao. update keeps the stored row's creator and creation time, while add uses schoolCode as
 * the new schoolId.
 */
package com.talvirio.udf.school.business.impl;

import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.po.udf.School;
import com.talvirio.udf.school.business.ISchoolBusiness;
import com.talvirio.udf.school.dao.ISchoolDao;
import com.talvirio.udf.school.dto.SchoolDto;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 学校信息操作接口Service
 * 
 */
@Service
public class SchoolBusinessImpl implements ISchoolBusiness {

    @Resource
    private ISchoolDao schoolDao;

    /**
     * Fetches the school that needs no id and converts it. When the year is absent, it is left as
     * the property copy set it.
     */
    @Override
    public SchoolDto getItem() {
        School school = schoolDao.getItem();
        SchoolDto schoolDto = new SchoolDto();
        BeanUtils.copyProperties(school, schoolDto);

        if (school.getSchoolCreateYear() != null && !"".equals(school.getSchoolCreateYear())) {
            schoolDto.setSchoolCreateYear(DateUtils.format(school.getSchoolCreateYear(), "yyyy-MM"));
        }

        String schoolCreateDay = "";
        if (school.getSchoolCreateDay() != null && !"".equals(school.getSchoolCreateDay())) {
            schoolCreateDay = school.getSchoolCreateDay();

        }

        // Worked cases: '03-15' gives month '03' and day '15', and '03' gives month '03' with an
        // empty day. An empty string splits to one empty part. The '-' written on save for two
        // empty parts splits to an empty array, so both fields stay empty.
        String[] dayParts = schoolCreateDay.split("-");
        String schoolDateMonth = "";
        String schoolDateDay = "";
        // Reading past the end of the array throws, and the empty catch keeps whatever was already
        // assigned, so short values yield blanks instead of an error.
        try {
            schoolDateMonth = dayParts[0];
            schoolDateDay = dayParts[1];
        } catch (Exception e) {
        }
        schoolDto.setSchoolDateMonth(schoolDateMonth);
        schoolDto.setSchoolDateDay(schoolDateDay);

        return schoolDto;
    }

    /**
     * Same conversion as getItem(), applied to the row with the given id.
     */
    @Override
    public SchoolDto getItem(String schoolId) {
        School school = schoolDao.getItem(schoolId);
        SchoolDto schoolDto = new SchoolDto();
        BeanUtils.copyProperties(school, schoolDto);

        if (school.getSchoolCreateYear() != null && !"".equals(school.getSchoolCreateYear())) {
            schoolDto.setSchoolCreateYear(DateUtils.format(school.getSchoolCreateYear(), "yyyy-MM"));
        }

        String schoolCreateDay = "";
        if (school.getSchoolCreateDay() != null && !"".equals(school.getSchoolCreateDay())) {
            schoolCreateDay = school.getSchoolCreateDay();
        }

        String[] dayParts = schoolCreateDay.split("-");
        String schoolDateMonth = "";
        String schoolDateDay = "";
        try {
            schoolDateMonth = dayParts[0];
            schoolDateDay = dayParts[1];
        } catch (Exception e) {
        }
        schoolDto.setSchoolDateMonth(schoolDateMonth);
        schoolDto.setSchoolDateDay(schoolDateDay);

        return schoolDto;
    }

    /**
     * Runs in a Spring transaction, so the stored-row read and the dao update share it.
     */
    @Transactional
    @Override
    public void update(SchoolDto schoolDto) {
        validation(schoolDto, "update");
        
        // The stored row supplies the creator and creation time. They are written onto the DTO
        // before the copy so that copyProperties does not replace them with the DTO's own values.
        School school = schoolDao.getItem(schoolDto.getSchoolId());
        UserSession userSession = UserSessionContext.getUserSession();
        schoolDto.setCreateUserId(school.getCreateUserId());
        schoolDto.setCreateTime(school.getCreateTime());
        schoolDto.setUpdateUserId(userSession.getUserInfo().getUserId());
        schoolDto.setUpdateTime(new Date());

        BeanUtils.copyProperties(schoolDto, school);
        // Done after the copy so the parsed year is what gets saved. A blank year clears the
        // stored one instead of keeping the old value.
        if (schoolDto.getSchoolCreateYear() != null && !"".equals(schoolDto.getSchoolCreateYear())) {
            school.setSchoolCreateYear(DateUtils.parse(schoolDto.getSchoolCreateYear(), "yyyy-MM"));
        }
        else {
            school.setSchoolCreateYear(null);
        }
        // Joins the two DTO fields: '03' and '15' become '03-15', and two empty strings become
        // '-'. String concatenation writes a null part as the text null.
        school.setSchoolCreateDay(
            schoolDto.getSchoolDateMonth() + "-" + schoolDto.getSchoolDateDay());
        schoolDao.update(school);
    }

    @Transactional
    @Override
    public void add(SchoolDto schoolDto) {
        validation(schoolDto, "add");
        
        UserSession userSession = UserSessionContext.getUserSession();
        // The school code doubles as the id of a new school.
        schoolDto.setSchoolId(schoolDto.getSchoolCode());
        schoolDto.setCreateUserId(userSession.getUserInfo().getUserId());
        schoolDto.setCreateTime(new Date());
        schoolDto.setUpdateUserId(userSession.getUserInfo().getUserId());
        schoolDto.setUpdateTime(new Date());
        School school = new School();
        BeanUtils.copyProperties(schoolDto, school);
        // Same year parsing and day joining as update, applied to a fresh School.
        if (schoolDto.getSchoolCreateYear() != null && !"".equals(schoolDto.getSchoolCreateYear())) {
            school.setSchoolCreateYear(DateUtils.parse(schoolDto.getSchoolCreateYear(), "yyyy-MM"));
        }
        else {
            school.setSchoolCreateYear(null);
        }
        school.setSchoolCreateDay(
            schoolDto.getSchoolDateMonth() + "-" + schoolDto.getSchoolDateDay());
        schoolDao.add(school);
    }

    /**
     * Checks run in order and stop at the first failure with a BusinessException. Required fields
     * are compared with equals("") and the length checks call length() directly. All of these
     * string fields, including postal code, must therefore be non-null; telephone and fax are
     * checked only when not blank.
     */
    private void validation(SchoolDto schoolDto,String flag) {
        if (schoolDto == null) {
            throw new BusinessException("没有获取到要保存的数据");
        }
        if (schoolDto.getSchoolCode().equals("")) {
            throw new BusinessException("学校代码不能为空");
        }
        if (schoolDto.getSchoolName().equals("")) {
            throw new BusinessException("学校名称不能为空");
        }
        if (schoolDto.getSchoolQualityCode().equals("")) {
            throw new BusinessException("学校性质不能为空");
        }
        if (schoolDto.getSchoolTypeCode().equals("")) {
            throw new BusinessException("办学类型不能为空");
        }
        // Limits are checked with String.length(), so they count UTF-16 chars, not bytes.
        if (schoolDto.getSchoolCode().length() > 10) {
            throw new BusinessException("学校代码不能超过10字符");
        }
        
        if (schoolDto.getSchoolName().length() > 100) {
            throw new BusinessException("学校名称不能超过100字符");
        }
        if (schoolDto.getEnglishName().length() > 200) {
            throw new BusinessException("学校英文名称不能超过200字符");
        }
        if (schoolDto.getManagementDepartment().length() > 50) {
            throw new BusinessException("主管部门不能超过50字符");
        }
        if (schoolDto.getLegalPersonNo().length() > 20) {
            throw new BusinessException("法定代表人号不能超过20字符");
        }
        if (schoolDto.getLegalPersonCertificateNo().length() > 20) {
            throw new BusinessException("法人证书号不能超过20字符");
        }
        if (schoolDto.getPrincipal().length() > 50) {
            throw new BusinessException("校长不能超过50字符");
        }
        if (schoolDto.getPartycommitteeSuperintendent().length() > 50) {
            throw new BusinessException("党委负责人不能超过50字符");
        }

        // The subject category count is optional. When present, it must lie between 0 and 999
        // inclusive.
        if (schoolDto.getSubjectCategoryAmount() != null
            && (schoolDto.getSubjectCategoryAmount() < 0
                || schoolDto.getSubjectCategoryAmount() > 999)) {
            throw new BusinessException("学科门类数最多3位整数");
        }
        if (schoolDto.getHistory().length() > 1000) {
            throw new BusinessException("历史沿革不能超过1000字符");
        }
        if (schoolDto.getEmail().length() > 30) {
            throw new BusinessException("电子信箱不能超过30字符");
        }
        // A postal code over 6 chars fails here. A shorter non-blank one such as '12345' passes
        // this check but is rejected by the exact six-digit pattern below.
        if (schoolDto.getPostalCode().length() > 6) {
            throw new BusinessException("邮政编码不能超过6位整数");
        }
        if (schoolDto.getSchoolAddress().length() > 100) {
            throw new BusinessException("学校地址不能超过100字符");
        }
        
        if (schoolDto.getWebsite().length() > 100) {
            throw new BusinessException("主页地址不能超过100字符");
        }
        if (StringUtils.isNotBlank(schoolDto.getTelephone())) {
            // Accepts four shapes: a 3-4 digit area code, a hyphen and 7-8 digits; the same
            // without the hyphen; a bare 7-8 digits; or an optional leading 0 followed by 1 and
            // ten more digits.
            String regEx = "^([0-9]{3,4}\\-[0-9]{7,8}$)|(^[0-9]{3,4}[0-9]{7,8}$)|(^[0-9]{7,8}$)|(^0{0,1}1[0-9]{10}$)";
            Pattern pattern = Pattern.compile(regEx);
            Matcher matcher = pattern.matcher(schoolDto.getTelephone());
            boolean result = matcher.matches();
            if (!result) {
                throw new BusinessException("联系电话格式不正确");
            }
        }

        if (StringUtils.isNotBlank(schoolDto.getFax())) {
            // Stricter than the telephone pattern, because the 3-4 digit prefix is allowed only
            // with its hyphen. Ten digits written together, which the telephone check accepts, are
            // rejected here.
            String regEx = "^(\\d{3,4}-)?\\d{7,8}$";
            Pattern pattern = Pattern.compile(regEx);
            Matcher matcher = pattern.matcher(schoolDto.getFax());
            boolean result = matcher.matches();
            if (!result) {
                throw new BusinessException("传真号码格式不正确");
            }
        }
        // A non-blank postal code must be exactly six ASCII digits.
        if (StringUtils.isNotBlank(schoolDto.getPostalCode())) {
            String regEx = "^[0-9]{6}$";
            Pattern pattern = Pattern.compile(regEx);
            Matcher matcher = pattern.matcher(schoolDto.getPostalCode());
            boolean result = matcher.matches();
            if (!result) {
                throw new BusinessException("邮政编码格式不正确");
            }
        }
    }
}
