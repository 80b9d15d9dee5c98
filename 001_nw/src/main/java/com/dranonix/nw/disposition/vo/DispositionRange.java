/*
 * Lists the area scopes a disposition can cover, from within a county to cross-border, plus a
 * tollgate scope, each with an int code. valueOf(int) maps a code back to its constant, and
 * getIntro() looks up localized text by that code.
 */
package com.dranonix.nw.disposition.vo;

import com.dranonix.nw.common.util.ConfigUtils;

/**
 * 布控的区域范围
 */
public enum DispositionRange {
    IN_DISTRICT(1, "县内（含县级市）"),
    CROSS_DISTRICT(2, "跨县"),
    IN_CITY(3, "市内"),
    CROSS_CITY(4, "跨市"),
    IN_PROVINCE(5, "省内"),
    CROSS_PROVINCE(6, "跨省"),
    NATIONAL(7, "全国"),
    INTERNATIONAL(8, "跨境"),
    TOLLGATE(9, "卡口（本次扩充）");


    private int code;
    private String intro;

    private DispositionRange(int code, final String intro) {
        this.code = code;
        this.intro = intro;
    }

    /**
     * A linear scan of values() that returns null for an unknown code such as 0 or 10.
     */
    public static DispositionRange valueOf(int i) {
        for(DispositionRange item : DispositionRange.values()) {
            if (item.getCode() == i)
                return item;
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public String getIntro() {
        // For IN_CITY this looks up the key "text.DispositionRange-3" in the current language.
        return ConfigUtils.getStringCurLanguage("text." + "DispositionRange" + "-" + this.getCode());
    }

}
