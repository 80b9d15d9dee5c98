/*
 * Works with vehicle plate strings: a leading region character from STATES, then ASCII letters and
 * digits, and optionally a trailing special character from LASTS. It generates random plates,
 * checks whether a string looks like a plate, finds the leading or trailing special character, and
 * packs a plate's first two characters into an int. That code holds the region as (index + 1) ×
 * 256 and the upper-cased second character in the low 8 bits. As a result, all codes of one region
 * fall in a 256-wide range, which the min/max lookups return.
 */
package com.dranonix.nw.common.util;

import com.dranonix.nw.common.annotation.Comment;

import org.apache.commons.lang3.CharUtils;
import org.apache.commons.lang3.RandomUtils;

public class PlateUtils {

    // 36的7次方，即最小的8位36进制数
    private static final long MIN_PLATE = 78364164096L;


    public static String randomPlateNo6() {
        return randomPlateNo(6, 6);
    }

    public static String randomPlateNo7() {
        return randomPlateNo(7, 7);
    }

    public static String randomPlateNo(int min, int max) {
        String r = STATES;
        char ch = r.charAt(RandomUtils.nextInt(0, r.length()));
        int len = min;
        if (min < max) {
            // The upper bound of nextInt is exclusive, so max + 1 makes max reachable.
            len = RandomUtils.nextInt(min, max + 1);
        }

        long num = RandomUtils.nextLong(MIN_PLATE, Long.MAX_VALUE);
        r = Long.toString(num, 36);
        r = r.substring(0, len).toUpperCase();

        return ch + r;
    }

    private static final String STATES = "京津晋冀蒙辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼川贵云藏陕甘青宁新渝港澳台军空海北沈兰济南广成";
    private static final String LASTS = "学领警挂使试境";

    @Comment("字符串像是个车牌")
    public static boolean likePlateNo(String s) {
        if (StringUtils.isBlank(s)) return false;
        s = s.trim();

        // The length is checked after trimming; the ends are checked apart from the middle because
        // they may be region or special characters, and a one-character string must pass both end
        // checks.
        if (s.length() > 8) return false;

        char c0 = s.charAt(0);
        if (!isStateChar(c0) && !CharUtils.isAsciiAlphanumeric(c0)) return false;

        char c9 = s.charAt(s.length() - 1);
        if (!isLastChar(c9) && !CharUtils.isAsciiAlphanumeric(c9)) return false;

        for (int i = 1; i < s.length() - 1; i++) {
            char c = s.charAt(i);
            if (!CharUtils.isAsciiAlphanumeric(c)) return false;
        }

        return true;
    }

    @Comment("字符串像是个车牌")
    public static boolean likePlateNo(String s, @Comment("扩展字符") String extChars) {
        // With no extra characters this is the same as the plain check.
        if (StringUtils.isEmpty(extChars)) return likePlateNo(s);

        if (StringUtils.isBlank(s)) return false;
        s = s.trim();

        if (s.length() > 8) return false;

        char c0 = s.charAt(0);
        if (!isStateChar(c0) && !CharUtils.isAsciiAlphanumeric(c0) && !StringUtils.contains(extChars, c0)) {
            return false;
        }

        char c9 = s.charAt(s.length() - 1);
        if (!isLastChar(c9) && !CharUtils.isAsciiAlphanumeric(c9) && !StringUtils.contains(extChars, c9)) {
            return false;
        }

        for (int i = 1; i < s.length() - 1; i++) {
            char c = s.charAt(i);
            if (!CharUtils.isAsciiAlphanumeric(c) && !StringUtils.contains(extChars, c)) {
                return false;
            }
        }

        return true;
    }


    @Comment("是省份字符")
    public static boolean isStateChar(char c) {
        return StringUtils.contains("京津晋冀蒙辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼川贵云藏陕甘青宁新渝港澳台军空海北沈兰济南广成", c);
    }

    @Comment("是末位字符")
    public static boolean isLastChar(char c) {
        return StringUtils.contains("学领警挂使试境", c);
    }

    @Comment("查找车牌省份字符")
    public static char findState(String plateNO) {
        // Char 0 means no region character was found.
        if (StringUtils.isEmpty(plateNO)) return 0;

        char c = plateNO.charAt(0);
        if (StringUtils.contains("京津晋冀蒙辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼川贵云藏陕甘青宁新渝港澳台军空海北沈兰济南广成", c)) return c;

        return 0;
    }


    @Comment("查找车牌末尾字符")
    public static char findLast(String plateNO) {
        if (StringUtils.isEmpty(plateNO)) return 0;

        char c = plateNO.charAt(plateNO.length() - 1);
        if (StringUtils.contains("学领警挂使试境", c)) return c;

        return 0;
    }

    @Comment("数字code形式转成车牌")
    public static String codeToPlate(int code) {
        // Example: code 577 (0x241) splits into 0x200, which becomes region index 1, 津, and 0x41,
        // which becomes A, giving 津A.
        return codeToPrivince(code & 0xFF00) + codeToChar(code & 0xFF);
    }

    @Comment("数字code形式转成设省份")
    public static String codeToPrivince(int code) {
        if (code <= 0) return "";

        int i = (code >> 8) - 1;
        if (i < 0) return "";
        if (i >= STATES.length()) return "";
        return String.valueOf(STATES.charAt(i));
    }

    public static String codeToChar(int code) {
        if (code <= 0) return "";

        // Upper-casing matches charToCode, so a code maps back to the stored character.
        if (CharUtils.isAsciiAlphanumeric((char) code)) return String.valueOf(Character.toUpperCase((char) code));
        return "";
    }

    @Comment("车牌转成数字code形式")
    public static int plateToCode(String plate) {
        if (StringUtils.isBlank(plate)) return 0;
        plate = plate.trim();
        // A one-character plate gives only the region part; a first character outside STATES or a
        // non-alphanumeric second character adds 0 for that part.
        if (plate.length() == 1) return provinceToCode(plate.charAt(0));
        return provinceToCode(plate.charAt(0)) + charToCode(plate.charAt(1));
    }


    @Comment("省份字符转成数字code形式")
    public static int provinceToCode(char c) {
        int i = STATES.indexOf(c);
        if (i >= 0) {
            // The +256 offset keeps region index 0 distinct from 0, which means no region.
            return i * 0x100 + 256;
        }

        return 0;
    }

    @Comment("某省车牌最小值")
    public static int provinceToCodeMin(char c) {
        return provinceToCode(c);
    }

    @Comment("某省车牌最大值")
    public static int provinceToCodeMax(char c) {
        // Adding 255 covers every possible low byte of that region's codes.
        return provinceToCode(c) + 255;
    }


    @Comment("字母数字转成数字code形式")
    public static int charToCode(char c) {
        if (CharUtils.isAsciiAlphanumeric(c)) return Character.toUpperCase(c);

        return 0;
    }
}
