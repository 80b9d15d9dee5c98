/*
 * Roof item kinds, each with a numeric code and a short Chinese description.
 */
package com.dranonix.nw.type;

/**
 * 车顶物品
 */
public enum RoofThing {
    Backdrop(1, "背景"),
    Scuttle(2, "天窗"),
    Antenna(3, "天线"),
    Rack(4, "行李架"),
    Other(99, "其他");
    private int code;

    /**
     * 简介
     */
    private String intro;

    RoofThing(int code, String intro) {
        this.code = code;
        this.intro = intro;
    }

    /**
     * Looks up by code with a linear scan; an unknown code such as 7 returns Other.
     */
    public static RoofThing valueOf(int i) {
        for (RoofThing item : values()) {
            if (item.getCode() == i) return item;
        }
        return Other;
    }

    public int getCode() {
        return code;
    }

    public String getIntro() {
        return intro;
    }
}
