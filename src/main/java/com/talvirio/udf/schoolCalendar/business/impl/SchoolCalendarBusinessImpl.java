/*
 * Converts stored school-calendar entities to display DTOs and back, and maintains the
 * current-semester flag across records. On reads, entities come from the DAO and their properties
 * are copied into DTOs. The four class and vacation dates become yyyy-MM-dd text, and the semester
 * code is looked up under dictionary parent code "XQ" to get its name. On writes, the session user
 * and the time are stamped, the text dates are parsed back, validation runs (required fields, date
 * order, no duplicate year plus semester), and the DAO stores the entity. Any other record flagged
 * as current is then reset to 0. getTeachWeek counts teaching weeks, and getPersonalDesktop uses
 * that count to name today's week.
 */
package com.talvirio.udf.schoolCalendar.business.impl;

import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.po.udf.Dictionary;
import com.talvirio.po.udf.SchoolCalendar;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.dictionary.dto.DictionaryDto;
import com.talvirio.udf.schoolCalendar.business.ISchoolCalendarBusiness;
import com.talvirio.udf.schoolCalendar.dao.ISchoolCalendarDao;
import com.talvirio.udf.schoolCalendar.dto.DesktopSchoolCalendarDto;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarCommonDto;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarDto;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarQueryDto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * <b>功能描述：</b>校历Business实现类 <br>
 * 
 * <b>文件名：</b>SchoolCalendarBusinessImpl.java <br>
 */
@Service
public class SchoolCalendarBusinessImpl implements ISchoolCalendarBusiness {

	/**
	 * Persistence for school-calendar entities; every read and write in this class goes through
	 * it, including the duplicate and current-flag queries.
	 */
	@Resource
	private ISchoolCalendarDao schoolCalendarDao;
	/**
	 * Resolves semester codes to display names, always under the dictionary parent code "XQ".
	 */
	@Resource
	private IDictionaryBusiness dictionaryBusiness;
	/**
	 * Receives the selector DTO lists and the desktop DTO through setCache after they are built.
	 */
	@Resource
	private DictionaryCache dictionaryCache;

	/**
	 * Returns every record in DAO order as DTOs with a 1-based serial number, text dates and the
	 * semester name; a null or empty DAO result gives an empty list.
	 */
	@Override
	public List<SchoolCalendarDto> getAll() {
		List<SchoolCalendar> schoolCalendarList = schoolCalendarDao.getAll();
		List<SchoolCalendarDto> schoolCalendarDtoList = new ArrayList<>();
		if (schoolCalendarList != null && schoolCalendarList.size() > 0) {
			// 将上课开始、上课结束、假期开始、假期结束日期转化为String形式
			for (int i = 0; i <= schoolCalendarList.size() - 1; i++) {
				SchoolCalendar schoolCalendar = schoolCalendarList.get(i);
				SchoolCalendarDto schoolCalendarDto = new SchoolCalendarDto();
				// Spring's copyProperties copies only properties whose types are assignable, so
				// the Date fields are not carried over to the DTO's text fields and are formatted
				// separately below.
				BeanUtils.copyProperties(schoolCalendar, schoolCalendarDto);
				// The expression is evaluated left to right, so i = 2 gives 3 and then "3", not
				// "21".
				schoolCalendarDto.setSerialNo(i + 1 + "");
				if (schoolCalendar.getClassStartDate() != null
						&& !"".equals(schoolCalendar.getClassStartDate())) {
					schoolCalendarDto.setClassStartDate(DateUtils.format(
							schoolCalendar.getClassStartDate(), "yyyy-MM-dd"));
				}
				if (schoolCalendar.getClassStopDate() != null
						&& !"".equals(schoolCalendar.getClassStopDate())) {
					schoolCalendarDto.setClassStopDate(DateUtils.format(
							schoolCalendar.getClassStopDate(), "yyyy-MM-dd"));
				}
				if (schoolCalendar.getVacationStartDate() != null
						&& !"".equals(schoolCalendar.getVacationStartDate())) {
					schoolCalendarDto.setVacationStartDate(DateUtils.format(
							schoolCalendar.getVacationStartDate(), "yyyy-MM-dd"));
				}
				if (schoolCalendar.getVacationStopDate() != null
						&& !"".equals(schoolCalendar.getVacationStopDate())) {
					schoolCalendarDto.setVacationStopDate(DateUtils.format(
							schoolCalendar.getVacationStopDate(), "yyyy-MM-dd"));
				}

				// 单独翻译实体中semesterCode字段
				Dictionary dictionary = dictionaryBusiness.getByCode("XQ", schoolCalendar.getSemesterCode());
				// The name is read directly from the lookup result, so each stored semester code
				// is expected to have an entry under XQ.
				schoolCalendarDto.setSemesterCodeName(dictionary.getDataDictionaryName());
				// 加入列表
				schoolCalendarDtoList.add(schoolCalendarDto);
			}
		} else {
			// The empty-input case returns the same empty list that the normal path would.
			return schoolCalendarDtoList;
		}
		return schoolCalendarDtoList;
	}

