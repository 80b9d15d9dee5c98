/*
 * Collects shared time formats and header constants, along with runtime annotations that declare a
 * field's database type, JSON type and allowed values. Static verify overloads check one value
 * against one such annotation. A caller wraps the value in a VerifyResult subclass through its of
 * factory, passes it with the annotation to the matching verify, and reads back OK, EXT or FAIL.
 * On EXT, the result also holds a replacement hard value and a message in info. The parse helpers
 * turn null or unparseable input into 0 or an empty string instead of throwing.
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.util.CollectionUtils;
import com.dranonix.nw.common.util.StringUtils;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.ArrayUtils;

/**
 * 类型定义
 */
public interface TypeDefine {

    String TIME_FORMAT = "yyyyMMddHHmmss";

    /**
     * Formats to 14 characters with no separators: a four-digit year, then two digits each for
     * month, day, hour, minute and second.
     */
    DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern(TIME_FORMAT);

    String TIME_FORMAT_MS = "yyyyMMddHHmmssSSS";

    /**
     * Same layout as TIME_FORMATTER plus three millisecond digits, giving 17 characters.
     */
    DateTimeFormatter TIME_FORMATTER_MS = DateTimeFormatter.ofPattern(TIME_FORMAT_MS);

    String YMD_FORMAT = "yyyy-MM-dd";

    DateTimeFormatter YMD_FORMATTER = DateTimeFormatter.ofPattern(YMD_FORMAT);

    /**
     * Default separator returned by spliter() in EnumInts and EnumStrs.
     */
    String ID_SPITTER = ",";

    String HEADER_USER_IDENTIFY = "User-Identify";

    String NOT_HARD_PATH = "NotHardDranonix";

    /**
     * Matches exactly 14 digits between double quotes, the length TIME_FORMAT produces. Group 1
     * holds the digits without the quotes.
     */
    Pattern PATTERN_TIME_SEC = Pattern.compile("\"(\\d{14})\"");

    String HOUR = "hour";

    String LONG_TIME_FIELD_PREX = "L-";

    /**
     * DBType and JsonType are only returned by the annotations' dbType() and jsonType(); no verify
     * method in this file reads them.
     */
    enum DBType {
        STRING,
        INT,
        LONG,
        FLOAT,
        DATETIME
    }

    enum JsonType {
        STRING,
        NUMBER
    }

    /**
     * Unlike Range, min defaults to 1, and verify(Enum99) accepts 99 before any bound is checked.
     */
    @Inherited
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Enum99 {
        /**
         * 数据库字段类型
         */
        DBType dbType() default DBType.INT;

        /**
         * json 数据里的类型
         */
        JsonType jsonType() default JsonType.STRING;

        /**
         * 格式化
         */
        String formater() default "%d";

        /**
         * 最小值
         */
        int min() default 1;

        /**
         * 最大值
         */
        int max() default Integer.MAX_VALUE;

        /**
         * 扩展值
         */
        int ext() default 0;
    }

    /**
     * Checked by verify(Range). When ext is greater than max, values in (max, ext] come back as
     * EXT instead of FAIL.
     */
    @Inherited
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Range {
        /**
         * 数据库字段类型
         */
        DBType dbType() default DBType.INT;

        /**
         * 格式化
         */
        String formater() default "%d";

        /**
         * json 数据里的类型
         */
        JsonType jsonType() default JsonType.STRING;


        /**
         * 最小值
         */
        int min() default Integer.MIN_VALUE;

        /**
         * 最大值
         */
        int max() default Integer.MAX_VALUE;

        /**
         * 扩展值
         */
        int ext() default 0;
    }

    /**
     * array lists the accepted values. A value found only in ext is reported as EXT, with the last
     * element of array as its replacement.
     */
    @Inherited
    @Retention(RetentionPolicy.RUNTIME)
    public @interface EnumInt {
        /**
         * 数据库字段类型
         */
        DBType dbType() default DBType.INT;

