/*
 * Manages major records (create, update, soft delete, paged lookup) and moves them to and from
 * Excel workbooks, turning stored entities into DTOs whose subject, department and dictionary
 * fields are filled for display. Paged lookup feeds both the screen list and the export, which
 * adds date and degree-name formatting on top. Import reads rows from a classpath template layout,
 * checks each row against departments, dictionaries and subjects loaded once per import, then
 * inserts or updates through the same insert and update methods used by the forms. Rows that fail
 * stay in a list that is kept in the user session, so exportFailMessage only has content after
 * importFile has run in that session.
 */
package com.talvirio.udf.major.business.impl;

import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.ImportMessageDto;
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
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.metadata.enumeration.udf.DepartmentClass;
import com.talvirio.po.udf.Major;
import com.talvirio.po.udf.Subject;
import com.talvirio.udf.department.business.IDepartmentBusiness;
import com.talvirio.udf.department.dto.DepartmentDto;
import com.talvirio.udf.department.dto.DepartmentQueryDto;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.dictionary.dto.DictionaryDto;
import com.talvirio.udf.major.business.IMajorBusiness;
import com.talvirio.udf.major.business.ISubjectBusiness;
import com.talvirio.udf.major.dao.IMajorDao;
import com.talvirio.udf.major.dao.ISubjectDao;
import com.talvirio.udf.major.dto.MajorDto;
import com.talvirio.udf.major.dto.MajorExportDto;
import com.talvirio.udf.major.dto.MajorImportDto;
import com.talvirio.udf.major.dto.MajorQueryDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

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
public class MajorBusinessImpl extends BaseDao<MajorDto> implements IMajorBusiness {
  
  @Resource
  private IMajorDao majorDao;
  @Resource
  private DictionaryCache dictionaryCache;
  @Resource
  private IDictionaryBusiness dictionaryBusiness;
  @Resource
  private IDepartmentBusiness departmentBusiness;
  @Resource
  private ISubjectDao subjectDao;
  @Resource
  private ISubjectBusiness subjectBusiness;
  /**
   * 导入模板路径
   */
  @Value("#{config['template.udf.major.import']}")
  private String importTemplatePath;
  /**
   * 导出模板路径
   */
  @Value("#{config['template.udf.major.export']}")
  private String exportTemplatePath;

  @Override
  @Transactional
  public MajorDto getItem(String majorId) {
    Major major = majorDao.getItem(majorId);
    MajorDto dto = new MajorDto();
    BeanUtils.copyProperties(major, dto);
    String subjectName = major.getSubject().getSubjectName();
    dto.setSubject(subjectName);
    String subjectCategoryName = major.getSubjectCategory().getSubjectName();
    dto.setSubjectCategory(subjectCategoryName);
    return dto;
  }

  @Override
  @Transactional
  public Page<MajorDto> getPagedList(MajorQueryDto majorQueryDto, int pageIndex, int pageSize) {
    Page<Major> pageMajor = majorDao.getPagedList(majorQueryDto, pageIndex, pageSize);
    List<Major> majorList = pageMajor.getList();
    // Reference check is done once for the whole page, then looked up per row in the inner loop,
    // whose matching entry sets the delete-blocking flag on the DTO.
    Map<Major, Boolean> map = QuoteExistUtils.isExist(majorList, Major.class);
    List<MajorDto> dtoList = new ArrayList<MajorDto>();
    for (Major major : majorList) {
      MajorDto dto = new MajorDto();
      BeanUtils.copyProperties(major, dto);
      for (Map.Entry<Major, Boolean> entry : map.entrySet()) {
        if (entry.getKey().getMajorId() == dto.getMajorId()) {
          dto.setIsExsitReference(entry.getValue());
        }
      }
      // Department, subject and category are overwritten with display names; the department,
      // subject and subject category of every major on the page are dereferenced, so any of them
      // being absent fails the whole page.
      String department = major.getDepartment().getDepartmentName();
      dto.setDepartment(department);
      String subjectName = major.getSubject().getSubjectName();
      dto.setSubject(subjectName);
      String subjectCategoryName = major.getSubjectCategory().getSubjectName();
      dto.setSubjectCategory(subjectCategoryName);
      dtoList.add(dto);
    }
    // Fills dictionary-backed display fields on every DTO in one call after the list is complete.
    dictionaryCache.setCache(dtoList, MajorDto.class);
    // A new page object carries the DAO's total row count so paging controls reflect the whole
    // query, not just this page.
    Page<MajorDto> pageModel = new Page<MajorDto>(pageSize, pageIndex, pageMajor.getTotalRows());
    pageModel.setList(dtoList);
    pageModel.setPageIndex(pageIndex);
    pageModel.setTotalRows(pageMajor.getTotalRows());
    return pageModel;
  }

