/*
 * Defines the sub-image kinds a record can carry, each with a one-byte code and a Chinese label,
 * and maps numeric codes back to constants through valueOf(int). Codes 0 to 14 run without gaps
 * and NORMAL uses 100. FaceImageType gives two role aliases: FACE for capture images and PERSON
 * for comparison-library images.
 */
package com.dranonix.nw.type;

/**
 * 子图图片类型
 */
public enum SubImageType {

    /**
     * 数据
     */
    DATA(0, "数据"),
    /**
     * 车辆大图
     */
    MOTORVEHICLE_BIG(1, "车辆大图"),
    /**
     * 车牌彩色小图
     */
    PLATE_SMALL(2, "车牌彩色小图"),
    /**
     * 车牌二值化图
     */
    PALTE_TOW(3, "车牌二值化图"),
    /**
     * 驾驶员面部特征图
     */
    DRIVER_FACE(4, "驾驶员面部特征图"),
    /**
     * 副驾驶面部特征图
     */
    FRONT_PASSENGER_FACE(5, "副驾驶面部特征图"),
    /**
     * 车标
     */
    BRAND(6, "车标"),
    /**
     * 违章合成图
     */
    VIOLATION_COMPOSITE(7, "违章合成图"),
    /**
     * 过车合成图
     */
    MOTORVEHICLE_COMPOSITE(8, "过车合成图"),
    /**
     * 车辆特写图
     */
    MOTORVEHICLE_CLOSE(9, "车辆特写图"),
    /**
     * 人员图
     */
    PERSON(10, "人员图"),
    /**
     * 人脸图
     */
    FACE(11, "人脸图"),
    /**
     * 非机动车图
     */
    NONMOTORVEHICLE(12, "非机动车图"),
    /**
     * 物品图
     */
    THING(13, "物品图"),
    /**
     * 场景图
     */
    SCENE(14, "场景图"),
    /**
     * 一般图片
     */
    NORMAL(100, "一般图片");

    private byte code;
    private String info;

    SubImageType(int code, String info) {
        this.code = (byte) code;
        this.info = info;
    }

    public interface FaceImageType {
        /**
         * 识别抓拍图，默认为人脸图
         */
        SubImageType CAPTURE = FACE;
        /**
         * 对比库图，默认为人员图
         */
        SubImageType TARGET_LIB = PERSON;
    }

    /**
     * Lookup table indexed by code, filled on the first valueOf call. Its 128 slots cover every
     * non-negative byte code.
     */
    private static volatile SubImageType[] ARRAY = null;

    public static SubImageType valueOf(int value) {
        // Each caller that sees null builds an identical table. The local array is filled
        // completely before it is assigned to the volatile field.
        if (ARRAY == null) {
            SubImageType[] array = new SubImageType[128];
            for (SubImageType item : SubImageType.values()) {
                array[item.code] = item;
            }
            ARRAY = array;
        }
        // Any code without a constant maps to NORMAL. For example, valueOf(15) hits an empty slot,
        // valueOf(-1) and valueOf(101) fall outside 0..100, and all three return NORMAL, while
        // valueOf(11) returns FACE.
        if (value < 0 || value > 100) {
            return NORMAL;
        }
        return null == ARRAY[value] ? NORMAL : ARRAY[value];
    }

    public byte getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
