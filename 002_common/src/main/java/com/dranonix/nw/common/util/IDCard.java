/*
 * Checks ID-card strings for emptiness and reads the birth date stored as yyyyMMdd digits from
 * index 6.
 */
package com.dranonix.nw.common.util;

import java.time.LocalDate;

public class IDCard {
    // 年月日部分开始索引
    static final int BIRTHDAY_START = 6;

    /** 简单的身份证验证方法
     * @return 为空返回 1, 否则返回 0
     */
    public static int verify(String idcard) {
        return org.apache.commons.lang.StringUtils.isEmpty(idcard) ? 1 : 0;
    }

    public static LocalDate getBirthday(String idcard) {
        // For example, the digits "19900215" give 1990-02-15. Shorter strings or non-digits throw.
        long ymd = Long.parseLong(idcard.substring(BIRTHDAY_START, BIRTHDAY_START + 8));
        return LocalDate.of((int) (ymd / 10000), (int) (ymd / 100 % 100), (int) (ymd % 100));
    }
}