  @Override
  @Transactional
  public ResultResponse insert(MajorDto majorDto) {
    ResultResponse result = new ResultResponse();
    // A duplicate major number returns code 1 with a message instead of throwing; this check runs
    // before validation, so a duplicate blank-field record reports the duplicate first.
    Major majorByNo = majorDao.getItemByNo(majorDto.getMajorNo());
    if (majorByNo != null) {
      result.setCode(1);
      result.setMsg("专业号不能重复");
      return result;
    }
    UserSession userSession = UserSessionContext.getUserSession();
    // Validation throws on the first broken rule, so nothing after this line runs for invalid
    // input.
    validation(majorDto);
    majorDto.setMajorId(IdGenerator.uuid());
    Major major = new Major();
    BeanUtils.copyProperties(majorDto, major);
    // New records start with the not-deleted flag so the soft-delete filter used by queries
    // includes them.
    major.setIsDeleted(IsDelete.NotDeleted.getValue());
    major.setCreateUserId(userSession.getUserInfo().getUserId());
    major.setCreateTime(new Date());
    major.setUpdateUserId(userSession.getUserInfo().getUserId());
    major.setUpdateTime(new Date());
    majorDao.add(major);
    return result;
  }

  @Override
  @Transactional
  public ResultResponse update(MajorDto majorDto) {
    ResultResponse result = new ResultResponse();
    Major majorByNo = majorDao.getItemByNo(majorDto.getMajorNo());
    // Finding the same number on the record being edited is allowed; only a number held by a
    // different id is rejected with code 1.
    if (majorByNo != null && !majorByNo.getMajorId().equals(majorDto.getMajorId())) {
      result.setCode(1);
      result.setMsg("专业号不能重复");
      return result;
    }
    UserSession userSession = UserSessionContext.getUserSession();
    validation(majorDto);
    // The stored entity must exist for the id, since its setters are called without a null check.
    Major major = majorDao.getItem(majorDto.getMajorId());
    major.setMajorNo(majorDto.getMajorNo());
    major.setMajorName(majorDto.getMajorName());
    major.setDepartmentId(majorDto.getDepartmentId());
    major.setEducationSys(majorDto.getEducationSys());
    major.setTrainingLevelCode(majorDto.getTrainingLevelCode());
    major.setSubjectCode(majorDto.getSubjectCode());
    major.setSubjectCategoryCode(majorDto.getSubjectCategoryCode());
    major.setUpdateUserId(userSession.getUserInfo().getUserId());
    major.setUpdateTime(new Date());
    major.setShortName(majorDto.getShortName());
    major.setEnglishName(majorDto.getEnglishName());
    major.setEstablishTime(majorDto.getEstablishTime());
    major.setProfessionalDegreeId(majorDto.getProfessionalDegreeId());
    major.setRemark(majorDto.getRemark());
    majorDao.update(major);
    return result;
  }

  @Override
  @Transactional
  public ResultResponse delete(String[] majorIds) {
    ResultResponse result = new ResultResponse();
    for (String majorId : majorIds) {
      Major major = majorDao.getItem(majorId);
      boolean isExist = QuoteExistUtils.isExist(major, Major.class);
      // The first referenced major throws, which stops the loop; ids later in the array are not
      // processed.
      if (isExist) {
        throw new BusinessException("已经被引用不能删除");
      }
      major.setIsDeleted(IsDelete.Deleted.getValue());
      majorDao.update(major);
    }

    return result;
  }

