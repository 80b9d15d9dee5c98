/*
 * Registration state codes 1, 2 and 9, held as ints.
 */
package com.dranonix.nw.sys.vo;

public enum RegisterStatus {
	ONREGISTER(1),
	OFFREGISTER(2),
	OTHER(9);

	private int code;

	RegisterStatus(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * Scans the constants by code; unlike OnlineStatus, an unmatched code such as 5 returns null,
	 * not OTHER.
	 */
	public static RegisterStatus valueOf(int code) {
		for (RegisterStatus item : RegisterStatus.values()) {
			if (item.getCode() == code) {
				return item;
			}
		}
		return null;
	}
}
