/*
 * Names video container formats. fileOf returns the first constant that the file string ends with,
 * ignoring case, and extOf matches a whole extension, so extOf("MP4") gives "Mp4"; both return an
 * empty string when nothing matches. In fileOf, order decides ties: "a.m2ts" also ends with "ts",
 * but M2ts is declared before Ts and wins.
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.util.StringUtils;

public enum VideoFormat {
    Mpg,
    Mov,
    Avi,
    Rm,
    Rmvb,
    Flv,
    Vob,
    M2ts,
    Mp4,
    Es,
    Ps,
    Ts,
    Other,

    ;

    public static String fileOf(String file) {
        for (VideoFormat format : VideoFormat.values()) {
            if (StringUtils.endsWithIgnoreCase(file, format.name())) {
                return format.name();
            }
        }
        return "";
    }

    public static String extOf(String ext) {
        for (VideoFormat format : VideoFormat.values()) {
            if (format.name().equalsIgnoreCase(ext)) {
                return format.name();
            }
        }
        return "";
    }
}
