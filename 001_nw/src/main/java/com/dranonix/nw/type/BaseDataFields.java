/*
 * Holds the shared field-name constant yearmonthday as an interface constant.
 */
package com.dranonix.nw.type;

public interface BaseDataFields {
    String yearmonthday = "yearmonthday";
}
