/*
 * Checks DispositionType: of maps a code to its constant, allFor tells whether an all-type spans
 * another type's code range, and isCategory ties a type to a DispositionCategory through its code.
 * The label cases expect fixed texts for EventNX and ConfirmStatus.Error.
 */
package com.dranonix.nw.disposition.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranonix.nw.sys.vo.ConfirmStatus;

import org.junit.Test;

public class DispositionTypeTest {

    @Test
    public void codesLookUpTheirTypeAndUnknownCodesGiveNormal() {
        assertEquals(DispositionType.EventNX, DispositionType.of(201));
        assertEquals(DispositionType.Freq, DispositionType.of(101));
        // 150 matches no constant, so Normal comes back instead of null.
        assertEquals(DispositionType.Normal, DispositionType.of(150));
    }

    @Test
    public void anAllTypeCoversItsWholeCodeRange() {
        assertTrue(DispositionType.TRAFFIC_ALL.allFor(DispositionType.EventNX));
        assertFalse(DispositionType.IillegalAll.allFor(DispositionType.EventNX));
        // Freq covers no other type, so allFor is false for Normal.
        assertFalse(DispositionType.Freq.allFor(DispositionType.Normal));
    }

    @Test
    public void categoryFollowsTheCodeRange() {
        assertTrue(DispositionType.EventNX.isCategory(DispositionCategory.TRAFFIC));
        assertTrue(DispositionType.StolenCar.isCategory(DispositionCategory.MOTOR_VEHICLE));
        assertFalse(DispositionType.Freq.isCategory(DispositionCategory.MOTOR_VEHICLE));
        assertFalse(DispositionType.Normal.isCategory(DispositionCategory.KEYWORD));
    }

    @Test
    public void labelsAreReadFromTheTextFileByCode() {
        assertEquals("逆行", DispositionType.EventNX.getIntro());
        assertEquals("错误", ConfirmStatus.Error.getMsg());
    }
}
