package com.talvirio.component.annotation;

import com.talvirio.metadata.enumeration.common.ImportRule;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A column of an imported sheet: its header, whether it must be filled and the rule that its text
 * must meet. Columns follow the order of the fields.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExcelField {

	String name();

	boolean notNull() default false;

	ImportRule[] rule() default {};
}
