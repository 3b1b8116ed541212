package com.talvirio.component.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A column of a written sheet: its header and width (in 1/256 of a character; 0 keeps the
 * template's). Columns follow the order of the fields.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcelExport {

	String name();

	int width() default 0;
}