	/**
	 * Converts one record exactly like getAll, without a serial number; the id must match a stored
	 * record, since the loaded entity is used without a null check.
	 */
	@Override
	public SchoolCalendarDto getItem(String schoolCalendarId) {
		SchoolCalendar schoolCalendar = schoolCalendarDao.getItem(schoolCalendarId);
		SchoolCalendarDto schoolCalendarDto = new SchoolCalendarDto();
		BeanUtils.copyProperties(schoolCalendar, schoolCalendarDto);
		// 将上课开始、上课结束、假期开始、假期结束日期转化为String形式
		if (schoolCalendar.getClassStartDate() != null && !"".equals(schoolCalendar.getClassStartDate())) {
			schoolCalendarDto.setClassStartDate(DateUtils.format(schoolCalendar.getClassStartDate(), "yyyy-MM-dd"));
		}
		if (schoolCalendar.getClassStopDate() != null && !"".equals(schoolCalendar.getClassStopDate())) {
			schoolCalendarDto.setClassStopDate(DateUtils.format(schoolCalendar.getClassStopDate(), "yyyy-MM-dd"));
		}
		if (schoolCalendar.getVacationStartDate() != null && !"".equals(schoolCalendar.getVacationStartDate())) {
			schoolCalendarDto
					.setVacationStartDate(DateUtils.format(schoolCalendar.getVacationStartDate(), "yyyy-MM-dd"));
		}
		if (schoolCalendar.getVacationStopDate() != null && !"".equals(schoolCalendar.getVacationStopDate())) {
			schoolCalendarDto.setVacationStopDate(DateUtils.format(schoolCalendar.getVacationStopDate(), "yyyy-MM-dd"));
		}
		// 单独翻译实体中semesterCode字段
		Dictionary dictionary = dictionaryBusiness.getByCode("XQ", schoolCalendar.getSemesterCode());
		schoolCalendarDto.setSemesterCodeName(dictionary.getDataDictionaryName());

		return schoolCalendarDto;
	}

	/**
	 * Looks up by the query's year and semester; when nothing matches, the caller gets a blank DTO
	 * rather than null. Otherwise the record is re-read by id through getItem, so a hit costs two
	 * DAO reads.
	 */
	@Override
	public SchoolCalendarDto getItemBySemester(SchoolCalendarQueryDto queryDto) {
		SchoolCalendar schoolCalendar = schoolCalendarDao.getItemByYear(queryDto);
		// 若实体为空则返回空对象
		if (schoolCalendar == null) {
			return new SchoolCalendarDto();
		}
		// 若实体不为空则按getItem转成Dto后返回（含日期与学期名称）
		return getItem(schoolCalendar.getSchoolCalendarId());
	}

