/*
 * Checks which time a face record uses: location mark time first, then appear time. With only a
 * disappear time set, ymd and even getFaceAppearTime return it.
 */
package com.dranonix.nw.face.vo;

import static org.junit.Assert.assertEquals;

import java.time.LocalDateTime;

import org.junit.Test;

public class FaceVOTest {
    private static final LocalDateTime TEN = LocalDateTime.of(2024, 1, 2, 10, 0);

    @Test
    public void triggerTimePrefersMarkThenAppearThenDisappearTime() {
        FaceVO f = new FaceVO();
        f.setFaceDisAppearTime(TEN);
        assertEquals(TEN, f.ymd());
        assertEquals(TEN, f.getFaceAppearTime());
        f.setFaceAppearTime(TEN.minusHours(1));
        assertEquals(TEN.minusHours(1), f.triggerTime());
        f.setLocationMarkTime(TEN.minusHours(2));
        assertEquals(TEN.minusHours(2), f.ymd());
    }
}
