package com.dranonix.nw.disposition.util;

/**
 * 目标图片
 */
public enum TargetImageType {

	/**
	 * 无
	 */
	empty,
	/**
	 * 实际图片
	 */
	image,
	/**
	 * 来自照片库
	 */
	libaray,
	/**
	 * 白图
	 */
	white
}
