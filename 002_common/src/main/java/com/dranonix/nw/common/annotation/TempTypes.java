/*
 * Annotation for fields and parameters listing classes, retained at runtime so reflection can read
 * the array.
 */
package com.dranonix.nw.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 临时类型
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD,ElementType.PARAMETER})
public @interface TempTypes {
	public Class[] value();
}
