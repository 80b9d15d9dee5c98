/*
 * Holds two static-analysis rule keys and two sinks: handleReturn ignores its argument, and
 * handleException logs the throwable at error level with an empty message.
 */
package com.dranonix.nw.common.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SonarUtils {
	private static final Logger log = LoggerFactory.getLogger(SonarUtils.class);
	
	/**
	 * Sonar rule keys
	 */
	public interface Squids {
		String CONSTANT_NAMES = "squid:S00115";
		String MULTIPLE_VARIABLES = "squid:S1659";
	}
	
	public static <T> void handleReturn(T result) {
		return;
	}
	
	public static void handleException(Throwable throwable) {
		log.error("", throwable);
	}
}
