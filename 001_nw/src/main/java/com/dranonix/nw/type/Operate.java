/*
 * Enumerates subscription operations with byte codes and localized messages.
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.util.ConfigUtils;

public enum Operate {
	/**
	 * Messages are resolved once, when the enum class initializes, so later language changes do
	 * not alter getMsg.
	 */
	SUBSCRIBE(0, ConfigUtils.getStringCurLanguage("text.Operate-SUBSCRIBE")),
	CANCEL(1, ConfigUtils.getStringCurLanguage("text.Operate-CANCEL")),
	DISPOSITION(0, ConfigUtils.getStringCurLanguage("text.Operate-DISPOSITION"));
	
    private byte code;
    private String msg;
    
    Operate(int value, String msg)
    {
        this.code = (byte) value;
        this.msg = msg;
    }
    
    public byte getCode()
    {
        return code;
    }
    
    public String getMsg()
    {
        return msg;
    }
    
    /**
     * Returns the first constant in declaration order with that code, so 0 gives SUBSCRIBE;
     * unmatched codes return null.
     */
    public static Operate valueOf(int code) {
		for (Operate item : Operate.values()) {
			if (item.getCode() == code) {
				return item;
			}
		}
		return null;
	}
}
