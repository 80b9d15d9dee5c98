package com.dranonix.nw.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 自动创建字段
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ViidCreate {
}
