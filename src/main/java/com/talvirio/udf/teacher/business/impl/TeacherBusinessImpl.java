/*
 * Manages teacher records together with each teacher's login account and two department links, one
 * teaching unit and one administrative unit. Creating a teacher saves a User first and reuses the
 * generated userId as the key of the Teacher row and of both DepartmentUser rows; update, getItem
 * and delete find all three by that same id. The list reads turn Teacher entities into page DTOs,
 * fill in department and campus names, and pass the DTOs through the dictionary cache; the export
 * path reuses the paged read. Spreadsheet import loads dictionaries, departments, campuses, users
 * and existing teacher numbers once per file. It then adds or updates each valid row through the
 * same private add/update the form uses and keeps only the failed rows, which it stores in the
 * session for exportFailMessage.
 */
package com.talvirio.udf.teacher.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.ImportMessageDto;
import com.talvirio.component.dto.ZtreeDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.quote.QuoteExistUtils;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.ImportExcel;
import com.talvirio.component.utils.Md5PasswordEncoder;
import com.talvirio.component.utils.Page;
import com.talvirio.component.utils.StringUtil;
import com.talvirio.metadata.config.Constant;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.udf.AccountType;
import com.talvirio.metadata.enumeration.udf.DepartmentUserRelationType;
import com.talvirio.metadata.enumeration.udf.UserType;
import com.talvirio.po.udf.Department;
import com.talvirio.po.udf.DepartmentUser;
import com.talvirio.po.udf.Teacher;
import com.talvirio.po.udf.User;
import com.talvirio.udf.campus.business.ICampusBusiness;
import com.talvirio.udf.campus.dto.CampusPageDto;
import com.talvirio.udf.department.business.IDepartmentBusiness;
import com.talvirio.udf.department.dto.DepartmentDto;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.dictionary.dto.DictionaryDto;
import com.talvirio.udf.school.business.ISchoolBusiness;
import com.talvirio.udf.school.dto.SchoolDto;
import com.talvirio.udf.teacher.business.ITeacherBusiness;
import com.talvirio.udf.teacher.dao.IDepartmentUserDao;
import com.talvirio.udf.teacher.dao.ITeacherDao;
import com.talvirio.udf.teacher.dto.TeacherDto;
import com.talvirio.udf.teacher.dto.TeacherExportDto;
import com.talvirio.udf.teacher.dto.TeacherImportDto;
import com.talvirio.udf.teacher.dto.TeacherPageDto;
import com.talvirio.udf.teacher.dto.TeacherQueryDto;
import com.talvirio.udf.user.business.IUserBusiness;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * @Description 教师维护  impl
 */
@Service
@Transactional
public class TeacherBusinessImpl implements ITeacherBusiness {

	/**
	 * Teachers are loaded by user id throughout (update calls getItem with
	 * teacherDto.getUserId()), so the teacher key and the account key are one value.
	 */
	@Resource
    private ITeacherDao teacherDao;
	
	/**
	 * Owns the User accounts; the teacher number doubles as the account name, so every add or
	 * update of a teacher also writes the account here.
	 */
	@Resource
	private IUserBusiness userBusiness;

	/**
	 * Holds the teaching-unit and administrative-unit links; add writes one row of each type, and
	 * update deletes all of a user's rows before writing the two again.
	 */
	@Resource
	private IDepartmentUserDao departmentUserDao ;
	
	/**
	 * Applied to finished DTOs, after every other field has been set, once per list or item.
	 */
	@Resource
	private DictionaryCache dictionaryCache;
	
	@Resource
	private ISchoolBusiness schoolBusiness;

	/**
	 * Supplies the full department list used for name lookup in the reads, and the ztree list
	 * whose code and name pairs the import matches against.
	 */
	@Resource
	private IDepartmentBusiness departmentBusiness;
	
	/**
	 * Source of the dictionary lists used for the template drop-downs and for turning imported
	 * display names back into codes; both places use the same parent codes, so a value picked from
	 * a drop-down is one the import can map.
	 */
	@Resource
	private IDictionaryBusiness dictionaryBusiness;
	
	/**
	 * Used only by the import, to map a campus name to its id.
	 */
	@Resource
	private ICampusBusiness campusBusiness;

	/**
	 * A classpath-relative path; getImportTemplate resolves it through the class loader, so the
	 * template must be packaged on the classpath.
	 */
	@Value("#{config['template.udf.teacher.import']}")
    private String importTemplatePath;

    /**
     * Resolved the same way as the import template, by export.
     */
    @Value("#{config['template.udf.teacher.export']}")
    private String exportTemplatePath;

    /**
     * Every account created by add, from the form or from the import, starts with this value run
     * through Md5PasswordEncoder; update never changes the password.
     */
    @Value("#{config['defaultPassword']}")
    private String defaultPassword;
    
    /**
	 * 分页查询
	 */
	@Override
	@Transactional
	public Page<TeacherPageDto> getPagedList(TeacherQueryDto teacherQueryDto, int pageIndex, int pageSize) {

		//获取学校信息
		SchoolDto schoolDto = schoolBusiness.getItem();
		String departmentId = teacherQueryDto.getDepartmentId();
		if(!(StringUtils.isNoneEmpty(departmentId))) {
			departmentId = schoolDto.getSchoolId();
		}
		// The DAO applies the filters and paging, so everything after this line works only on the
		// rows of the requested page.
		Page<Teacher> teacherPage = teacherDao.getPagedList(teacherQueryDto, pageIndex, pageSize);
		List<Teacher> teacherList = teacherPage.getList();
		// Reference flags for the whole page come from one call; the loop below pairs each DTO
		// with its flag by userId.
		Map<Teacher, Boolean> map = QuoteExistUtils.isExist(teacherList, Teacher.class);
		List<TeacherPageDto> teacherPageDtoList = new ArrayList<TeacherPageDto>();
		//获取所有的院系部门信息
		List<DepartmentDto> departmentList = departmentBusiness.getDepartmentAllList(new Department());
		// Row number within the page, restarting at 1 on every page; for example the rows of page
		// 3 are still numbered 1, 2, 3 and so on.
		int id = 0;
		for (Teacher teacher : teacherList) {
			id ++;
			TeacherPageDto teacherPageDto = new TeacherPageDto();
			// Spring's copyProperties copies only same-named properties whose types are
			// assignable; unit ids and names, campus name, the reference flag and the row number
			// are set by hand afterwards.
			BeanUtils.copyProperties(teacher, teacherPageDto);
			// Every flag entry is scanned for every teacher; a teacher with no matching entry
			// keeps whatever flag the DTO already had.
			for (Map.Entry<Teacher,Boolean> entry:map.entrySet()) {
				if(entry.getKey().getUserId() == teacherPageDto.getUserId()) {
					teacherPageDto.setIsExsitReference(entry.getValue());
				}
			}
			teacherPageDto.setId(id);
			// A teacher may hold several relations. For each type, a later relation in the set's
			// iteration order overwrites an earlier one, and relations of any other type are
			// ignored.
			Set<DepartmentUser> departmentUsers = teacher.getDeparmentUser();
			Iterator<DepartmentUser> iterator = departmentUsers.iterator();
			while(iterator.hasNext()){
				DepartmentUser departmentUser=iterator.next();
				//教学单位关系则设置教学单位
				if(departmentUser.getRelationType()==DepartmentUserRelationType.TEACHING_UNIT.getValue()){
					// Names come from the preloaded department list, not from the relation's own
					// department, so a link to a department missing from that list leaves both
					// unit fields empty.
					DepartmentDto department = getDepartmentById(departmentList,departmentUser.getDepartmentId());
						if (department!=null) {
							teacherPageDto.setTeachingUnitId(department.getDepartmentId());
							teacherPageDto.setTeachingUnitName(department.getDepartmentName());
						}
				}else if (departmentUser.getRelationType()==DepartmentUserRelationType.ADMINISTRATIVE_UNIT.getValue()) {
					DepartmentDto department = getDepartmentById(departmentList,departmentUser.getDepartmentId());
					if (department!=null) {
						teacherPageDto.setAdministrativeUnitId(department.getDepartmentId());
						teacherPageDto.setAdministrativeUnitName(department.getDepartmentName());
					}
				}
			}
			// With no campus the name stays null here, while getItem sets an empty string instead.
			if(teacher.getCampus() != null) {
				teacherPageDto.setCampusName(teacher.getCampus().getCampusName());
			}
			teacherPageDtoList.add(teacherPageDto);
		}
		
		// Run once over the finished list, so cached dictionary values are applied to every row in
		// one pass.
		dictionaryCache.setCache(teacherPageDtoList, TeacherPageDto.class);
		// The result carries the DAO's row total, and the setPageIndex below replaces the
		// requested pageIndex given to the constructor with the index the DAO page reports.
		Page<TeacherPageDto> teacherPageDtoPage = new Page<TeacherPageDto>( pageSize,pageIndex,teacherPage.getTotalRows());
		teacherPageDtoPage.setList(teacherPageDtoList);
		teacherPageDtoPage.setPageIndex(teacherPage.getPageIndex());
		teacherPageDtoPage.setTotalRows(teacherPage.getTotalRows());
		return teacherPageDtoPage;
	}


