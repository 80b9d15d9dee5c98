/*
 * Checks AlertType.valueOf: 2 gives frequency, 6 folds into normal and an unmatched 42 gives
 * capture; whiteAlarm maps to the Stranger disposition type while capture maps to none.
 */
package com.dranonix.nw.face.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dranonix.nw.disposition.vo.DispositionType;

import org.junit.Test;

public class AlertTypeTest {

    @Test
    public void hitFoldsIntoNormalAndUnknownCodesIntoCapture() {
        assertEquals(AlertType.frequency, AlertType.valueOf(2));
        assertEquals(AlertType.normal, AlertType.valueOf(6));
        assertEquals(AlertType.capture, AlertType.valueOf(42));
        assertEquals(DispositionType.Stranger, AlertType.whiteAlarm.getDispositionType());
        assertNull(AlertType.capture.getDispositionType());
    }
}
