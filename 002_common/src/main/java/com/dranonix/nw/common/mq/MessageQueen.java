/*
 * Buffers items in a bounded blocking queue and passes each one to a consumer on background
 * threads that the constructor starts. The two- and three-argument constructors start one named
 * thread. The four-argument one starts a fixed pool of numConsumer threads. Every consumer thread
 * loops forever, taking items in queue order, while send adds items from any thread without
 * waiting.
 */
package com.dranonix.nw.common.mq;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.dranonix.nw.common.util.SonarUtils;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 消息队列 */
public class MessageQueen<T> {

    private static final Logger log = LoggerFactory.getLogger(MessageQueen.class);

    /**
     * Shared by all instances, so queues built without a name get the suffixes 1, 2, 3 and so on,
     * in creation order.
     */
    private static AtomicInteger INDEX = new AtomicInteger(1);
    private BlockingQueue<T> queue;
    private Consumer<T> consumer;
    private String name;
    private ExecutorService pool;

    public MessageQueen(int max, Consumer<T> consumer) {
        this(max, consumer, String.valueOf(INDEX.getAndIncrement()));
    }

    public MessageQueen(int max, Consumer<T> consumer, String name) {
        this.queue = new ArrayBlockingQueue<>(max);
        this.consumer = consumer;
        this.name = "MessageQueen-" + name;

        new Thread(() -> consume(), this.name).start();
    }



    public MessageQueen(int max, Consumer<T> consumer, int numConsumer, String name) {
        this.queue = new ArrayBlockingQueue<>(max);
        this.consumer = consumer;
        this.name = "MessageQueen-" + name;
        ThreadFactory namedThreadFactory = new ThreadFactoryBuilder().setNameFormat(this.name + "-%d").build();
        // Each pool thread is named after this queue plus a counter suffix, and each one runs its
        // own consume loop.
        pool = Executors.newFixedThreadPool(numConsumer, namedThreadFactory);
        for (int i = 0; i < numConsumer; i++) {
            pool.execute(()-> consume());
        }
    }

    private void consume() {
        while (true) {
            try {
                // Blocks until an item is available. An exception thrown by the consumer is logged
                // by the last catch, and the loop goes on to the next item.
                T t = queue.take();

                log.info("take from {}: left {}", name,  queue.size());

                consumer.accept(t);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                SonarUtils.handleException(e);
            } catch (Throwable t) {
                log.error("reCount ", t);
            }
        }
    }


    public void send(T t) {
        try {
            // On a full queue, add throws IllegalStateException rather than waiting. The catch
            // below hands it to SonarUtils.handleException, and the item is not queued.
            boolean add = queue.add(t);

            log.info("add to {}: {} remain {}", name, add, queue.size());
        } catch (Throwable e) {
            SonarUtils.handleException(e);
        }
    }
}
