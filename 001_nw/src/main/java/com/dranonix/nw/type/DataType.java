/*
 * Lists the kinds of data handled, each with a numeric code, a description and the log interface
 * category it is filed under. valueOf(int) maps a code back to a constant and falls back to NULL.
 * getValue returns a localized description looked up by code. Codes are not contiguous: 1 to 23
 * for view data, 41 to 49 for community data, and 100 for NULL.
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.util.ConfigUtils;
import com.dranonix.nw.log.vo.ViidLogInterfaceTypeEnum;

/**
 * 数据类型
 */
public enum DataType {
    /** 空数据,未初始化,错误数据 */
    NULL(100, "", ViidLogInterfaceTypeEnum.REGISTER_ALIVE),

    /** 人脸 */
    Faces(1, "人脸", ViidLogInterfaceTypeEnum.OTHER),
    /** 人员 */
    Persons(2, "人员", ViidLogInterfaceTypeEnum.OTHER),
    /** 机动车 */
    MotorVehicles(3, "机动车", ViidLogInterfaceTypeEnum.OTHER),
    /** 非机动车 */
    NonMotorVehicles(4, "非机动车", ViidLogInterfaceTypeEnum.OTHER),
    /** 物品 */
    Things(5, "物品", ViidLogInterfaceTypeEnum.OTHER),
    /** 场景 */
    Scenes(6, "场景", ViidLogInterfaceTypeEnum.OTHER),
    /** 案事件 */
    Cases(7, "案事件", ViidLogInterfaceTypeEnum.OTHER),
    /** 文件 */
    Files(8, "文件", ViidLogInterfaceTypeEnum.OTHER),
    /** 视频片段 */
    VideoSlices(9, "视频", ViidLogInterfaceTypeEnum.OTHER),
    /** 图像 */
    Images(10, "图片", ViidLogInterfaceTypeEnum.OTHER),
    /**卡口 */
    Tollgates(11, "卡口", ViidLogInterfaceTypeEnum.OTHER),
    /**车道 */
    Lanes(12, "车道", ViidLogInterfaceTypeEnum.OTHER),
    /** 采集系统 */
    APSs(13, "采集系统", ViidLogInterfaceTypeEnum.OTHER),
    /** 采集设备 */
    APEs(14, "采集设备", ViidLogInterfaceTypeEnum.OTHER),
    /** 视频图像分析规则 */
    AnalysisRules(15, "视频图像分析规则", ViidLogInterfaceTypeEnum.OTHER),
    /** 布/撤控 */
    Dispositions(16, "布控", ViidLogInterfaceTypeEnum.CONTROL_ALARM),
    /** 告警 */
    DispositionNotifications(17, "告警", ViidLogInterfaceTypeEnum.CONTROL_ALARM),
    /** 订阅 */
    Subscribes(18, "订阅", ViidLogInterfaceTypeEnum.SUBSCRIBE_NOTICE),
    /** 通知 */
    SubscribeNotifications(19, "通知", ViidLogInterfaceTypeEnum.SUBSCRIBE_NOTICE),
    /** 视频标签 */
    VideoLabels(20, "视频标签", ViidLogInterfaceTypeEnum.OTHER),
    /** 移动设备 */
    Mobiles(21, "移动设备", ViidLogInterfaceTypeEnum.OTHER),
    /* 交通违法 */
    Illegals(22, "交通违法", ViidLogInterfaceTypeEnum.OTHER),
    /* Rfid */
    Rfids(23, "Rfid", ViidLogInterfaceTypeEnum.OTHER),

    /** 实有人口 */
    CommunityPersons(41, "实有人口", ViidLogInterfaceTypeEnum.OTHER),
    /** 实有房屋 */
    CommunityHouses(42, "实有房屋", ViidLogInterfaceTypeEnum.OTHER),
    /** 实有单位 */
    CommunityUnits(43, "实有单位", ViidLogInterfaceTypeEnum.OTHER),
    /** 实有车辆 */
    CommunityVehicles(44, "实有车辆", ViidLogInterfaceTypeEnum.OTHER),
    /** 实有安防设施 */
    CommunitySecuritys(45, "实有安防设施", ViidLogInterfaceTypeEnum.OTHER),
    /** 实有警情数据 */
    CommunityAlarms(46, "实有警情数据", ViidLogInterfaceTypeEnum.OTHER),
    /** 实有小区 */
    CommunityResidential(47, "实有小区", ViidLogInterfaceTypeEnum.OTHER),
    /** 实有楼栋 */
    CommunityBuild(48, "实有楼栋", ViidLogInterfaceTypeEnum.OTHER),
    /** 实有楼栋单元 */
    CommunityBuildUnit(49, "实有楼栋单元", ViidLogInterfaceTypeEnum.OTHER),
    ;

    /**
     * Unique across the constants; valueOf(int) uses it and getValue uses it as the key suffix.
     */
    private int code;

    /** 数据类型描述 */
    private String value;

    private ViidLogInterfaceTypeEnum viidLogInterfaceTypeEnum;

    /**
     * Links each constant to a log category. Dispositions and DispositionNotifications map to
     * CONTROL_ALARM, Subscribes and SubscribeNotifications to SUBSCRIBE_NOTICE, NULL to
     * REGISTER_ALIVE, and all the others to OTHER.
     */
    DataType(int code, String info, ViidLogInterfaceTypeEnum viidLogInterfaceTypeEnum) {
        this.code = code;
        this.value = info;
        this.viidLogInterfaceTypeEnum = viidLogInterfaceTypeEnum;
    }

    /**
     * Looks up text.DataType- followed by the code in the current language; for example,
     * MotorVehicles reads text.DataType-3.
     */
    public String getValue() {
        return ConfigUtils.getStringCurLanguage("text.DataType-" + this.getCode());
    }

    /**
     * Scans all the constants in order. Any unknown code, such as 0 or a negative number, returns
     * NULL rather than null. This int overload differs from the built-in valueOf(String), which
     * throws for an unknown name.
     */
    public static DataType valueOf(int i) {
        for (DataType item : DataType.values()) {
            if (item.getCode() == i) {
                return item;
            }
        }
        return NULL;
    }

    /**
     * 获取编码值
     */
    public int getCode() {
        return code;
    }

    /**
     * 获取对应的枚举值
     */
    public ViidLogInterfaceTypeEnum getViidLogInterfaceTypeEnum() {
        return viidLogInterfaceTypeEnum;
    }

}
