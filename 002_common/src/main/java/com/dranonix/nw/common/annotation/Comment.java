/*
 * Annotation holding a text note, kept in class files but invisible to runtime reflection.
 */
package com.dranonix.nw.common.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 注释说明
 *
 */
@Retention(RetentionPolicy.CLASS)
public @interface Comment {
	public String value();
}
