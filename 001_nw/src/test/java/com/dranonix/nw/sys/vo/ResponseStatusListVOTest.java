/*
 * Checks that ResponseStatusListVO builds one ResponseStatusVO per id and that its all-confirmed
 * flag follows the statuses it holds. A dynamic proxy serves as the servlet request, so every
 * status takes its request URL from the one fixed path it returns.
 */
package com.dranonix.nw.sys.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class ResponseStatusListVOTest {

    /**
     * The handler answers getRequestURI with "/VIID/Faces" and returns null for every other
     * request method, and all three tests share this instance.
     */
    static final HttpServletRequest REQ = (HttpServletRequest) Proxy.newProxyInstance(
            ResponseStatusListVOTest.class.getClassLoader(), new Class<?>[]{HttpServletRequest.class},
            (p, m, a) -> "getRequestURI".equals(m.getName()) ? "/VIID/Faces" : null);

    @Test
    public void oneOkStatusPerId() {
        // The array constructor keeps the ids in the order given, so F1 ends up at index 0 with an
        // OK code and a local time already set.
        ResponseStatusListVO list = new ResponseStatusListVO(REQ, new String[]{"F1", "F2"});
        assertEquals(2, list.getResponseStatusObject().size());
        ResponseStatusVO first = list.getResponseStatusObject().get(0);
        assertEquals("F1", first.getId());
        assertEquals("/VIID/Faces", first.getRequestURL());
        assertEquals(ConfirmStatus.OK.getCode(), first.getStatusCode());
        assertNotNull(first.getLocalTime());
        assertTrue(list.isAllConfirmOK());
        // The stream constructor gives the same order, so the second status carries F2.
        assertEquals("F2", new ResponseStatusListVO(REQ, Arrays.asList("F1", "F2").stream())
                .getResponseStatusObject().get(1).getId());
    }

    @Test
    public void noIdsGiveANullListThatCountsAsOk() {
        // An empty id list leaves the list field null rather than empty, yet isAllConfirmOK still
        // reports true, so callers must null-check getResponseStatusObject.
        ResponseStatusListVO list = new ResponseStatusListVO(REQ, Collections.<String>emptyList());
        assertNull(list.getResponseStatusObject());
        assertTrue(list.isAllConfirmOK());
    }

    @Test
    public void anErrorStatusKeepsItsCodeAndMessage() {
        // The four-argument constructor takes the status and message explicitly instead of
        // defaulting to OK.
        ResponseStatusVO error = new ResponseStatusVO("F1", REQ, ConfirmStatus.Error, "bad");
        assertEquals(ConfirmStatus.Error.getCode(), error.getStatusCode());
        assertEquals("bad", error.getStatusString());
        assertFalse(error.isConfirmOK());
        // A list built from a single error status reports that not all are confirmed.
        assertFalse(new ResponseStatusListVO(error).isAllConfirmOK());
    }
}
