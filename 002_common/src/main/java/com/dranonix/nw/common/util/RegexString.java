/*
 * Regular-expression strings for checking input, each paired with a precompiled Pattern so callers
 * can reuse it without compiling again; every expression is anchored with ^ and $, so a match
 * tests the whole string.
 */
package com.dranonix.nw.common.util;

import java.util.regex.Pattern;

/**
 * 常用的验证字符串规律时使用的正则表达式
 */
public class RegexString {

    /** 大陆手机号码 */
    public static final String CHINA_MOBILE = "^1\\d{10}$";
    public static final Pattern PATTERN_CHINA_MOBILE = Pattern.compile(CHINA_MOBILE);

    /** 用于匹配任意id名称 */
    public static final String ID = "^[\\w\\-]*$";
    /**
     * Because of the star, the empty string matches, unlike the list patterns, which need at least
     * one character per item.
     */
    public static final Pattern PATTERN_ID = Pattern.compile(ID);

    /** 用于匹配分号分隔的整数列表 */
    public static final String INT_SEMICOLON_LIST = "^\\d+(;\\d+)*$";
    public static final Pattern PATTERN_INT_SEMICOLON_LIST = Pattern.compile(INT_SEMICOLON_LIST);

    /** 用于匹配分号分隔的1位或2位的int列表 */
    public static final String INT2_SEMICOLON_LIST = "^\\d{1,2}(;\\d{1,2})*$";
    public static final Pattern PATTERN_INT2_SEMICOLON_LIST = Pattern.compile(INT2_SEMICOLON_LIST);

    /** 用于匹配分号分隔的id名称列表 */
    public static final String STR_SEMICOLON_LIST = "^[\\w\\-]+(;[\\w\\-]+)*$";
    public static final Pattern PATTERN_STR_SEMICOLON_LIST = Pattern.compile(STR_SEMICOLON_LIST);
}