	/**
	 * Two queries run: the caller's filter, and all records flagged current. Filtered hits become
	 * full DTOs. With no hits, one placeholder row is built per XQ dictionary entry, carrying only
	 * the code, the name, lastColumn and, on the first row, the current flag.
	 */
	@Override
	public List<SchoolCalendarDto> getList(SchoolCalendarQueryDto schoolCalendarQueryDto) {
		List<SchoolCalendar> schoolCalendarList = schoolCalendarDao.getList(schoolCalendarQueryDto);
		// 如果通过查询方法查询到的没有目前学期，则查询全部刚刚生成时候，初始化isCurrentSemester
		SchoolCalendarQueryDto queryDto = new SchoolCalendarQueryDto();
		queryDto.setIsCurrentSemester(1);
		List<SchoolCalendar> list = schoolCalendarDao.getList(queryDto);
		// True when at least one stored record is already flagged as the current semester; it
		// decides the first placeholder row's flag.
		boolean flag = false;
		if (list != null && list.size() > 0) {
			flag = true;
		}
		List<SchoolCalendarDto> schoolCalendarDtoList = new ArrayList<>();
		if (schoolCalendarList != null && schoolCalendarList.size() != 0) {
			for (int i = 0; i < schoolCalendarList.size(); i++) {
				SchoolCalendar schoolCalendar = schoolCalendarList.get(i);
				SchoolCalendarDto schoolCalendarDto = new SchoolCalendarDto();
				BeanUtils.copyProperties(schoolCalendar, schoolCalendarDto);
				// 单独翻译实体中semesterCode字段
				Dictionary dictionary = dictionaryBusiness.getByCode("XQ", schoolCalendar.getSemesterCode());
				schoolCalendarDto.setSemesterCodeName(dictionary.getDataDictionaryName());
				// 给是否最后一栏赋值
				if (i == schoolCalendarList.size() - 1) {
					schoolCalendarDto.setLastColumn("1");
				} else {
					schoolCalendarDto.setLastColumn("0");
				}
				if (schoolCalendar.getClassStartDate() != null && !"".equals(schoolCalendar.getClassStartDate())) {
					schoolCalendarDto.setClassStartDate(
							DateUtils.format(schoolCalendar.getClassStartDate(), "yyyy-MM-dd"));
				}
				if (schoolCalendar.getClassStopDate() != null && !"".equals(schoolCalendar.getClassStopDate())) {
					schoolCalendarDto.setClassStopDate(DateUtils.format(schoolCalendar.getClassStopDate(), "yyyy-MM-dd"));
				}
				if (schoolCalendar.getVacationStartDate() != null && !"".equals(schoolCalendar.getVacationStartDate())) {
					schoolCalendarDto.setVacationStartDate(
							DateUtils.format(schoolCalendar.getVacationStartDate(), "yyyy-MM-dd"));
				}
				if (schoolCalendar.getVacationStopDate() != null && !"".equals(schoolCalendar.getVacationStopDate())) {
					schoolCalendarDto.setVacationStopDate(
							DateUtils.format(schoolCalendar.getVacationStopDate(), "yyyy-MM-dd"));
				}
				schoolCalendarDtoList.add(schoolCalendarDto);
			}
		} else {
			// 如果没有查到具体值，则巡检字典表中的学期填充
			List<DictionaryDto> dictionaryList = dictionaryBusiness.getListByParentCode("XQ");
			// Placeholder rows have no id or dates, so they describe semesters that have not been
			// stored yet.
			if (dictionaryList != null && dictionaryList.size() > 0) {
				for (int i = 0; i < dictionaryList.size(); i++) {
					DictionaryDto dictionaryDto = dictionaryList.get(i);
					// 学期code信息
					String dictionaryCode = dictionaryDto.getCode();
					// 学期名字name信息
					String dictionaryName = dictionaryDto.getDataDictionaryName();
					SchoolCalendarDto schoolCalendarDto = new SchoolCalendarDto();
					// 给是否最后一栏赋值
					if (i == dictionaryList.size() - 1) {
						schoolCalendarDto.setLastColumn("1");
					} else {
						schoolCalendarDto.setLastColumn("0");
					}
					schoolCalendarDto.setSemesterCode(dictionaryCode);
					schoolCalendarDto.setSemesterCodeName(dictionaryName);
					// Only row 0 has its flag set. For example, with two dictionary semesters and
					// nothing flagged, row 0 gets 1 and row 1 keeps the DTO's default; if any
					// record is flagged, row 0 gets 0.
					if (i == 0) {
						if (!flag) {
							schoolCalendarDto.setIsCurrentSemester(1);
						} else {
							schoolCalendarDto.setIsCurrentSemester(0);
						}
					}
					// 将实体放入到列表中
					schoolCalendarDtoList.add(schoolCalendarDto);
				}
			}
			return schoolCalendarDtoList;
		}
		return schoolCalendarDtoList;
	}

	/**
	 * Wraps the single DTO so it follows the same path as addList; List.of throws
	 * NullPointerException for a null element.
	 */
	@Override
	@Transactional
	public void add(SchoolCalendarDto schoolCalendarDto) {
		addList(List.of(schoolCalendarDto));
	}

	/**
	 * Each DTO is stamped, converted, validated, inserted and then used to reset other current
	 * flags, in that order, inside one transaction. Validating before the insert means the
	 * duplicate check sees only rows that already existed.
	 */
	@Override
	@Transactional
	public void addList(List<SchoolCalendarDto> schoolCalendarDtoList) {
		for (int i = 0; i < schoolCalendarDtoList.size(); i++) {
			SchoolCalendarDto schoolCalendarDto = schoolCalendarDtoList.get(i);
			UserSession userSession = UserSessionContext.getUserSession();
			// 设置初始化信息
			schoolCalendarDto.setCreateUserId(userSession.getUserInfo().getUserId());
			schoolCalendarDto.setCreateTime(new Date());
			schoolCalendarDto.setUpdateUserId(userSession.getUserInfo().getUserId());
			schoolCalendarDto.setUpdateTime(new Date());
			// The id is generated on the caller's DTO before copying, so both the DTO and the
			// entity carry the new UUID afterwards.
			schoolCalendarDto.setSchoolCalendarId(IdGenerator.uuid());
			SchoolCalendar schoolCalendar = new SchoolCalendar();
			// Copying happens before parsing because copyProperties skips the text date fields. A
			// blank or null date string leaves the entity date null, and validation then rejects
			// it.
			BeanUtils.copyProperties(schoolCalendarDto, schoolCalendar);

			if (schoolCalendarDto.getClassStartDate() != null
					&& !"".equals(schoolCalendarDto.getClassStartDate())) {
				schoolCalendar.setClassStartDate(
						DateUtils.parse(schoolCalendarDto.getClassStartDate(), "yyyy-MM-dd"));
			}
			if (schoolCalendarDto.getClassStopDate() != null
					&& !"".equals(schoolCalendarDto.getClassStopDate())) {
				schoolCalendar.setClassStopDate(
						DateUtils.parse(schoolCalendarDto.getClassStopDate(), "yyyy-MM-dd"));
			}
			if (schoolCalendarDto.getVacationStartDate() != null
					&& !"".equals(schoolCalendarDto.getVacationStartDate())) {
				schoolCalendar.setVacationStartDate(
						DateUtils.parse(schoolCalendarDto.getVacationStartDate(), "yyyy-MM-dd"));
			}
			if (schoolCalendarDto.getVacationStopDate() != null
					&& !"".equals(schoolCalendarDto.getVacationStopDate())) {
				schoolCalendar.setVacationStopDate(
						DateUtils.parse(schoolCalendarDto.getVacationStopDate(), "yyyy-MM-dd"));
			}

			// 调用校验方法
			this.validation(schoolCalendar);
			// 调用DAO添加方法
			schoolCalendarDao.add(schoolCalendar);

			// 结束后调用更新其他学期isCurrentSemester的方法
			setIsCurrentSemesterIsNot(schoolCalendar);
		}
	}

