/*
 * Runtime annotation that tags fields with a long flag value; the nonzero constants are distinct
 * powers of two (1, 2, 4), and value defaults to 1.
 */
package com.dranonix.nw.type;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, })
public @interface ExtField {
    long Other = 0L;
    long Dranonix = 1L;
    long YuLin = 2L;
    long DaTong = 4L;

    long value() default Dranonix;
}
