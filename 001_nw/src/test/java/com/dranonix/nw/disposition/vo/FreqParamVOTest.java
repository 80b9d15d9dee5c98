/*
 * Unpacks 600005 into 60 seconds and threshold 5 and checks that toParam packs the pair back to
 * 600005.
 */
package com.dranonix.nw.disposition.vo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FreqParamVOTest {

    @Test
    public void packedParamSplitsIntoSecondsAndThresholdAndBack() {
        FreqParamVO f = new FreqParamVO(600005);
        assertEquals(60, f.getSecs());
        assertEquals(5, f.getThreshold());
        assertEquals(600005, f.toParam());
    }
}
