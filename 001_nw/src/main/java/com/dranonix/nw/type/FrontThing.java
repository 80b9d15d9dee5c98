/*
 * Enumerates items seen in a vehicle's front area, each with a numeric code. valueOf(int) maps a
 * code back to its constant. The codes have gaps, such as 9–13, 16 and 17, and any unlisted code
 * maps to Other (99).
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.util.ConfigUtils;

public enum FrontThing {
    Mark(1, "年检标"),
    Perfume(2, "香水"),
    Pendant(3, "挂饰"),
    SunVisor(4, "遮阳板"),
    NightSunVisor(5, "夜间遮阳板"),
    CopSunVisor(6, "副驾遮阳板"),
    TissueBox(7, "纸巾"),
    CopSefetyBelt(8, "副驾安全带"),
    NoSafeHelmet(14, "无头盔"),
    HasSafeHelmet(15, "有头盔"),
    CopNoSefetyBelt(18, "副驾未系安全带"),
    TempPlate(19, "临时车牌"),
    FurnishingArticles(20, "摆件"),
    Background(21, "背景"),
    RedRope(22, "车身红绳"),
    Smoking(23, "吸烟"),
    Other(99, "其他")

    ;


    private int code;
    private String intro;

    /**
     * Ignores the intro field and reads localized text by code, e.g. "text.FrontThing-19".
     */
    public String getIntro() {
        return ConfigUtils.getStringCurLanguage("text.FrontThing-" + getCode());
    }
    FrontThing(int code, String txt) {this.code = code; this.intro = txt;}

    public static FrontThing valueOf(int i) {
        for (FrontThing item : FrontThing.values()) {
            if (item.getCode() == i) {
                return item;
            }
        }
        return FrontThing.Other;
    }


    public int getCode() {
        return code;
    }
}
