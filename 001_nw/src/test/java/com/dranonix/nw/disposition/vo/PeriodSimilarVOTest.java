/*
 * Checks PeriodSimilarVO, a daily time range with its own threshold, read from three
 * comma-separated numbers: start and end as HHmmss and similarity times 10000. Inside the range
 * match gives YES or NO by threshold, and outside it gives UNKNOW, leaving the decision to the
 * caller.
 */
package com.dranonix.nw.disposition.vo;

import static org.junit.Assert.assertEquals;

import com.dranonix.nw.type.Bool3;

import java.time.LocalDateTime;
import java.time.LocalTime;

import org.junit.Test;

public class PeriodSimilarVOTest {
    private static final LocalDateTime NINE = LocalDateTime.of(2024, 6, 3, 9, 0);

    @Test
    public void parsedPeriodAnswersOnlyInsideItsHours() {
        PeriodSimilarVO p = new PeriodSimilarVO("80000,180000,8500");
        assertEquals("80000,180000,8500", p.toString());
        assertEquals(Bool3.YES, p.match(NINE, 0.9));
        assertEquals(Bool3.NO, p.match(NINE, 0.8));
        assertEquals(Bool3.UNKNOW, p.match(NINE.withHour(19), 0.9));
        assertEquals(Bool3.UNKNOW, p.match(NINE.withHour(7), 0.9));
    }

    @Test
    public void endZeroLeavesThePeriodOpen() {
        // With end 0 a start of 8:00 still covers 23:00.
        assertEquals(Bool3.YES, new PeriodSimilarVO("80000,0,5000").match(NINE.withHour(23), 0.5));
    }

    @Test
    public void wrongCountOfNumbersLeavesAllZero() {
        // Two numbers instead of three leave every field zero.
        assertEquals("0,0,0", new PeriodSimilarVO("80000,180000").toString());
    }

    @Test
    public void similarityIsWrittenRounded() {
        assertEquals("80000,180000,5700", new PeriodSimilarVO(LocalTime.of(8, 0), LocalTime.of(18, 0), 0.57).toString());
    }
}
