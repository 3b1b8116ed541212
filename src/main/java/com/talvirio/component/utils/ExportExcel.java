package com.talvirio.component.utils;

import com.talvirio.component.annotation.ExcelExport;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataValidation;
import org.apache.poi.ss.usermodel.DataValidationConstraint;
import org.apache.poi.ss.usermodel.DataValidationHelper;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.util.CellRangeAddressList;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.core.io.ClassPathResource;
import org.springframework.util.StringUtils;

/**
 * Fills an .xlsx template with rows of beans: the fields marked {@link ExcelExport}, in their
 * order, from the first column.
 */
public class ExportExcel<T> {

	private final XSSFWorkbook workbook;

	/**
	 * templatePath is a file's URL path (%-encoded, as getResource(...).getPath() gives it), or,
	 * when the program runs from its jar, "…jar!/BOOT-INF/classes!/x": then the class path
	 * resource after the last "!/".
	 */
	public ExportExcel(String templatePath) throws IOException, InvalidFormatException {
		int inJar = templatePath.lastIndexOf("!/");
		try (InputStream in = inJar < 0 ? new FileInputStream(StringUtils.uriDecode(templatePath, StandardCharsets.UTF_8))
				: new ClassPathResource(templatePath.substring(inJar + 2)).getInputStream()) {
			this.workbook = new XSSFWorkbook(in);
		}
	}

	public XSSFWorkbook getWorkbook() {
		return workbook;
	}

	public XSSFSheet getSheet(int index) {
		return workbook.getSheetAt(index);
	}

	/**
	 * Names the sheet and writes the rows below what the template already holds.
	 */
	public void createSheet(String sheetName, int sheetIndex, List<T> list, Class<T> clazz)
			throws IllegalArgumentException, IllegalAccessException {
		workbook.setSheetName(sheetIndex, sheetName);
		XSSFSheet sheet = workbook.getSheetAt(sheetIndex);
		int startRow = sheet.getPhysicalNumberOfRows() == 0 ? 0 : sheet.getLastRowNum() + 1;
		setData(sheetIndex, startRow, list, clazz);
	}

	/**
	 * Writes the rows from startRow on.
	 */
	public void setData(int sheetIndex, int startRow, List<T> list, Class<T> clazz)
			throws IllegalArgumentException, IllegalAccessException {
		if (list == null) {
			return;
		}
		XSSFSheet sheet = workbook.getSheetAt(sheetIndex);
		List<Field> fields = exportFields(clazz);
		int rowIndex = startRow;
		for (T bean : list) {
			Row row = sheet.getRow(rowIndex) == null ? sheet.createRow(rowIndex) : sheet.getRow(rowIndex);
			for (int col = 0; col < fields.size(); col++) {
				Object value = fields.get(col).get(bean);
				Cell cell = row.createCell(col);
				if (value instanceof Date) {
					cell.setCellValue(DateUtils.format((Date) value, "yyyy-MM-dd"));
				} else if (value != null) {
					cell.setCellValue(value.toString());
				}
			}
			rowIndex++;
		}
	}

	/**
	 * Writes one cell; a width above 0 sets the column's width.
	 */
	public void addCell(XSSFSheet sheet, int rowIndex, int colIndex, String value, int width) {
		Row row = sheet.getRow(rowIndex) == null ? sheet.createRow(rowIndex) : sheet.getRow(rowIndex);
		Cell cell = row.createCell(colIndex);
		if (colIndex > 0 && row.getCell(colIndex - 1) != null) {
			cell.setCellStyle(row.getCell(colIndex - 1).getCellStyle());
		}
		cell.setCellValue(value);
		if (width > 0) {
			sheet.setColumnWidth(colIndex, width);
		}
	}

	/**
	 * A drop-down of the given values on the cells of the rows and columns given. The values stand
	 * in a hidden sheet, so the list is not held to the 255 characters of an inline list.
	 */
	public void setHSSFValidation(XSSFSheet sheet, String[] values, int firstRow, int lastRow, int firstCol,
			int lastCol) {
		String listName = "list" + workbook.getNumberOfSheets();
		XSSFSheet hidden = workbook.createSheet(listName);
		for (int i = 0; i < values.length; i++) {
			hidden.createRow(i).createCell(0).setCellValue(values[i]);
		}
		workbook.setSheetHidden(workbook.getSheetIndex(hidden), true);
		DataValidationHelper helper = sheet.getDataValidationHelper();
		String formula = listName + "!$A$1:$A$" + Math.max(values.length, 1);
		DataValidationConstraint constraint = helper.createFormulaListConstraint(formula);
		DataValidation validation = helper.createValidation(constraint,
				new CellRangeAddressList(firstRow, lastRow, firstCol, lastCol));
		validation.setShowErrorBox(true);
		sheet.addValidationData(validation);
	}

	private static List<Field> exportFields(Class<?> clazz) {
		List<Field> fields = new ArrayList<>();
		for (Field field : allFields(clazz)) {
			if (field.isAnnotationPresent(ExcelExport.class)) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}

	static List<Field> allFields(Class<?> clazz) {
		List<Field> fields = new ArrayList<>();
		if (clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class) {
			fields.addAll(allFields(clazz.getSuperclass()));
		}
		for (Field field : clazz.getDeclaredFields()) {
			fields.add(field);
		}
		return fields;
	}
}
