/*
 * Lists the disposition categories, each with a numeric code, an optional DataType and two flags.
 * Callers turn a code back into its category and read localized text keyed by that code.
 */
package com.dranonix.nw.disposition.vo;

import com.dranonix.nw.common.util.ConfigUtils;
import com.dranonix.nw.type.DataType;

public enum DispositionCategory {


    /**
     * The two booleans are checkSubType and toSubVIID, in that order. KEYWORD, TRAFFIC and DRIVER
     * carry no DataType, so getDataType returns null for them.
     */
    PERSON(1, "人", DataType.Persons, true, true),
    MOTOR_VEHICLE(2, "机动车", DataType.MotorVehicles, false, true),
    NON_MOTOR_VEHICLE(3, "非机动车", DataType.NonMotorVehicles, false, true),
    KEYWORD(4, "关键字", null, false, true),
    MOBILE_INFO(5, "手机", DataType.Mobiles, false, false),
    TRAFFIC(6, "交通", null, true, false),
    DRIVER(7, "驾驶员", null, false, false),
    ILLEGAL(8, "交通违法", DataType.Illegals, false, false),
    RFID_INFO(9, "RFID_INFO", DataType.Rfids, false, false),;

    private int code;
    private String msg;
    private DataType dataType;
    private boolean checkSubType;
    private boolean toSubVIID;

    DispositionCategory(int code, String msg, DataType dataType, boolean checkSubType, boolean toSubVIID) {
        this.code = code;
        this.msg = msg;
        this.dataType = dataType;
        this.checkSubType = checkSubType;
        this.toSubVIID = toSubVIID;
    }

    public String getMsg() {
        // The text key is built from the code, so ILLEGAL looks up text.DispositionCategory-8.
        return ConfigUtils.getStringCurLanguage("text.DispositionCategory-" + getCode());
    }

    public static DispositionCategory valueOf(int code) {
        for (DispositionCategory item : DispositionCategory.values()) {
            if (item.getCode() == code)
                return item;
        }
        // Unlike ArrestType.valueOf, an unknown code such as 0 returns null, so callers must check
        // the result before using it.
        return null;
    }

    public int getCode() {
        return code;
    }

    public DataType getDataType() {
        return dataType;
    }

    public boolean isCheckSubType() {
        return checkSubType;
    }

    public boolean isToSubVIID() {
        return toSubVIID;
    }
}