	/**
	 * Acts only when the stored flag is 0: it sets the flag to 1, stamps the updater, validates,
	 * saves, and then resets every other flagged record. A record already at 1 is left untouched,
	 * and no other record is reset.
	 */
	@Override
	@Transactional
	public void setIsCurrentSemester(SchoolCalendarDto schoolCalendarDto) {
		SchoolCalendar schoolCalendar = schoolCalendarDao.getItem(schoolCalendarDto.getSchoolCalendarId());
		Integer isCurrentSemester = schoolCalendar.getIsCurrentSemester();
		if (isCurrentSemester == 0) {
			UserSession userSession = UserSessionContext.getUserSession();
			schoolCalendar.setUpdateUserId(userSession.getUserInfo().getUserId());
			schoolCalendar.setUpdateTime(new Date());
			schoolCalendar.setIsCurrentSemester(1);
			this.validation(schoolCalendar);
			// 调用DAO更新方法
			schoolCalendarDao.update(schoolCalendar);
			setIsCurrentSemesterIsNot(schoolCalendar);
		}
	}

	/**
	 * Only the remark is taken from the DTO; all other fields keep their stored values. The whole
	 * record is still validated before saving.
	 */
	@Override
	@Transactional
	public void updateRemarks(SchoolCalendarDto schoolCalendarDto) {
		SchoolCalendar schoolCalendar = schoolCalendarDao.getItem(schoolCalendarDto.getSchoolCalendarId());
		String remark = schoolCalendarDto.getRemark();
		UserSession userSession = UserSessionContext.getUserSession();
		schoolCalendar.setUpdateUserId(userSession.getUserInfo().getUserId());
		schoolCalendar.setUpdateTime(new Date());
		schoolCalendar.setRemark(remark);

		this.validation(schoolCalendar);
		// 调用DAO更新方法
		schoolCalendarDao.update(schoolCalendar);
	}

	/**
	 * Each DTO overwrites its stored record, except that the creator, creation time and remark are
	 * first copied from the stored row into the DTO so that they survive the overwrite.
	 */
	@Override
	@Transactional
	public void updateList(List<SchoolCalendarDto> schoolCalendarDtoList) {
		for (int i = 0; i < schoolCalendarDtoList.size(); i++) {
			SchoolCalendarDto schoolCalendarDto = schoolCalendarDtoList.get(i);
			SchoolCalendar schoolCalendar = schoolCalendarDao.getItem(schoolCalendarDto.getSchoolCalendarId());
			UserSession userSession = UserSessionContext.getUserSession();
			// 设置更新内容
			schoolCalendarDto.setCreateUserId(schoolCalendar.getCreateUserId());
			schoolCalendarDto.setCreateTime(schoolCalendar.getCreateTime());
			schoolCalendarDto.setUpdateUserId(userSession.getUserInfo().getUserId());
			schoolCalendarDto.setUpdateTime(new Date());
			// Because the stored remark is written back into the DTO, this method never changes
			// remarks; updateRemarks handles that.
			schoolCalendarDto.setRemark(schoolCalendar.getRemark());
			// DTO values overwrite the loaded entity, including nulls, but the type-mismatched
			// text dates are skipped. A blank date string therefore leaves the previously stored
			// date in place, since the parse below is skipped as well.
			BeanUtils.copyProperties(schoolCalendarDto, schoolCalendar);

			if (schoolCalendarDto.getClassStartDate() != null
					&& !"".equals(schoolCalendarDto.getClassStartDate())) {
				schoolCalendar.setClassStartDate(
						DateUtils.parse(schoolCalendarDto.getClassStartDate(), "yyyy-MM-dd"));
			}
			if (schoolCalendarDto.getClassStopDate() != null
					&& !"".equals(schoolCalendarDto.getClassStopDate())) {
				schoolCalendar.setClassStopDate(
						DateUtils.parse(schoolCalendarDto.getClassStopDate(), "yyyy-MM-dd"));
			}
			if (schoolCalendarDto.getVacationStartDate() != null
					&& !"".equals(schoolCalendarDto.getVacationStartDate())) {
				schoolCalendar.setVacationStartDate(
						DateUtils.parse(schoolCalendarDto.getVacationStartDate(), "yyyy-MM-dd"));
			}
			if (schoolCalendarDto.getVacationStopDate() != null
					&& !"".equals(schoolCalendarDto.getVacationStopDate())) {
				schoolCalendar.setVacationStopDate(
						DateUtils.parse(schoolCalendarDto.getVacationStopDate(), "yyyy-MM-dd"));
			}

			// The duplicate check skips this record's own id, so saving it under an unchanged year
			// and semester passes.
			this.validation(schoolCalendar);
			// 调用DAO更新方法
			schoolCalendarDao.update(schoolCalendar);
			// 调用设置全体学期currentSemester是否为0的方法
			setIsCurrentSemesterIsNot(schoolCalendar);
		}
	}

