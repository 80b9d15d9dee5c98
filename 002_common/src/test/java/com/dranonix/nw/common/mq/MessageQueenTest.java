/*
 * Pins MessageQueen, a bounded queue that feeds a consumer callback on worker threads. Every sent
 * item reaches the consumer when several workers share the queue. A send into a full queue drops
 * the item. An exception thrown by the consumer skips that item, and the worker keeps taking later
 * ones.
 */
package com.dranonix.nw.common.mq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class MessageQueenTest {

    @Test
    public void poolOfConsumersGetsEveryItem() throws Exception {
        Set<Integer> got = Collections.synchronizedSet(new HashSet<>());
        CountDownLatch done = new CountDownLatch(3);
        // A set is used because items handled by several workers may arrive in any order.
        MessageQueen<Integer> q = new MessageQueen<>(10, v -> {
            got.add(v);
            done.countDown();
        }, 2, "orders");
        q.send(1);
        q.send(2);
        q.send(3);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), got);
    }

    @Test
    public void fullQueueDropsAndFailingItemIsSkipped() throws Exception {
        List<Integer> got = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch taken = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(1);
        MessageQueen<Integer> q = new MessageQueen<>(1, v -> {
            if (v == 1) {
                taken.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                throw new IllegalStateException("fails after waiting");
            }
            got.add(v);
            done.countDown();
        }, "single");
        q.send(1);
        // Waiting until item 1 is taken leaves the capacity-1 queue empty, so item 2 fills it and
        // item 3 finds it full and is dropped.
        assertTrue(taken.await(5, TimeUnit.SECONDS));
        q.send(2);
        q.send(3);
        release.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The pause gives item 3 time to show up in the list if it had been queued.
        Thread.sleep(100);
        assertEquals(Collections.singletonList(2), got);
    }
}
