/*
 * Checks PeriodVO, read as a weekday followed by start/end pairs in HHmmss. match needs the day to
 * agree, unless no weekday is set, and the time to fall inside a segment.
 */
package com.dranonix.nw.disposition.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;
import java.time.LocalTime;

import org.junit.Test;

public class PeriodVOTest {
    private static final LocalDateTime MONDAY = LocalDateTime.of(2024, 6, 3, 8, 30);

    @Test
    public void parsedWeekdayPeriodMatchesItsSegmentsOnThatDay() {
        PeriodVO p = new PeriodVO("1,80000,120000,130000,0");
        assertEquals("1,80000,120000,130000,0", p.toString());
        assertEquals(2, p.segments());
        // An end of 0 reads as 240000, so the second segment runs to midnight and 23:59:59
        // matches, while 12:30 falls between segments.
        assertEquals(240000, p.endTime(1));
        assertTrue(p.match(MONDAY));
        assertFalse(p.match(MONDAY.withHour(12).withMinute(30)));
        assertTrue(p.match(MONDAY.withHour(23).withMinute(59).withSecond(59)));
        assertFalse(p.match(MONDAY.plusDays(1)));
    }

    @Test
    public void formatWritesHHmmss() {
        assertEquals("24:00:00", PeriodVO.format(240000));
        assertEquals("13:05:09", PeriodVO.format(130509));
    }

    @Test
    public void periodWithoutWeekMatchesEveryDay() {
        PeriodVO p = new PeriodVO(LocalTime.of(8, 0), LocalTime.of(9, 0));
        assertTrue(p.match(MONDAY));
        assertTrue(p.match(MONDAY.plusDays(6)));
        assertFalse(p.match(MONDAY.withHour(9).withMinute(1)));
    }

    @Test
    public void tooFewNumbersGiveNoSegments() {
        // One number after the weekday makes no pair, so there are no segments and nothing
        // matches.
        PeriodVO p = new PeriodVO("1,80000");
        assertEquals(0, p.segments());
        assertFalse(p.match(MONDAY));
    }
}
