/*
 * Unpacks 0x1003001E into port 3, 30 auto-clear seconds, out-switch on and port-enable off, and
 * checks toParam restores it; 0x20000000 must also survive the round trip.
 */
package com.dranonix.nw.disposition.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LinkParamVOTest {

    @Test
    public void packedBitsSplitIntoPortSecondsAndSwitchesAndBack() {
        LinkParamVO l = new LinkParamVO(0x1003001E);
        assertEquals(3, l.getPort());
        assertEquals(30, l.getAutoClearSecs());
        assertTrue(l.isOutSwitch());
        assertFalse(l.isPortEnable());
        assertEquals(0x1003001E, l.toParam());
        assertEquals(0x20000000, new LinkParamVO(0x20000000).toParam());
    }
}