	/**
	 * <b>方法名：</b>setIsCurrentSemesterIsNot<br>
	 * <b>功能说明：</b>当此学期的isCurrentSemester设置为1时，需要将其他学期的isCurrentSemester设置为0
	 * <b>参数说明：</b>
	 * 
	 * @param schoolCalendar
	 */
	public void setIsCurrentSemesterIsNot(SchoolCalendar schoolCalendar) {
		// 获取当前用户
		UserSession userSession = UserSessionContext.getUserSession();

		// 只有更新的一条信息为当前学期，则执行下列方法
		if (schoolCalendar.getIsCurrentSemester() == 1) {
			// 查找其他isCurrentSemester == 1 的学期，并设为0
			SchoolCalendarQueryDto schoolCalendarQueryDto = new SchoolCalendarQueryDto();
			// The caller has already saved the record with flag 1, so the result includes it and
			// its id is skipped. For example, if A is flagged and B is then saved as current, the
			// query returns A and B, A is reset to 0, and B stays 1.
			schoolCalendarQueryDto.setIsCurrentSemester(1);
			List<SchoolCalendar> schoolCalendarList = schoolCalendarDao.getList(schoolCalendarQueryDto);
			if (schoolCalendarList == null || schoolCalendarList.isEmpty()) {
				return; // 如果没有设置currentSemester = 1，直接跳过
			}
			// 依次变更为0
			for (SchoolCalendar updateSchoolCalendar : schoolCalendarList) {
				if (!Objects.equals(updateSchoolCalendar.getSchoolCalendarId(), schoolCalendar.getSchoolCalendarId())) {
					updateSchoolCalendar.setIsCurrentSemester(0);
					updateSchoolCalendar.setUpdateUserId(userSession.getUserInfo().getUserId());
					updateSchoolCalendar.setUpdateTime(new Date());
					// Each reset record is validated again before saving, so a reset record that
					// fails validation throws and stops the loop.
					this.validation(updateSchoolCalendar);
					schoolCalendarDao.update(updateSchoolCalendar);
				} else {
					continue; // 跳过传入schoolCaledar的id(此id
								// schoolCalendar已修改为isCurrentSemester==1)
				}
			}
		}
	}

	/**
	 * Deletes by id with no flag handling, so no other record is promoted when the current one is
	 * removed.
	 */
	@Override
	public void delete(String schoolCalendarId) {
		schoolCalendarDao.delete(schoolCalendarId);
	}

