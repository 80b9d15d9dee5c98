/*
 * Holds the separators used when multi-value fields are stored as one string.
 */
package com.dranonix.nw.util;

public class ViidConstants {
    /**
     * 字段存储时，逗号分割符
     */
    public static String SAVE_SPLIT_CHAR = ",";

    /**
     * 所有分割符
     */
    private static final String SAVE_SPLIT_CHARS = ";,";
}
