package com.talvirio.component.authority;

import com.talvirio.metadata.enumeration.common.AuthCode;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The caller must be logged in and hold at least one of these rights.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthorityValidate {

	AuthCode[] value();
}
