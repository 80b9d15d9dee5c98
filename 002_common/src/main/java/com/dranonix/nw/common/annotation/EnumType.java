/*
 * Field-only annotation naming a class; CLASS retention keeps it in bytecode but away from
 * reflection.
 */
package com.dranonix.nw.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 枚举类
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface EnumType {
	public Class value();
}
