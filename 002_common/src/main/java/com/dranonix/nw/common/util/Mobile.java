package com.dranonix.nw.common.util;

public class Mobile {
	/**
	 * 手机号码验证
	 */
	public static int verify(String mobile) {
		// Returns 1 for null or empty input and 0 otherwise.
		return org.apache.commons.lang.StringUtils.isEmpty(mobile) ? 1 : 0;
	}
}
