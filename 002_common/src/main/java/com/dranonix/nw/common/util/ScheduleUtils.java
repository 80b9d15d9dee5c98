/*
 * Starts repeating background tasks, each on its own single-thread scheduled executor whose daemon
 * threads are named from the task name. The daily variant computes the delay to the next
 * occurrence of a time of day, then repeats every 86400 seconds. The caller keeps the returned
 * executor and shuts it down to stop the task.
 */
package com.dranonix.nw.common.util;

import java.time.LocalTime;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ScheduleUtils {
	static class TaskThreadFactory implements ThreadFactory {
		/**
		 * Static, so every factory shares one counter and thread numbers keep rising across tasks.
		 */
		private static final AtomicInteger threadNumber = new AtomicInteger(1);
		private final String namePrefix;

		public TaskThreadFactory(String namePrefix) {
			this.namePrefix = namePrefix + "-";
		}

		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(Thread.currentThread().getThreadGroup(), r, namePrefix + threadNumber.getAndIncrement());

			t.setDaemon(true);
			t.setPriority(Thread.NORM_PRIORITY);
			return t;
		}
	}

	/**
	 * 以固定间隔（秒）执行任务，delaySecs不大于0时以spanSecs作为首次延迟
	 */
	public static ScheduledThreadPoolExecutor scheduleAtFixedRate(Runnable runnable, long delaySecs, long spanSecs, String taskName) {
		if (spanSecs <= 0) {
			throw new IllegalArgumentException("spanSecs[" + spanSecs + "] must >0");
		}
		if (delaySecs <= 0) {
			delaySecs = spanSecs;
		}
		ScheduledThreadPoolExecutor task = new ScheduledThreadPoolExecutor(1, new TaskThreadFactory(taskName));
		task.scheduleAtFixedRate(runnable, delaySecs, spanSecs, TimeUnit.SECONDS);
		return task;
	}

	public static ScheduledThreadPoolExecutor scheduleAtFixedRate(Runnable runnable, long spanSecs, String taskName) {
		return scheduleAtFixedRate(runnable, spanSecs, spanSecs, taskName);
	}

	/**
	 * 每天在指定时间执行任务
	 */
	public static ScheduledThreadPoolExecutor scheduleEveryDayAtTime(Runnable runnable, LocalTime time, String taskName) {
		// Example: at 22:00 with a target of 01:00, 3600 − 79200 = −75600, which plus 86400 gives
		// 10800 s; a difference of exactly 0 becomes a full-day delay in the delegated call.
		long secs = time.toSecondOfDay() - LocalTime.now().toSecondOfDay();
		if (secs < 0) {
			secs += TimeUnit.DAYS.toSeconds(1);
		}
		return scheduleAtFixedRate(runnable, secs, TimeUnit.DAYS.toSeconds(1), taskName);
	}
}