        /**
         * json 数据里的类型
         */
        JsonType jsonType() default JsonType.STRING;

        /**
         * 格式化
         */
        String formater() default "%d";

        /**
         * 枚举数据
         */
        int[] array();

        /**
         * 扩展枚举数据
         */
        int[] ext() default {};
    }

    /**
     * A len of 0 or less switches the length check in verify(LongUIID) off.
     */
    @Inherited
    @Retention(RetentionPolicy.RUNTIME)
    public @interface LongUIID {
        /**
         * 数据库字段类型
         */
        DBType dbType() default DBType.STRING;

        /**
         * json 数据里的类型
         */
        JsonType jsonType() default JsonType.STRING;

        /**
         * 长度
         */
        int len() default 0;
    }

    /**
     * The SPLITER constant and the spliter() default are both a comma; verify(EnumInts) reads only
     * spliter().
     */
    @Inherited
    @Retention(RetentionPolicy.RUNTIME)
    public @interface EnumInts {
        /**
         * 分隔符
         */
        String SPLITER = ",";

        /**
         * 数据库字段类型
         */
        DBType dbType() default DBType.STRING;

        /**
         * json 数据里的类型
         */
        JsonType jsonType() default JsonType.STRING;

        /**
         * 枚举数据
         */
        int[] array();

        /**
         * 扩展枚举数据
         */
        int[] ext() default {};

        /**
         * 默认的分隔符为逗号“,”
         * 但存在特例不是逗号的
         */
        String spliter() default TypeDefine.ID_SPITTER;
    }

    @Inherited
    @Retention(RetentionPolicy.RUNTIME)
    public @interface EnumStr {
        /**
         * 数据库字段类型
         */
        DBType dbType() default DBType.STRING;

        /**
         * json 数据里的类型
         */
        JsonType jsonType() default JsonType.STRING;

        /**
         * 枚举数据
         */
        String[] array();
    }


    /**
     * Every piece of the split value must appear in array. Unlike EnumInts, there is no ext
     * fallback.
     */
    @Inherited
    @Retention(RetentionPolicy.RUNTIME)
    public @interface EnumStrs {
        /**
         * 分隔符
         */
        String SPLITER = ",";

        /**
         * 数据库字段类型
         */
        DBType dbType() default DBType.STRING;

        /**
         * json 数据里的类型
         */
        JsonType jsonType() default JsonType.STRING;

        /**
         * 枚举数据
         */
        String[] array();

        /**
         * 默认的分隔符为逗号“,”
         * 但存在特例不是逗号的
         */
        String spliter() default TypeDefine.ID_SPITTER;
    }

    @Inherited
    @Retention(RetentionPolicy.RUNTIME)
    public @interface DateTime {
        /**
         * 数据库字段类型
         */
        DBType dbType() default DBType.DATETIME;

        /**
         * json 数据里的类型
         */
        JsonType jsonType() default JsonType.STRING;
    }

    /**
     * Bounds are doubles whose defaults come from java.lang.Long. The name is written in full
     * because, inside TypeDefine, the simple name Long refers to the nested annotation below.
     */
    @Inherited
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Float6 {
        /**
         * 数据库字段类型
         */
        DBType dbType() default DBType.FLOAT;

        /**
         * json 数据里的类型
         */
        JsonType jsonType() default JsonType.STRING;

        /**
         * 最小值
         */
        double min() default java.lang.Long.MIN_VALUE;

        /**
         * 最大值
         */
        double max() default java.lang.Long.MAX_VALUE;
    }

    /**
     * verify(Float) applies the same checks as verify(Float6). This annotation differs only in its
     * NUMBER JSON type and its %f formater.
     */
    @Inherited
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Float {
        /**
         * 数据库字段类型
         */
        DBType dbType() default DBType.FLOAT;

        /**
         * json 数据里的类型
         */
        JsonType jsonType() default JsonType.NUMBER;

        /**
         * 格式化
         */
        String formater() default "%f";

        /**
         * 最小值
         */
        double min() default java.lang.Long.MIN_VALUE;

        /**
         * 最大值
         */
        double max() default java.lang.Long.MAX_VALUE;
    }

