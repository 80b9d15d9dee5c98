/*
 * Checks how VIIDResponse decides success: a body with a 2xx status, or with status 0, counts as
 * OK, while a negative status, an error code or a 302 with a message does not.
 */
package com.dranonix.nw.client.rest;

import com.dranonix.nw.util.ViidErrorCode;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class VIIDResponseTest {
    @Test
    public void okIsEvery2xxAndAParseInMemory() {
        assertTrue(new VIIDResponse<Object, String>("", 200).isOK());
        assertTrue(new VIIDResponse<Object, String>("", 206).isOK());
        assertTrue(new VIIDResponse<Object, String>("", 0).isOK());
        assertFalse(new VIIDResponse<Object, String>(-1).isOK());
        assertFalse(new VIIDResponse<Object, String>(ViidErrorCode.RequestFail).isOK());
        assertFalse(new VIIDResponse<Object, String>(302, "moved").isOK());
    }
}
