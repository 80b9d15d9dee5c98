/*
 * Holds shared DateTimeFormatter constants for the text forms the modules read and write, plus
 * toLong, which packs a LocalDateTime into one decimal number. The formatters are immutable, so
 * one instance can serve every thread.
 */
package com.dranonix.nw.common.util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

/**
 * Date and time formatters shared by the modules. The date-only and the time-only formatters
 * default the fields they lack (midnight, and 1970-01-01), so that LocalDateTime.parse accepts
 * their text.
 */
public class DateUtils {
    /**
     * Minute precision with no separators, e.g. 202401020304; it has no seconds field.
     */
    public static final DateTimeFormatter FORMATTER_yyyyMMddHHmm = DateTimeFormatter.ofPattern("yyyyMMddHHmm");

    public static final DateTimeFormatter FORMATTER_yyyy_MM_dd = new DateTimeFormatterBuilder()
            .append(DateTimeFormatter.ISO_LOCAL_DATE)
            .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
            .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
            .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
            .toFormatter();

    public static final DateTimeFormatter FORMATTER_HH_mm_ss = new DateTimeFormatterBuilder()
            .appendPattern("HH:mm:ss")
            .parseDefaulting(ChronoField.YEAR, 1970)
            .parseDefaulting(ChronoField.MONTH_OF_YEAR, 1)
            .parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
            .toFormatter();

    /**
     * The Z is a fixed literal, not an offset: formatting appends it to the local time unchanged,
     * and parsing requires it but shifts nothing.
     */
    public static final DateTimeFormatter ISO_LOCAL_DATE_TIME_END_Z = new DateTimeFormatterBuilder()
            .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            .appendLiteral('Z')
            .toFormatter();

    /**
     * ISO_LOCAL_DATE_TIME with a space in place of the T, e.g. 2024-01-02 03:04:05; like
     * ISO_LOCAL_TIME, it also parses text without seconds.
     */
    public static final DateTimeFormatter ISO_LOCAL_DATE_TIME_WITHOUT_T = new DateTimeFormatterBuilder()
            .append(DateTimeFormatter.ISO_LOCAL_DATE)
            .appendLiteral(' ')
            .append(DateTimeFormatter.ISO_LOCAL_TIME)
            .toFormatter();

    /**
     * The time as the number whose digits are yyyyMMddHHmmss, e.g. 20240102030405.
     */
    public static long toLong(LocalDateTime time) {
        // Each field is scaled to its digit position, and the long literals make each product a
        // long, so 2024 * 10000000000L does not overflow int.
        return time.getYear() * 10000000000L + time.getMonthValue() * 100000000L + time.getDayOfMonth() * 1000000L
                + time.getHour() * 10000L + time.getMinute() * 100L + time.getSecond();
    }
}