    /**
     * No verify overload in this file takes this annotation.
     */
    @Inherited
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Long {
        /**
         * 数据库字段类型
         */
        DBType dbType() default DBType.LONG;

        /**
         * json 数据里的类型
         */
        JsonType jsonType() default JsonType.NUMBER;
    }

    /**
     * min and max bound the string length. verify(Str) repairs a length outside them instead of
     * rejecting it.
     */
    @Inherited
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Str {
        /**
         * 数据库字段类型
         */
        DBType dbType() default DBType.STRING;

        /**
         * json 数据里的类型
         */
        JsonType jsonType() default JsonType.STRING;

        /**
         * 最小长度
         */
        int min() default 0;

        /**
         * 最大长度
         */
        int max() default Integer.MAX_VALUE;
    }

    /**
     * Holds one check's outcome: result, an info message, and nullable, which lets an empty string
     * or zero pass. It also holds a hard flag that is stored here but not read by any verify
     * method. Subclasses add a typed value and the hardValue set on EXT.
     */
    abstract class VerifyResult {
        /**
         * OK passes the value as is. EXT means the value was out of bounds but a replacement was
         * stored in hardValue. FAIL rejects the value.
         */
        public enum Result {
            OK, EXT, FAIL;
        }

        String info;
        Result result;
        boolean nullable;
        boolean hard;

        abstract Object getValue();

        abstract Object getHardValue();

        /**
         * Returns the result so a verify method can finish in one statement. It does not clear
         * info, so a reused object keeps any earlier message unless reset runs first.
         */
        public VerifyResult.Result ok() {
            result = Result.OK;
            return result;
        }

        public VerifyResult.Result fail(String info) {
            result = Result.FAIL;
            this.info = info;
            return result;
        }

        /**
         * Package-private; each subclass wraps it in a typed overload that also stores hardValue
         * and returns the result.
         */
        void extOK(String info) {
            result = Result.EXT;
            this.info = info;
        }

        /**
         * Starts in FAIL with no info, so an object never passed to ok or extOK reads as failed.
         */
        public void reset(boolean nullable) {
            this.nullable = nullable;
            result = Result.FAIL;
            info = null;
        }

        public String getInfo() {
            return info;
        }

        public VerifyResult.Result getResult() {
            return result;
        }

        public boolean isNullable() {
            return nullable;
        }

        public boolean isHard() {
            return hard;
        }
    }

    public static class VerifyResultInt extends VerifyResult {
        long value;
        long hardValue;

        public Object getHardValue() {
            return hardValue;
        }

        public Object getValue() {
            return value;
        }

        /**
         * Shorthand for of(true, value, hard), which allows zero to pass.
         */
        public static VerifyResultInt of(long value, boolean hard) {
            return of(true, value, hard);
        }

        /**
         * The factories in all four subclasses follow this pattern: set value, reset to FAIL, then
         * set hard.
         */
        public static VerifyResultInt of(boolean nullable, long value, boolean hard) {
            VerifyResultInt v = new VerifyResultInt();
            v.value = value;
            v.reset(nullable);
            v.hard = hard;
            return v;
        }

        public VerifyResult.Result extOK(long hardValue, String info) {
            super.extOK(info);
            this.hardValue = hardValue;
            return result;
        }
    }

    public static class VerifyResultDouble extends VerifyResult {
        double value;
        double hardValue;

        public Object getHardValue() {
            return hardValue;
        }

        public Object getValue() {
            return value;
        }

        public static VerifyResultDouble of(double value, boolean hard) {
            return of(true, value, hard);
        }

