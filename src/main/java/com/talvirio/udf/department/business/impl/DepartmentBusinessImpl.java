/*
 * Manages school departments (units) for listing, editing, exporting and importing from Excel. Add
 * and update keep a comma-joined ancestor chain in parentIdList, and update rewrites the chains of
 * all descendants found through getAllChildDepartmentId when the parent changes. Import runs in
 * steps: template check, rows read from row index 2, then convertValidData resolves names to codes
 * against lookups loaded up front and calls add or update for each valid row. Rows that fail stay
 * in the list with a message, and that list is put in the session for exportFailMessage.
 * exportFailMessage therefore needs importFile(file, isAppend) to have run earlier in the same
 * session.
 */
package com.talvirio.udf.department.business.impl;

import com.talvirio.component.authority.DataAuthorityUtils;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.ImportMessageDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.dto.ZtreeDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.quote.QuoteExistUtils;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.ImportExcel;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.metadata.config.Constant;
import com.talvirio.metadata.enumeration.common.DepartmentLevel;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.metadata.enumeration.common.IsStartClass;
import com.talvirio.metadata.enumeration.udf.DepartmentClass;
import com.talvirio.metadata.enumeration.udf.IsEducationAdministration;
import com.talvirio.metadata.enumeration.udf.IsEntity;
import com.talvirio.metadata.enumeration.udf.IsValidity;
import com.talvirio.po.cu.edu.trainplan.Course;
import com.talvirio.po.udf.Campus;
import com.talvirio.po.udf.Department;
import com.talvirio.udf.campus.business.ICampusBusiness;
import com.talvirio.udf.campus.dao.ICampusDao;
import com.talvirio.udf.campus.dto.CampusDto;
import com.talvirio.udf.campus.dto.CampusQueryDto;
import com.talvirio.udf.department.business.IDepartmentBusiness;
import com.talvirio.udf.department.dao.IDepartmentDao;
import com.talvirio.udf.department.dto.DepartmentDto;
import com.talvirio.udf.department.dto.DepartmentExportDto;
import com.talvirio.udf.department.dto.DepartmentImportDto;
import com.talvirio.udf.department.dto.DepartmentListDto;
import com.talvirio.udf.department.dto.DepartmentPageDto;
import com.talvirio.udf.department.dto.DepartmentQueryDto;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.dictionary.dto.DictionaryDto;
import com.talvirio.udf.school.business.ISchoolBusiness;
import com.talvirio.udf.school.dto.SchoolDto;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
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

@Service
@Transactional
public class DepartmentBusinessImpl implements IDepartmentBusiness {

	@Resource
	private IDepartmentDao dao;

	@Resource
	private ISchoolBusiness schoolBusiness;

	@Resource
	private DictionaryCache dictionaryCache;

	@Resource
	private IDictionaryBusiness dictionaryBusiness;

	@Resource
	private ICampusBusiness campusBusiness;

	@Resource
	private ICampusDao campusDao;

	/**
	 * A classpath-relative path from the config property; getImportTemplate resolves it through
	 * the class loader, and each call opens a fresh workbook.
	 */
	@Value("#{config['template.udf.department.import']}")
	private String importTemplatePath;

	/**
	 * Resolved the same way by export.
	 */
	@Value("#{config['template.udf.department.export']}")
	private String exportTemplatePath;

