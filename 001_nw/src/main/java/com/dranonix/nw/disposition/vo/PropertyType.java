/*
 * Lists the kinds of property that can be matched, each with a numeric code, a built-in label,
 * optional field names and a split flag. valueOf(int) scans every constant for the code and
 * returns null when none has it. getIntro reads localized text keyed by the code rather than
 * returning the stored label.
 */
package com.dranonix.nw.disposition.vo;

import com.dranonix.nw.common.util.ConfigUtils;

public enum PropertyType {
    Name(1, "人名"),
    IDNumber(2, "证件号码"),
    PlateNo(3, "车牌"),
    PlateColor(4, "车牌颜色"),
    VehicleBrand(5, "车辆品牌"),
    VehicleModel(6, "车辆型号"),
    VehicleStyles(7, "车辆年款"),
    Keyword(8, "关键字"),
    VehicleColor(9, "车身颜色"),
    VehicleClass(10, "车辆类型"),
    /**
     * The only constant using the split constructor; it sets split to true and names two fields.
     */
    VehicleThing(11, "车上物品", true, "VehicleFrontItem", "VehicleRearItem"),
    IllegalCode(12, "违法代码"),
    IMSI(20, "手机IMSI码"),
    IMEI(21, "手机IMEI码"),
    MAC(22, "手机MAC码"),
    CardID(23, "rfid卡号"),
    CapStyle(30, "帽子"),
    ;
    public String getIntro() {
        // Builds keys such as "text.PropertyType-3" for PlateNo; the intro field set in the
        // constructors is not returned here.
        return ConfigUtils.getStringCurLanguage("text.PropertyType-" + getCode());
    }

    private int code;
    private String intro;
    private String[] fields;
    private boolean split;

    /**
     * When no field names are passed, varargs leaves fields as an empty array rather than null,
     * and split is false.
     */
    PropertyType(int code, String intro, String... fields) {
        this.code = code;
        this.intro = intro;
        this.fields = fields;
        this.split = false;
    }

    PropertyType(int code, String intro, boolean split, String... fields) {
        this.code = code;
        this.intro = intro;
        this.fields = fields;
        this.split = split;
    }

    public static PropertyType valueOf(int i) {
        for (PropertyType item : PropertyType.values()) {
            if (item.getCode() == i) {
                return item;
            }
        }
        // An unknown code such as 13 yields null, so callers must check before use.
        return null;
    }

    public int getCode() {
        return code;
    }

    public String[] getFields() {
        return fields;
    }

    public boolean isSplit() {
        return split;
    }
}
