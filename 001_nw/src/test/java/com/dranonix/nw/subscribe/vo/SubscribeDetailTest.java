/*
 * Checks SubscribeDetail lookups and pairing. valueOf by code and of by exact, case-sensitive name
 * give null when nothing matches. sameDetail links TOLLGATE to TOLLGATE_CATALOG while FACE maps to
 * itself, and match accepts a paired detail but not an unrelated one.
 */
package com.dranonix.nw.subscribe.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SubscribeDetailTest {

    @Test
    public void codesAndNamesLookUpTheirDetailElseNull() {
        assertEquals(SubscribeDetail.MOBILE, SubscribeDetail.valueOf(25));
        assertNull(SubscribeDetail.valueOf(17));
        assertEquals(SubscribeDetail.FACE, SubscribeDetail.of("FACE"));
        assertNull(SubscribeDetail.of("face"));
    }

    @Test
    public void catalogAndSingleRecordDetailsPairUp() {
        assertEquals(SubscribeDetail.TOLLGATE_CATALOG, SubscribeDetail.TOLLGATE.sameDetail());
        assertEquals(SubscribeDetail.FACE, SubscribeDetail.FACE.sameDetail());
        assertTrue(SubscribeDetail.CASE.match(SubscribeDetail.CASE_INFO));
        assertFalse(SubscribeDetail.CASE.match(SubscribeDetail.LANE));
    }
}
