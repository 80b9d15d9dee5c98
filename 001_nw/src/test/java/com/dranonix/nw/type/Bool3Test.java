/*
 * Checks that Bool3.of accepts a lowercase name or a digit and returns null for unknown text or an
 * int, while valueOf(42) falls back to UNKNOW.
 */
package com.dranonix.nw.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class Bool3Test {

    @Test
    public void textLooksUpByNameOrDigitAndCodesFallBackOnlyThroughValueOf() {
        assertEquals(Bool3.YES, Bool3.of("yes"));
        assertEquals(Bool3.NO, Bool3.of("0"));
        assertNull(Bool3.of("maybe"));
        assertNull(Bool3.of(42));
        assertEquals(Bool3.UNKNOW, Bool3.valueOf(42));
    }
}
