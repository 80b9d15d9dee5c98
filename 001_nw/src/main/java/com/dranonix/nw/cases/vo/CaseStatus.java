/*
 * Lists the states of a case's lifecycle, each tied to a numeric code that maps back to its state
 * and selects localized display text.
 */
package com.dranonix.nw.cases.vo;

import com.dranonix.nw.common.util.ConfigUtils;

public enum CaseStatus {
    EVENT(0, "事件"),
    REGISTED(1, "已立案"),
    DETECTED(2, "已侦破"),
    DETECTED_REVIEW(3, "侦破待复核"),
    CLOSED(4, "已结案"),
    CLOSED_REVIEW(5, "结案待复核"),
    MERGE_REVIEW(6, "并案待复核"),
    CANCEL_REVIEW(7, "撤案待复核"),
    CLOSED_ARCHIVE(8, "结案归档"),
    MERGE_ARCHIVE(9, "并案归档"),
    CANCEL_ARCHIVE(10, "撤案归档"),
    ;
    private int code;
    private String msg;

    CaseStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        // Builds the key from the code, so CLOSED looks up text.CaseStatus-4 in the current
        // language instead of returning the text given with the constant.
        return ConfigUtils.getStringCurLanguage("text." + CaseStatus.class.getSimpleName() + "-" + getCode());
    }

    /**
     * Scans the states in declaration order, so an unknown code such as 11 gives null rather than
     * an exception.
     */
    public static CaseStatus valueOf(int code) {
        for (CaseStatus item : CaseStatus.values()) {
            if (item.getCode() == code) return item;
        }
        return null;
    }
}
