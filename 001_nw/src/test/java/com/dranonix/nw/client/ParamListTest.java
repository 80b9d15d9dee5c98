/*
 * Checks how ParamList writes its headers onto an OkHttp Request.Builder: same-named headers are
 * replaced rather than added to, null values are left out, and unrelated headers stay.
 */
package com.dranonix.nw.client;

import java.util.Collections;

import okhttp3.Request;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ParamListTest {
    @Test
    public void setHeaderReplacesSameNamedHeadersAndSkipsNullValues() {
        Request.Builder b = new Request.Builder().url("http://192.0.2.5/").header("Authorization", "old").header("X", "kept");
        new ParamList().header("Authorization", "new").header("Empty", null).setHeader(b);
        // a resend sets them again on the same builder
        new ParamList().header("Authorization", "new").setHeader(b);
        Request r = b.build();
        // Two setHeader calls still leave a single Authorization value, so both the old value and
        // the first new one were replaced.
        assertEquals(Collections.singletonList("new"), r.headers("Authorization"));
        assertEquals("kept", r.header("X"));
        assertNull(r.header("Empty"));
    }
}
