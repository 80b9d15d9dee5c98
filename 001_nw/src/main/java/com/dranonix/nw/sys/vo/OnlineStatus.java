/*
 * Online state codes ONLINE 1, OFFLINE 2 and OTHER 9, stored as bytes.
 */
package com.dranonix.nw.sys.vo;

public enum OnlineStatus {
	ONLINE(1),
	OFFLINE(2),
	OTHER(9);

	private byte code;

	OnlineStatus(int code) {
		this.code = (byte) code;
	}

	public byte getCode() {
		return code;
	}

	/**
	 * Scans the constants by code; any unmatched code such as 5 falls back to OTHER, never null.
	 */
	public static OnlineStatus valueOf(int code) {
		for (OnlineStatus item : OnlineStatus.values()) {
			if (item.getCode() == code) {
				return item;
			}
		}
		return OTHER;
	}
}
