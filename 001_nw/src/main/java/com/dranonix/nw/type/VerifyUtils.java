/*
 * Checks that a string is exactly two ASCII letters. Null or any other length returns false, so
 * "cn" passes and "c1" fails.
 */
package com.dranonix.nw.type;

import org.apache.commons.lang3.CharUtils;

public class VerifyUtils {

    /**
     * 校验是否为两个ASCII字母
     */
    public static boolean verifyEthic(String s) {
        if (s == null) {
            return false;
        }
        if (s.length() != 2) {
            return false;
        }
        return CharUtils.isAsciiAlpha(s.charAt(0)) && CharUtils.isAsciiAlpha(s.charAt(1));
    }
}
