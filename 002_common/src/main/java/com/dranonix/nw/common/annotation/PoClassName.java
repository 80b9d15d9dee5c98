/*
 * Type-level annotation carrying a class name string, retained at runtime so reflection can read
 * it.
 */
package com.dranonix.nw.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * PO 类名
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface PoClassName {
	public String value();
}