	/**
	 * <b>方法名：</b>validation<br>
	 * <b>功能说明：</b>校历运行中的一些细节事项 <br>
	 * <b>参数说明：</b>
	 * 
	 * @param schoolCalendar
	 */
	private void validation(SchoolCalendar schoolCalendar) {
		// Checks run in order: null record, required fields, date order, then duplicates. The
		// first failure throws a BusinessException with a Chinese message.
		if (schoolCalendar == null) {
			throw new BusinessException("没有获取到要保存的数据");
		}
		if (schoolCalendar.getAcademicYear() == null) {
			throw new BusinessException("学年不能为空");
		}
		if (schoolCalendar.getSemesterCode().equals("")) {
			throw new BusinessException("学期不能为空");
		}
		if (schoolCalendar.getClassStartDate() == null) {
			throw new BusinessException("上课开始日期不能为空");
		}
		if (schoolCalendar.getClassStopDate() == null) {
			throw new BusinessException("上课结束日期不能为空");
		}
		if (schoolCalendar.getVacationStartDate() == null) {
			throw new BusinessException("假期起止日期不能为空");
		}
		if (schoolCalendar.getVacationStopDate() == null) {
			throw new BusinessException("假期结束日期不能为空");
		}
		if (schoolCalendar.getIsCurrentSemester() == null) {
			throw new BusinessException("是否当前学年学期不能为空");
		}
		if (schoolCalendar.getWeekStartDay() == null) {
			throw new BusinessException("周开始星期不能为空");
		}
		// 校验三个时间间的逻辑
		if (schoolCalendar.getClassStartDate().getTime() > schoolCalendar.getClassStopDate().getTime()) {
			throw new BusinessException("上课开始日期需小于等于上课结束日期");
		}
		if (schoolCalendar.getClassStopDate().getTime() > schoolCalendar.getVacationStartDate().getTime()) {
			throw new BusinessException("上课结束日期需小于等于假期起止日期");
		}
		if (schoolCalendar.getVacationStartDate().getTime() > schoolCalendar.getVacationStopDate().getTime()) {
			throw new BusinessException("假期起止日期需小于等于假期结束日期");
		}
		
		// 校验学期信息，使得存入信息不能重复
		SchoolCalendarQueryDto schoolCalendarQueryDto = new SchoolCalendarQueryDto();
		schoolCalendarQueryDto.setAcademicYear(schoolCalendar.getAcademicYear());
		schoolCalendarQueryDto.setSemesterCode(schoolCalendar.getSemesterCode());
		List<SchoolCalendar> schoolCalendarList = schoolCalendarDao.getList(schoolCalendarQueryDto);
		if (schoolCalendarList == null || schoolCalendarList.isEmpty()) {
			return;
		} else {
			for (SchoolCalendar po : schoolCalendarList) {
				// Objects.equals also treats two null ids as equal, so an entity without an id
				// matches a stored row without one.
				if(Objects.equals(po.getSchoolCalendarId(), schoolCalendar.getSchoolCalendarId())) continue;
				throw new BusinessException("不能新增重复的学年");
			}
		}
	}

	/**
	 * Builds selector entries from the DAO's semester list. The DTOs pass through
	 * dictionaryCache.setCache before their semesterCodeName is read for the label.
	 */
	@Override
	public List<SchoolCalendarCommonDto> getSemesterList() {
		// 获取所有Po类的实体
		List<SchoolCalendar> pos = schoolCalendarDao.getSemesterList();
		// 转换成Dto的集合
		List<SchoolCalendarDto> dtos = new ArrayList<>();
		for (SchoolCalendar po : pos) {
			SchoolCalendarDto dto = new SchoolCalendarDto();
			// 将各个实体赋值到Dto中
			BeanUtils.copyProperties(po, dto);
			// 将Dto的实体添加到集合中
			dtos.add(dto);
		}
		// 设置缓存
		dictionaryCache.setCache(dtos, SchoolCalendarDto.class);
		List<SchoolCalendarCommonDto> commonDtos = new ArrayList<>();
		for (SchoolCalendarDto dto : dtos) {
			SchoolCalendarCommonDto commonDto = new SchoolCalendarCommonDto();
			// 本字段为name显示栏，拼接Name信息的字符串
			String name = dto.getAcademicYear() + "-" + (dto.getAcademicYear() + 1) + "学年 "
					+ dto.getSemesterCodeName();
			commonDto.setName(name);
			// 本字段为value值信息的拼接
			commonDto.setValue(dto.getAcademicYear() + "_" + dto.getSemesterCode());
			commonDto.setIsCurrentSemester(dto.getIsCurrentSemester());
			commonDtos.add(commonDto);
		}
		return commonDtos;
	}

	/**
	 * Produces one entry per academic year. Duplicates are dropped only when they sit next to each
	 * other, so the DAO's order must group years. For example, 2023, 2023, 2022 gives two entries,
	 * but 2023, 2022, 2023 gives three.
	 */
	@Override
	public List<SchoolCalendarCommonDto> getAcademicYearList() {
		// 获取整个查询的列表
		List<SchoolCalendar> pos = schoolCalendarDao.getSemesterList();
		// 设置返回结果的列表
		List<SchoolCalendarCommonDto> commonDtos = new ArrayList<>();
		for (SchoolCalendar po : pos) {
			SchoolCalendarCommonDto commonDto = new SchoolCalendarCommonDto();
			commonDto.setName((po.getAcademicYear() + "-" + (po.getAcademicYear() + 1)) + "学年 ");
			commonDto.setValue(po.getAcademicYear().toString());
			// The flag comes from the first record in each run of the same year, so a later
			// current semester in that year does not mark the entry.
			commonDto.setIsCurrentSemester(po.getIsCurrentSemester());
			// 对一个列表取重，避免出现重复的信息
			if (commonDtos.size() > 0) {
				if (!commonDtos.get(commonDtos.size() - 1).getValue().equals(commonDto.getValue())) {
					commonDtos.add(commonDto);
				}
			} else {
				commonDtos.add(commonDto);
			}
		}
		return commonDtos;
	}