	/**
	 * Builds one page of departments, each with its parent name, campus name, reference flag and a
	 * has-children flag. The caller's query object is changed: departmentId may be filled in, and
	 * parentId is left set to the last row's id by the child query below, so a reused query
	 * carries those values. Every row costs a campus lookup and a child query.
	 */
	@Override
	public Page<DepartmentDto> getPagedList(DepartmentQueryDto departmentQueryDto, int pageIndex, int pageSize) {
		SchoolDto schoolDto = schoolBusiness.getItem();
		String departmentId = departmentQueryDto.getDepartmentId();
		// With a single argument, isNoneEmpty means "not null and not empty". A null or "" id
		// falls back to the school id, so the default listing starts from the school root. A
		// string of spaces is kept as given.
		if (!StringUtils.isNoneEmpty(departmentId)) {
			departmentId = schoolDto.getSchoolId();
		}
		departmentQueryDto.setDepartmentId(departmentId);
		Page<Department> pageDepartment = dao.getPagedList(departmentQueryDto, pageIndex, pageSize);
		/** 获取是否引用情况,true:引用,false:没引用 */
		Map<Department, Boolean> map = QuoteExistUtils.isExist(pageDepartment.getList(), Department.class);
		List<Department> departmentList = pageDepartment.getList();
		List<DepartmentDto> dtoList = new ArrayList<DepartmentDto>();
		for (Department department : departmentList) {
			DepartmentDto dto = new DepartmentDto();
			BeanUtils.copyProperties(department, dto);
			// The whole map is scanned for every row, so n rows make n×n checks.
			for (Map.Entry<Department, Boolean> entry : map.entrySet()) {
				if (entry.getKey().getDepartmentId() == dto.getDepartmentId()) {
					dto.setIsExist(entry.getValue());
				}
			}
			String parentName = "";
			// A parentId equal to the school id marks a top-level unit directly under the school,
			// which has no department row as parent, so the school's own name is shown.
			if (department.getParentId().equals(schoolDto.getSchoolId())) {
				parentName = schoolDto.getSchoolName();
			} else {
				/** 此处有可能会报空指针 */
				parentName = department.getDepartment().getDepartmentName();
			}
			dto.setParentName(parentName);

			CampusDto campusDto = campusBusiness.getItem(department.getCampusId());
			dto.setCampusName(campusDto.getCampusName());
			// The HQL fragment names :parentId, and it is bound from the query object's parentId,
			// which is set to this row's id on the next line.
			StringBuffer hqlWhere=new StringBuffer();
			hqlWhere.append(" and parentId=:parentId");
			departmentQueryDto.setParentId(department.getDepartmentId());
			List<Department> childList=dao.getListByQuery(hqlWhere.toString(), departmentQueryDto);
			// Here childCount is only a 0/1 flag. A unit with three children gets 1, not 3.
			if(childList.size()>0){
				dto.setChildCount(1);
			}else{
				dto.setChildCount(0);
			}
			
			dtoList.add(dto);
		}

		dictionaryCache.setCache(dtoList, DepartmentDto.class);
		// totalRows comes from the dao page, so it counts all matching rows, not just this page's
		// list.
		Page<DepartmentDto> pageModel = new Page<DepartmentDto>(pageSize, pageIndex, pageDepartment.getTotalRows());
		pageModel.setList(dtoList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(pageDepartment.getTotalRows());
		return pageModel;
	}
	
    /**
     * Depth-first collection of descendant ids, each child followed by its own subtree. If A has
     * children B and C, and B has D, the call for A returns [B, D, C]. The starting id is not
     * included, and a leaf returns an empty list. A child whose parentId is "0" is added but not
     * descended into.
     */
    @Override
    public List<String> getAllChildDepartmentId(String departmentId) {    	
    	List<Department> deptList = dao.getItemByParentId(departmentId);
    	List<String> list=new ArrayList<String>();
    	for(Department dept:deptList){
    		list.add(dept.getDepartmentId());
    		if(!dept.getParentId().equals("0")){
    			list.addAll(getAllChildDepartmentId(dept.getDepartmentId()));
    		}
    	}
        return list;
    }

	/**
	 * Same parent-name rule as getPagedList. Campus name, reference flag and child flag are not
	 * filled here.
	 */
	@Override
	public DepartmentDto getItem(String departmentId) {
		SchoolDto schoolDto = schoolBusiness.getItem();
		Department department = dao.getItem(departmentId);
		DepartmentDto departmentDto = new DepartmentDto();
		 BeanUtils.copyProperties(department,departmentDto);
		 String parentName = "";
			if (department.getParentId().equals(schoolDto.getSchoolId())) {
				parentName = schoolDto.getSchoolName();
			} else {
				/** 此处有可能会报空指针 */
				parentName = department.getDepartment().getDepartmentName();
			}
			departmentDto.setParentName(parentName);
		return departmentDto;
	}

	/**
	 * The duplicate-number check runs before validation, so a repeated number returns code 1 even
	 * if other fields are invalid. Validation errors are thrown as BusinessException, not
	 * returned. On success the fresh result is returned with no fields set.
	 */
	@Override
	public ResultResponse add(DepartmentDto departmentDto) {
		ResultResponse result = new ResultResponse();
		Department departmentByNo = dao.getItemByNo(departmentDto.getDepartmentNo());
		if (departmentByNo != null) {
			result.setCode(1);
			result.setMsg("单位号不能重复");
			return result;
		}
		UserSession userSession = UserSessionContext.getUserSession();
		validation(departmentDto);

		// The id is set on the incoming DTO, so the caller's object gains it; convertValidData
		// relies on this when it later matches rows by number.
		departmentDto.setDepartmentId(IdGenerator.uuid());
		Department department = new Department();
		BeanUtils.copyProperties(departmentDto, department);

		// The chain is the parent's chain plus the new id. With school S, unit A under S becomes
		// "S,A" because no department row S exists, and unit B under A becomes "S,A,B".
		Department departmentParent = dao.getItem(department.getParentId());

		if (departmentParent != null) {
			department.setParentIdList(departmentParent.getParentIdList() + "," + department.getDepartmentId());
		} else {
			department.setParentIdList(department.getParentId() + "," + department.getDepartmentId());
		}

		// New units always start as not start-class, not deleted and with childCount 0, whatever
		// the DTO holds.
		department.setIsStartClass(IsStartClass.No.getValue());
		department.setIsDeleted(IsDelete.NotDeleted.getValue());
		department.setCreateUserId(userSession.getUserInfo().getUserId());
		department.setCreateTime(new Date());
		department.setUpdateUserId(userSession.getUserInfo().getUserId());
		department.setUpdateTime(new Date());
		department.setChildCount(0);
		dao.add(department);
		return result;
	}

	@Override
	public ResultResponse update(DepartmentDto departmentDto) {
		ResultResponse result = new ResultResponse();
		// A matching number is allowed only when it belongs to the record being updated.
		Department departmentByNo = dao.getItemByNo(departmentDto.getDepartmentNo());
		if (departmentByNo != null && !departmentByNo.getDepartmentId().equals(departmentDto.getDepartmentId())) {
			result.setCode(1);
			result.setMsg("单位号不能重复");
			return result;
		}
		UserSession userSession = UserSessionContext.getUserSession();
		validation(departmentDto);
		// Only the fields listed are copied onto the stored entity. isStartClass, childCount and
		// the creation fields stay as stored. A new parentId gives this department and all below
		// it the new parent's chain in parentIdList, built as in add.
		Department department = dao.getItem(departmentDto.getDepartmentId());
		if (!department.getParentId().equals(departmentDto.getParentId())) {
			String oldParentIdList = department.getParentIdList();
			// The old chain is kept before the new one is set, because descendants are rebased by
			// cutting that prefix off.
			Department departmentParent = dao.getItem(departmentDto.getParentId());
			department.setParentIdList((departmentParent != null ? departmentParent.getParentIdList()
					: departmentDto.getParentId()) + "," + department.getDepartmentId());
			for (String childId : getAllChildDepartmentId(department.getDepartmentId())) {
				Department child = dao.getItem(childId);
				// Each descendant's chain must start with the old chain. If B moves from "S,A,B"
				// to under X ("S,X"), B becomes "S,X,B" and its child "S,A,B,C" becomes "S,X,B" +
				// ",C" = "S,X,B,C".
				child.setParentIdList(department.getParentIdList()
						+ child.getParentIdList().substring(oldParentIdList.length()));
				dao.update(child);
			}
		}
		department.setParentId(departmentDto.getParentId());
		department.setDepartmentNo(departmentDto.getDepartmentNo());
		department.setDepartmentName(departmentDto.getDepartmentName());
		department.setShortName(departmentDto.getShortName());
		department.setEnglishName(departmentDto.getEnglishName());
		department.setDepartmentTypeCode(departmentDto.getDepartmentTypeCode());
		department.setDepartmentClassCode(departmentDto.getDepartmentClassCode());
		department.setStartupTypeCode(departmentDto.getStartupTypeCode());
		department.setCampusId(departmentDto.getCampusId());
		department.setSuperintendent(departmentDto.getSuperintendent());

		department.setOutvalidityTime(departmentDto.getOutvalidityTime());
		department.setIsEntity(departmentDto.getIsEntity());
		department.setIsValidity(departmentDto.getIsValidity());
		department.setStartupTime(departmentDto.getStartupTime());
		department.setIsEducationAdministration(departmentDto.getIsEducationAdministration());

		department.setAddress(departmentDto.getAddress());
		department.setRemark(departmentDto.getRemark());

		// Only the update user and time are refreshed; the creator fields keep their stored
		// values.
		department.setUpdateUserId(userSession.getUserInfo().getUserId());
		department.setUpdateTime(new Date());

		dao.update(department);

		return result;
	}

	/**
	 * Soft delete: the row stays and only isDeleted changes. Ids are handled in order, and the
	 * first referenced one throws after the earlier ones have already been updated within this
	 * call.
	 */
	@Override
	public void delete(String[] departmentIds) {
		for (String departmentId : departmentIds) {
			Department department = dao.getItem(departmentId);
			/** 判断是否引用情况,true:引用,false:没引用 */
			boolean isExist = QuoteExistUtils.isExist(department, Department.class);
			if (isExist) {
				throw new BusinessException("已经被引用不能删除");
			}
			department.setIsDeleted(IsDelete.Deleted.getValue());
			dao.update(department);

		}
	}

	// 验证
	private void validation(DepartmentDto departmentDto) {
		if (departmentDto == null) {
			throw new BusinessException("没有获取到要保存的数据");
		}

		if (StringUtils.isBlank(departmentDto.getDepartmentNo())) {
			throw new BusinessException("单位号不能为空");
		}
		// A 10-character number passes and 11 characters fail. The limits count String.length(),
		// that is, UTF-16 units.
		if (!StringUtils.isBlank(departmentDto.getDepartmentNo()) && departmentDto.getDepartmentNo().length() > 10) {
			throw new BusinessException("单位号长度不能超过10个字符");
		}

		if (StringUtils.isBlank(departmentDto.getDepartmentName())) {
			throw new BusinessException("单位名称不能为空");
		}
		if (!StringUtils.isBlank(departmentDto.getDepartmentName()) && departmentDto.getDepartmentName().length() > 50) {
			throw new BusinessException("单位名称长度不能超过50个字符");
		}
		if (departmentDto.getLevel().equals(DepartmentLevel.LevelTwo.getValue())
				&& StringUtils.isBlank(departmentDto.getDepartmentClassCode())) {
			throw new BusinessException("单位类别不能为空");
		}

		if (departmentDto.getLevel().equals(DepartmentLevel.LevelThree.getValue())
				&& StringUtils.isBlank(departmentDto.getDepartmentTypeCode())) {
			throw new BusinessException("单位类型不能为空");
		}

		if (StringUtils.isBlank(departmentDto.getStartupTypeCode())) {
			throw new BusinessException("单位办别不能为空");
		}
		if (StringUtils.isBlank(departmentDto.getCampusId())) {
			throw new BusinessException("所在校区不能为空");
		}

		// The optional fields are checked only for length, and only when they are not blank.
		if (!StringUtils.isBlank(departmentDto.getShortName()) && departmentDto.getShortName().length() > 20) {
			throw new BusinessException("单位简称长度不能超过20个字符");
		}

		if (!StringUtils.isBlank(departmentDto.getEnglishName()) && departmentDto.getEnglishName().length() > 100) {
			throw new BusinessException("单位英文名称长度不能超过100个字符");
		}

		if (!StringUtils.isBlank(departmentDto.getSuperintendent()) && departmentDto.getSuperintendent().length() > 50) {
			throw new BusinessException("负责人长度不能超过50个字符");
		}

		if (!StringUtils.isBlank(departmentDto.getAddress()) && departmentDto.getAddress().length() > 100) {
			throw new BusinessException("地址长度不能超过100个字符");
		}

		if (!StringUtils.isBlank(departmentDto.getRemark()) && departmentDto.getRemark().length() > 200) {
			throw new BusinessException("备注长度不能超过200个字符");
		}

	}

	/**
	 * 判断该校区中是否还有部门
	 */
	@Override
	public Boolean IfHasDeptByCampus(String campusId) {
		Department department = new Department();
		department.setCampusId(campusId);
		List<Department> departments = dao.getList(department);
		if (departments != null && departments.size() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public List<ZtreeDto> getListZtree() {

		List<Department> departmentList = dao.getAll();

		List<ZtreeDto> ztreeList = new ArrayList<ZtreeDto>();
		for (Department department : departmentList) {
			ZtreeDto ztree = new ZtreeDto();
			if (department.getParentId().equals("0")) {
				ztree.setOpen(true);
			}
			ztree.setId(department.getDepartmentId());
			ztree.setpId(department.getParentId());
			ztree.setName(department.getDepartmentName());
			ztree.setIsParent(false);
			ztree.setCode(department.getDepartmentNo());
			// Same level rule as the import helpers: a non-empty class code means level two,
			// otherwise level three.
			int departmentLevel = 0;
			if (StringUtils.isNoneEmpty(department.getDepartmentClassCode())) {
				departmentLevel = DepartmentLevel.LevelTwo.getValue();
			} else {
				departmentLevel = DepartmentLevel.LevelThree.getValue();
			}
			ztree.setDepartmentLevel(departmentLevel);
			// Shows the stored childCount, which add sets to 0, and not the 0/1 flag computed in
			// getPagedList.
			ztree.setCount(department.getChildCount());
			ztreeList.add(ztree);
		}
		return ztreeList;
	}

	@Override
	public List<DepartmentDto> getListByClass(DepartmentQueryDto departmentQueryDto) {
		List<Department> departmentList = dao.getListByQuery(null, departmentQueryDto);

		List<DepartmentDto> dtoList = new ArrayList<DepartmentDto>();
		for (Department department : departmentList) {
			DepartmentDto dto = new DepartmentDto();
			BeanUtils.copyProperties(department, dto);
			dtoList.add(dto);
		}
		return dtoList;
	}
	@Override
	public List<SelectDto> getDeptListByClass(DepartmentQueryDto departmentQueryDto, boolean isAuthority) {
		List<Department> departmentList = dao.getListByQuery(null, departmentQueryDto);
		List<String> departmentAuthorityList = DataAuthorityUtils.getDepartmentList();
		List<SelectDto> selectDtoList = new ArrayList<SelectDto>();
		for (Department department : departmentList) {
			if (isAuthority) {
				if (departmentAuthorityList == null || departmentAuthorityList.contains(department.getDepartmentId())) {
					SelectDto selectDto = new SelectDto();
					selectDto.setValue(department.getDepartmentId());
					selectDto.setName(department.getDepartmentName());
					selectDtoList.add(selectDto);
				}
				continue;
			}
			SelectDto selectDto = new SelectDto();
			selectDto.setValue(department.getDepartmentId());
			selectDto.setName(department.getDepartmentName());
			selectDtoList.add(selectDto);
		}
		Collections.sort(selectDtoList, nameChina);
		return selectDtoList;
	}
	
	
	@Override
	public void importFile(MultipartFile file) {
		String fileName = baseFileName(file.getOriginalFilename());
		File targetFile = new File(fileName).getAbsoluteFile();
		// For a bare name the absolute file's parent is the working directory, so mkdirs only acts
		// when that directory is missing.
		if (!targetFile.getParentFile().exists()) {
			targetFile.getParentFile().mkdirs();
		}
		//保存
        try {
            file.transferTo(targetFile);   
        } catch (Exception e) {
            e.printStackTrace();
            throw new BusinessException(e.getMessage());
        }
	}

	/**
	 * Keeps the text after the last '/' or '\\'. "a/b\\c.xlsx" gives "c.xlsx". A null name, a name
	 * ending in a separator ("dir/" gives ""), or "." and ".." are rejected.
	 */
	private static String baseFileName(String fileName) {
		String name = fileName == null ? ""
				: fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
		if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
			throw new BusinessException("文件名不正确");
		}
		return name;
	}

	@Override
	public List<DepartmentDto> getDepartmentAllList(Department department) {

		List<DepartmentDto> dtoList = new ArrayList<>();
		List<Department> departmentList = dao.getDepartmentAllList(department);
		for(Department item:departmentList){
		    DepartmentDto dto = new DepartmentDto();
		    BeanUtils.copyProperties(item, dto);
			Integer courseCount=0;
		    if(item.getCourses() != null){
			 Set<Course> set = item.getCourses();
			 for(Course course : set){
				 if(course.getIsDeleted() == IsDelete.NotDeleted.getValue()){
				   courseCount=courseCount+1;
				 }
			 }
		    }
		    dto.setReadNum(courseCount);
		    dtoList.add(dto);
		}
		return dtoList;
	}

	@Override
	public void update(Department department) {
		dao.update(department);
		
	}

	@Override
	public List<DepartmentPageDto> getListByParam(int isStartClass) {
		List<DepartmentPageDto> departmentPageDtoList = new ArrayList<>();
		Department query = new Department();
		query.setIsStartClass(isStartClass);
		List<Department> departmentList = dao.getDepartmentAllList(query);
		int id = 0;
		for (Department department : departmentList) {
			id++;
			DepartmentPageDto departmentPageDto = new DepartmentPageDto();
			BeanUtils.copyProperties(department, departmentPageDto);
			departmentPageDto.setCampusName(department.getCampus().getCampusName());
			departmentPageDto.setId(id);
			departmentPageDtoList.add(departmentPageDto);
		}
		dictionaryCache.setCache(departmentPageDtoList, DepartmentPageDto.class);
		return departmentPageDtoList;
	}

	@Override
	public List<SelectDto> getStartClassDepartmentSelectList(boolean isAuthority) {
		List<DepartmentPageDto> departmentPageDtoList = getListByParam(IsStartClass.Yes.getValue());
		List<SelectDto> selectDtoList = new ArrayList<SelectDto>();
		List<String> commencementUnitList = DataAuthorityUtils.getCommencementUnitList();
		for (DepartmentPageDto departmentPageDto : departmentPageDtoList) {
			if (isAuthority) {
				if (commencementUnitList == null || commencementUnitList.contains(departmentPageDto.getDepartmentId())) {
					SelectDto selectDto = new SelectDto();
					selectDto.setValue(departmentPageDto.getDepartmentId());
					selectDto.setName(departmentPageDto.getDepartmentName());
					selectDtoList.add(selectDto);
				}
				continue;
			}
			SelectDto selectDto = new SelectDto();
			selectDto.setValue(departmentPageDto.getDepartmentId());
			selectDto.setName(departmentPageDto.getDepartmentName());
			selectDtoList.add(selectDto);
		}

		Collections.sort(selectDtoList, nameChina);

		return selectDtoList;
	}
	/**
	 * Shared static comparator that orders by name using Chinese-locale collation rather than raw
	 * character codes.
	 */
	public static Comparator<SelectDto> nameChina = new Comparator<SelectDto>() {
		Collator cmp = Collator.getInstance(Locale.CHINA);

		@Override
		public int compare(SelectDto o1, SelectDto o2) {

			return cmp.compare(o1.getName(), o2.getName());

		}

	};
	
	@Override
	public List<DepartmentListDto> getListAndChecked(Integer isStartClass, String departmentIds) {
		String[] departmentArray = departmentIds.split(",");
		List<DepartmentListDto> departmentListDtoList = new ArrayList<>();
		Department query = new Department();
		query.setIsStartClass(isStartClass);
		if(isStartClass==null||IsStartClass.No.getValue()==isStartClass){
			query.setDepartmentClassCode(DepartmentClass.TeachingDepartment.getValue());
		}
		List<Department> departmentList = dao.getDepartmentAllList(query);
		int id = 0;
		for (Department department : departmentList) {
			id++;
			DepartmentListDto departmentListDto = new DepartmentListDto();
			BeanUtils.copyProperties(department, departmentListDto);
			departmentListDto.setCampusName(department.getCampus().getCampusName());
			departmentListDto.setId(id);
			departmentListDto.setIsChecked(false);
			for (int i = 0; i < departmentArray.length; i++) {
				if (department.getDepartmentId().equals(departmentArray[i])) {
					departmentListDto.setIsChecked(true);
					break;
				}
			}
			departmentListDtoList.add(departmentListDto);
		}
		dictionaryCache.setCache(departmentListDtoList, DepartmentListDto.class);
		return departmentListDtoList;
	}

	@Override
	public DepartmentDto getItemByDePartmentId(String departmentId) {
		DepartmentDto departmentDto = new DepartmentDto();
		Department department = dao.getItem(departmentId);
		BeanUtils.copyProperties(department, departmentDto);
		return departmentDto;
	}
	@Override
	public FileExportDto exportTemplate() throws FileNotFoundException, IOException, InvalidFormatException {

		ExportExcel<DepartmentImportDto> exportExcel = getImportTemplate();
		FileExportDto fileExportDto = new FileExportDto();
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("单位信息导入模板.xlsx");
		return fileExportDto;
	}

	@Override
	public FileExportDto exportFailMessage()
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		List<DepartmentImportDto> list = (List<DepartmentImportDto>) UserSessionContext.getAttribute("importFailList");
		ExportExcel<DepartmentImportDto> exportExcel = getImportTemplate();
		exportExcel.addCell(exportExcel.getSheet(0), 1, 17, "导入失败原因", 5120);
		exportExcel.setData(0, 2, list, DepartmentImportDto.class);
		FileExportDto fileExportDto = new FileExportDto();
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("单位信息导入失败原因_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

	/**
	 * Each dropdown covers row indexes 2 to 5000 of one column. The yes/no options are the enum
	 * descriptions, and convertValidData compares cells against exactly those descriptions, so
	 * template and import stay in step.
	 */
	private ExportExcel<DepartmentImportDto> getImportTemplate() throws FileNotFoundException, IOException,
			InvalidFormatException {
		String path = getClass().getClassLoader().getResource(importTemplatePath).getPath();
		ExportExcel<DepartmentImportDto> exportExcel = new ExportExcel<DepartmentImportDto>(path);

		XSSFSheet sheet = exportExcel.getSheet(0);
		//单位类别
		List<DictionaryDto> departmentClassList = dictionaryBusiness.getListByParentCode("DWLB");
		String[] departmentClassArr = setDictionaryArray(departmentClassList);
		exportExcel.setHSSFValidation(sheet, departmentClassArr, 2, 5000, 5, 5);
		//单位类型
		List<DictionaryDto> departmentTypeList = dictionaryBusiness.getListByParentCode("GTA_DEPARTMENT_TYPE");
		String[] departmentTypeArr = setDictionaryArray(departmentTypeList);
		exportExcel.setHSSFValidation(sheet, departmentTypeArr, 2, 5000, 6, 6);
		//单位办别
		List<DictionaryDto> startupTypeList = dictionaryBusiness.getListByParentCode("DWBB");
		String[] startupTypeArr = setDictionaryArray(startupTypeList);
		exportExcel.setHSSFValidation(sheet, startupTypeArr, 2, 5000, 7, 7);
		
		//是否有效
		String[] isValidityArr=new String[2];
		isValidityArr[0]=IsValidity.YesValidity.getDescribe();
		isValidityArr[1]=IsValidity.NoValidity.getDescribe();
		exportExcel.setHSSFValidation(sheet, isValidityArr, 2, 5000, 10, 10);
		
		//是否实体
		String[] isEntityArr=new String[2];
		isEntityArr[0]=IsEntity.YesEntity.getDescribe();
		isEntityArr[1]=IsEntity.NoEntity.getDescribe();
		exportExcel.setHSSFValidation(sheet, isEntityArr, 2, 5000, 12, 12);
		
		//是否教务管理部门
		String[] isEducationAdministrationArr=new String[2];
		isEducationAdministrationArr[0]=IsEducationAdministration.YesEducationAdministration.getDescribe();
		isEducationAdministrationArr[1]=IsEducationAdministration.NoEducationAdministration.getDescribe();
		exportExcel.setHSSFValidation(sheet, isEducationAdministrationArr, 2, 5000, 14, 14);
		
		return exportExcel;
	}
	
	/**
	 * Exports only the first page of at most Constant.EXPORT_MAX_SIZE rows. Rows beyond that are
	 * left out. It uses the same default scoping as getPagedList.
	 */
	@Override
	public FileExportDto export(DepartmentQueryDto departmentQueryDto) throws FileNotFoundException, IOException,
			IllegalArgumentException, IllegalAccessException, SecurityException, NoSuchFieldException, InvalidFormatException {
		String path = getClass().getClassLoader().getResource(exportTemplatePath).getPath();
		FileExportDto fileExportDto = new FileExportDto();
		Page<DepartmentExportDto> page = getExportPagedList(departmentQueryDto, 0, Constant.EXPORT_MAX_SIZE);
		List<DepartmentExportDto> list = page.getList();
		ExportExcel<DepartmentExportDto> exportExcel = new ExportExcel<DepartmentExportDto>(path);
		exportExcel.createSheet("单位信息", 0, list, DepartmentExportDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("单位信息_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}
	@Override
	public Page<DepartmentExportDto> getExportPagedList(DepartmentQueryDto departmentQueryDto, int pageIndex,
			int pageSize) throws IllegalArgumentException, SecurityException, IllegalAccessException, NoSuchFieldException {
		Page<DepartmentDto> pageDepartment = getPagedList(departmentQueryDto, pageIndex, pageSize);
		List<DepartmentDto> departmentDtoList = pageDepartment.getList();
		List<DepartmentExportDto> exportPagedList = new ArrayList<>();
		for (DepartmentDto departmentDto : departmentDtoList) {
			DepartmentExportDto departmentExportDto = new DepartmentExportDto();
			BeanUtils.copyProperties(departmentDto, departmentExportDto);

			departmentExportDto.setParentId(departmentDto.getParentName());

			departmentExportDto.setCampus(departmentDto.getCampusName());
			
			// Any value other than the Yes value is exported as the No description. The same holds
			// for the other two flags below.
			if(departmentDto.getIsEntity().equals(IsEntity.YesEntity.getValue())){
				departmentExportDto.setIsEntity(IsEntity.YesEntity.getDescribe());
			}else{
				departmentExportDto.setIsEntity(IsEntity.NoEntity.getDescribe());
			}
			if(departmentDto.getIsValidity().equals(IsValidity.YesValidity.getValue())){
				departmentExportDto.setIsValidity(IsValidity.YesValidity.getDescribe());
			}else{
				departmentExportDto.setIsValidity(IsValidity.NoValidity.getDescribe());
			}
			if(departmentDto.getIsEducationAdministration().equals(IsEducationAdministration.YesEducationAdministration.getValue())){
				departmentExportDto.setIsEducationAdministration(IsEducationAdministration.YesEducationAdministration.getDescribe());
			}else{
				departmentExportDto.setIsEducationAdministration(IsEducationAdministration.NoEducationAdministration.getDescribe());
			}
			
			if(departmentDto.getOutvalidityTime()!=null&&!("").equals(departmentDto.getOutvalidityTime())){
				// The date formats match the import side: the end date as yyyy-MM-dd, and the
				// start month as yyyy-MM, which the import regex accepts.
				departmentExportDto.setOutvalidityTime(DateUtils.format(departmentDto.getOutvalidityTime(), "yyyy-MM-dd"));
			}
			
			if(departmentDto.getStartupTime()!=null&&!("").equals(departmentDto.getStartupTime())){
				departmentExportDto.setStartupTime(DateUtils.format(departmentDto.getStartupTime(), "yyyy-MM"));
			}
			
			exportPagedList.add(departmentExportDto);
		}
		Page<DepartmentExportDto> exportPageDtoPage = new Page<DepartmentExportDto>(pageSize, pageIndex,
				pageDepartment.getTotalRows());
		exportPageDtoPage.setList(exportPagedList);
		exportPageDtoPage.setPageIndex(pageIndex);
		exportPageDtoPage.setTotalRows(pageDepartment.getTotalRows());
		return exportPageDtoPage;
	}

	@Override
	public ImportMessageDto<DepartmentImportDto> importFile(MultipartFile file, boolean isAppend) {
		ImportMessageDto<DepartmentImportDto> result = new ImportMessageDto<DepartmentImportDto>();
		try {
			// 第一步验证模板数据是否有效
			ImportExcel<DepartmentImportDto> importExcel = new ImportExcel<DepartmentImportDto>();
			boolean importResult = importExcel.validataTemlate(file.getInputStream(), DepartmentImportDto.class);
			if (!importResult) {
				throw new BusinessException("导入模板不正确，请不要修改模板表头名称及顺序！");
			} 
			// Row index 2 is where the data starts, matching where exportFailMessage writes failed
			// rows back.
			List<DepartmentImportDto> list = importExcel.sheetToBeans(file.getInputStream(), 0, 2, DepartmentImportDto.class);
			Integer totalCount = list.size();
			convertValidData(list, isAppend);
			result.setFailCount(list.size());
			result.setSuccessCount(totalCount - list.size());
			result.setList(list);
			// The failures are kept in the session under "importFailList" for
			// exportFailMessage to download, an empty list when no row failed.
			UserSessionContext.setAttribute("importFailList", list);

		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException(e.getMessage());
		}
		return result;
	}
	/**
	 * Checks each row, saves the valid ones and removes them from the list, and leaves each failed
	 * row with a comma-joined message. A first pass gathers distinct numbers, names and parent
	 * cells from rows without a message so the lookups run as a few batch queries. Rows that
	 * already carry a message are left as they are and stay in the list.
	 */
	private void convertValidData(List<DepartmentImportDto> list, boolean isAppend)
			throws IllegalArgumentException, SecurityException, IllegalAccessException, NoSuchFieldException {
		List<String> departmentNoList = new ArrayList<String>();
		List<String> departmentNameList = new ArrayList<String>();
		List<String> parentNameList = new ArrayList<String>();

		List<DepartmentImportDto> removeList = new ArrayList<DepartmentImportDto>();
		for (DepartmentImportDto bean : list) {
			// 提示信息不为空 代表这条数据验证有错误
			if (!StringUtils.isBlank(bean.getMessage())) {
				continue;
			} else {
				if (!departmentNoList.contains(bean.getDepartmentNo())) {
					departmentNoList.add(bean.getDepartmentNo());
				}
				if (!departmentNameList.contains(bean.getDepartmentName())) {
					departmentNameList.add(bean.getDepartmentName());
				}
				if (!parentNameList.contains(bean.getParentId())) {
					parentNameList.add(bean.getParentId());
				}

			}
		}

		// When every row already failed, or the list is empty, nothing is queried and all rows
		// count as failed.
		if (departmentNoList.size() == 0 && departmentNameList.size() == 0) {
			return;
		}
		List<DepartmentDto> noList = getListByDepartmentNos(departmentNoList);
		// Parent cells may hold either a unit number or a name, so candidates are loaded by both.
		List<DepartmentDto> parentList = getListByDepartmentNosNames(parentNameList);
		List<DepartmentDto> nameList = getListByDepartmentNames(departmentNameList);

		List<DictionaryDto> departmentClassList = dictionaryBusiness.getListByParentCode("DWLB");
		List<DictionaryDto> departmentTypeList = dictionaryBusiness.getListByParentCode("GTA_DEPARTMENT_TYPE");
		List<DictionaryDto> startupTypeList = dictionaryBusiness.getListByParentCode("DWBB");
		List<Campus> campusList = campusDao.getAll(new CampusQueryDto());
		for (DepartmentImportDto bean : list) {
			// 提示信息不为空 代表这条数据验证有错误
			if (!StringUtils.isBlank(bean.getMessage())) {
				continue;
			} else {
				//数据验证开始：
				DepartmentDto po = new DepartmentDto();
				StringBuffer message = new StringBuffer();
				boolean isRepeat = false;
				
				String parentId = bean.getParentId();
				String parentIdCode = "";
				
				String departmentClass = bean.getDepartmentClass();
				String departmentClassCode = this.getDictionaryCodeByName(departmentClassList, departmentClass);
				
				String departmentType = bean.getDepartmentType();
				String departmentTypeCode = this.getDictionaryCodeByName(departmentTypeList, departmentType);
				
				SchoolDto schoolDto=schoolBusiness.getItem();
				// A parent cell equal to the school name makes a level-two unit, which needs a
				// known class. Any other non-blank parent must resolve to exactly one existing
				// unit, and the new unit is then level three and needs a known type.
				if (parentId.equals(schoolDto.getSchoolName())) {// 二级
					parentIdCode = schoolDto.getSchoolId();
					if (StringUtils.isBlank(departmentClass)) {
						message.append("单位类别不能为空").append(",");
					}
					else if (StringUtils.isBlank(departmentClassCode)) {
						message.append("单位类别不存在").append(",");
					} 
					else {
						po.setDepartmentClassCode(departmentClassCode);
						po.setDepartmentTypeCode("");
						po.setLevel(DepartmentLevel.LevelTwo.getValue());
						po.setParentId(parentIdCode);
					}

				} 
				else if (StringUtils.isBlank(parentId)) {
					message.append("上级单位不能为空").append(",");
				} 
				else {
					List<DepartmentDto> departmentDtoList = this.getDepartmentByName(parentList, bean.getParentId());
					if (departmentDtoList == null || departmentDtoList.size() == 0) {
						message.append("上级单位不存在").append(",");
					} 
					else if (departmentDtoList.size() > 1) {
						message.append("上级单位存在相同的单位名称(请录入单位号)").append(",");
					} 
					else {
						DepartmentDto departmentDto = departmentDtoList.get(0);
						if (departmentDto != null) {
							Integer departmentLevel = null;
							if (StringUtils.isNoneEmpty(departmentDto.getDepartmentClassCode())) {
								departmentLevel = DepartmentLevel.LevelTwo.getValue();
							} else {
								departmentLevel = DepartmentLevel.LevelThree.getValue();
							}
							// A parent with no class code is level three, and a child of it would
							// be a fourth level, so the row fails.
							if (departmentLevel == DepartmentLevel.LevelThree.getValue()) {
								message.append("暂不支持新增四级部门").append(",");
							}

							String departmentId = departmentDto.getDepartmentId();
							if (!StringUtils.isBlank(departmentId)) {
								parentIdCode = departmentId;
								if (StringUtils.isBlank(departmentType)) {
									message.append("单位类型不能为空").append(",");
								} else if (StringUtils.isBlank(departmentTypeCode)) {
									message.append("单位类型不存在").append(",");
								} else {
									po.setDepartmentTypeCode(departmentTypeCode);
									po.setDepartmentClassCode("");
									po.setLevel(DepartmentLevel.LevelThree.getValue());
									po.setParentId(parentIdCode);
								}
							}
						}
					}
				}
				
				// 按照单位号查询是否存在，存在时追加模式报错、覆盖模式更新；不存在则添加
				DepartmentDto departmentDto = getDepartmentByNo(noList, bean.getDepartmentNo());
				// In append mode an existing number is an error. In overwrite mode the stored
				// record's DTO is reused, so the row's values below are written onto it and saved
				// with update.
				if (departmentDto != null && isAppend) {
					message.append("单位号已存在").append(",");
					isRepeat = true;
				} 
				else if (departmentDto != null) {
					po = departmentDto; 
					isRepeat = true;
				} 
				else {
					po.setDepartmentNo(bean.getDepartmentNo());
				}
				po.setDepartmentName(bean.getDepartmentName());
				
				
				po.setShortName(bean.getShortName());
				po.setEnglishName(bean.getEnglishName());
				
				String startupType=bean.getStartupType();
				String startupTypeCode = this.getDictionaryCodeByName(startupTypeList, startupType);
				if (StringUtils.isBlank(startupType)) {
					message.append("单位办别不能为空").append(",");
				}
				else if (StringUtils.isBlank(startupTypeCode)) {
					message.append("单位办别不存在").append(",");
				} 
				else {
					po.setStartupTypeCode(startupTypeCode);
				}
				
				po.setSuperintendent(bean.getSuperintendent());
				
				String campus = bean.getCampus();
				String campusId = this.getCampusIdByName(campusList, campus);
				if (StringUtils.isBlank(campus)) {
					message.append("所在校区不能为空").append(",");
				}
				else if (StringUtils.isBlank(campusId)) {
					message.append("所在校区不存在").append(",");
				} 
				else {
					po.setCampusId(campusId);
				}
				
				
				// Blank cells take defaults: validity and entity default to yes, and education
				// administration defaults to no. A non-blank cell must equal one of the two
				// descriptions exactly.
				String isValidity = bean.getIsValidity();
				if (StringUtils.isBlank(isValidity)) {
					po.setIsValidity(IsValidity.YesValidity.getValue());
				}
				else if (isValidity.equals(IsValidity.YesValidity.getDescribe())) {
					po.setIsValidity(IsValidity.YesValidity.getValue());
				} 
				else if(isValidity.equals(IsValidity.NoValidity.getDescribe())){
					po.setIsValidity(IsValidity.NoValidity.getValue());
				}
				else{
					message.append("是否有效格式不正确").append(",");
				}
				
				
				String outvalidityTime = bean.getOutvalidityTime();
				// A blank end date is stored as null. Text that stringToDate cannot parse returns
				// null and fails the row.
				Date outvalidityTimeDate = DateUtils.stringToDate(outvalidityTime);
				if (StringUtils.isBlank(outvalidityTime)) {
					po.setOutvalidityTime(null);
				}
				else if (outvalidityTimeDate==null) {
					message.append("失效日期格式不匹配").append(",");
				} 
				else {
					po.setOutvalidityTime(outvalidityTimeDate);
				}
				
				
				String isEntity = bean.getIsEntity();
				if (StringUtils.isBlank(isEntity)) {
					po.setIsEntity(IsEntity.YesEntity.getValue());
				}
				 else if (isEntity.equals(IsEntity.YesEntity.getDescribe())) {
					po.setIsEntity(IsEntity.YesEntity.getValue());
				} 
				else if(isEntity.equals(IsEntity.NoEntity.getDescribe())){
					po.setIsEntity(IsEntity.NoEntity.getValue());
				}
				else{
					message.append("是否实体格式不正确").append(",");
				}
				
				String startupTime = bean.getStartupTime();
				// matches needs the whole string to fit. "2020-07" passes, while "2020-7",
				// "2020-13" and "2020-07-01" fail.
				String timeRegexMonth="^\\d{4}-(0[1-9]|1[0-2])";
				if (StringUtils.isBlank(startupTime)) {
					po.setStartupTime(null);
				}
				else if (startupTime.matches(timeRegexMonth)) {
					po.setStartupTime(DateUtils.parse(startupTime, "yyyy-MM"));
				}
				else {
					message.append("建立年月格式不匹配").append(",");
				} 
				
				
				String isEducationAdministration = bean.getIsEducationAdministration();
				if (StringUtils.isBlank(isEducationAdministration)) {
					po.setIsEducationAdministration(IsEducationAdministration.NoEducationAdministration.getValue());
				}
				 else if (isEducationAdministration.equals(IsEducationAdministration.YesEducationAdministration.getDescribe())) {
					po.setIsEducationAdministration(IsEducationAdministration.YesEducationAdministration.getValue());
				} 
				else if(isEducationAdministration.equals(IsEducationAdministration.NoEducationAdministration.getDescribe())){
					po.setIsEducationAdministration(IsEducationAdministration.NoEducationAdministration.getValue());
				}
				else{
					message.append("是否教务管理部门格式不正确").append(",");
				}
				
				
				po.setAddress(bean.getAddress());
				po.setRemark(bean.getRemark());
				
				// add and update may still throw from validation, and that ends the whole import
				// through importFile's catch.
				if (message.length() == 0) {
					if (!isRepeat) {
						this.add(po);
						// Saved rows join the lookup, so a later row in the same file with the
						// same number counts as existing. In append mode it fails. In overwrite
						// mode it updates the record just added, which works because add gave po
						// its id.
						noList.add(po);
						nameList.add(po);
						removeList.add(bean);
						
					} else if (!isAppend) {
						this.update(po);
						noList.add(po);
						nameList.add(po);
						removeList.add(bean);
					}
				}
				
				if (message.length() > 0) {
					// Drops the trailing comma, so "A,B," becomes "A,B". A row with no errors gets
					// an empty message.
					message = message.deleteCharAt(message.length() - 1);
				}
				bean.setMessage(message.toString());
				
				
			}
		}
		// Only saved rows are removed. Failed rows, with their messages, stay for the counts and
		// the session.
		list.removeAll(removeList);
		
	}
	/**
	 * Returns the first entry with exactly this number, or null when none match or the list is
	 * empty.
	 */
	private DepartmentDto getDepartmentByNo(List<DepartmentDto> noList,String departmentNo) {
		if (noList != null && noList.size() > 0) {
			for (DepartmentDto departmentDto : noList) {
				if (departmentDto.getDepartmentNo().equals(departmentNo)) {
					return departmentDto;
				}
			}
		}

		return null;
	}

	/**
	 * Matches on number first. If the value equals some unit's number, only those matches are
	 * returned. Otherwise all units with that exact name are returned. The result is never null
	 * and may hold more than one entry.
	 */
	private List<DepartmentDto> getDepartmentByName(List<DepartmentDto> departmentList, String departmentName) {
		List<DepartmentDto> idList = new ArrayList<DepartmentDto>();
		List<DepartmentDto> nameList = new ArrayList<DepartmentDto>();
		List<DepartmentDto> list;

		if (departmentList != null && departmentList.size() > 0) {
			for (DepartmentDto departmentDto : departmentList) {
				if (departmentDto.getDepartmentNo().equals(departmentName)) {
					idList.add(departmentDto);
				}
				if (departmentDto.getDepartmentName().equals(departmentName)) {
					nameList.add(departmentDto);
				}
			}
		}

		if (idList != null && idList.size() > 0) {
			list = idList;
		} else {
			list = nameList;
		}

		return list;
	}


	/**
	 * First node whose name equals the given name, or null. Matching is exact, with no trimming.
	 */
	public String getDepartmentIdByName(List<ZtreeDto> departmentList, String departmentName) {
		if (departmentList != null && departmentList.size() > 0) {
			for (ZtreeDto item : departmentList) {
				if (item.getName().equals(departmentName)) {
					return item.getId();
				}
			}
		}
		return null;
	}
	@Override
	public String getDepartmentIdByName2(List<SelectDto> selectList, String departmentName) {
		if (selectList != null && selectList.size() > 0) {
			for (SelectDto item : selectList) {
				if (item.getName().equals(departmentName)) {
					return item.getValue();
				}
			}
		}
		return null;
	}
	/**
	 * A name with no match, or a null name, gives null, which callers see as "does not exist"
	 * through isBlank.
	 */
	private String getDictionaryCodeByName(List<DictionaryDto> list, String dictionaryName) {
		if (list != null && list.size() > 0) {
			for (DictionaryDto item : list) {
				if (item.getDataDictionaryName().equals(dictionaryName)) {
					return item.getCode();
				}
			}
		}
		return null;
	}

	/**
	 * Exact campus-name match that returns the campus id, or null when none match.
	 */
	private String getCampusIdByName(List<Campus> list, String campusName) {
		if (list != null && list.size() > 0) {
			for (Campus item : list) {
				if (item.getCampusName().equals(campusName)) {
					return item.getCampusId();
				}
			}
		}
		return null;
	}


	/**
	 * Also sets each entry's level from its class code: non-empty means level two, otherwise level
	 * three. It returns an empty list when the dao finds nothing.
	 */
	private List<DepartmentDto> getListByDepartmentNos(List<String> departmentNoList) {
		List<DepartmentDto> departmentDtoList =new ArrayList<DepartmentDto>();
		List<Department> list = dao.getListByDepartmentNos(departmentNoList);
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Department department = list.get(i);
				DepartmentDto departmentDto= new DepartmentDto();
				BeanUtils.copyProperties(department, departmentDto);
				int departmentLevel = 0;
				if (StringUtils.isNoneEmpty(department.getDepartmentClassCode())) {
					departmentLevel = DepartmentLevel.LevelTwo.getValue();
				} else {
					departmentLevel = DepartmentLevel.LevelThree.getValue();
				}
				departmentDto.setLevel(departmentLevel);
				departmentDtoList.add(departmentDto);
			}
		
			return departmentDtoList;
		 }	
		return departmentDtoList;
	}

	/**
	 * Same conversion and level rule, loading by unit name.
	 */
	private List<DepartmentDto> getListByDepartmentNames(List<String> departmentNameList) {
		List<DepartmentDto> departmentDtoList =new ArrayList<DepartmentDto>();
		List<Department> list = dao.getListByDepartmentNames(departmentNameList);
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Department department = list.get(i);
				DepartmentDto departmentDto= new DepartmentDto();
				BeanUtils.copyProperties(department, departmentDto);
				int departmentLevel = 0;
				if (StringUtils.isNoneEmpty(department.getDepartmentClassCode())) {
					departmentLevel = DepartmentLevel.LevelTwo.getValue();
				} else {
					departmentLevel = DepartmentLevel.LevelThree.getValue();
				}
				departmentDto.setLevel(departmentLevel);
				departmentDtoList.add(departmentDto);
			}
		
			return departmentDtoList;
		 }	
		return departmentDtoList;
	}
	
	/**
	 * Same conversion. The dao is given the parent cells, which may be numbers or names.
	 */
	private List<DepartmentDto> getListByDepartmentNosNames(List<String> departmentNameList) {
		List<DepartmentDto> departmentDtoList =new ArrayList<DepartmentDto>();
		List<Department> list = dao.getListByDepartmentNosNames(departmentNameList);
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Department department = list.get(i);
				DepartmentDto departmentDto= new DepartmentDto();
				BeanUtils.copyProperties(department, departmentDto);
				int departmentLevel = 0;
				if (StringUtils.isNoneEmpty(department.getDepartmentClassCode())) {
					departmentLevel = DepartmentLevel.LevelTwo.getValue();
				} else {
					departmentLevel = DepartmentLevel.LevelThree.getValue();
				}
				departmentDto.setLevel(departmentLevel);
				departmentDtoList.add(departmentDto);
			}
		
			return departmentDtoList;
		 }	
		return departmentDtoList;
	}

	@Override
	public List<DepartmentDto> getDepatmentSelectList(DepartmentQueryDto queryDto) {
		List<Department> list = dao.getDepartmentSelectList(queryDto);
		List<DepartmentDto> dtoList = new ArrayList<>();
		for (Department department : list) {
			DepartmentDto dto = new DepartmentDto();
			BeanUtils.copyProperties(department, dto);
			dtoList.add(dto);
		}
		return dtoList;
	}
	/** 下拉框赋值 */
	public String[] setDictionaryArray(List<DictionaryDto> list) {
		String[] data = new String[list.size()];
		if (list != null && list.size() > 0) {
			int i = 0;
			for (DictionaryDto dictionaryDto : list) {
				data[i] = dictionaryDto.getDataDictionaryName();
				i++;
			}
			return data;
		}
		return data;
	}

	@Override
	public List<DepartmentDto> getList() {
		List<Department> list =dao.getList();
		List<DepartmentDto> result=new ArrayList<DepartmentDto>();
		if(list!=null&&list.size()>0){
			for(Department bean:list){
				DepartmentDto item=new DepartmentDto();
				BeanUtils.copyProperties(bean,item,new String[]{"campus","users","courses","department"});
				result.add(item);
			}
			return result;
		}
		return result;
	}
}
