/*
 * Logs named timing sessions. A start call creates a StepTime with a sequential id and a start
 * timestamp, and logs the start. Each later step call logs the seconds since the previous step and
 * since the start, then moves the previous-step mark forward. The caller carries the StepTime
 * between calls. The switch methods set whether later steps go to the error or the info level. The
 * non-error start methods return null when info logging is off, and the step and switch methods do
 * nothing on null, so callers can make these calls without checking.
 */
package com.dranonix.nw.common.util;

import java.time.LocalDateTime;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 带StepTime参数的日志输出可以帮助逐步统计耗时
 * 
 */
public class LogUtils {
	
	private final static Logger log = LoggerFactory.getLogger(LogUtils.class);
	
	/**
	 * 记录每次步骤的耗时
	 */
	public static class StepTime {
		String header;
		long uid;
		/**
		 * Fixed at creation; the total time of every step is measured from here.
		 */
		long start;
		/**
		 * Time of the last logged step, moved forward by step, so step durations do not overlap.
		 */
		long now;
		boolean useError = false; // 启用error，未启用用info
		
		StepTime(String header) {
			this.header = header;
			start = System.currentTimeMillis();
			now = start;
			uid = UID.incrementAndGet();
		}
	}
	/**
	 * Shared by all threads; incrementAndGet makes the first id 100001, and ids rise across
	 * sessions.
	 */
	static AtomicLong UID = new AtomicLong(100000);
	
	/**
	 * 切换为error输出
	 * 
	 */
	public static void switchError(StepTime step) {
		if (step != null) {
			step.useError = true;
			// Logging a step here records the switch with its elapsed time and also resets the
			// step mark.
			step(step, "switch error");
		}
	}
	
	/**
	 * 切换为info输出
	 * 
	 */
	public static void switchInfo(StepTime step) {
		if (step != null) {
			step.useError = false;
			step(step, "switch info");
		}
	}

	/**
	 * 记录开始时间，加{}占位参数参与输出
	 */
	public static StepTime start(String header, String start_format, Object... start_params) {
		// The session is only created when info logging is on; a null result turns later step
		// calls into no-ops.
		if (!log.isInfoEnabled()) return null;
		StepTime stepTime = new StepTime(header);
		List<Object> list = new LinkedList<>();
		list.add(stepTime.uid);
		list.add(stepTime.header);
		list.add(LocalDateTime.now());

		if (start_format != null && start_params != null) {
			for (Object param : start_params) {
				list.add(param);
			}
		}
		// The first three placeholders take uid, header and time, and start_format's own
		// placeholders take the params after them; a null start_format is concatenated as the text
		// null.
		log.info("[{}] {} | start at: {} | " + start_format, list.stream().toArray());
		return stepTime;
	}
	
	/**
	 * 记录开始时间
	 */
	public static StepTime start(String header) {
		if (!log.isInfoEnabled()) return null;
		StepTime stepTime = new StepTime(header);
		log.info("[{}] {} | start at: {}", stepTime.uid, stepTime.header, LocalDateTime.now());
		return stepTime;
	}
	
	/**
	 * 记录开始时间，加{}占位参数参与输出
	 */
	public static StepTime start(String header, boolean error, String start_format, Object... start_params) {
		// Returns null only when info logging is off and error was not requested; useError then
		// decides the level of later steps.
		if (!log.isInfoEnabled() && !error) return null;
		StepTime stepTime = new StepTime(header);
		stepTime.useError = error;
		List<Object> list = new LinkedList<>();
		list.add(stepTime.uid);
		list.add(stepTime.header);
		list.add(LocalDateTime.now());

		if (start_format != null && start_params != null) {
			for (Object param : start_params) {
				list.add(param);
			}
		}
		log.error("[{}] {} | start at: {} | " + start_format, list.stream().toArray());
		return stepTime;
	}
	
	/**
	 * 记录开始时间
	 */
	public static StepTime start(String header, boolean error) {
		if (!log.isInfoEnabled() && !error) return null;
		StepTime stepTime = new StepTime(header);
		stepTime.useError = error;
		log.error("[{}] {} | start at: {}", stepTime.uid, stepTime.header, LocalDateTime.now());
		return stepTime;
	}

	/**
	 * 记录步骤耗时
	 */
	public static void step(StepTime stepTime) {
		step(stepTime, null);
	}
	
	/**
	 * 记录步骤耗时，加{}占位参数参与输出
	 */
	public static void step(StepTime stepTime, String format, Object... params) {
		if (stepTime == null) return;
		long now = System.currentTimeMillis();
		
		List<Object> list = new LinkedList<>();
        list.add(stepTime.uid);
		list.add(stepTime.header);
		// Example: with the last mark at 1000 ms, the start at 0 and now at 3500 ms, this logs
		// step 2.5 and total 3.5.
		list.add((now - stepTime.now) / 1000.0);
		list.add((now - stepTime.start) / 1000.0);
		// Updated only after both differences are computed, otherwise the step time would read 0.
		stepTime.now = now;
		
		if (format != null && params != null) {
			for (Object param : params) {
				list.add(param);
			}
		}
		if (stepTime.useError) {
			log.error("[{}] {} | step:{}s total:{}s | " + format, list.stream().toArray());
		} else {
			log.info("[{}] {} | step:{}s total:{}s | " + format, list.stream().toArray());
		}
	}
}