	/**
	 * 根据Id获取部门
	 */
	private DepartmentDto getDepartmentById(List<DepartmentDto> departmentList, String departmentId) {
		// Linear search that returns the first department whose id equals departmentId. It returns
		// null when none matches, including when departmentId is null, because equals(null) is
		// false.
		for (DepartmentDto bean : departmentList) {
			if (bean.getDepartmentId().equals(departmentId)) {
				return bean;
			}
		}
		return null;
	}

	
	/**
	 * 根据ID获取信息
	 */
	@Override
	public TeacherPageDto getItem(String teacherId) {
		// teacherId is the shared user id, the same key that update and delete use.
		Teacher teacher = teacherDao.getItem(teacherId);
		TeacherPageDto teacherPageDto = new TeacherPageDto();
		// An unknown id yields an empty DTO rather than null, so callers have to inspect its
		// fields, not the reference.
		if (teacher==null) {
			return teacherPageDto;
		}
		BeanUtils.copyProperties(teacher, teacherPageDto);
		// An empty string stands for "no campus" here, unlike the list reads.
		teacherPageDto.setCampusName((teacher.getCampus()==null)?"":teacher.getCampus().getCampusName()); //校区名称
		Set<DepartmentUser> departmentUsers = teacher.getDeparmentUser();
		Iterator<DepartmentUser> iterator = departmentUsers.iterator();
		while(iterator.hasNext()){
			DepartmentUser departmentUser=iterator.next();
			//教学单位关系则设置教学单位
			if(departmentUser.getRelationType() == DepartmentUserRelationType.TEACHING_UNIT.getValue()){
				teacherPageDto.setTeachingUnitId(departmentUser.getDepartmentId());
				// Here the unit name comes from the relation's loaded department, while the list
				// reads look it up in the full department list.
				teacherPageDto.setTeachingUnitName(departmentUser.getDepartment().getDepartmentName());
			}else if (departmentUser.getRelationType() == DepartmentUserRelationType.ADMINISTRATIVE_UNIT.getValue()) {
				teacherPageDto.setAdministrativeUnitId(departmentUser.getDepartmentId());
				teacherPageDto.setAdministrativeUnitName(departmentUser.getDepartment().getDepartmentName());
			}
		}
		// The dictionary cache is applied to the single DTO only after the unit fields are filled.
		dictionaryCache.setCache(teacherPageDto, TeacherPageDto.class);
		return teacherPageDto;
	}


	@Override
	@Transactional
	public void add(TeacherDto teacherDto) {
		// Form adds always run the account-name check. The import calls the private overload with
		// false because it checks account names itself, against a user list it loads once per
		// file.
		add(teacherDto,true);
	}
	
	private void add(TeacherDto teacherDto,boolean validate) {
		// Field rules and the duplicate teacher-number check run whatever the flag says. Their
		// BusinessException is thrown before the try block below, so it reaches the import loop
		// unchanged.
		validate(teacherDto);
		
		// A user session must be bound; its user id is stamped as creator and updater of the new
		// account and is also passed to the teacher DAO.
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		
		Teacher teacher = new Teacher();
		// Copies the form values onto a new entity; its userId is replaced once the account has
		// been saved.
		BeanUtils.copyProperties(teacherDto, teacher);
		
		if(validate) {
			//当前账号在用户表中是否存在
			List<User> users = userBusiness.getByAccountName(teacher.getTeacherNo()); 
			// Passing the teacher's userId lets the check ignore an account that belongs to the
			// same user; for a new teacher it is whatever copyProperties brought over from the
			// DTO.
			if(userBusiness.IsAccountNameExist(teacher.getUserId(),teacher.getTeacherNo(),users)) { 
				throw new BusinessException("用户账号已存在");
			}
		}
		
		//1、添加到用户表
		User user = new User();
		// The teacher number becomes the login name, so the teacher-number check and the
		// account-name check test the same string against two tables.
		user.setAccountName(teacher.getTeacherNo());
		user.setAccountType(AccountType.Admin.getValue());//管理员用户
		user.setUserType(UserType.TeachingStaff.getValue());//用户类型:老师
		user.setUserName(teacher.getTeacherName());
		// 密码加密
        user.setAccountPassword(new Md5PasswordEncoder().encodePassword(defaultPassword));

		user.setIsEnabled(IsEnabled.Enable.getValue());
		// Every new account gets order 1, is enabled, and has matching create and update times.
		user.setOrderNo(1);
		user.setCreateTime(new Date());
		user.setUpdateTime(new Date());
		user.setCreateUserId(userInfo.getUserId());
		user.setUpdateUserId(userInfo.getUserId());
		// A failure in any of the account, teacher or relation writes is rethrown as a
		// BusinessException that carries only the original message.
		try {
			// Must run first: the id it assigns to user is read back as the key of the teacher row
			// and of both relation rows.
			userBusiness.add(user);
			
			//2、添加到教师表
			teacher.setUserId(user.getUserId());
			// Writing the id back into the caller's DTO lets the import keep the saved row in its
			// lookup lists with a real userId. A later row in the same file with the same number
			// then updates this teacher instead of adding a second one.
			teacherDto.setUserId(user.getUserId());
			
			teacherDao.add(teacher,userInfo);
			//3、添加到院系部门用户表 维护教学单位关系
			DepartmentUser teachingUnit = new DepartmentUser();
			// Exactly two relations are written, one per type, using the two unit ids that
			// validate has already required to be non-blank.
			teachingUnit.setDepartmentId(teacherDto.getTeachingUnitId());
			teachingUnit.setUserId(user.getUserId());
			teachingUnit.setRelationType(DepartmentUserRelationType.TEACHING_UNIT.getValue());
			departmentUserDao.add(teachingUnit);
			//4、添加到院系部门用户表 维护行政单位关系
			DepartmentUser administrativeUnit = new DepartmentUser();
			administrativeUnit.setDepartmentId(teacherDto.getAdministrativeUnitId());
			administrativeUnit.setUserId(user.getUserId());
			administrativeUnit.setRelationType(DepartmentUserRelationType.ADMINISTRATIVE_UNIT.getValue());
			departmentUserDao.add(administrativeUnit);
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException(e.getMessage());
		}
	}

	@Override
	@Transactional
	public void update(TeacherDto teacherDto) {
		// Form edits run the account-name check; the import passes false, as it does for add.
		update(teacherDto,true);
	}
	private void update(TeacherDto teacherDto,boolean validate) {
		validate(teacherDto);
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		// Loaded by userId, so the DTO must carry the id of an existing teacher. The form values
		// then overwrite the loaded entity's fields before the save.
		Teacher teacher = teacherDao.getItem(teacherDto.getUserId());
		//set值到teacher中
		BeanUtils.copyProperties(teacherDto,teacher);
		teacherDao.update(teacher,userInfo);
		
		if(validate) {
			//当前账号在用户表中是否存在
			List<User> users = userBusiness.getByAccountName(teacher.getTeacherNo()); 
			if(userBusiness.IsAccountNameExist(teacher.getUserId(),teacher.getTeacherNo(),users)) { 
				throw new BusinessException("用户账号已存在");
			}
		}
		
		//按teacher的userid找到user
        User user=userBusiness.getItem(teacher.getUserId());
        // The account's display name and login name are kept equal to the teacher's name and
        // number, so changing a teacher number also changes the login.
        user.setUserName(teacher.getTeacherName());
        user.setAccountName(teacher.getTeacherNo());
        userBusiness.update(user);

		//先删除该用户原有的部门关系
		List<DepartmentUser> list = departmentUserDao.getListByUserId(teacher.getUserId());
		// Removing every relation of the user first means each save ends with only the two
		// relations written below, whatever relations existed before.
		departmentUserDao.delete(list);
		
		//3、添加到院系部门用户表 维护教学单位关系
		DepartmentUser teachingUnit = new DepartmentUser();
		teachingUnit.setDepartmentId(teacherDto.getTeachingUnitId());
		teachingUnit.setUserId(user.getUserId());
		teachingUnit.setRelationType(DepartmentUserRelationType.TEACHING_UNIT.getValue());
		
		departmentUserDao.add(teachingUnit);
		//4、添加到院系部门用户表 维护行政单位关系
		DepartmentUser administrativeUnit = new DepartmentUser();
		administrativeUnit.setDepartmentId(teacherDto.getAdministrativeUnitId());
		administrativeUnit.setUserId(user.getUserId());
		administrativeUnit.setRelationType(DepartmentUserRelationType.ADMINISTRATIVE_UNIT.getValue());
		departmentUserDao.add(administrativeUnit);
	}

