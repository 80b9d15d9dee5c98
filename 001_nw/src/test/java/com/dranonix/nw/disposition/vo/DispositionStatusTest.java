/*
 * Checks lookup of DispositionStatus by numeric code: 5 gives CANCEL_REVIEW, which is both a
 * review status and running, and an unmatched code such as 7 falls back to UNDO.
 */
package com.dranonix.nw.disposition.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DispositionStatusTest {

    @Test
    public void codesLookUpTheirStatusAndUnknownCodesGiveUndo() {
        DispositionStatus s = DispositionStatus.valueOf(5);
        assertEquals(DispositionStatus.CANCEL_REVIEW, s);
        assertTrue(s.isReviewStatus());
        assertTrue(s.isRunning());
        assertEquals(DispositionStatus.UNDO, DispositionStatus.valueOf(7));
        assertFalse(DispositionStatus.UNDO.isReviewStatus());
    }
}
