/*
 * Enumerates the kinds of object a subscription can cover, each with a numeric code, a resource
 * URL type and a data type, and looks kinds up by code or constant name. Catalog and single-record
 * kinds for cases, tollgates and lanes form pairs: sameDetail maps each to its partner and match
 * accepts either. Display text comes from localized configuration, not the stored description.
 */
package com.dranonix.nw.subscribe.vo;

import com.dranonix.nw.common.util.ConfigUtils;
import com.dranonix.nw.type.DataType;
import com.dranonix.nw.type.ResourceUrl.UrlType;

public enum SubscribeDetail {
    CASE(1, "案（事）件目录", UrlType.Cases, DataType.Cases),
    CASE_INFO(2, "单个案（事）件内容", UrlType.CasesInfo, DataType.Cases),
    APE(3, "采集设备目录", UrlType.APEs, DataType.APEs),
    APE_STATUS(4, "采集设备状态", UrlType.APEs, DataType.APEs),
    APS(5, "采集系统目录", UrlType.APSs, DataType.APSs),
    APS_STATUS(6, "采集系统状态", UrlType.APSs, DataType.APSs),
    TOLLGATE_CATALOG(7, "视频卡口目录", UrlType.Tollgates, DataType.Tollgates),
    TOLLGATE(8, "单个卡口记录", UrlType.Tollgates, DataType.Tollgates),
    LANE_CATALOG(9, "车道目录", UrlType.Lanes, DataType.Lanes),
    LANE(10, "单个车道记录", UrlType.Lanes, DataType.Lanes),

    PERSON(11, "自动采集的人员信息", UrlType.Persons, DataType.Persons),
    FACE(12, "自动采集的人脸信息", UrlType.Faces, DataType.Faces),
    MOTOR_VEHICLE(13, "自动采集的车辆信息", UrlType.MotorVehicles, DataType.MotorVehicles),
    NON_MOTOR_VEHICLE(14, "自动采集的非机动车辆信息", UrlType.NonMotorVehicles, DataType.NonMotorVehicles),
    THING(15, "自动采集的物品信息", UrlType.Things, DataType.Things),
    FILE(16, "自动采集的文件信息", UrlType.Files, DataType.Files),

    /**
     * Has a URL type but no data type, so getDataType returns null for it.
     */
    WIFI_DATA(23, "采集的WIFI探针记录", UrlType.WifiDetector, null),

    ILLEGAL(24, "自动采集的交通违法记录", UrlType.Illegals, DataType.Illegals),
    RFID(26, "采集的RFID记录", UrlType.Rfids, DataType.Rfids),
    MOBILE(25, "采集的电围记录", UrlType.Mobiles, DataType.Mobiles),

    /**
     * Community kinds, codes 41 to 58, have neither URL type nor data type; their codes fall in
     * the range that getRevieveUrlExt turns into the Community suffix.
     */
    COMMUNITY_PERSON(41, "实有人口", null, null),
    COMMUNITY_HOUSE(42, "实有房屋", null, null),
    COMMUNITY_UNIT(43, "实有单位", null, null),
    COMMUNITY_VEHICLE(44, "实有车辆", null, null),
    COMMUNITY_SECURITY(45, "实有装备", null, null),
    COMMUNITY_ALARM(46, "实有安防", null, null),
    COMMUNITY_RESIDENTIAL(47, "实有小区", null, null),
    COMMUNITY_BUILD(48, "实有楼栋", null, null),
    COMMUNITY_BUILDUNIT(49, "实有楼栋单元", null, null),
    COMMUNITY_APS(50, "社区采集系统目录", null, null),
    COMMUNITY_APE(51, "社区采集设备目录", null, null),
    COMMUNITY_PARKING(52, "社区停车场", null, null),
    COMMUNITY_DOOR(53, "社区门禁点", null, null),
    COMMUNITY_GATE(54, "社区门出入口", null, null),
    COMMUNITY_LANE(55, "社区门出入口通道", null, null),
    COMMUNITY_PERSONHOUSE(56, "实有人房关系", null, null),
    COMMUNITY_REGISTRANT(57, "社区登记人", null, null),
    COMMUNITY_KEYPERSON(58, "重点人员档案", null, null),

    ORG(99, "组织目录", null, null),

    ;

    private final String intro;
    private final int code;
    private final UrlType type;
    private final DataType dataType;

    private SubscribeDetail(int code, String intro, UrlType type, DataType dataType) {
        this.code = code;
        this.intro = intro;
        this.type = type;
        this.dataType = dataType;
    }

    /**
     * Scans every constant; an unknown code such as 17 gives null rather than an exception, so
     * callers must check the result.
     */
    public static SubscribeDetail valueOf(int code) {
        for (SubscribeDetail item : values()) {
            if (item.code == code) {
                return item;
            }
        }

        return null;
    }

    /**
     * Matches the exact constant name, e.g. "FACE"; unlike the built-in valueOf(String) it returns
     * null for an unknown or null name instead of throwing.
     */
    public static SubscribeDetail of(String name) {
        for (SubscribeDetail item : values()) {
            if (item.name().equals(name)) {
                return item;
            }
        }

        return null;
    }

    /**
     * CASE and CASE_INFO, TOLLGATE_CATALOG and TOLLGATE, LANE_CATALOG and LANE swap; every other
     * kind maps to itself.
     */
    public SubscribeDetail sameDetail() {
        SubscribeDetail same;

        switch (this) {
            case CASE:
                same = CASE_INFO;
                break;

            case CASE_INFO:
                same = CASE;
                break;

            case TOLLGATE_CATALOG:
                same = TOLLGATE;
                break;

            case TOLLGATE:
                same = TOLLGATE_CATALOG;
                break;

            case LANE_CATALOG:
                same = LANE;
                break;

            case LANE:
                same = LANE_CATALOG;
                break;

            default:
                same = this;
                break;
        }

        return same;
    }

    /**
     * Symmetric: true when both are the same kind or both are in one of the three catalog/record
     * pairs, so TOLLGATE.match(TOLLGATE_CATALOG) is true while APE.match(APE_STATUS) is false.
     */
    public boolean match(SubscribeDetail other) {
        if (other == this) {
            return true;
        }

        if (other == CASE || other == CASE_INFO) {
            return this == CASE || this == CASE_INFO;
        } else if (other == TOLLGATE || other == TOLLGATE_CATALOG) {
            return this == TOLLGATE || this == TOLLGATE_CATALOG;
        } else if (other == LANE || other == LANE_CATALOG) {
            return this == LANE || this == LANE_CATALOG;
        }

        return false;
    }

    /**
     * Ignores the intro field and reads current-language text under a key built from class name
     * and code, e.g. "text.SubscribeDetail-12" for FACE.
     */
    public String getIntro() {
        return ConfigUtils.getStringCurLanguage("text" + "." + getClass().getSimpleName() + "-" + getCode());
    }

    public String getRevieveUrlExt() {
        // Codes 41 to 59 get the suffix, which covers every community kind; ORG (99) and all
        // others get an empty string.
        if (code > 40 && code < 60) {
            return "Community";
        }
        return "";
    }

    public int getCode() {
        return code;
    }

    public UrlType getType() {
        return type;
    }

    public DataType getDataType() {
        return dataType;
    }

}
