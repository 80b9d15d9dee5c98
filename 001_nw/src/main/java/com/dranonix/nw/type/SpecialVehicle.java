/*
 * Special vehicle kinds, each with a numeric code and a Chinese description; the codes are not in
 * declaration order.
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.util.ConfigUtils;

/**
 * 特殊车辆
 * “特种车辆”(SpecialVehicle )
 */
public enum SpecialVehicle {

    Chemicals(1, "危化品车"),
    YellowMark(2, "黄标"),
    Muck(3, "渣土"),
    HighBeam(4, "远光灯"),
    Skylight(5, "天窗站人"),
    MuckUnCover(6, "渣土未覆盖"),
    Police(10, "警字车辆"),
    Fire(11, "消防车"),
    Ambulance(12, "救护车"),
    SchoolBus(13, "校车"),
    Engineering(14, "工程车"),
    Other(9, "其他");

    private int code;

    /**
     * 简介
     */
    private String intro;

    SpecialVehicle(int code, String intro) {
        this.code = code;
        this.intro = intro;
    }

    /**
     * Reads text for the current language from ConfigUtils under a key built from the code, for
     * example text.SpecialVehicle-10 for Police.
     */
    public String getIntro() {
        return ConfigUtils.getStringCurLanguage("text.SpecialVehicle-" + this.getCode());
    }

    /**
     * An unknown code such as 7 returns Other, whose code is 9.
     */
    public static SpecialVehicle valueOf(int i) {
        for (SpecialVehicle item : values()) {
            if (item.getCode() == i) return item;
        }
        return Other;
    }

    public int getCode() {
        return code;
    }
}