	/**
	 * 删除教师及其用户和部门关系信息
	 */
	@Override
	@Transactional
	public void delete(String[] ids) {
		// An empty array is rejected with an error rather than treated as nothing to delete.
		if (ids.length > 0) {
			for(String id : ids){
				Teacher teacher = teacherDao.getItem(id);
				// The first referenced teacher stops the loop with an exception; delete calls for
				// ids earlier in the array have already been made in this same invocation.
				boolean isExist = QuoteExistUtils.isExist(teacher, Teacher.class);
				if(isExist) {
					throw new BusinessException("已经被引用不能删除");
				}
	            //根据id删除teacher表的信息
				teacherDao.delete(id);
				//根据teacher表的id删除user表的信息
				userBusiness.del(id);
				//根据userId删除用户部门表的用户部门关系信息
			    List<DepartmentUser> departmentUserList = departmentUserDao.getListByUserId(id);
			    // The same id serves as teacher id, user id and relation owner, since the three
			    // tables share one key.
			    departmentUserDao.delete(departmentUserList);
			}
		} else {
			throw new BusinessException("教师无效");
		}
		
		
	}
	
	/**
	 * 添加修改的时候进行验证合法数据
	 * @param dto
	 */
	
	public void validate(TeacherDto dto) {
		// Checks run in a fixed order and stop at the first failure, so each call reports exactly
		// one message.
		if (dto == null) {
			throw new BusinessException("没有获取到要保存的数据");
		}	
		if (StringUtils.isBlank(dto.getTeacherNo())) {
			throw new BusinessException("教师工号不能为空");
		}
		// Lengths count Java chars; for example, a 10-character number such as 2020000001 passes
		// and an 11-character one fails.
		if ((!StringUtils.isBlank(dto.getTeacherNo())) && dto.getTeacherNo().length()>10 ) {
			throw new BusinessException("教师工号不能超过10字符");
		}
		if (StringUtils.isBlank(dto.getTeacherName())) {
			throw new BusinessException("教师名称不能为空");
		}
		if ((!StringUtils.isBlank(dto.getTeacherName())) && dto.getTeacherName().length()>50 ) {
			throw new BusinessException("教师名称不能超过50字符");
		}
		// Optional fields are length-checked only when present; a blank value skips the limit.
		if((!StringUtils.isBlank(dto.getUsedName())) && dto.getUsedName().length()>50){
			throw new BusinessException("教师曾用名不能超过50字符");
		}
		if (StringUtils.isBlank(dto.getSexCode())) {
			throw new BusinessException("性别不能为空");
		}
		
		// Both unit ids are required because add and update always write one relation of each
		// type.
		if (StringUtils.isBlank(dto.getTeachingUnitId())) {
			throw new BusinessException("教学单位不能为空");
		}
		if (StringUtils.isBlank(dto.getAdministrativeUnitId())) {
			throw new BusinessException("行政单位不能为空");
		}
		if (StringUtils.isBlank(dto.getIdCardTypeCode())) {
			throw new BusinessException("身份证件类型不能为空");
		}
		if (StringUtils.isBlank(dto.getIdCard())) {
			throw new BusinessException("身份证件号不能为空");
		}

		if ((!StringUtils.isBlank(dto.getIdCard())) && dto.getIdCard().length()>20 ) {
			throw new BusinessException("身份证件号不能超过20字符");
		}
		
		
		if((!StringUtils.isBlank(dto.getNativePlace())) && dto.getNativePlace().length()>50){
			throw new BusinessException("籍贯不能超过50字符");
		}
		
		if((!StringUtils.isBlank(dto.getAdministrativeDuty())) && dto.getAdministrativeDuty().length()>20){
			throw new BusinessException("行政职务不能超过20字符");
		}
		
		
		if ((!StringUtils.isBlank(dto.getResearchDirection())) && dto.getResearchDirection().length() > 50) {
			throw new BusinessException("研究方向不能超过50字符");
		}
		
		if((!StringUtils.isBlank(dto.getOfficePhone())) && dto.getOfficePhone().length()>50){
			throw new BusinessException("办公电话不能超过50字符");
		}
		
		//移动电话验证
		if (StringUtils.isNotBlank(dto.getMobilePhone())) {
			// The pattern needs exactly 11 digits starting with 1: 10000000000 passes, 20000000000
			// fails, and a 10-digit number fails.
			boolean result=StringUtil.isMatch("(^[1][0-9]{10}$)",dto.getMobilePhone());
			if(result==false) {
				throw new BusinessException("移动电话格式不正确");
			}
		}
		
		if((!StringUtils.isBlank(dto.getFax())) && dto.getFax().length()>50){
			throw new BusinessException("传真号码不能超过50字符");
		}
		
		//电子邮箱验证
		if (StringUtils.isNotBlank(dto.getEmail())) {
			// The length limit is tested before the pattern, so a 31-character address is reported
			// as too long even when it is well formed.
			if(dto.getEmail().length() > 30) {
				throw new BusinessException("电子信箱不能超过30字符");
			}
			boolean result=StringUtil.isMatch("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$",dto.getEmail());
			if(result==false) {
				throw new BusinessException("电子信箱格式不正确");
			}
		}
		
		//QQ号验证
		if(StringUtils.isNotBlank(dto.getQq())) {
			// A nonzero first digit followed by 1 to 14 digits; 12345 passes, 0123 fails on the
			// leading zero, and a single digit fails for lack of a second.
			boolean result = StringUtil.isMatch("[1-9][0-9]{1,14}",dto.getQq());
			if(result==false) {
				throw new BusinessException("QQ不超过15位数字");
			}
		}
		
		//微信验证
		if((!StringUtils.isBlank(dto.getWechat())) && dto.getWechat().length() > 20) {
			throw new BusinessException("微信号不超过20个字符");
		}
		
		// 邮政编码
		if (StringUtils.isNotBlank(dto.getPostalCode())) {
			// Six digits with a nonzero first digit: 100000 passes, and 012345 or 10000 fails.
			boolean result = StringUtil.isMatch("^[1-9][0-9]{5}$",dto.getPostalCode());
			if(result==false) {
				throw new BusinessException("邮政编码格式不正确");
			}
		}
		
		// 通信地址
		if (StringUtils.isNotBlank(dto.getAddress()) && dto.getAddress().length()>100 ) {
			throw new BusinessException("通信地址不能超过100字符");
		}
		
		/**
		 * 判断教师工号在数据库中是否已被其他教师使用，userId为空时只要工号存在即视为重复
		 */
		List<Teacher> teacherList = teacherDao.getListByTeacherNo(dto.getTeacherNo());
        // Worked case for the rule above: editing user U1 with number T passes against a stored
        // row (T, U1) and fails against (T, U2). Adding with a blank userId fails as soon as any
        // stored row has T.
        if(teacherList != null && !teacherList.isEmpty()) {
        	for(Teacher teacher : teacherList) {
        		// Only stored rows whose number equals the DTO's number exactly count as a clash,
        		// whatever else the DAO returns.
        		if(teacher.getTeacherNo().equals(dto.getTeacherNo()) && (!teacher.getUserId().equals(dto.getUserId()) || StringUtils.isBlank(dto.getUserId()))) {
        			throw new BusinessException("教师工号不能重复");
        		}
        	}
		}
	}
	
