package com.dranonix.nw.vehicle.vo;

/**
 * Reordering these constants changes their ordinal() values and compareTo order.
 */
public enum SpecialPlateType {
	/**
	 * 普通牌照
	 */
	NORMAL,
	/**
	 * 白牌
	 */
	WHITE,
	/**
	 * 红牌
	 */
	RED
}