  /**
   * 验证
   * 
   * @param majorDto
   */
  private void validation(MajorDto majorDto) {
    // Checks run in a fixed order and only the first failure is reported; limits are 10 characters
    // for the number, 50 for name and short name, 100 for English name and remark.
    if (majorDto == null) {
      throw new BusinessException("没有获取到要保存的数据");
    } else if (StringUtils.isBlank(majorDto.getMajorNo())) {
      throw new BusinessException("专业号不能为空");
    } else if (!StringUtils.isBlank(majorDto.getMajorNo()) && majorDto.getMajorNo().length() > 10) {
      throw new BusinessException("专业号长度不超过10个字符");
    } else if (StringUtils.isBlank(majorDto.getMajorName())) {
      throw new BusinessException("专业名称不能为空");
    } else if (!StringUtils.isBlank(majorDto.getMajorName())
        && majorDto.getMajorName().length() > 50) {
      throw new BusinessException("专业名称长度不超过50个字符");
    } else if (!StringUtils.isBlank(majorDto.getShortName())
        && majorDto.getShortName().length() > 50) {
      throw new BusinessException("专业简称长度不超过50个字符");
    } else if (!StringUtils.isBlank(majorDto.getEnglishName())
        && majorDto.getEnglishName().length() > 100) {
      throw new BusinessException("英文名称长度不超过100个字符");
    } else if (StringUtils.isBlank(majorDto.getDepartmentId())) {
      throw new BusinessException("所属单位不能为空");
    } else if (majorDto.getEducationSys() == null) {
      throw new BusinessException("学制不能为空");
    } else if (majorDto.getEducationSys().toString().length() > 1) {
      throw new BusinessException("学制长度不超过1个字符");
    } else if (StringUtils.isBlank(majorDto.getTrainingLevelCode())) {
      throw new BusinessException("培养层次不能为空");
    } else if (StringUtils.isBlank(majorDto.getSubjectCode())) {
      throw new BusinessException("国标专业不能为空");
    } else if (!StringUtils.isBlank(majorDto.getRemark()) && majorDto.getRemark().length() > 100) {
      throw new BusinessException("备注长度不超过100个字符");
    }
  }

  /**
   * 查询专业列表
   * 
   */
  @Override
  public List<MajorDto> getList(MajorQueryDto majorQueryDto) {
    List<MajorDto> list = new ArrayList<MajorDto>();
    List<Major> majorList = majorDao.getList(majorQueryDto);
    for (Major major : majorList) {
      MajorDto majorDto = new MajorDto();
      BeanUtils.copyProperties(major, majorDto);
      majorDto.setDepartmentName(major.getDepartment().getDepartmentName());
      list.add(majorDto);
    }
    dictionaryCache.setCache(list, MajorDto.class);
    return list;
  }

  /**
   * 导出模板
   * 
   * @return
   * @throws InvalidFormatException
   * @throws IOException
   * @throws FileNotFoundException
   */
  @Override
  public FileExportDto exportTemplate() throws FileNotFoundException, IOException,
      InvalidFormatException {
    // The template already carries the training-level dropdown added by getImportTemplate.
    ExportExcel<MajorImportDto> exportExcel = getImportTemplate();

    // 创建要导出的文件dto
    FileExportDto fileExportDto = new FileExportDto();
    fileExportDto.setWorkbook(exportExcel.getWorkbook());
    fileExportDto.setFileName("专业信息导入模板.xlsx");
    return fileExportDto;
  }

  /**
   * 导出导入失败原因
   * 
   * @return
   * @throws InvalidFormatException
   * @throws IOException
   * @throws FileNotFoundException
   * @throws IllegalAccessException
   * @throws IllegalArgumentException
   */
  @Override
  @SuppressWarnings("unchecked")
  public FileExportDto exportFailMessage() throws FileNotFoundException, IOException,
      IllegalArgumentException, IllegalAccessException, InvalidFormatException {
    // Reads the failures importFile stored; each import overwrites this attribute.
    List<MajorImportDto> list = (List<MajorImportDto>) UserSessionContext
        .getAttribute("importFailList");
    ExportExcel<MajorImportDto> exportExcel = getImportTemplate();
    // Adds a header cell reading import failure reason at the position given by 1 and 11, with
    // width 5120, so each row's message has a labelled column.
    exportExcel.addCell(exportExcel.getSheet(0), 1, 11, "导入失败原因", 5120);
    // Failure rows are written from row 2, the same start row importFile reads from, so the output
    // can be corrected and re-imported.
    exportExcel.setData(0, 2, list, MajorImportDto.class);
    FileExportDto fileExportDto = new FileExportDto();
    fileExportDto.setWorkbook(exportExcel.getWorkbook());
    fileExportDto.setFileName("专业信息导入失败原因_" + DateUtils.formatSimpleData() + ".xlsx");
    return fileExportDto;
  }

