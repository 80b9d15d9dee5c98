/*
 * Lists analysis event kinds, each with a numeric code, a category held in subType and a function
 * label; most constants share a category with others. valueOf(int) finds a constant by its code.
 */
package com.dranonix.nw.type;

public enum EventType {
    /**
     * Code 0 with an empty function label.
     */
    OTHER(0, "其他", ""),
    TOLLGATE_MOTORVEHICLE(1, "卡口", "过车"),
    TOLLGATE_PERSON(2, "卡口", "过人"),
    TOLLGATE_FIGHT(3, "卡口", "打架"),
    TOLLGATE_RUN(4, "卡口", "快速奔跑"),

    X5(5, "目标检测与特征提取", "运动目标检测"),
    X6(6, "目标检测与特征提取", "目标分类"),
    X7(7, "目标检测与特征提取", "目标颜色检测"),
    X8(8, "目标检测与特征提取", "行人检测"),
    X9(9, "目标检测与特征提取", "人员属性分析"),
    X10(10, "目标检测与特征提取", "人脸检测"),
    X11(11, "目标检测与特征提取", "人脸比对"),
    X12(12, "目标检测与特征提取", "车辆检测"),
    X13(13, "目标检测与特征提取", "车辆比对"),

    X14(14, "目标数量分析", "流量统计"),
    X15(15, "目标数量分析", "密度检测"),

    X16(16, "目标识别", "车牌识别"),
    X17(17, "目标识别", "车辆基本特征识别"),
    X18(18, "目标识别", "车辆个体特征识别"),

    X19(19, "行为分析", "绊线检测"),
    X20(20, "行为分析", "入侵检测"),
    X21(21, "行为分析", "逆行检测"),
    X22(22, "行为分析", "徘徊检测"),
    X23(23, "行为分析", "遗留物检测"),
    X24(24, "行为分析", "目标移除检测"),

    X25(25, "视频摘要", "视频摘要"),

    X26(26, "视频增强与复原", "去雾"),
    X27(27, "视频增强与复原", "去模糊"),
    X28(28, "视频增强与复原", "对比度增强"),
    X29(29, "视频增强与复原", "低照度视频图像增强"),
    X30(30, "视频增强与复原", "偏色校正"),
    X31(31, "视频增强与复原", "宽动态增强"),
    X32(32, "视频增强与复原", "超分辨率重建"),
    X33(33, "视频增强与复原", "几何畸变校正"),
    X34(34, "视频增强与复原", "奇偶场校正"),
    X35(35, "视频增强与复原", "颜色空间分量分离"),
    X36(36, "视频增强与复原", "去噪声"),

    ;

    /**
     * Stored as a byte; the codes used, 0–36, all fit.
     */
    byte code;
    String subType;
    String function;

    EventType(int code, String subtype, String function) {
        this.code = (byte) code;
        this.subType = subtype;
        this.function = function;
    }

    /**
     * Returns null when no code matches, e.g. 37, so callers must check for null; it overloads the
     * generated valueOf(String).
     */
    public static EventType valueOf(int i) {
        for (EventType item : EventType.values()) {
            if (item.getCode() == i) {
                return item;
            }
        }
        return null;
    }

    public byte getCode() {
        return code;
    }

    public String getSubType() {
        return subType;
    }

    public String getFunction() {
        return function;
    }

}