	@Override
	public int getTeachWeek(SchoolCalendarQueryDto schoolCalendarQueryDto) {
		// 根据查询Dto获取实体对象
		SchoolCalendar schoolCalendar = schoolCalendarDao.getItemByYear(schoolCalendarQueryDto);
		/* 某一天是星期几 */
		Calendar calendar = Calendar.getInstance();
		// The stored weekStartDay plus one maps onto Calendar's constants, where Sunday is 1, so a
		// stored 1 means Monday. setFirstDayOfWeek does not change the DAY_OF_WEEK values read
		// below.
		calendar.setFirstDayOfWeek(schoolCalendar.getWeekStartDay() + 1);
		calendar.setTime(schoolCalendar.getClassStartDate());
		long startMillis = calendar.getTimeInMillis();
		int startDay = calendar.get(Calendar.DAY_OF_WEEK);
		// 上课结束日期及其星期
		calendar.setTime(schoolCalendar.getClassStopDate());
		long endMillis = calendar.getTimeInMillis();
		int endDay = calendar.get(Calendar.DAY_OF_WEEK);
		// 时间差值 + 增首个起始日期= 总天数
		long betweenDays = (endMillis - startMillis) / (1000 * 3600 * 24);
		// Worked example: classes start on a Monday (startDay 2) and stop on the Sunday 13 days
		// later. betweenDays is 13, (13 + 2) / 7.0 is about 2.14, and ceil gives 3. Adding
		// startDay counts the days of the first week that fall before the start date.
		int teachWeek = (int) Math.ceil((betweenDays + startDay) / 7.0);
		// Calendar类以周日为第一天
		if (schoolCalendar.getWeekStartDay().equals(1)) {
			// This correction applies only to Monday-start weeks, because the formula counts as if
			// weeks began on Sunday. A Sunday start forms its own week (+1), and a Sunday stop
			// closes a week instead of opening one (−1). In the worked example, the Sunday stop
			// turns 3 into 2, matching two Monday-to-Sunday weeks. Other stored start days get no
			// correction.
			if (startDay == Calendar.SUNDAY) {
				teachWeek++;
			}
			if (endDay == Calendar.SUNDAY) {
				teachWeek--;
			}
		}
		return teachWeek;
	}

	@Override
	public SchoolCalendar getCurrentItem() {
		// Delegates directly to the DAO without conversion to a DTO.
		return schoolCalendarDao.getCurrentItem();
	}
	
	/**
	 * Same as getSemesterList but reads the DAO's ascending list, and its label has no space
	 * before the semester name, for example "2023-2024学年N".
	 */
	@Override
	public List<SchoolCalendarCommonDto> getAscSemesterList() {
		// 获取所有Po类的实体
		List<SchoolCalendar> pos = schoolCalendarDao.getAscSemesterList();
		// 转换成Dto的集合
		List<SchoolCalendarDto> dtos = new ArrayList<>();
		for (SchoolCalendar po : pos) {
			SchoolCalendarDto dto = new SchoolCalendarDto();
			// 将各个实体赋值到Dto中
			BeanUtils.copyProperties(po, dto);
			// 将Dto的实体添加到集合中
			dtos.add(dto);
		}
		// 设置缓存
		dictionaryCache.setCache(dtos, SchoolCalendarDto.class);

		List<SchoolCalendarCommonDto> commonDtos = new ArrayList<>();
		for (SchoolCalendarDto dto : dtos) {
			SchoolCalendarCommonDto commonDto = new SchoolCalendarCommonDto();
			// 本字段为name显示栏，拼接Name信息的字符串
			String name = dto.getAcademicYear() + "-" + (dto.getAcademicYear() + 1) + "学年"
					+ dto.getSemesterCodeName();
			commonDto.setName(name);
			// 本字段为value值信息的拼接
			commonDto.setValue(dto.getAcademicYear() + "_" + dto.getSemesterCode());
			commonDto.setIsCurrentSemester(dto.getIsCurrentSemester());
			commonDtos.add(commonDto);
		}
		return commonDtos;
	}

