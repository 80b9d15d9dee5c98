/*
 * Holds a weekly arming schedule: a weekday code plus a flat list of times packed as HHmmss
 * integers, with each segment's start at an even index and its end at the next odd index.
 * Instances are built from LocalTime values or parsed from a number string whose first number is
 * the weekday. toString joins the weekday and the times in that same order. match first checks the
 * weekday, which is skipped when Week is 0 or less. It then tests the time of day against each
 * segment inclusively, reading an end of 0 as 240000.
 */
package com.dranonix.nw.disposition.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.nw.common.util.StringUtils;

import java.io.Serializable;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.LinkedList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * 布防时段
 */
@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
public class PeriodVO implements Serializable {
    private static final long serialVersionUID = 1572987222386581775L;

    /**
     * 24:00:00 in HHmmss form, returned in place of a stored end of 0 so that a segment can reach
     * the end of the day.
     */
    private final static int MAX_TIME = 240000;
    /**
     * 周，1：周一 2：周二 以此类推.... 7: 周日,0:每天
     */
    private int Week = 0;
    /**
     * 时间段，按 开始时间,结束时间 成对存放，格式 HHmmss
     */
    private List<Integer> Periods;

    private static int timeToInt(LocalTime lt) {
        // Packs a time as hour*10000 + minute*100 + second, so 08:30:15 becomes 83015; nanoseconds
        // are dropped.
        return lt.getHour() * 10000 + lt.getMinute() * 100 + lt.getSecond();
    }

    private static LocalTime intToTime(int t) {
        // Inverse of timeToInt: 83015 gives hour 8, 83015 % 10000 / 100 = 30 minutes, and 15
        // seconds; LocalTime.of throws DateTimeException for 240000, since hour 24 is out of
        // range.
        return LocalTime.of(t / 10000, t % 10000 / 100, t % 100);
    }

    public static String format(int t) {
        // Renders a packed time with two digits per part, so 83015 becomes "08:30:15" and 240000
        // becomes "24:00:00".
        return String.format("%02d:%02d:%02d", t / 10000, t % 10000 / 100, t % 100);
    }

    public PeriodVO(LocalTime start, LocalTime end) {
        Periods = new LinkedList<>();
        Periods.add(timeToInt(start));
        Periods.add(timeToInt(end));
    }

    public PeriodVO(DayOfWeek dayOfWeek, LocalTime start, LocalTime end) {
        this(start, end);
        // DayOfWeek.getValue gives Monday=1 through Sunday=7, the same numbering Week uses.
        this.Week = dayOfWeek.getValue();
    }

    public PeriodVO(DayOfWeek dayOfWeek, List<LocalTime> starts, List<LocalTime> ends) {
        Periods = new LinkedList<>();
        Week = dayOfWeek.getValue();
        // Starts and ends are paired by index, so ends needs at least as many elements as starts
        // or ends.get throws IndexOutOfBoundsException.
        for (int i = 0; i < starts.size(); i++) {
            Periods.add(timeToInt(starts.get(i)));
            Periods.add(timeToInt(ends.get(i)));
        }
    }

    public PeriodVO(String s) {
        Periods = new LinkedList<>();
        List<Integer> arr = StringUtils.splitInts(s);
        // With fewer than three numbers the object keeps Week 0 and an empty list; for example,
        // "1,80000,90000" gives Monday and one segment from 08:00 to 09:00.
        if (arr.size() >= 3) {
            Week = arr.get(0);
            for (int i = 1; i < arr.size(); i += 2) {
                Periods.add(arr.get(i));
                Periods.add(arr.get(i + 1));
            }
        }
    }

    public String toString() {
        return StringUtils.join(",", Week, StringUtils.join(",", this.Periods));
    }

    /**
     * 是否天天
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean everyDay() {
        // Week 0, or any negative value, means the schedule applies on every day.
        return Week <= 0;
    }

    /**
     * 星期
     */
    @JSONField(serialize = false, deserialize = false)
    public DayOfWeek week() {
        // Maps 0 to SUNDAY so that DayOfWeek.of, which throws outside 1..7, is not called with 0.
        return Week == 0 ? DayOfWeek.SUNDAY : DayOfWeek.of(Week);
    }

    /**
     * 段数
     */
    @JSONField(serialize = false, deserialize = false)
    public int segments() {
        // Each segment takes two list entries, so the shift halves the size; an odd trailing entry
        // is not counted.
        return Periods.size() >> 1;
    }

    /**
     * 第一段开始时间
     */
    @JSONField(serialize = false, deserialize = false)
    public int firstStartTime() {
        // Throws IndexOutOfBoundsException when no times are stored.
        return Periods.get(0);
    }

    /**
     * 第一段结束时间，0 视为 24 点
     */
    @JSONField(serialize = false, deserialize = false)
    public int firstEndTime() {
        // For example, a stored pair 220000,0 yields an end of 240000, so the segment runs from
        // 22:00 to midnight.
        return Periods.get(1) == 0 ? MAX_TIME : Periods.get(1);
    }

    /**
     * 第segment+1段开始时间
     */
    @JSONField(serialize = false, deserialize = false)
    public int startTime(int segment) {
        return Periods.get(segment * 2);
    }

    /**
     * 第segment+1段结束时间，0 视为 24 点
     */
    @JSONField(serialize = false, deserialize = false)
    public int endTime(int segment) {
        return Periods.get(segment * 2 + 1) == 0 ? MAX_TIME : Periods.get(segment * 2 + 1);
    }

    public boolean match(LocalDateTime triggerTime) {
        // The weekday is checked only for single-day schedules; an every-day schedule goes
        // straight to the time test.
        if (!everyDay() && week() != triggerTime.getDayOfWeek()) {
            return false;
        }
        // Packed the same way as the stored times, so a plain integer comparison orders them
        // correctly.
        int time = timeToInt(triggerTime.toLocalTime());

        int segments = segments();
        for (int i = 0; i < segments; i++) {
            int start = startTime(i);
            int end = endTime(i);
            // Both bounds are inclusive and there is no wrap past midnight, so an overnight span
            // has to be given as two segments.
            if (start <= time && end >= time) {
                return true;
            }
        }
        return false;
    }
}