        public static VerifyResultDouble of(boolean nullable, double value, boolean hard) {
            VerifyResultDouble v = new VerifyResultDouble();
            v.value = value;
            v.reset(nullable);
            v.hard = hard;
            return v;
        }

        public VerifyResult.Result extOK(double hardValue, String info) {
            super.extOK(info);
            this.hardValue = hardValue;
            return result;
        }
    }

    public static class VerifyResultObj extends VerifyResult {
        Object value;
        Object hardValue;

        public static VerifyResultObj of(Object value, boolean hard) {
            return of(true, value, hard);
        }

        public static VerifyResultObj of(boolean nullable, Object value, boolean hard) {
            VerifyResultObj v = new VerifyResultObj();
            v.value = value;
            v.reset(nullable);
            v.hard = hard;
            return v;
        }

        public VerifyResult.Result extOK(Object hardValue, String info) {
            super.extOK(info);
            this.hardValue = hardValue;
            return result;
        }

        public Object getHardValue() {
            return hardValue;
        }

        public Object getValue() {
            return value;
        }
    }

    /**
     * Carries the value for the string checks: Str, LongUIID, EnumInts, EnumStr and EnumStrs.
     */
    public static class VerifyResultStr extends VerifyResult {
        String value;
        String hardValue;

        public Object getHardValue() {
            return hardValue;
        }

        public Object getValue() {
            return value;
        }

        public static VerifyResultStr of(String value, boolean hard) {
            return of(true, value, hard);
        }

        public static VerifyResultStr of(boolean nullable, String value, boolean hard) {
            VerifyResultStr v = new VerifyResultStr();
            v.value = value;
            v.reset(nullable);
            v.hard = hard;
            return v;
        }

        public VerifyResult.Result extOK(String hardValue, String info) {
            super.extOK(info);
            this.hardValue = hardValue;
            return result;
        }

        /**
         * True only when the field is nullable and StringUtils.isEmpty(value) holds; the string
         * verify methods then return OK at once. An empty value that is not nullable goes on to
         * the normal checks.
         */
        public boolean checkNull() {
            if (nullable && StringUtils.isEmpty(value)) {
                return true;
            }
            return false;
        }
    }

    public static VerifyResult.Result verify(Str ann, VerifyResultStr v) {
        if (v.checkNull()) {
            return v.ok();
        }

        String s = StringUtils.ifNull(v.value, "");

        // With min 3 and value "ab", length 2 is below 3, so the hard value is "ab" right-padded
        // to 3 and info is "min length: 3". With max 4 and "abcdef", the hard value is
        // substring(0, 4), which is "abcd". A length within [min, max] gives OK.
        if (s.length() < ann.min()) {
            return v.extOK(StringUtils.rightPad(s, ann.min()), "min length: " + ann.min());
        } else if (s.length() > ann.max()) {
            return v.extOK(s.substring(0, ann.max()), "max length: " + ann.max());
        }
        return v.ok();
    }


    /**
     * Checks run in this order: a disabled check (len of 0 or less) passes, then an empty nullable
     * value passes. Otherwise the length must equal len exactly, and a mismatch is FAIL with no
     * replacement.
     */
    public static VerifyResult.Result verify(LongUIID ann, VerifyResultStr v) {
        if (ann.len() <= 0) {
            return v.ok();
        }

        if (v.checkNull()) {
            return v.ok();
        }

        String s = StringUtils.ifNull(v.value, "");

        if (s.length() != ann.len()) {
            return v.fail("length must be " + ann.len() + " [" + v.value + "]");
        }
        return v.ok();
    }