	@Override
	public DesktopSchoolCalendarDto getPersonalDesktop() {
		DesktopSchoolCalendarDto dto = new DesktopSchoolCalendarDto();
		SchoolCalendarQueryDto schoolCalendarQueryDto = new SchoolCalendarQueryDto();
		schoolCalendarQueryDto.setIsCurrentSemester(1);
		// The first record flagged as current supplies the academic year and semester code. With
		// no flagged record, nothing below runs.
		List<SchoolCalendar> schoolCalendarList = schoolCalendarDao.getList(schoolCalendarQueryDto);
		if(schoolCalendarList != null && schoolCalendarList.size() > 0){
			SchoolCalendar currentCal = schoolCalendarList.get(0);
			
			//获取当前日期
			Date now = new Date();
			// Formatting and then parsing keeps only the day, so now can be compared with the
			// stored class dates without a time-of-day offset.
			String nowStr = DateUtils.format(now,"yyyy-MM-dd");
			now = DateUtils.parse(nowStr,"yyyy-MM-dd");
			
			//设置学年学期信息
			dto.setAcademicYearSemester(currentCal.getAcademicYear() + "-" + (currentCal.getAcademicYear() + 1) + "学年");
			dto.setSemesterCode(currentCal.getSemesterCode());
			//设置当前日期
			dto.setCurrentDate(DateUtils.format(now,"yyyy-MM-dd"));
			//设置第几周信息
			//查询上课开始日期小于当前日期，上课结束时间大于当前日期的学期信息
			SchoolCalendarQueryDto nowQuery = new SchoolCalendarQueryDto();
			// The week number comes from the record whose class dates span today, which may differ
			// from the flagged one. If none matches, weekName is left unset.
			nowQuery.setNowDate(now);
			List<SchoolCalendar> nowList = schoolCalendarDao.getList(nowQuery);
			if(nowList != null && nowList.size() > 0){
				SchoolCalendar defaultCalendar = nowList.get(0);
				//获取总周数
				SchoolCalendarQueryDto teachWeekQuery = new SchoolCalendarQueryDto();
				teachWeekQuery.setAcademicYear(defaultCalendar.getAcademicYear());
				teachWeekQuery.setSemesterCode(defaultCalendar.getSemesterCode());
				// Gives the upper bound for the week walk, using the same year and semester as
				// that record.
				int teachWeek = this.getTeachWeek(teachWeekQuery);
				//循环计算周数
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(defaultCalendar.getClassStartDate());
				int week = 0;
				//不再上课时间范围内
				if(now.before(defaultCalendar.getClassStartDate()) || now.after(defaultCalendar.getClassStopDate())){
					
				}//在上课时间范围内
				else{
					// The stored weekStartDay plus one is the Calendar day constant, as in
					// getTeachWeek. The walk starts at the week-start day on or before the class
					// start date, so each pass of the outer loop covers one teaching week.
					Integer weekStartDay = defaultCalendar.getWeekStartDay() + 1;
					// Steps back at most six days to the week-start day. For example, with Monday
					// weeks and classes starting on a Wednesday, the calendar moves back two days.
					for (int back = 0; back < 6 && !weekStartDay.equals(calendar.get(Calendar.DAY_OF_WEEK)); back++) {
						calendar.add(Calendar.DATE, -1);
					}
					int i = 1;
					// Each pass covers one week. Seven inner steps move from one week-start day to
					// the next: one check and step on the start day, then six single-day steps.
					// For example, with Monday weeks, today on the Wednesday of the second week
					// fails at i = 1 and succeeds at i = 2.
					for(;i <= teachWeek;i++){
						Boolean isOk = false;
						for(int w = 1 ;w <=7;w++){
							//不是周起始日当前日期加1
							if(!weekStartDay.equals(calendar.get(Calendar.DAY_OF_WEEK))){
								calendar.add(Calendar.DATE, 1);
							}//是周起始日
							else{
								// The calendar walks forward one day at a time. At each
								// week-start day it checks whether the week that begins there
								// reaches past today. The outer count i of that week becomes the
								// week number, up to teachWeek weeks.
								Calendar weekEnd = (Calendar) calendar.clone();
								weekEnd.add(Calendar.DATE, 7);
								// The check is a strict after, so a today equal to the next
								// week-start day belongs to the next week. For example, the Monday
								// of week 2 fails the check at i = 1 and is counted as week 2.
								if(weekEnd.getTime().after(now)){
									isOk = true;
									break;
								}else{
									calendar.add(Calendar.DATE, 1);
								}
							}
						}
						 if(isOk){
							 week = i;
							 break;
						 }
						
					}
				}
				// week stays 0 when today is outside the class dates, or when today's week is not
				// found within teachWeek weeks.
				if(week == 0){
					dto.setWeekName("假期");
				}else{
					dto.setWeekName("第" + week + "周");
				}
			}
			//获取星期
			Calendar cal = Calendar.getInstance();
			cal.setTime(now);
			// DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one indexes this
			// Sunday-first array; Wednesday (4) gives index 3, "星期三".
			int day = cal.get(Calendar.DAY_OF_WEEK) - 1;
			String[] weekDays = {"星期日","星期一","星期二","星期三","星期四","星期五","星期六"};
			dto.setDayOfWeek(weekDays[day]);
			
			//设置缓存
			dictionaryCache.setCache(dto, DesktopSchoolCalendarDto.class);
		}
		// When no record is flagged as current, the DTO comes back with every field unset and is
		// not cached.
		return dto;
	}
}
