/*
 * Pins how ViidErrorCode.valueOf maps a number. Codes that have their own constant, including 0
 * and the negative ones, map to it. Other codes fall back to the constant of their class: 2xx
 * gives OK, 4xx BadRequest and 5xx InternalServerError. Codes with no such class, such as 302 or
 * -9, give Unknown.
 */
package com.dranonix.nw.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ViidErrorCodeTest {
    @Test
    public void codesWithAConstantGiveIt() {
        assertEquals(ViidErrorCode.NotFound, ViidErrorCode.valueOf(404));
        assertEquals(ViidErrorCode.ServiceUnavailable, ViidErrorCode.valueOf(503));
        assertEquals(ViidErrorCode.Local, ViidErrorCode.valueOf(0));
        assertEquals(ViidErrorCode.Unknown, ViidErrorCode.valueOf(-1));
        assertEquals(ViidErrorCode.RequestFail, ViidErrorCode.valueOf(-2));
    }

    @Test
    public void otherCodesFallBackToTheirClass() {
        assertEquals(ViidErrorCode.InternalServerError, ViidErrorCode.valueOf(599));
        assertEquals(ViidErrorCode.BadRequest, ViidErrorCode.valueOf(418));
        assertEquals(ViidErrorCode.OK, ViidErrorCode.valueOf(206));
        assertEquals(ViidErrorCode.Unknown, ViidErrorCode.valueOf(302));
        assertEquals(ViidErrorCode.Unknown, ViidErrorCode.valueOf(-9));
    }
}