  /**
   * 生成导入模板
   * 
   * @throws InvalidFormatException
   * @throws IOException
   * @throws FileNotFoundException
   */
  private ExportExcel<MajorImportDto> getImportTemplate() throws FileNotFoundException, IOException,
      InvalidFormatException {
    // Resolved from the classpath on each call, so each workbook starts from the unmodified
    // template.
    String path = this.getClass().getClassLoader().getResource(importTemplatePath).getPath();
    ExportExcel<MajorImportDto> exportExcel = new ExportExcel<MajorImportDto>(path);
    XSSFSheet sheet = exportExcel.getSheet(0);
    // Training-level names under the PYCC dictionary parent become the allowed values of a
    // dropdown, the same list convertValidData later matches names against.
    List<DictionaryDto> trainingLevelList = dictionaryBusiness.getListByParentCode("PYCC");
    String[] trainingLevelArr = setDictionaryArray(trainingLevelList);
    // The range passed as 2, 5000, 7, 7 is where the dropdown applies; rows past that range get no
    // dropdown.
    exportExcel.setHSSFValidation(sheet, trainingLevelArr, 2, 5000, 7, 7);
    return exportExcel;
  }

  /**
   * 根据查询条件导出数据
   * 
   * @param majorQueryDto
   * @return
   * @throws FileNotFoundException
   * @throws IOException
   * @throws InvalidFormatException
   * @throws IllegalAccessException
   * @throws IllegalArgumentException
   */
  @Override
  @Transactional
  public FileExportDto export(MajorQueryDto majorQueryDto) throws FileNotFoundException,
      IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
    String path = this.getClass().getClassLoader().getResource(exportTemplatePath).getPath();
    FileExportDto fileExportDto = new FileExportDto();
    // Exports a single page starting at index 0 with Constant.EXPORT_MAX_SIZE rows, so matches
    // beyond that size are not written.
    Page<MajorExportDto> page = getExportPagedList(majorQueryDto, 0,
        Constant.EXPORT_MAX_SIZE);
    List<MajorExportDto> list = page.getList();
    ExportExcel<MajorExportDto> exportExcel = new ExportExcel<MajorExportDto>(path);
    // Rows are written into sheet 0 named by the given title, using MajorExportDto's fields as
    // columns.
    exportExcel.createSheet("专业信息", 0, list, MajorExportDto.class);
    fileExportDto.setWorkbook(exportExcel.getWorkbook());
    fileExportDto.setFileName("专业信息_" + DateUtils.formatSimpleData() + ".xlsx");
    return fileExportDto;
  }
  
  

  @Override
  @Transactional
  public Page<MajorExportDto> getExportPagedList(MajorQueryDto majorQueryDto, int pageIndex,
      int pageSize) {
    // Reuses getPagedList, so names, reference flags and dictionary values are already filled
    // before conversion.
    Page<MajorDto> pageMajor = getPagedList(majorQueryDto, pageIndex, pageSize);
    List<MajorDto> majorDtoList = pageMajor.getList();
    //接收导出的专业信息
    List<MajorExportDto> exportPagedList = new ArrayList<MajorExportDto>();
    // The professional-degree tree is loaded once per page and scanned for each major.
    List<ZtreeDto> professionalDegreeIdList = dictionaryBusiness.getTreeListByParentCode("GB/T 6864-2003");
    for (MajorDto majorDto : majorDtoList) {
      MajorExportDto majorExportDto = new MajorExportDto();
      BeanUtils.copyProperties(majorDto, majorExportDto);
      // Education is turned into text by string concatenation so the export column holds the digit
      // as text.
      majorExportDto.setEducationSys(majorDto.getEducationSys()+"");
      // Establish time is written as year and month only, matching the yyyy-MM form the import
      // accepts.
      if (majorDto.getEstablishTime() != null&&!"".equals(majorDto.getEstablishTime())) {
        majorExportDto.setEstablishTime(DateUtils.format(majorDto.getEstablishTime(),"yyyy-MM"));
      }
      if (professionalDegreeIdList!=null && professionalDegreeIdList.size()>0) {
        for (int j = 0; j <professionalDegreeIdList.size(); j++) {
          ZtreeDto ztreeDto = professionalDegreeIdList.get(j);
          // Every node is compared, so if several share the code the last matching name is kept.
          if (ztreeDto.getCode().equals(majorDto.getProfessionalDegreeId())  ) {
            majorExportDto.setProfessionalDegree(ztreeDto.getName());
          }
        }
      }
      exportPagedList.add(majorExportDto);
    }
    Page<MajorExportDto> exportPageDtoPage = new Page<MajorExportDto>(pageSize, pageIndex,
        pageMajor.getTotalRows());
    exportPageDtoPage.setList(exportPagedList);
    exportPageDtoPage.setPageIndex(pageIndex);
    exportPageDtoPage.setTotalRows(pageMajor.getTotalRows());
    return exportPageDtoPage;
  }
  
  



  /**
   * 导入
   * 
   * @param file
   * @return
   */
  @Override
  @Transactional
  public ImportMessageDto<MajorImportDto> importFile(MultipartFile file, boolean isAppend) {
    ImportMessageDto<MajorImportDto> result = new ImportMessageDto<MajorImportDto>();
    try {
      ImportExcel<MajorImportDto> importExcel = new ImportExcel<MajorImportDto>();
      // Header check first; the stream is requested again for reading, so the upload must allow
      // more than one read.
      boolean importResult = importExcel.validataTemlate(file.getInputStream(),
          MajorImportDto.class);
      if (!importResult) {
        throw new BusinessException("导入模板不正确，请不要修改模板表头名称及顺序！");
      }
      // Rows are read from sheet 0 starting at row 2; rows the reader cannot parse come back with
      // a message already set.
      List<MajorImportDto> list = importExcel.sheetToBeans(file.getInputStream(), 0, 2,
          MajorImportDto.class);
      Integer totalCount = list.size();
      // convertValidData removes successful rows from the list, so the remaining size is the fail
      // count and total minus it the success count; for 20 rows with 3 left, success is 17.
      convertValidData(list, isAppend);
      result.setFailCount(list.size()); // 设置失败数
      result.setSuccessCount(totalCount - list.size()); // 设置成功数
      result.setList(list);
      // The failure list is stored on every import, empty when nothing failed, so
      // exportFailMessage never reads an earlier import's failures.
      UserSessionContext.setAttribute("importFailList", list); // 将失败的记录保存到session中
    } catch (Exception e) {
      e.printStackTrace();
      throw new BusinessException(e.getMessage());
    }
    return result;
  }

  /**
   * 转换拿回来的数据
   * 
   * @param list
   * @param isAppend 是否追加信息
   */
  private void convertValidData(List<MajorImportDto> list, boolean isAppend) {
    List<String> majorNoList = new ArrayList<String>();
    List<String> majorNameList = new ArrayList<String>();
    List<MajorImportDto> removeList = new ArrayList<MajorImportDto>();
    // First pass collects distinct numbers and names of rows without a parse message so existing
    // majors can be fetched in two queries.
    for (MajorImportDto bean : list) {
      if (StringUtils.isBlank(bean.getMessage())) {
        if (!majorNoList.contains(bean.getMajorNo())) {
          majorNoList.add(bean.getMajorNo());
        }
        if (!majorNameList.contains(bean.getMajorName())) {
          majorNameList.add(bean.getMajorName());
        }
      }
    }
    // When every row already had a parse message nothing is queried and every row stays in the
    // list as a failure.
    if (majorNoList.size() != 0 && majorNameList.size() != 0) {
      // 从数据库中查出majorNo相同的列表
      List<MajorDto> noList = getListByMajorNos(majorNoList);
      // 从数据库中查出majorName相同的列表
      List<MajorDto> nameList = getListByMajorNames(majorNameList);
      // 查询所有的部门数据字典
      List<ZtreeDto> ztreeDtoList = departmentBusiness.getListZtree();
      // 查询教学院系
      DepartmentQueryDto departmentQueryDto = new DepartmentQueryDto();
      departmentQueryDto.setDepartmentClassCode(DepartmentClass.TeachingDepartment.getValue());
      List<DepartmentDto> departmentDtoList = departmentBusiness.getListByClass(departmentQueryDto);

      List<DictionaryDto> trainingLevelList = dictionaryBusiness.getListByParentCode("PYCC");
      List<Subject> subjectList = subjectDao.getList();

      List<ZtreeDto> professionalDegreeIdList = dictionaryBusiness
          .getTreeListByParentCode("GB/T 6864-2003");

      for (MajorImportDto bean : list) {
        if (StringUtils.isBlank(bean.getMessage())) {
          MajorDto po = new MajorDto();
          StringBuffer message = new StringBuffer();
          boolean isRepeat = false;
          // 根据majorNo判断数据库是否存在重复的数据
          MajorDto majorDto = getMajorByNo(noList, bean.getMajorNo());
          // With append on, an existing number is an error; with append off the stored major
          // becomes the target and the row updates it; otherwise a new DTO gets the row's number.
          if (majorDto != null && isAppend) {
            message.append("专业号已存在").append(",");
            isRepeat = true;
          } else if (majorDto != null) {
            // po becomes the same object held in noList, so the setters below change that list
            // entry too.
            po = majorDto;
            isRepeat = true;
          } else {
            po.setMajorNo(bean.getMajorNo());
          }

          po.setMajorName(bean.getMajorName());
          po.setShortName(bean.getShortName());
          po.setEnglishName(bean.getEnglishName());

          // 所属院系只能是教学院系
          String departmentId = bean.getDepartmentId();
          // The full department tree is searched only to tell a non-teaching department apart from
          // one that does not exist.
          List<ZtreeDto> ztreeDtos = getDepartmentIdByName(ztreeDtoList, departmentId);
          List<DepartmentDto> departmentDtoIdCodeList = getDepartmentDtoIdByName(
              departmentDtoList, departmentId);

          if (StringUtils.isBlank(departmentId)) {
            message.append("所属院系不能为空").append(",");
          } else if (departmentDtoIdCodeList == null || departmentDtoIdCodeList.size() == 0) {
            if (ztreeDtos != null && ztreeDtos.size() != 0) {
              message.append("所属院系不是教学院系").append(",");
            } else {
              message.append("所属院系不存在").append(",");
            }
          } else {
            // Two teaching departments sharing the entered name are ambiguous; entering the
            // department number matches first and avoids this.
            if (departmentDtoIdCodeList.size() > 1) {
              message.append("所属院系存在相同的单位名称(请录入单位号)").append(",");
            } else {
              DepartmentDto departmentDto = departmentDtoIdCodeList.get(0);
              po.setDepartmentId(departmentDto.getDepartmentId());
            }
          }

          // 建立年月可以为空，否则必须是xxxx-xx的格式
          String establishTime = bean.getEstablishTime();
          // Whole-string match: four digits, a hyphen and a month 01 to 12; a single-digit month
          // or month 13 is rejected.
          String timeRegexMonth = "^\\d{4}-(0[1-9]|1[0-2])";
          if (StringUtils.isBlank(establishTime)) {
            po.setEstablishTime(null);
          } else if (establishTime.matches(timeRegexMonth)) {
            po.setEstablishTime(DateUtils.parse(establishTime, "yyyy-MM"));// 转换日期类型
          } else {
            message.append("建立年月格式不匹配").append(",");
          }
          // 学制 不能为空
          String numRegex = "[1-9]*";
          String educationSys = bean.getEducationSys();
          if (StringUtils.isBlank(educationSys)) {
            message.append("学制不能为空").append(",");
          } else if (educationSys.length() == 1 && educationSys.matches(numRegex)) {
            po.setEducationSys(Integer.parseInt(educationSys));// 转换为Integer类型
          } else {
            message.append("学制格式只能一位正整数").append(",");
          }
          // 培养层次 不能为空 不存在
          String trainingLevel = bean.getTrainingLevel();
          // Lookup is by exact dictionary name; the blank check below decides whether a missing
          // code means empty input or an unknown name.
          String trainingLevelCode = getDictionaryCodeByName(trainingLevelList, trainingLevel);
          if (StringUtils.isBlank(trainingLevel)) {
            message.append("培养层次不能为空").append(",");
          } else if (StringUtils.isBlank(trainingLevelCode)) {
            message.append("培养层次不存在").append(",");
          } else {
            po.setTrainingLevelCode(trainingLevelCode);
          }

          // 国标专业
          String subjectName = bean.getSubjectCode();// 专业名
          String subjectCode = getSubjectCodeByName(subjectList, subjectName);
          if (StringUtils.isBlank(subjectName)) {
            message.append("国标专业不能为空").append(",");
          } else if (StringUtils.isBlank(subjectCode)) {
            message.append("国标专业不存在").append(",");
          } else {
            po.setSubjectCode(subjectCode);
            // The category code is the first two characters of the six-character subject code; a
            // code 123456 gives category 12.
            po.setSubjectCategoryCode(subjectCode.substring(0, 2));
          }

          // 专业学位
          String professionalDegreeId = bean.getProfessionalDegreeId();// 专业学位
          String professionalDegreeIdCode = getDictionaryZtreeByName(professionalDegreeIdList,
              professionalDegreeId);
          // An empty degree is allowed and stores null; only a non-empty name without a matching
          // code is an error.
          if (!StringUtils.isBlank(professionalDegreeId)
              && StringUtils.isBlank(professionalDegreeIdCode)) {
            message.append("专业学位不存在").append(",");
          } else {
            po.setProfessionalDegreeId(professionalDegreeIdCode);
          }

          po.setRemark(bean.getRemark());
          // Rows with any error are neither inserted nor updated; a repeat with append on always
          // has an error, so the two branches cover every error-free row.
          if (message.length() == 0) {
            if (!isRepeat) {
              // insert writes the generated id back into po and po is added to noList, so a later
              // row with the same number in this file is treated as an existing major.
              insert(po);
              noList.add(po);
              nameList.add(po);
              removeList.add(bean);
            } else if (!isAppend) {
              update(po);
              noList.add(po);
              nameList.add(po);
              removeList.add(bean);
            }
          }

          // Each reason is followed by a comma, so the last comma is removed; two errors give
          // reasons A and B as A,B.
          if (message.length() > 0) {
            message = message.deleteCharAt(message.length() - 1);
          }
          bean.setMessage(message.toString());
        }
      }

      // Removing saved rows leaves only rows with messages, which importFile counts as failures
      // and stores in the session.
      list.removeAll(removeList);
    }
  }

  /**
   * 根据majorNo得到majorDto
   * 
   * @param noList
   * @param majorNo
   * @return
   */
  private MajorDto getMajorByNo(List<MajorDto> noList, String majorNo) {

    // Exact, case-sensitive match on number; the first match is returned, and null means the
    // number is new.
    if (noList != null && noList.size() > 0) {
      for (MajorDto majorDto : noList) {
        if (majorDto.getMajorNo().equals(majorNo)) {
          return majorDto;
        }
      }
    }
    return null;
  }

  /**
   * 根据majorName 得到majorDto
   * 
   * @param nameList
   * @param majorName
   * @return
   */
  private MajorDto getMajorByName(List<MajorDto> nameList, String majorName) {
    // Exact match on name, first hit returned, null when absent or when the list is empty.
    if (nameList != null && nameList.size() > 0) {
      for (MajorDto majorDto : nameList) {
        if (majorDto.getMajorName().equals(majorName)) {
          return majorDto;
        }
      }
    }
    return null;
  }

  /**
   * 根据编号或名称在部门列表中查找部门
   * 
   * @param departmentList
   * @param departmentId
   * @return
   */
  private List<ZtreeDto> getDepartmentIdByName(List<ZtreeDto> departmentList, String departmentId) {
    List<ZtreeDto> idList = new ArrayList<ZtreeDto>();
    List<ZtreeDto> nameList = new ArrayList<ZtreeDto>();
    List<ZtreeDto> list;
    if (departmentList != null && departmentList.size() > 0) {
      for (ZtreeDto item : departmentList) {
        if (item.getCode().equals(departmentId)) {
          idList.add(item);
        }
        if (item.getName().equals(departmentId)) {
          nameList.add(item);
        }
      } // 一次性查出所有符合的结果
    }
    if (idList != null && idList.size() > 0) {
      list = idList; // 优先按编号匹配
    } else {
      list = nameList;
    }

    return list;
  }

  /**
   * 根据单位号或名称查找部门
   * 
   * @param departmentDtoList
   * @param departmentName
   */
  private List<DepartmentDto> getDepartmentDtoIdByName(List<DepartmentDto> departmentDtoList,
      String departmentName) {
    List<DepartmentDto> idList = new ArrayList<DepartmentDto>();
    List<DepartmentDto> nameList = new ArrayList<DepartmentDto>();
    List<DepartmentDto> list;
    if (departmentDtoList != null && departmentDtoList.size() > 0) {
      for (DepartmentDto departmentDto : departmentDtoList) {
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
   * 根据名字查找code
   * 
   * @param list
   * @param dictionaryName
   * @return
   */
  private String getDictionaryCodeByName(List<DictionaryDto> list, String dictionaryName) {
    // Exact dictionary-name match returning the first code; a null name matches nothing and gives
    // null.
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
   * 根据名称查找国标专业代码
   * 
   * @param subjectList
   * @param subjectName
   * @return
   */
  private String getSubjectCodeByName(List<Subject> subjectList, String subjectName) {
    // Only subjects with six-character codes can match, so a shorter code whose name equals the
    // input is skipped; the first match wins.
    if (subjectList != null && subjectList.size() > 0) {
      for (Subject item : subjectList) {
        if (subjectName != null && item.getSubjectCode().length() == 6 // 只匹配6位代码
            && item.getSubjectName().equals(subjectName)) {
          return item.getSubjectCode();
        }
      }
    }
    return null;
  }

  /**
   * 根据majorNo 查找majorDto
   * 
   * @param majorNoList
   * @return
   */
  private List<MajorDto> getListByMajorNos(List<String> majorNoList) {
    // Converts the majors found for the given numbers to DTOs; an empty result gives an empty,
    // modifiable list, since convertValidData adds to it.
    List<MajorDto> majorDtoList = new ArrayList<MajorDto>();
    List<Major> list = majorDao.getListByMajorNos(majorNoList);
    if (list == null || list.size() == 0) {
      return majorDtoList;
    } else {
      for (int i = 0; i < list.size(); i++) {
        Major major = list.get(i);
        MajorDto majorDto = new MajorDto();
        BeanUtils.copyProperties(major, majorDto);
        majorDtoList.add(majorDto);
      }
    }
    return majorDtoList;
  }

  /**
   * 根据majorName 查找majorDto
   * 
   * @param majorNameList
   * @return
   */
  private List<MajorDto> getListByMajorNames(List<String> majorNameList) {
    // Same conversion for the majors found by name; the returned list also receives each saved
    // row.
    List<MajorDto> majorDtoList = new ArrayList<MajorDto>();
    List<Major> list = majorDao.getListByMajorNames(majorNameList);
    if (list == null || list.size() == 0) {
      return majorDtoList;
    } else {
      for (int i = 0; i < list.size(); i++) {
        Major major = list.get(i);
        MajorDto majorDto = new MajorDto();
        BeanUtils.copyProperties(major, majorDto);
        majorDtoList.add(majorDto);
      }
    }
    return majorDtoList;
  }

  /**
   * 根据名字查找code
   * 
   * @param list
   * @param dictionaryName
   * @return
   */
  private String getDictionaryZtreeByName(List<ZtreeDto> list, String dictionaryName) {
    // Exact name match on the tree nodes, returning the first node's code or null.
    if (list != null && list.size() > 0) {
      for (ZtreeDto item : list) {
        if (item.getName().equals(dictionaryName)) {
          return item.getCode();
        }
      }
    }
    return null;
  }

  // 根据数据字典设置HSSFValidation
  public String[] setDictionaryArray(List<DictionaryDto> list) {
    // Produces the dictionary names in list order, one array slot per entry, for use as dropdown
    // values.
    String[] data = new String[list.size()];
    if (list != null && list.size() > 0) {
      int i = 0;
      for (DictionaryDto dictionaryDto : list) {
        data[i] = dictionaryDto.getDataDictionaryName();
        i++;
      }
    }
    return data;
  }
}
