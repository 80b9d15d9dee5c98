/*
 * Skin colors, each with a fixed numeric code read through getCode; no reverse lookup is offered.
 */
package com.dranonix.nw.type;

/**
 * 皮肤颜色
 * WHITE
 * BLACK
 * YELLOW
 * BROWN
 */
public enum SkinColor {
    WHITE(2011),
    BLACK(2012),
    YELLOW(2013),
    BROWN(2014);
    private int code;

    SkinColor(final int i) {
        this.code = i;
    }

    public int getCode() {
        return code;
    }
}
