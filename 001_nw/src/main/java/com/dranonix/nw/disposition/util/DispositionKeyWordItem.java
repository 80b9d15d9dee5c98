package com.dranonix.nw.disposition.util;

/**
 * 关键字项目
 */
public interface DispositionKeyWordItem {

	/**
	 * 关键字
	 * 
	 * @return java.lang.String
	 */
	String getKeyword();

	/**
	 * 设备IDS
	 */
	String getDeviceID();
}