	/**
	 * 分页查询导出数据
	 */
	@Override
	@Transactional
	public Page<TeacherExportDto> getExportPagedList(TeacherQueryDto teacherQueryDto, int pageIndex, int pageSize) {
		
		// Reusing the screen read means the export has the same filters, unit names, campus names
		// and dictionary values as the list view.
		Page<TeacherPageDto> pageTeacher = getPagedList(teacherQueryDto,pageIndex,pageSize);
		List<TeacherPageDto> teacherDtoList = pageTeacher.getList();
		List<TeacherExportDto> exportPagedList = new ArrayList<TeacherExportDto>();
		for(TeacherPageDto teacherPageDto :teacherDtoList) {
			TeacherExportDto teacherExportDto = new TeacherExportDto();
			// The date properties differ in type (Date on the page DTO, String here), so
			// copyProperties skips them and they are formatted by hand below; a null date leaves
			// the string unset.
			BeanUtils.copyProperties(teacherPageDto, teacherExportDto);
			if(teacherPageDto.getBirthday()!=null) {
				// Day precision; a birthday of 5 March 1990 is written as 1990-03-05, and arrival
				// date uses the same format.
				teacherExportDto.setBirthday(DateUtils.format(teacherPageDto.getBirthday(),"yyyy-MM-dd"));
			}
			if(teacherPageDto.getWorkingDate()!=null) {
				// Month precision, the same yyyy-MM shape the import accepts for working and
				// teaching dates; 5 March 1990 becomes 1990-03.
				teacherExportDto.setWorkingDate(DateUtils.format(teacherPageDto.getWorkingDate(),"yyyy-MM"));
			}
			if(teacherPageDto.getArrivalDate()!=null) {
				teacherExportDto.setArrivalDate(DateUtils.format(teacherPageDto.getArrivalDate(),"yyyy-MM-dd"));
			}
			if(teacherPageDto.getTeachingDate()!=null) {
				teacherExportDto.setTeachingDate(DateUtils.format(teacherPageDto.getTeachingDate(),"yyyy-MM"));
			}
			exportPagedList.add(teacherExportDto);
		}
		// Unlike getPagedList, this keeps the requested pageIndex rather than the one reported by
		// the inner page.
		Page<TeacherExportDto> exportPageDtoPage = new Page<TeacherExportDto>( pageSize,pageIndex,pageTeacher.getTotalRows());
		exportPageDtoPage.setList(exportPagedList);
		exportPageDtoPage.setPageIndex(pageIndex);
		exportPageDtoPage.setTotalRows(pageTeacher.getTotalRows());
		return exportPageDtoPage;
	}

	@Override
	public FileExportDto exportTemplate() throws FileNotFoundException, IOException, InvalidFormatException {
		// The template comes back with the dictionary drop-downs already attached, so a downloaded
		// template offers the same choices the import accepts.
		ExportExcel<TeacherImportDto> exportExcel = getImportTemplate();
		FileExportDto fileExportDto = new FileExportDto();
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("教师信息导入模板.xlsx");
		return fileExportDto;
	}

