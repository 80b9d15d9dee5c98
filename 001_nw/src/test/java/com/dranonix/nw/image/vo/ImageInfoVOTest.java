/*
 * Checks that ymd returns the shot time when one is set and otherwise the entry time, so the entry
 * time only serves while the shot time is null.
 */
package com.dranonix.nw.image.vo;

import static org.junit.Assert.assertEquals;

import java.time.LocalDateTime;

import org.junit.Test;

public class ImageInfoVOTest {
    private static final LocalDateTime SHOT = LocalDateTime.of(2024, 5, 6, 7, 8, 9);
    private static final LocalDateTime ENTRY = LocalDateTime.of(2024, 5, 7, 0, 0);

    @Test
    public void partitionTimeIsTheShotTimeElseTheEntryTime() {
        ImageInfoVO info = new ImageInfoVO();
        info.setEntryTime(ENTRY);
        assertEquals(ENTRY, info.ymd());
        info.setShotTime(SHOT);
        assertEquals(SHOT, info.ymd());
    }
}
