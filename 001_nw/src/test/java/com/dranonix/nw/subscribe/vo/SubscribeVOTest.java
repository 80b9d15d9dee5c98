/*
 * Checks SubscribeVO: details turns the comma-separated codes of subscribeDetail into
 * SubscribeDetail values, and hasEnding reports an end already past while setting the status to
 * STOP.
 */
package com.dranonix.nw.subscribe.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class SubscribeVOTest {

    private static SubscribeVO subscribe(String detail) {
        SubscribeVO s = new SubscribeVO();
        s.setSubscribeDetail(detail);
        return s;
    }

    @Test
    public void detailsAddEachPairedDetailAndSkipUnknownCodes() {
        // One of 12 and 7 gives FACE and the other adds both tollgate details through its pair,
        // while 17 matches no detail and is dropped; an empty string gives an empty set.
        assertEquals(new HashSet<>(Arrays.asList(SubscribeDetail.FACE, SubscribeDetail.TOLLGATE_CATALOG, SubscribeDetail.TOLLGATE)),
                subscribe("12,7,17").details());
        assertTrue(subscribe("").details().isEmpty());
    }

    @Test
    public void expiredSubscribeEndsAndStops() {
        SubscribeVO s = subscribe("12");
        s.setBeginTime(LocalDateTime.of(2020, 1, 1, 0, 0));
        s.setEndTime(LocalDateTime.of(2021, 1, 1, 0, 0));
        assertTrue(s.hasEnding());
        assertEquals(SubscribeStatus.STOP, s.status());
    }
}
