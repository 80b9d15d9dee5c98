/*
 * Lists subscription states with codes 0, 1, 2 and 9, resolves a state from its code and fetches
 * display text from localized configuration.
 */
package com.dranonix.nw.subscribe.vo;

import com.dranonix.nw.common.util.ConfigUtils;

public enum SubscribeStatus {
    /**
     * 订阅中
     */
    RUNNING(0, "订阅中"),
    /**
     * 已取消
     */
    CANCEL(1, "已取消"),
    /**
     * 过期
     */
    STOP(2, "订阅到期"),
    /**
     * 未订阅
     */
    UNDO(9, "未订阅");

    private byte code;
    private String intro;

    private SubscribeStatus(int code, String intro) {
        this.code = (byte) code;
        this.intro = intro;
    }

    /**
     * The byte code is widened to int for the comparison; an unknown value such as 3 returns null.
     */
    public static SubscribeStatus valueOf(int i) {
        for (SubscribeStatus item : values()) {
            if (item.getCode() == i) {
                return item;
            }
        }

        return null;
    }

    public byte getCode() {
        return code;
    }

    public String getIntro() {
        return ConfigUtils.getStringCurLanguage("text" + "." + getClass().getSimpleName() + "-" + getCode());
    }
}