    public static VerifyResult.Result verify(EnumInts ann, VerifyResultStr v) {
        int[] array = ann.array();
        // An empty array switches the check off, even for values listed in ext.
        if (array.length == 0) {
            return v.ok();
        }

        if (v.checkNull()) {
            return v.ok();
        }

        String s = StringUtils.ifNull(v.value, "");
        List<Integer> ints = StringUtils.splitInts(s);
        int[] ext = ann.ext();

        // Stays null unless some value matched ext only. When several do, the last one seen is
        // kept.
        Integer extok = null;

        // A value in array is kept. A value in neither array nor ext ends the check with FAIL at
        // once. A value in ext only is remembered for the repair step below.
        for (Integer i : ints) {
            if(CollectionUtils.contains(array ,i) ){
                continue;
            }
            if(!CollectionUtils.contains(ext, i)){
                return v.fail(i + " is unsupport enum value");
            }
            extok = i;
        }

        if (extok != null) {
            // Removes every value found only in ext and rejoins the rest with spliter. With array
            // {1,2} and ext {9}, "1,9,2" becomes "1,2". The info names the last ext value seen.
            ints.removeIf(i -> !CollectionUtils.contains(array,i));
            return v.extOK(StringUtils.join(ann.spliter(), ints), extok + " is unsupport enum value");
        }

        return v.ok();
    }

    /**
     * Every path returns OK; the value itself is not inspected.
     */
    public static VerifyResult.Result verify(DateTime ann, VerifyResultObj v) {
        if (v.nullable && v == null) {
            return v.ok();
        }

        return v.ok();
    }

    public static VerifyResult.Result verify(EnumStr ann, VerifyResultStr v) {
        String[] array = ann.array();
        if (array.length == 0) {
            return v.ok();
        }

        if (v.checkNull()) {
            return v.ok();
        }

        String s = StringUtils.ifNull(v.value, "");
        // The whole value must equal one entry of array. ArrayUtils.contains compares with equals,
        // so case matters and no ext fallback exists.
        if (!ArrayUtils.contains(array, s)) {
            return v.fail(v.value + " is unsupport enum value");
        }

        return v.ok();
    }

    public static VerifyResult.Result verify(EnumStrs ann, VerifyResultStr v) {
        String[] array = ann.array();
        if (array.length == 0) {
            return v.ok();
        }

        if (v.checkNull()) {
            return v.ok();
        }

        String s = StringUtils.ifNull(v.value, "");
        // Splits on spliter() and requires every piece to be in array. One unknown piece fails the
        // whole value, and info quotes the full original value.
        if (!Arrays.stream(StringUtils.split(s, ann.spliter())).allMatch(x -> ArrayUtils.contains(array, x))) {
            return v.fail(v.value + " is unsupport enum value");
        }

        return v.ok();
    }

    public static VerifyResult.Result verify(EnumInt ann, VerifyResultInt v) {
        // When nullable, zero counts as empty and passes before array is consulted.
        if (v.value == 0 && v.nullable) {
            return v.ok();
        }

        int[] array = ann.array();
        if (array.length == 0) {
            return v.ok();
        }

        // The long value is cast to int for the lookup. With array {1,2,3} and ext {9}: 2 is OK, 9
        // is EXT with hardValue 3 (the last array element), and 5 is FAIL.
        if (CollectionUtils.contains(array, (int) v.value)) {
            return v.ok();
        }

        if (CollectionUtils.contains(ann.ext(), (int) v.value)) {
            return v.extOK(array[array.length - 1], v.value + " is unsupport enum value");
        }

        return v.fail(v.value + " is unsupport enum value");
    }

    public static VerifyResult.Result verify(Float6 ann, VerifyResultDouble v) {
        // Zero passes when nullable, even if it lies outside [min, max].
        if (v.value == 0 && v.nullable) {
            return v.ok();
        }

        // Both bounds are inclusive, so min and max themselves pass.
        if (v.value < ann.min() || v.value > ann.max()) {
            return v.fail(v.value + " is out of range");
        }

        return v.ok();
    }

    public static VerifyResult.Result verify(Float ann, VerifyResultDouble v) {
        // Same rule as verify(Float6): zero passes when nullable, and the bounds are inclusive.
        if (v.value == 0 && v.nullable) {
            return v.ok();
        }

        if (v.value < ann.min() || v.value > ann.max()) {
            return v.fail(v.value + " is out of range");
        }

        return v.ok();
    }

