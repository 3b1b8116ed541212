package com.talvirio.component.annotation;

import com.talvirio.metadata.enumeration.common.DictionaryField;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that holds a dictionary code: DictionaryCache looks the code up under the parent
 * code and copies the dictionary's source property into targetField.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Dictionary {

	String code();

	String targetField();

	DictionaryField source() default DictionaryField.Name;
}
