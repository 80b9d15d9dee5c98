/*
 * Runtime-retained annotation whose int value is a bit set in three groups: request methods in the
 * low nibble, info kinds under 0x0F00 and operations under 0xF000, plus one separate OTHER bit.
 */
package com.dranonix.nw.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Required
{
	// METHOD_MASK : 0x000F
	public static final int METHOD_POST = 0x0001;
	public static final int METHOD_PUT = 0x0002;
	public static final int METHOD_GET = 0x0004;
	public static final int METHOD_DELETE = 0x0008;
	public static final int METHOD_ALL = METHOD_POST | METHOD_PUT | METHOD_GET | METHOD_DELETE;
	public static final int METHOD_MASK = METHOD_ALL;
	
	// INFO_MASK : 0x0F00
	public static final int INFO_MANUAL = 0x0100;
	public static final int INFO_AUTO = 0x0200;
	public static final int INFO_ALL = INFO_MANUAL | INFO_AUTO;
	public static final int INFO_MASK = 0x0F00;
	
	// OP_MASK : 0xF000
	public static final int OP_DO = 0x1000;
	public static final int OP_CANCEL = 0x2000;
	public static final int OP_ALL = OP_DO | OP_CANCEL;
	public static final int OP_MASK = 0xF000;
	
	public static final int OTHER = 0x10000000;

	/**
	 * The default, Integer.MAX_VALUE, sets every bit but the sign bit, so it includes all groups
	 * and OTHER.
	 */
	int value() default Integer.MAX_VALUE;
}