	@Override
	public FileExportDto exportFailMessage() throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		// Reads the failed rows that importFile stored under this key in the current user's
		// session, so it reflects that session's most recent import.
		List<TeacherImportDto> list = (List<TeacherImportDto>) UserSessionContext.getAttribute("importFailList");
		ExportExcel<TeacherImportDto> exportExcel = getImportTemplate();
		// Adds the reason header on row 1; data is written from row 2, the same start row
		// importFile reads from, so a corrected failure file can be imported again.
		exportExcel.addCell(exportExcel.getSheet(0), 1, 38, "导入失败原因", 20 * 256);
		exportExcel.setData(0, 2, list, TeacherImportDto.class);
		FileExportDto fileExportDto = new FileExportDto();
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		// The file name is suffixed with DateUtils.formatSimpleData(), so repeated downloads get
		// distinct names.
		fileExportDto.setFileName("教师信息导入失败原因_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}
	
	@Override
	public FileExportDto export(TeacherQueryDto teacherQueryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		// Resolved through the class loader, like the import template.
		String path = this.getClass().getClassLoader().getResource(exportTemplatePath).getPath();
		FileExportDto fileExportDto = new FileExportDto();

		// 获取查询结果的列表
		Page<TeacherExportDto> page = getExportPagedList(teacherQueryDto, 0, Constant.EXPORT_MAX_SIZE);
		List<TeacherExportDto> list = page.getList();
		ExportExcel<TeacherExportDto> exportExcel = new ExportExcel<TeacherExportDto>(path);
		// All exported rows go into a single sheet at index 0 of the export template.
		exportExcel.createSheet("教师信息", 0, list, TeacherExportDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("教师信息_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;

	}



	/**
	 * 查询导入模板Excel生成XSSFWorkbook
	 * @return
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws InvalidFormatException
	 */
	private ExportExcel<TeacherImportDto> getImportTemplate() throws FileNotFoundException, IOException, InvalidFormatException {
		// Each call opens the template file again, so sheet changes made for one download do not
		// carry into the next.
		String path = this.getClass().getClassLoader().getResource(importTemplatePath).getPath();
		ExportExcel<TeacherImportDto> exportExcel = new ExportExcel<TeacherImportDto>(path);
		
		/**
		 * 解析数据字典项到数组中
		 */
		XSSFSheet sheet = exportExcel.getSheet(0);
		List<DictionaryDto> sexList= dictionaryBusiness.getListByParentCode("GB/T 2261.1-2003");
		// Display names, not codes, go into the drop-down, so a picked value is exactly a name
		// that convertValidData maps back to a code through getDictionaryCodeByName.
		String[] sexArr=setDictionaryArray(sexList);
    	// Every list is attached with the same 2 and 5000 arguments and a single column index
    	// given twice; the indexes must follow the template's column layout.
    	exportExcel.setHSSFValidation(sheet, sexArr, 2, 5000, 3, 3);
    	
    	List<DictionaryDto> idCardTypeList= dictionaryBusiness.getListByParentCode("SFZJLX");	
    	String[] idCardTypeArr=setDictionaryArray(idCardTypeList);
    	exportExcel.setHSSFValidation(sheet, idCardTypeArr, 2, 5000, 6, 6);
    	
    	List<DictionaryDto> nationList= dictionaryBusiness.getListByParentCode("GB/T 3304-1991");	
    	String[] nationArr=setDictionaryArray(nationList);
    	exportExcel.setHSSFValidation(sheet, nationArr, 2, 5000, 10, 10);
    	
		List<DictionaryDto> maritalStatusList= dictionaryBusiness.getListByParentCode("GB/T 2261.2-2003");	
    	String[] maritalStatusArr=setDictionaryArray(maritalStatusList);
    	exportExcel.setHSSFValidation(sheet, maritalStatusArr, 2, 5000, 12, 12);
    	
		List<DictionaryDto> overseasChineseList= dictionaryBusiness.getListByParentCode("GATQW");	
    	String[] overseasChineseArr=setDictionaryArray(overseasChineseList);
    	exportExcel.setHSSFValidation(sheet, overseasChineseArr, 2, 5000, 13, 13);
    	
    	List<DictionaryDto> politicalStatusList= dictionaryBusiness.getListByParentCode("GB/T 4762-1984");	
    	String[] politicalStatusArr=setDictionaryArray(politicalStatusList);
    	exportExcel.setHSSFValidation(sheet, politicalStatusArr, 2, 5000, 14, 14);
    	
    	List<DictionaryDto> healthList= dictionaryBusiness.getListByParentCode("GB/T 2261.3-2003");	
    	String[] healthArr=setDictionaryArray(healthList);
    	exportExcel.setHSSFValidation(sheet, healthArr, 2, 5000, 15, 15);
    	
    	// Nationality, staff category, campus, department and the tree dictionaries get no
    	// drop-down, so those cells are free text checked only during import.
    	List<DictionaryDto> teacherTypeList= dictionaryBusiness.getListByParentCode("GTA_TEACHER_TYPE");	
    	String[] teacherTypeArr=setDictionaryArray(teacherTypeList);
    	exportExcel.setHSSFValidation(sheet, teacherTypeArr, 2, 5000, 21, 21);
    	
    	List<DictionaryDto> compilationCategoryList= dictionaryBusiness.getListByParentCode("BZLB");	
    	String[] compilationCategoryArr=setDictionaryArray(compilationCategoryList);
    	exportExcel.setHSSFValidation(sheet, compilationCategoryArr, 2, 5000, 25, 25);
    	
    	List<DictionaryDto> currentStateList= dictionaryBusiness.getListByParentCode("JZGDQZT");	
    	String[] currentStateArr=setDictionaryArray(currentStateList);
    	exportExcel.setHSSFValidation(sheet, currentStateArr, 2, 5000, 28, 28);
    	
		return exportExcel;
	}

	@Override
	@Transactional
	public ImportMessageDto<TeacherImportDto> importFile(MultipartFile file, boolean isAppend) {
		ImportMessageDto<TeacherImportDto> result = new ImportMessageDto<>();
		try {
			
			ImportExcel<TeacherImportDto> importExcel = new ImportExcel<>();

			//校验导入模板表头
			boolean importResult = importExcel.validataTemlate(file.getInputStream(), TeacherImportDto.class);
	    	//导入模板不正确
	    	if(!importResult) {
	    		// The check message is rethrown by the catch below as a new BusinessException with
	    		// the same text.
	    		throw new BusinessException("导入模板不正确，请不要修改模板表头名称及顺序！");
	    	}
	    	
	    	//读取数据到list中
			List<TeacherImportDto> list =  importExcel.sheetToBeans(file.getInputStream(), 0, 2, TeacherImportDto.class);
			// The total is taken before convertValidData removes the saved rows from the list.
			Integer totalCount = list.size();
			convertValidData( list,isAppend);
			
			//获取该次上传的总数,失败的条数，类型成功的条数
			result.setFailCount(list.size());
			result.setSuccessCount(totalCount-list.size());
			result.setList(list);
			
			// Replaces any earlier failure list in this session; exportFailMessage reads it back.
			UserSessionContext.setAttribute("importFailList", list);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including a template mismatch or an unreadable file, reaches the caller
			// as a BusinessException carrying only the message.
			throw new BusinessException(e.getMessage());
		}
		return result;
	}
	
	private void convertValidData(List<TeacherImportDto> list, boolean isAppend) {
		
		List<String> teacherNoList=new ArrayList<String>();
		List<String> teacherNameList=new ArrayList<String>();
		List<TeacherImportDto> removeList=new ArrayList<TeacherImportDto>();
		//先获取所有教师工号和所有教师姓名
		for(TeacherImportDto bean : list) {
        	// Only rows without a parse message contribute their number and name, each once, to
        	// the batched teacher lookups below.
        	if(StringUtils.isBlank(bean.getMessage())) {
        		if(!teacherNoList.contains(bean.getTeacherNo())) {
        			teacherNoList.add(bean.getTeacherNo());
        		}
        		if(!teacherNameList.contains(bean.getTeacherName())) {
        			teacherNameList.add(bean.getTeacherName());
        		}
                
        	}
        }
		// 如果为空就直接跳出
		if (teacherNoList.size() == 0 || teacherNameList.size() == 0) {
			// No row passed parsing, so nothing is saved and every row stays in the list as
			// failed.
			return;
		}
		//获得已存在教师工号的信息
		List<TeacherDto> noList=getListByTeacherNos(teacherNoList);
		//获得已存在教师信息
		List<TeacherDto> nameList=getListByTeacherNames(teacherNameList);
		
		//查询所有数据字典以及是否存在
		List<DictionaryDto> sexList = dictionaryBusiness.getListByParentCode("GB/T 2261.1-2003");//性别
		// All lookup data is loaded once before the row loop, so the number of queries for this
		// setup does not grow with the number of rows.
		List<DictionaryDto> idCardTypeList = dictionaryBusiness.getListByParentCode("SFZJLX");//身份证件类型
		List<DictionaryDto> nationList = dictionaryBusiness.getListByParentCode("GB/T 3304-1991");//民族
		List<DictionaryDto> nationalityList = dictionaryBusiness.getListByParentCode("GB/T 2659-2000");//国籍
		List<DictionaryDto> maritalStatusList = dictionaryBusiness.getListByParentCode("GB/T 2261.2-2003");//婚姻状况
		List<DictionaryDto> overseasChineseList = dictionaryBusiness.getListByParentCode("GATQW");//港澳台侨外
		List<DictionaryDto> politicalStatusList = dictionaryBusiness.getListByParentCode("GB/T 4762-1984");//政治面貌
		List<DictionaryDto> healthList = dictionaryBusiness.getListByParentCode("GB/T 2261.3-2003");//健康状况
	    List<CampusPageDto> campusList =  campusBusiness.getAll(false);//所在校区
	    List<ZtreeDto> highestEducationList = dictionaryBusiness.getTreeListByParentCode("GB/T 4658-2006");//最高学历
	    List<ZtreeDto> highestDegreeList = dictionaryBusiness.getTreeListByParentCode("GB/T 6864-2003");//最高学位
	    List<ZtreeDto> highestTitleList = dictionaryBusiness.getTreeListByParentCode("GB/T 8561-2001");//最高职称
		List<DictionaryDto> teacherTypeList = dictionaryBusiness.getListByParentCode("GTA_TEACHER_TYPE");//教师类型
		List<DictionaryDto> compilationCategoryList = dictionaryBusiness.getListByParentCode("BZLB");//编制类别
		List<DictionaryDto> staffCategoryList = dictionaryBusiness.getListByParentCode("JZGLB");//教职工类别
		List<ZtreeDto> classroomSituationList = dictionaryBusiness.getTreeListByParentCode("RKZK");//任课状况
		List<DictionaryDto> currentStateList = dictionaryBusiness.getListByParentCode("JZGDQZT");//当前状态
		List<ZtreeDto> departmentList = departmentBusiness.getListZtree();//院系部门
		List<User> users = userBusiness.list();//用户表中的信息
		
		// Rows are handled in file order, which matters because each saved row is appended to
		// noList and affects how later rows with the same number are treated.
		for(TeacherImportDto bean : list) {
        	//消息为空时处理
        	if(StringUtils.isBlank(bean.getMessage())) {
        		TeacherDto po = new TeacherDto();
        		//消息字符串
        		StringBuffer message = new StringBuffer();
				// Set when the number already exists in the database or earlier in this file; it
				// later chooses update over add.
				boolean isRepeat = false;
        		// 判断教师工号是否已经存在
        		TeacherDto teacherDto=getTeacherByNo(noList,bean.getTeacherNo());
        		// 1 实体组装，2 重复性判断，3 必填字段判断 
        		//教师工号
        		if (StringUtils.isBlank(bean.getTeacherNo())) {
	        		message.append("教师工号不能为空").append(",");
	        	}else if (teacherDto!=null && isAppend) {
	        		message.append("教师工号已存在").append(",");
	        		isRepeat =  true;
	        	}else if (teacherDto!=null ){
					// po becomes the stored DTO itself, so on update a blank optional cell
					// overwrites the stored value with null. WeChat is the exception, because it
					// is only set when a value is given.
					po = teacherDto;
					isRepeat =  true;
				} else {
	        		po.setTeacherNo(bean.getTeacherNo());
	        	}

        		//用户账户
				if(userBusiness.IsAccountNameExist(teacherDto==null?null:teacherDto.getUserId(),bean.getTeacherNo(),users)) {
        			message.append("用户账号已存在").append(",");
        		}
				//教师姓名
        		String teacherName = bean.getTeacherName();
        		if(StringUtils.isBlank(teacherName))
        		{
        			message.append("教师姓名不能为空").append(",");
        		}else {
        			po.setTeacherName(teacherName);
        		}
        		//曾用名
        		po.setUsedName(bean.getUsedName());
        		//性别
        		String sex =bean.getSex();
        		// Looked up before the blank test; a null or unknown name yields a null code, and
        		// the branches below tell the two cases apart.
        		String sexCode = getDictionaryCodeByName(sexList,sex);
        		if(StringUtils.isBlank(sex)) {
    				message.append("性别不能为空").append(",");
    			}else if(StringUtils.isBlank(sexCode)) {
    				message.append("性别不存在").append(",");
    			}else {
    				po.setSexCode(sexCode);
    			}
        		//教学单位
        		String teachingUnit = bean.getTeachingUnit();
        		// Returns every department matched by code, or, when none matches by code, every
        		// one matched by name, so the branches below can tell missing, ambiguous and
        		// unique apart.
        		List<ZtreeDto> teachingUnitIdList = getDepartmentIdByName(departmentList,teachingUnit);
        		if(StringUtils.isBlank(teachingUnit)) {
        			message.append("教学单位不能为空").append(",");
        		}else if(teachingUnitIdList == null || teachingUnitIdList.size() == 0) {
        			message.append("教学单位不存在").append(",");
        		}else if (teachingUnitIdList != null && teachingUnitIdList.size() > 1) {
					// When two departments share a name, the user can enter the department code
					// instead, which then matches exactly one entry.
					message.append("教学单位存在相同的单位名称(请录入单位号)").append(",");
				}else {
        			ZtreeDto ztreeDto = teachingUnitIdList.get(0);
        			String departmentId = ztreeDto.getId();
        			po.setTeachingUnitId(departmentId);
        		}
        		//行政单位
        		String administrativeUnit = bean.getAdministrativeUnit();
        		List<ZtreeDto> administrativeUnitIdList = getDepartmentIdByName(departmentList,administrativeUnit);
        		if(StringUtils.isBlank(administrativeUnit)) {
        			message.append("行政单位不能为空").append(",");
        		}else if(administrativeUnitIdList == null || administrativeUnitIdList.size() == 0) {
        			message.append("行政单位不存在").append(",");
        		}else if (administrativeUnitIdList != null && administrativeUnitIdList.size() > 1) {
					message.append("行政单位存在相同的单位名称(请录入单位号)").append(",");
				} else {
        			ZtreeDto ztreeDto = administrativeUnitIdList.get(0);
        			String departmentId = ztreeDto.getId();
					po.setAdministrativeUnitId(departmentId);
        		}
        		//身份证件类型
        		String idCardType = bean.getIdCardType();
        		String idCardTypeCode = getDictionaryCodeByName(idCardTypeList,idCardType);
        		if(StringUtils.isBlank(idCardType)) {
        			message.append("身份证件类型不能为空").append(",");
        		}else if(StringUtils.isBlank(idCardTypeCode)) {
        			message.append("身份证件类型不存在").append(",");
        		}else {
        			po.setIdCardTypeCode(idCardTypeCode);
        		}
        		//身份证件号
        		String idCard = bean.getIdCard();
        		if(StringUtils.isBlank(idCard)) {
        			message.append("身份证件号不能为空").append(",");
        		}else {
        			po.setIdCard(idCard);
        		}
        		//出生日期
        		String birthday = bean.getBirthday();
        		// Used with String.matches, so the whole cell must match: 1990-03-05 passes, while
        		// 1990-3-5 fails because month and day need two digits.
        		String timeRegex = "^\\d{4}-(0[1-9]|1[0-2])-(0[1-9]|[1-2]\\d|3[0-1])";
        		if (StringUtils.isBlank(birthday)) {
        			po.setBirthday(null);
				} else if(birthday.matches(timeRegex)) {
        			po.setBirthday(DateUtils.parse(birthday,"yyyy-MM-dd"));
        		}else {
					message.append("出生日期格式不匹配").append(",");
				}
        		//籍贯
        		po.setNativePlace(bean.getNativePlace());
        		//民族
        		String nation = bean.getNation();
        		String nationCode = getDictionaryCodeByName(nationList,nation);
        		// Optional dictionary fields: a blank cell sets a null code, a known name sets its
        		// code, and an unknown non-blank name fails the row. For example, an empty nation
        		// cell clears the code, and a misspelt one is reported as missing.
        		if(!StringUtils.isBlank(nation) && StringUtils.isBlank(nationCode)) {
        			message.append("民族不存在").append(",");
        		}else {
        			po.setNationCode(nationCode);
        		}
        		//国籍
        		String nationality = bean.getNationality();
        		String nationalityCode = getDictionaryCodeByName(nationalityList,nationality);
        		if(!StringUtils.isBlank(nationality) && StringUtils.isBlank(nationalityCode)) {
        			message.append("国籍不存在").append(",");
        		}else {
					po.setNationalityCode(nationalityCode);
				}
        		//婚姻状况
        		String maritalStatus = bean.getMaritalStatus();
        		String maritalStatusCode = getDictionaryCodeByName(maritalStatusList,maritalStatus);
        		if(!StringUtils.isBlank(maritalStatus) && StringUtils.isBlank(maritalStatusCode)) {
        			message.append("婚姻状况不存在").append(",");
        		}else {
					po.setMaritalStatusCode(maritalStatusCode);
				}
        		//港澳台侨外
        		String overseasChinese = bean.getOverseasChinese();
        		String overseasChineseCode = getDictionaryCodeByName(overseasChineseList,overseasChinese);
        		if(!StringUtils.isBlank(overseasChinese) && StringUtils.isBlank(overseasChineseCode)) {
        			message.append("港澳台侨外不存在").append(",");
        		}else {
					po.setOverseasChineseCode(overseasChineseCode);
				}
        		//政治面貌
        		String politicalStatus = bean.getPoliticalStatus();
        		String politicalStatusCode = getDictionaryCodeByName(politicalStatusList,politicalStatus);
        		if(!StringUtils.isBlank(politicalStatus) && StringUtils.isBlank(politicalStatusCode)) {
        			message.append("政治面貌不存在").append(",");
        		}else {
					po.setPoliticalStatusCode(politicalStatusCode);
				}
        		//健康状况
        		String health = bean.getHealth();
        		String healthCode = getDictionaryCodeByName(healthList,health);
        		if(!StringUtils.isBlank(health) && StringUtils.isBlank(healthCode)) {
        			message.append("健康状况不存在").append(",");
        		}else {
					po.setHealthCode(healthCode);
				}
        		//所在校区
        		String campus = bean.getCampus();
        		// Campuses are matched by exact name only; the first campus with that name
        		// supplies the id.
        		String campusId = getCampusIdByName(campusList,campus);
        		if(!StringUtils.isBlank(campus) && StringUtils.isBlank(campusId)) {
        			message.append("所在校区不存在").append(",");
        		}else {
					po.setCampusId(campusId);
				}
        		//最高学历
        		String highestEducation = bean.getHighestEducation();
        		// Tree dictionaries are matched by node name, and the node's code is stored.
        		String highestEducationCode = getDictionaryZtreeByName(highestEducationList,highestEducation);
        		if(!StringUtils.isBlank(highestEducation) && StringUtils.isBlank(highestEducationCode)) {
        			message.append("最高学历不存在").append(",");
        		}else {
					po.setHighestEducationCode(highestEducationCode);
				}
        		//最高学位
        		String highestDegree = bean.getHighestDegree();
        		String highestDegreeCode = getDictionaryZtreeByName(highestDegreeList,highestDegree);
        		if(!StringUtils.isBlank(highestDegree) && StringUtils.isBlank(highestDegreeCode)) {
        			message.append("最高学位不存在").append(",");
        		}else {
					po.setHighestDegreeCode(highestDegreeCode);
				}
        		//最高职称
        		String highestTitle = bean.getHighestTitle();
        		String highestTitleCode = getDictionaryZtreeByName(highestTitleList,highestTitle);
        		if(!StringUtils.isBlank(highestTitle) && StringUtils.isBlank(highestTitleCode)) {
        			message.append("最高职称不存在").append(",");
        		}else {
					po.setHighestTitleCode(highestTitleCode);
				}
        		//行政职务
        		po.setAdministrativeDuty(bean.getAdministrativeDuty());
        		//教师类型
        		String teacherType = bean.getTeacherType();
        		String teacherTypeCode = getDictionaryCodeByName(teacherTypeList,teacherType);
        		if(!StringUtils.isBlank(teacherType) && StringUtils.isBlank(teacherTypeCode)) {
        			message.append("教师类型不存在").append(",");
        		}else {
					po.setTeacherTypeCode(teacherTypeCode);
				}
        		//参加工作时间
        		String workingDate = bean.getWorkingDate();
        		// Month-only pattern for working and teaching dates: 2015-09 passes, and 2015-9 or
        		// 2015-09-01 fails.
        		String timeRegexMonth = "^\\d{4}-(0[1-9]|1[0-2])";
        		if (StringUtils.isBlank(workingDate)) {
					po.setWorkingDate(null);
				}else if(workingDate.matches(timeRegexMonth)) {
        			po.setWorkingDate(DateUtils.parse(workingDate,"yyyy-MM"));
        		}else {
					message.append("参加工作年月格式不匹配").append(",");
				}
        		//来校时间
        		String arrivalDate = bean.getArrivalDate();
        		if (StringUtils.isBlank(arrivalDate)) {
					po.setArrivalDate(null);
				}else if(arrivalDate.matches(timeRegex)) {
        			po.setArrivalDate(DateUtils.parse(arrivalDate,"yyyy-MM-dd"));
        		}else {
					message.append("来校日期格式不匹配").append(",");
				}
        		//从教时间
        		String teachingDate = bean.getTeachingDate();
        		if (StringUtils.isBlank(teachingDate)) {
					po.setTeachingDate(null);
				}else if(teachingDate.matches(timeRegexMonth)) {
        			po.setTeachingDate(DateUtils.parse(teachingDate,"yyyy-MM"));
        		}else {
					message.append("从教年月格式不匹配").append(",");
				}
        		//编制类别
        		String compilationCategory = bean.getCompilationCategory();
        		String compilationCategoryCode = getDictionaryCodeByName(compilationCategoryList,compilationCategory);
        		if(!StringUtils.isBlank(compilationCategory) && StringUtils.isBlank(compilationCategoryCode)) {
        			message.append("编制类别不存在").append(",");
        		}else {
					po.setCompilationCategoryCode(compilationCategoryCode);
				}
        		//教职工类别
        		String staffCategory = bean.getStaffCategory();
        		String staffCategoryCode = getDictionaryCodeByName(staffCategoryList,staffCategory);
        		if(!StringUtils.isBlank(staffCategory) && StringUtils.isBlank(staffCategoryCode)) {
        			message.append("教职工类别不存在").append(",");
        		}else {
					po.setStaffCategoryCode(staffCategoryCode);
				}
        		//任课状况
        		String classroomSituation = bean.getClassroomSituation();
        		String classroomSituationCode = getDictionaryZtreeByName(classroomSituationList,classroomSituation);
        		if(!StringUtils.isBlank(classroomSituation) && StringUtils.isBlank(classroomSituationCode)) {
        			message.append("任课状况不存在").append(",");
        		}else {
					po.setClassroomSituationCode(classroomSituationCode);
				}
        		//当前状态
        		String currentState = bean.getCurrentState();
        		String currentStateCode = getDictionaryCodeByName(currentStateList,currentState);
        		if(!StringUtils.isBlank(currentState) && StringUtils.isBlank(currentStateCode)) {
        			message.append("当前状态不存在").append(",");
        		}else {
					po.setCurrentState(currentStateCode);
				}
        		//研究方向
        		po.setResearchDirection(bean.getResearchDirection());
        		//办公电话
        		po.setOfficePhone(bean.getOfficePhone());
        		//移动电话
        		String mobilePhone = bean.getMobilePhone();
        		// The same patterns as validate apply here, so a row reaches add or update only if
        		// validate would accept these fields.
        		if(!StringUtils.isBlank(mobilePhone) && !(StringUtil.isMatch("(^[1][0-9]{10}$)",mobilePhone))) {
        			message.append("移动电话格式不正确").append(",");
        		}else {
					po.setMobilePhone(mobilePhone);
				}
        		//传真号码
        		po.setFax(bean.getFax());
        		//电子邮箱
        		String email = bean.getEmail();
        		if(!StringUtils.isBlank(email) && !StringUtil.isMatch("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$",email)) {
        			message.append("电子信箱格式不正确").append(",");
        		}else {
					po.setEmail(email);
				}
        		//QQ
        		String qq = bean.getQq();
        		if(!StringUtils.isBlank(qq) && !StringUtil.isMatch("[1-9][0-9]{1,14}",qq)) {
        			message.append("QQ号格式不正确").append(",");
        		}else {
					po.setQq(qq);
				}
        		//微信号
        		String wechat = bean.getWechat();
        		// Unlike the other optional fields, a blank WeChat cell leaves po untouched, which
        		// on update keeps the stored value.
        		if(!StringUtils.isBlank(wechat)) {
					po.setWechat(wechat);
				}
        		//邮政编码
        		String postalCode = bean.getPostalCode();
        		if(!StringUtils.isBlank(postalCode)&&!(StringUtil.isMatch("^[1-9][0-9]{5}$",postalCode))) {
        			message.append("邮政编码格式不正确").append(",");
        		}else {
					po.setPostalCode(postalCode);
				}
        		//通信地址
        		po.setAddress(bean.getAddress());


				// Saving is attempted only when the row collected no messages, so one bad cell
				// keeps the whole row out of the database.
				if(message.length() == 0) {
					try {
						// New numbers are added; a repeat in append mode already has a message and
						// cannot reach here, so the else branch is always overwrite mode.
						if(!isRepeat){
							add(po,false);
							//同一次导入多次更新的时候需要将添加到list中，否则再次验证时验证的不也是最新数据
							noList.add(po);
							nameList.add(po);

							// A saved row is queued for removal, since the list returned to the
							// caller holds only the failures.
							removeList.add(bean);
						}else if(!isAppend){
							update(po,false);
							noList.add(po);
							nameList.add(po);
							removeList.add(bean);
						}
					} catch (BusinessException e) {
						// A row that validate refuses is listed as failed with its reason.
						message.append(e.getMessage()).append(",");
					}
				}

				// Every message part ends with a comma, so the last one is trimmed; for example,
				// "A,B," becomes "A,B".
				if(message.length() > 0) {
					message = message.deleteCharAt(message.length() - 1);
				}

				// Written even when empty; rows saved with an empty message are removed just below
				// anyway.
				bean.setMessage(message.toString());
        	}
		}
		// After removal the list holds only the rows that failed parsing, lookup or saving, each
		// with its reason.
		list.removeAll(removeList);
	}
	
	/**
	 * 根据教师工号获得教师信息
	 * @param teacherNoList
	 * @return
	 */
	private List<TeacherDto> getListByTeacherNos(List<String> teacherNoList) {
		List<TeacherDto> teacherDtoList=new ArrayList<TeacherDto>();
		// Returns an empty list rather than null when nothing matches, because convertValidData
		// appends saved rows to it.
		List<Teacher> list=teacherDao.getListByTeacherNos(teacherNoList);
		if(list==null||list.size()<=0) {
			return teacherDtoList;
		}else {
			for(int i=0;i<list.size();i++) {
				Teacher teacher=list.get(i);
				TeacherDto teacherDto=new TeacherDto();
				BeanUtils.copyProperties(teacher, teacherDto);
				teacherDtoList.add(teacherDto);
			}
		}
		return teacherDtoList;
	}
	
	/**
	 * 根据教师名称获得教师信息
	 * @param teacherNameList
	 * @return
	 */
    private List<TeacherDto> getListByTeacherNames(List<String> teacherNameList){
    	List<TeacherDto> teacherDtoList=new ArrayList<TeacherDto>();
		// Same conversion as getListByTeacherNos, keyed by names; it also returns an empty,
		// appendable list when nothing matches.
		List<Teacher> list=teacherDao.getListByTeacherNames(teacherNameList);
		if(list==null||list.size()<=0) {
			return teacherDtoList;
		}else {
			for(int i=0;i<list.size();i++) {
				Teacher teacher=list.get(i);
				TeacherDto teacherDto=new TeacherDto();
				BeanUtils.copyProperties(teacher, teacherDto);
				teacherDtoList.add(teacherDto);
			}
		}
		return teacherDtoList;
	}
    
    /**
     * 根据教师工号查询是否已存在
     * @param noList
     * @param teacherNo
     * @return
     */
	private TeacherDto getTeacherByNo(List<TeacherDto> noList, String teacherNo) {
		// Returns the first entry with an equal number, searching database rows before rows saved
		// earlier in this import, since those are appended at the end.
		if(noList!=null&&noList.size()>0) {
			for(TeacherDto teacherDto:noList) {
				if(teacherDto.getTeacherNo().equals(teacherNo)) {
					return teacherDto;
				}
			}
		}
		return null;
	}
	

	     /**
	      * 根据部门编号或部门名称获取部门，编号匹配优先
	      * @param departmentList
	      * @param departmentName
	      * @return
	      */
	     private List<ZtreeDto> getDepartmentIdByName(List<ZtreeDto> departmentList,String departmentName){
	         // Example: departments (01, Math) and (02, Math). Input "Math" matches both by name
	         // and is reported as ambiguous; input "02" matches one by code and wins.
	         List<ZtreeDto> idList = new ArrayList<>();
	         List<ZtreeDto> nameList = new ArrayList<>();
	         List<ZtreeDto> list;
	         if(departmentList!=null && departmentList.size()>0) {
	             for(ZtreeDto item:departmentList) {
	                 if(item.getCode().equals(departmentName)) {
	                 	idList.add(item);
	                 }
					 if (item.getName().equals(departmentName)) {
						 nameList.add(item);
					 }
	             }
	         }
			 // Any code match discards all name matches, so an input equal to one department's
			 // code and another's name resolves to the coded one.
			 if(idList != null && idList.size() > 0){
				 list = idList;
			 }else{
				 list = nameList;
			 }
	         return list;
	     }
	     
	     /**
	      * 根据字典项名称获取字典项编码
	      * @param list
	      * @param dictionaryName
	      * @return
	      */
	     private String getDictionaryCodeByName(List<DictionaryDto> list,String dictionaryName){
	         // Returns the first item whose display name equals the input; null means the name is
	         // absent or was null.
	         if(list!=null && list.size()>0) {
	             for(DictionaryDto item:list) {
	                 if(item.getDataDictionaryName().equals(dictionaryName))
	                     return item.getCode();
	             }
	         }
	         return null;
	     }
	     
	     /**
	      * 根据校区名称获取id
	      * @param list
	      * @param campusName
	      * @return
	      */
	     private String getCampusIdByName(List<CampusPageDto> list,String campusName) {
	    	 // Exact campus-name match; the first hit wins, and null means not found.
	    	 if(list!=null && list.size()>0) {
	             for(CampusPageDto item:list) {
	                 if(item.getCampusName().equals(campusName))
	                     return item.getCampusId();
	             }
	         }
	         return null;
	     }
	     
	     /**
	      * 根据字典树节点名称获取字典项编码
	      * @param list
	      * @param dictionaryName
	      * @return
	      */
	     private String getDictionaryZtreeByName(List<ZtreeDto> list,String dictionaryName){
	         // Same first-match rule as getDictionaryCodeByName, applied to tree nodes by node
	         // name.
	         if(list!=null && list.size()>0) {
	             for(ZtreeDto item:list) {
	                 if(item.getName().equals(dictionaryName))
	                     return item.getCode();
	             }
	         }
	         return null;
	     }
	     
	 	/**
		 * 解析数据字典项到数组中
		 * @param list
		 * @return
		 */
		private String[] setDictionaryArray(List<DictionaryDto> list) {
			// The array has one slot per dictionary item and keeps the list's order, so the
			// drop-down shows names in the order the dictionary returns them.
			String[] data=new String[list.size()];
			if(list!=null&&list.size()>0) {
				int i=0;
				for(DictionaryDto dictionaryDto:list) {
					data[i]=dictionaryDto.getDataDictionaryName();
					i++;
				}
			}
			return data;
		}

	@Override
	public List<TeacherDto> getAllList() {
		// Unfiltered and unpaged; each entity is copied into a plain DTO with no unit names,
		// campus name or dictionary values.
		List<TeacherDto> teacherDtoList=new ArrayList<TeacherDto>();
		List<Teacher> list=teacherDao.getAllList();
		if(list==null||list.size()<=0) {
			return teacherDtoList;
		}else {
			for(int i=0;i<list.size();i++) {
				Teacher teacher=list.get(i);
				TeacherDto teacherDto=new TeacherDto();
				BeanUtils.copyProperties(teacher, teacherDto);
				teacherDtoList.add(teacherDto);
			}
		}
		return teacherDtoList;
	}

	@Override
	public List<TeacherPageDto> getList(TeacherQueryDto teacherQueryDto) {
		//获取学校信息
		SchoolDto schoolDto = schoolBusiness.getItem();
		String departmentId = teacherQueryDto.getDepartmentId();
		if(!(StringUtils.isNoneEmpty(departmentId))) {
			departmentId = schoolDto.getSchoolId();
		}
		// Same mapping as getPagedList but over all matching rows and without the reference flags.
		List<Teacher> teacherList = teacherDao.getList(teacherQueryDto);
		List<TeacherPageDto> teacherPageDtoList = new ArrayList<TeacherPageDto>();
		//获取所有的院系部门信息
		List<DepartmentDto> departmentList = departmentBusiness.getDepartmentAllList(new Department());
		// Rows are numbered 1 to n across the whole result, since there is no paging.
		int id = 0;
		for(Teacher teacher : teacherList) {
			id++;
			TeacherPageDto teacherPageDto = new TeacherPageDto();
			BeanUtils.copyProperties(teacher, teacherPageDto);
			teacherPageDto.setId(id);
			Set<DepartmentUser> departmentUsers = teacher.getDeparmentUser();
			Iterator<DepartmentUser> iterator = departmentUsers.iterator();
			while(iterator.hasNext()){
				DepartmentUser departmentUser=iterator.next();
				//教学单位关系则设置教学单位
				if(departmentUser.getRelationType()==DepartmentUserRelationType.TEACHING_UNIT.getValue()){
					DepartmentDto department = getDepartmentById(departmentList,departmentUser.getDepartmentId());
					if (department!=null) {
						teacherPageDto.setTeachingUnitId(department.getDepartmentId());
						teacherPageDto.setTeachingUnitName(department.getDepartmentName());
					}
				}else if (departmentUser.getRelationType()==DepartmentUserRelationType.ADMINISTRATIVE_UNIT.getValue()) {
					DepartmentDto department = getDepartmentById(departmentList,departmentUser.getDepartmentId());
					if (department!=null) {
						teacherPageDto.setAdministrativeUnitId(department.getDepartmentId());
						teacherPageDto.setAdministrativeUnitName(department.getDepartmentName());
					}
				}
			}
			if(teacher.getCampus() != null) {
				teacherPageDto.setCampusName(teacher.getCampus().getCampusName());
			}
			teacherPageDtoList.add(teacherPageDto);
		}

		// Applied once over the full list, as in getPagedList.
		dictionaryCache.setCache(teacherPageDtoList, TeacherPageDto.class);
		return teacherPageDtoList;
	}
	
	@Override
	@Transactional
	public void updateTeacherService(TeacherDto teacherDto) {
		//验证
		validateTeacherService(teacherDto);
		
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		
		//根据userId找到数据库中的数据
		Teacher teacher = teacherDao.getItem(teacherDto.getUserId());
		//前端传过来的要编辑的值赋值到teacher中
		teacher.setOfficePhone(teacherDto.getOfficePhone());//办公电话
		// Only the contact fields and the photo file id are written. Number, name, units, account
		// and relations stay as stored, and a blank incoming value clears the stored one.
		teacher.setMobilePhone(teacherDto.getMobilePhone());//移动电话
		teacher.setFax(teacherDto.getFax());//传真号码
		teacher.setQq(teacherDto.getQq());//QQ
		teacher.setWechat(teacherDto.getWechat());//微信号
		teacher.setEmail(teacherDto.getEmail());//电子信箱
		teacher.setPostalCode(teacherDto.getPostalCode());//邮政编码
		teacher.setAddress(teacherDto.getAddress());//通信地址
		teacher.setFileId(teacherDto.getFileId());//照片id
		// Saves the loaded entity with the session user as the updater, leaving the account and
		// relation rows untouched.
		teacherDao.update(teacher,userInfo);
	}

	/**
	 * Uses the same rules and messages as the contact part of validate, without the required
	 * fields or the teacher-number check, matching the narrower set of fields updateTeacherService
	 * writes.
	 */
	public void validateTeacherService(TeacherDto dto) {
		if (dto == null) {
			throw new BusinessException("没有获取到要保存的数据");
		}		
		if((!StringUtils.isBlank(dto.getOfficePhone())) && dto.getOfficePhone().length()>50){
			throw new BusinessException("办公电话不能超过50字符");
		}
		
		//移动电话验证
		if (StringUtils.isNotBlank(dto.getMobilePhone())) {
			boolean result=StringUtil.isMatch("(^[1][0-9]{10}$)",dto.getMobilePhone());
			if(result==false) {
				throw new BusinessException("移动电话格式不正确");
			}
		}
		
		if((!StringUtils.isBlank(dto.getFax())) && dto.getFax().length()>50){
			throw new BusinessException("传真号码不能超过50字符");
		}
		
		//电子邮箱验证
		if (StringUtils.isNotBlank(dto.getEmail())) {
			// As in validate, the length limit is checked before the pattern, so an overlong
			// address is reported as too long rather than as malformed.
			if(dto.getEmail().length() > 30) {
				throw new BusinessException("电子信箱不能超过30字符");
			}
			boolean result=StringUtil.isMatch("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$",dto.getEmail());
			if(result==false) {
				throw new BusinessException("电子信箱格式不正确");
			}
		}
		
		//QQ号验证
		if(StringUtils.isNotBlank(dto.getQq())) {
			boolean result = StringUtil.isMatch("[1-9][0-9]{1,14}",dto.getQq());
			if(result==false) {
				throw new BusinessException("QQ不超过15位数字");
			}
		}
		
		//微信验证
		if(StringUtils.isNotBlank(dto.getWechat()) && dto.getWechat().length() > 20) {
			throw new BusinessException("微信号不超过20个字符");
		}
		
		// 邮政编码
		if (StringUtils.isNotBlank(dto.getPostalCode())) {
			boolean result = StringUtil.isMatch("^[1-9][0-9]{5}$",dto.getPostalCode());
			if(result==false) {
				throw new BusinessException("邮政编码格式不正确");
			}
		}
		
		// 通信地址
		if (StringUtils.isNotBlank(dto.getAddress()) && dto.getAddress().length()>100 ) {
			throw new BusinessException("通信地址不能超过100字符");
		}
	}
}
