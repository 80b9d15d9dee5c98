/*
 * Lists the alert kinds with a numeric code, a built-in label and the DispositionType each one is
 * tied to. valueOf(int) folds code 6 into normal and falls back to capture for unknown codes, so
 * it never returns null. getIntro reads localized text keyed by the code.
 */
package com.dranonix.nw.face.vo;

import com.dranonix.nw.common.util.ConfigUtils;
import com.dranonix.nw.disposition.vo.DispositionType;

public enum AlertType {
    /**
     * capture and best carry no DispositionType, so getDispositionType returns null for them.
     */
    capture(0, "抓拍", null),
    normal(1, "普通报警", DispositionType.Normal),
    frequency(2, "频次报警", DispositionType.Freq),
    best(3, "最佳图片", null),
    longTimeStop(4, "时长报警", DispositionType.Duration),
    whiteAlarm(5, "白名单报警", DispositionType.Stranger),
    hit(6, "提示报警", DispositionType.Normal),
    ;

    public String getIntro() {
        // Builds keys such as "text.AlertType-2" for frequency; the stored intro is not returned
        // here.
        return ConfigUtils.getStringCurLanguage("text.AlertType-" + getCode());
    }

    private int code;
    private String intro;
    private DispositionType dispositionType;

    AlertType(int code, String intro, DispositionType dispositionType) {
        this.code = code;
        this.intro = intro;
        this.dispositionType = dispositionType;
    }

    public static AlertType valueOf(int code) {
        // Code 6 returns normal, not hit, so hit is never produced by this lookup even though both
        // map to DispositionType.Normal.
        if (code == hit.getCode()) {
            return normal;
        }
        for (AlertType item : AlertType.values()) {
            if (item.getCode() == code) {
                return item;
            }
        }
        // Any unmatched code, for example 99, is treated as capture.
        return capture;
    }

    public int getCode() {
        return code;
    }

    public DispositionType getDispositionType() {
        return dispositionType;
    }
}
