/*
 * Streams a POI workbook to the HTTP response bound to the current request thread as an .xlsx
 * attachment. It must run during request handling, because RequestContextHolder throws
 * IllegalStateException outside of one.
 */
package com.talvirio.component.web;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Writes a workbook to the current response as a download.
 */
public class FileExportResponse {

	public void export(Workbook workbook, String fileName) throws IOException {
		HttpServletResponse response = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getResponse();
		// URLEncoder turns a space into '+', which a header does not decode as a space, so '+' is
		// replaced, for example 'a b.xlsx' becomes 'a%20b.xlsx'.
		String encoded = URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()).replace("+", "%20");
		response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
		// The plain filename and the UTF-8 filename* form carry the same encoded name, so a client
		// can decode either one.
		response.setHeader("Content-Disposition", "attachment; filename=\"" + encoded + "\"; filename*=UTF-8''" + encoded);
		// Closing the output stream ends the body. The workbook itself is left for the caller to
		// close.
		try (OutputStream out = response.getOutputStream()) {
			workbook.write(out);
		}
	}
}