    /**
     * With min 1, max 10 and ext 20: 0 passes only when nullable, -5 fails, 15 is EXT with
     * hardValue 10, and 25 fails. When ext is not above max, every value above max fails.
     */
    public static VerifyResult.Result verify(Range ann, VerifyResultInt v) {
        if (v.value == 0 && v.nullable) {
            return v.ok();
        }

        if (v.value < ann.min()) {
            return v.fail(v.value + " is out of range");
        }

        int max = ann.max();
        if (v.value > max) {

            if (ann.ext() > max && v.value <= ann.ext()) {
                return v.extOK(ann.max(), v.value + " is out of range");
            }

            return v.fail(v.value + " is out of range");
        }
        return v.ok();
    }

    public static VerifyResult.Result verify(Enum99 ann, VerifyResultInt v) {
        if (v.value == 0 && v.nullable) {
            return v.ok();
        }

        // 99 passes before the range checks, so it is accepted even outside [min, max].
        if (v.value == 99) {
            return v.ok();
        }

        if (v.value < ann.min()) {
            return v.fail(v.value + " is out of range");
        }

        int max = ann.max();
        if (v.value > max) {
            // With min 1, max 5 and ext 10, the value 7 is EXT with hardValue 99 rather than max
            // as in verify(Range); 11 fails.
            if (ann.ext() > max && v.value <= ann.ext()) {
                return v.extOK(99, v.value + " is out of range");
            }

            return v.fail(v.value + " is out of range");
        }
        return v.ok();
    }

    /**
     * Any parse failure returns 0. That includes null, since Integer.parseInt throws on it, so a
     * real 0 and bad input cannot be told apart.
     */
    public static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception ex) {

        }
        return 0;
    }

    public static int parseInt(Integer s) {
        if (s == null) {
            return 0;
        }
        return s;
    }

    /**
     * java.lang.Long is written in full because Long names the nested annotation here. A parse
     * failure returns 0.
     */
    public static long parseLong(String s) {
        try {
            return java.lang.Long.parseLong(s);
        } catch (Exception ex) {

        }
        return 0;
    }

    public static double parseDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception ex) {

        }
        return 0;
    }

    public static double parseDouble(Double s) {
        if (s == null) {
            return 0;
        }
        return s;
    }

    /**
     * Maps null to an empty string; any other object gives its toString().
     */
    public static String parseString(Object o) {
        if (o == null) {
            return "";
        } else {
            return o.toString();
        }
    }

    /**
     * Parses the toString() form, so an Integer 5 or the string "5" both give 5. A Double 2.0
     * prints as "2.0", which Integer.parseInt rejects, so the result is 0.
     */
    public static int parseInt(Object o) {
        if (o == null) {
            return 0;
        } else {
            try {
                return Integer.parseInt(o.toString());
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /**
     * Parses the toString() form; null or unparseable text returns 0.
     */
    public static double parseDouble(Object o) {
        if (o == null) {
            return 0;
        } else {
            try {
                return Double.parseDouble(o.toString());
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /**
     * Treats the LocalDateTime as UTC wall-clock time rather than the system zone. A null input
     * gives null.
     */
    public static Date parseLocalDateTimeToDate(LocalDateTime dt) {
        if (dt == null) {
            return null;
        }
        return new Date(dt.toInstant(ZoneOffset.UTC).toEpochMilli());
    }

    /**
     * Inverse of parseLocalDateTimeToDate: the instant is read as UTC wall-clock time, so a round
     * trip returns the same LocalDateTime down to the millisecond.
     */
    public static LocalDateTime parseDateToLocalDateTime(Date date) {
        if (date == null) {
            return null;
        }
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()), ZoneOffset.UTC);
    }
}
