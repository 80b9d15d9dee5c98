/*
 * Enumerates disposition states with a byte code and a running flag; valueOf maps a stored code
 * back to a state and returns UNDO for unknown codes, and getIntro reads a localized label keyed
 * by code rather than the intro field.
 */
package com.dranonix.nw.disposition.vo;

import com.dranonix.nw.common.util.ConfigUtils;

public enum DispositionStatus {
    RUNNING(0, true, "布控中"),
    CANCEL(1, false, "已撤控"),
    STOP(2, false, "布控到期"),

    CANCEL_REVIEW(5, true, "撤控待审核"),
    ADD_REVIEW(4, false, "布控待审核"),
    UNDO(9, false, "未布控");


    private byte code;
    private String intro;
    private boolean running;

    DispositionStatus(int code, boolean running, String intro) {
        this.code = (byte) code;
        this.intro = intro;
        this.running = running;
    }

    public String getIntro() {
        return ConfigUtils.getStringCurLanguage("text.DispositionStatus-" + getCode());
    }

    public static DispositionStatus valueOf(int i) {
        for (DispositionStatus item : values()) {
            if (item.getCode() == i)
                return item;
        }
        return UNDO;
    }


    public boolean isReviewStatus() {
        // The 4 bit marks review states: codes 4 and 5 pass the mask, while 0, 1, 2 and 9 do not.
        return (code & 4) == 4;
    }

    public byte getCode() {
        return code;
    }

    public boolean isRunning() {
        return running;
    }
}
