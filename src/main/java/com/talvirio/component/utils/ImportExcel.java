/*
 * Reads .xlsx workbooks with Apache POI and maps rows onto beans by reflection. The columns are
 * the ExcelField-annotated fields in the order ExportExcel.allFields returns them, starting at
 * column 0, so validataTemlate and sheetToBeans agree on the layout only while that order holds.
 * Each cell is taken as the trimmed text DataFormatter displays. sheetToBeans checks that text
 * against the field's notNull flag and its ImportRule regexes, and writes failures into the bean's
 * message field instead of throwing. Each call opens its own workbook from the stream and closes
 * it.
 */
package com.talvirio.component.utils;

import com.talvirio.component.annotation.ExcelField;
import com.talvirio.metadata.enumeration.common.ImportRule;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Reads an uploaded .xlsx into beans: the fields marked {@link ExcelField}, in their order, from
 * the first column. A cell that breaks its field's rules leaves the reason in the bean's
 * "message" field.
 */
public class ImportExcel<T> {

	/**
	 * Zero-based, so the header is the sheet's second row.
	 */
	private static final int HEADER_ROW = 1;

	/**
	 * Renders a cell as Excel would display it, so numeric cells come back as their display text
	 * rather than a raw double.
	 */
	private final DataFormatter formatter = new DataFormatter();

	/**
	 * Whether the header row holds the columns of the bean, in order.
	 */
	public boolean validataTemlate(InputStream in, Class<T> clazz) throws IOException {
		try (XSSFWorkbook workbook = new XSSFWorkbook(in)) {
			Row header = workbook.getSheetAt(0).getRow(HEADER_ROW);
			List<Field> fields = importFields(clazz);
			// A missing header row fails the check instead of throwing.
			if (header == null) {
				return false;
			}
			// Only the first fields.size() columns are compared, so extra columns to the right are
			// ignored.
			for (int col = 0; col < fields.size(); col++) {
				String name = fields.get(col).getAnnotation(ExcelField.class).name();
				if (!name.equals(text(header.getCell(col)))) {
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * One bean a row from startRow on; blank rows are passed over.
	 */
	public List<T> sheetToBeans(InputStream in, int sheetIndex, int startRow, Class<T> clazz)
			throws IOException, ReflectiveOperationException {
		List<T> beans = new ArrayList<>();
		List<Field> fields = importFields(clazz);
		Field messageField = findField(clazz, "message");
		try (XSSFWorkbook workbook = new XSSFWorkbook(in)) {
			Sheet sheet = workbook.getSheetAt(sheetIndex);
			// getLastRowNum is zero-based and inclusive, hence the <=.
			for (int r = startRow; r <= sheet.getLastRowNum(); r++) {
				Row row = sheet.getRow(r);
				// A row counts as blank when every mapped column is empty after trimming, and such
				// a row yields no bean.
				if (row == null || isBlank(row, fields.size())) {
					continue;
				}
				// The bean class needs a no-argument constructor, or this throws a
				// ReflectiveOperationException.
				T bean = clazz.getDeclaredConstructor().newInstance();
				StringBuilder message = new StringBuilder();
				for (int col = 0; col < fields.size(); col++) {
					Field field = fields.get(col);
					ExcelField excelField = field.getAnnotation(ExcelField.class);
					String value = text(row.getCell(col));
					// An empty cell is never set, so the field keeps its default, and notNull only
					// adds a message.
					if (value.isEmpty()) {
						if (excelField.notNull()) {
							message.append(excelField.name()).append("不能为空,");
						}
						continue;
					}
					for (ImportRule rule : excelField.rule()) {
						// String.matches must match the whole text, and each failed rule adds its
						// own entry, so '12345' under REGEX_INTEGER_OF_FOUR gives the column name,
						// the rule message and a comma.
						if (!value.matches(rule.getRegex())) {
							message.append(excelField.name()).append(rule.getMessage()).append(',');
						}
					}
					// The text is set even when a rule failed. Field.set throws
					// IllegalArgumentException unless the field can hold a String.
					field.set(bean, value);
				}
				// Drops the trailing comma left by the last append. A bean class without a message
				// field gets no error text at all.
				if (message.length() > 0 && messageField != null) {
					messageField.set(bean, message.substring(0, message.length() - 1));
				}
				beans.add(bean);
			}
		}
		return beans;
	}

	private boolean isBlank(Row row, int columns) {
		for (int col = 0; col < columns; col++) {
			if (!text(row.getCell(col)).isEmpty()) {
				return false;
			}
		}
		return true;
	}

	private String text(Cell cell) {
		// A null cell, one never written, reads as empty, the same as a blank one.
		return cell == null ? "" : formatter.formatCellValue(cell).trim();
	}

	/**
	 * setAccessible lets private fields be read and set later.
	 */
	private static List<Field> importFields(Class<?> clazz) {
		List<Field> fields = new ArrayList<>();
		for (Field field : ExportExcel.allFields(clazz)) {
			if (field.isAnnotationPresent(ExcelField.class)) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}

	/**
	 * Returns the first field of that name in allFields order, or null when there is none.
	 */
	private static Field findField(Class<?> clazz, String name) {
		for (Field field : ExportExcel.allFields(clazz)) {
			if (field.getName().equals(name)) {
				field.setAccessible(true);
				return field;
			}
		}
		return null;
	}
}
