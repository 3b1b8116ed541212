/*
 * Carries an in-memory POI workbook together with the file name it is to be saved under; nothing
 * here writes it out.
 */
package com.talvirio.component.dto;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * A workbook to download and its file name.
 */
public class FileExportDto {

	private XSSFWorkbook workbook;

	private String fileName;

	public XSSFWorkbook getWorkbook() {
		return workbook;
	}

	public void setWorkbook(XSSFWorkbook workbook) {
		this.workbook = workbook;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
