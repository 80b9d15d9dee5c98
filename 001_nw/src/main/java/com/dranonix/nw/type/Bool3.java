/*
 * Three-valued flag with codes 0, 1 and 2. of(String) accepts a constant name in any case or the
 * digit text, and returns null for anything else. of(int) returns null for an unknown code, while
 * valueOf(int) falls back to UNKNOW.
 */
package com.dranonix.nw.type;

public enum Bool3 {
    /**
     * 否
     */
    NO(0, "否"),

    /**
     * 是
     */
    YES(1, "是"),

    /**
     * 不确定
     */
    UNKNOW(2, "不确定");

    private int code;
    private String intro;

    Bool3(int code, String intro) {
        this.code = code;
        this.intro = intro;
    }

    /**
     * The name match is tried first, then the digits. A null argument matches neither and yields
     * null.
     */
    public static Bool3 of(String i) {
        for (Bool3 item : Bool3.values()) {
            if (item.name().equalsIgnoreCase(i)) {
                return item;
            }
        }
        if ("0".equals(i)) {
            return NO;
        } else if ("1".equals(i)) {
            return YES;
        } else if ("2".equals(i)) {
            return UNKNOW;
        }
        return null;
    }

    public static Bool3 of(int i) {
        for (Bool3 item : Bool3.values()) {
            if (item.getCode() == i) {
                return item;
            }
        }
        return null;
    }

    public static Bool3 valueOf(int i) {
        for (Bool3 item : Bool3.values()) {
            if (item.getCode() == i) {
                return item;
            }
        }
        return UNKNOW;
    }

    public int getCode() {
        return code;
    }

    public String getIntro() {
        return intro;
    }
}
