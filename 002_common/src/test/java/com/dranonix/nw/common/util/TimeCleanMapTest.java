/*
 * Checks TimeCleanMap, whose entries expire a fixed number of seconds after their put time. A put
 * with an explicit past time is accepted only while still within the keep time, and expired
 * entries read as absent.
 */
package com.dranonix.nw.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;
import java.util.Date;

import org.junit.Test;

public class TimeCleanMapTest {

    @Test
    public void entriesLiveUntilKeepTime() throws Exception {
        TimeCleanMap<String, Integer> map = new TimeCleanMap<>(1);
        map.put("a", 1);
        assertEquals(Integer.valueOf(1), map.get("a"));
        // With a one-second keep time, an entry stamped 0.7 s ago is kept and is gone 0.5 s later;
        // entries 5 s old are refused and put returns false.
        assertTrue(map.put("b", 2, LocalDateTime.now().minusNanos(700_000_000)));
        assertFalse(map.put("c", 3, LocalDateTime.now().minusSeconds(5)));
        assertFalse(map.put("d", 4, new Date(System.currentTimeMillis() - 5000)));
        Thread.sleep(500);
        assertNull(map.get("b"));
        assertTrue(map.containsKey("a"));
        assertEquals(Integer.valueOf(1), map.remove("a"));
        assertFalse(map.containsKey("a"));
    }

    @Test
    public void computeVariants() {
        TimeCleanMap<String, Integer> map = new TimeCleanMap<>(60);
        // compute sees null for a new key; computeIfAbsent keeps an existing value, and
        // computeIfPresent on a missing key returns null without adding it.
        assertEquals(Integer.valueOf(1), map.compute("x", (k, v) -> v == null ? 1 : v + 1));
        assertEquals(Integer.valueOf(2), map.compute("x", (k, v) -> v == null ? 1 : v + 1));
        assertEquals(Integer.valueOf(7), map.computeIfAbsent("y", k -> 7));
        assertEquals(Integer.valueOf(7), map.computeIfAbsent("y", k -> 8));
        assertNull(map.computeIfPresent("z", (k, v) -> 1));
        assertEquals(Integer.valueOf(12), map.computeIfPresent("y", (k, v) -> v + 5));
        StringBuilder seen = new StringBuilder();
        map.foreach((k, v) -> seen.append(k));
        assertEquals(2, seen.length());
        // foreachUntil returns true once the predicate matches an entry.
        assertTrue(map.foreachUntil((k, v) -> v == 12));
        assertEquals(2, map.size());
        map.clear();
        assertTrue(map.isEmpty());
    }

    @Test(expected = UnsupportedOperationException.class)
    public void noViews() {
        // Key views are not offered.
        new TimeCleanMap<String, String>(60).keySet();
    }

    @Test
    public void longKeepTimesSurviveCleanUps() {
        TimeCleanMap<String, String> days3 = new TimeCleanMap<>(3 * 86400);
        days3.put("a", "1");
        // Repeated cleanOfftime runs keep an entry with a three-day keep time, and an entry with a
        // thirty-day keep time, 2592000 seconds, is readable too.
        days3.cleanOfftime();
        days3.cleanOfftime();
        assertEquals("1", days3.get("a"));
        TimeCleanMap<String, String> days30 = new TimeCleanMap<>(30 * 86400);
        days30.put("a", "1");
        assertEquals("1", days30.get("a"));
    }
}
