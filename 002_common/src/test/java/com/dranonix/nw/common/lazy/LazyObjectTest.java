/*
 * Pins the caching of LazyObject. The supplier runs on the first getObject, and later reads reuse
 * its value until reset. setObject replaces the cached value without calling the supplier, and a
 * null result is not kept.
 */
package com.dranonix.nw.common.lazy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import org.junit.Test;

public class LazyObjectTest {

    @Test
    public void supplierRunsOnceUntilReset() {
        AtomicInteger calls = new AtomicInteger();
        LazyObject<String> lazy = new LazyObject<>((Supplier<String>) () -> "v" + calls.incrementAndGet());
        assertEquals("v1", lazy.getObject());
        assertEquals("v1", lazy.getObject());
        lazy.reset();
        assertEquals("v2", lazy.getObject());
        lazy.setObject("set");
        assertEquals("set", lazy.getObject());
        // Two calls in all, from the first read and the read after reset; setObject added none.
        assertEquals(2, calls.get());
    }

    @Test
    public void nullIsNotCached() {
        AtomicInteger calls = new AtomicInteger();
        LazyObject<String> lazy = new LazyObject<>((Supplier<String>) () -> {
            calls.incrementAndGet();
            return null;
        });
        assertNull(lazy.getObject());
        assertNull(lazy.getObject());
        assertEquals(2, calls.get());
    }
}
