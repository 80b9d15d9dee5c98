/*
 * Lists alarm types, each with an int code, an optional all flag and a category derived from its
 * code range. Predicates such as isTraffic test the code range directly, while allFor compares
 * stored categories so that an all entry stands for every type of its category. The of method maps
 * stored codes back to entries through a lazily filled table, and getIntro reads a localized label
 * keyed by code.
 */
package com.dranonix.nw.disposition.vo;

import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.common.util.ConfigUtils;
import com.dranonix.nw.common.util.NullUtils;

@Comment("报警类型")
public enum DispositionType {
    Normal(0, "普通布控"),
    Freq(101, "频次布控"),
    Stranger(102, "陌生人布控"),
    Duration(103, "时长布控"),

    Cancellation(1, "注销"),
    IllegalUntreated(2, "违法未处理"),
    CustomsSupervision(3, "海关监管"),
    AccidentUntreated(4, "事故未处理"),
    Sequestration(5, "查封"),
    Withhold(6, "暂扣"),
    Locking(7, "锁定"),
    StolenCar(8, "被盗车"),
    SuspendOperation(9, "停驶"),
    SuspectedVehicle(10, "嫌疑车"),
    CompulsoryCancellation(11, "强制注销"),
    AccidentEscaping(12, "事故逃逸"),
    RobbedCar(13, "被抢车"),
    EmergencyControlVehicle(14, "紧急查控车"),
    VehicleManagementLibrary(15, "车管库"),
    RobberyLibrary(16, "盗抢库"),
    IllegalLibrary(17, "违法库"),
    DeckLibrary(18, "套牌库"),
    BlacklistAlarm(19, "黑名单报警"),
    CloneCar(20, "套牌车嫌疑"),
    UnknownLicensePlate(21, "未知车牌报警"),

    EventYS(200, "遗洒"),
    EventNX(201, "逆行"),
    EventYD(202, "拥堵"),
    EventZYYJCD(203, "占用应急车道"),
    EventCS(204, "超速"),
    EventMS(205, "慢速"),
    EventPH(206, "徘徊"),
    EventYH(207, "烟火"),
    EventRLMDCX(208, "人流密度超限"),
    EventPSWT(209, "抛洒物体"),
    EventYD210(210, "拥堵"),
    EventPDCX(211, "排队超限"),
    EventXRCR(212, "行人闯入"),
    EventSPYC(213, "视频异常"),
    EventWSPXH(214, "无视频信号"),
    EventMBJR(215, "目标进入"),
    EventMBLQ(216, "目标离去"),
    EventQCZCTX(217, "汽车正常通行"),
    EventSHCLCGJCD(218, "社会车辆闯公交车道"),
    EventDHCJX(219, "大货车禁行"),
    EventZYJCD(220, "走应急车道"),
    EventZFJDCD(221, "走非机动车道"),
    EventCHDZX(222, "闯红灯直行"),
    EventCHDZZ(223, "c"),
    EventCHDYZ(224, "闯红灯右转"),
    EventBADXSZZZX(225, "不按道行驶左转直行"),
    EventBADXSYZZX(226, "不按道行驶右转直行"),
    EventBADXSZXZZ(227, "不按道行驶直行左转"),
    EventBADXSZXYZ(228, "不按道行驶直行右转"),
    EventYXZC(229, "压线左侧"),
    EventYXYC(230, "压线右侧"),
    EventDZXZCWF(231, "待转线左侧违法"),
    EventDZXYCWF(232, "待转线右侧违法"),
    EventNXSL(233, "逆行驶离"),
    EventNXSR(234, "逆行驶入"),
    EventWFZGDT(235, "违法左拐调头"),
    EventWFYGDT(236, "违法右拐调头"),
    Event237(237, "237"),
    Event238(238, "238"),
    Event239(239, "239"),
    Event240(240, "240"),
    Event241(241, "241"),
    Event242(242, "242"),
    Event243(243, "243"),
    Event244(244, "244"),
    Event245(245, "245"),
    Event246(246, "246"),
    Event247(247, "247"),
    Event248(248, "248"),
    Event249(249, "249"),
    Event250(250, "250"),
    Event251(251, "251"),
    Event252(252, "252"),
    Event253(253, "253"),
    Event254(254, "254"),
    Event255(255, "255"),
    Event256(256, "256"),
    Event257(257, "257"),
    Event258(258, "258"),
    Event259(259, "259"),
    Event260(260, "260"),
    Event261(261, "261"),
    Event262(262, "262"),
    Event263(263, "263"),
    Event264(264, "264"),
    Event265(265, "265"),
    Event266(266, "266"),
    Event267(267, "267"),
    Event268(268, "268"),
    Event269(269, "269"),
    Event270(270, "270"),
    Event271(271, "271"),
    Event272(272, "272"),
    Event273(273, "273"),
    Event274(274, "274"),
    Event275(275, "275"),
    Event276(276, "276"),
    Event277(277, "277"),
    Event278(278, "278"),
    Event279(279, "279"),
    Event280(280, "280"),
    Event281(281, "281"),
    Event282(282, "282"),
    Event283(283, "283"),
    Event284(284, "284"),
    Event285(285, "285"),
    Event286(286, "286"),
    Event287(287, "287"),
    Event288(288, "288"),
    Event289(289, "289"),
    Event290(290, "290"),
    Event291(291, "291"),
    Event292(292, "292"),
    Event293(293, "293"),
    Event294(294, "294"),
    Event295(295, "295"),
    Event296(296, "296"),
    Event297(297, "297"),
    Event298(298, "298"),
    /**
     * As an all entry, this matches through allFor every type whose category is TRAFFIC, including
     * itself.
     */
    TRAFFIC_ALL(299, "交通事件全部", true),

    IllegalLostCert(401, "失去驾驶资格"),
    IllegalPersonRedLight(402, "行人闯红灯"),
    /**
     * Through allFor this matches every ILLEGAL type, codes 400 to 499.
     */
    IillegalAll(499, "交通违法全部", true);

    private int code;
    private String intro;
    private boolean all;
    private DispositionCategory category;

    /**
     * Reads the label by a key such as text.DispositionType-201; the intro field is not used here.
     */
    public String getIntro() {
        return ConfigUtils.getStringCurLanguage("text.DispositionType-" + getCode());
    }

    private DispositionType(int code, String intro) {
        this(code, intro, false);
    }

    /**
     * The category follows the code range: 1–99 motor vehicle, 100–199 person, 200–299 traffic,
     * 400–499 illegal. Codes 300–399 and 500 or more match no branch, so their category stays
     * null.
     */
    private DispositionType(int code, String intro, boolean all) {
        this.code = code;
        this.intro = intro;
        this.all = all;

        // This is checked first because 0 would otherwise fall into the code < 100 branch, so
        // Normal ends up with no category.
        if (code == 0) {
            this.category = null;
        } else if (isTraffic())
            this.category = DispositionCategory.TRAFFIC;
        else if (isIllegal()) {
            this.category = DispositionCategory.ILLEGAL;
        }
        else if (code >= 100 && code < 200) {
            this.category = DispositionCategory.PERSON;
        }
        else if(code < 100) {
            this.category = DispositionCategory.MOTOR_VEHICLE;
        }
    }

    /**
     * Tests code ranges rather than the stored category, so Normal (0) counts as person, motor
     * vehicle, non-motor vehicle, mobile and RFID at once; KEYWORD always gives false.
     */
    public boolean isCategory(DispositionCategory category) {
        switch (category) {
            case PERSON:
                return isPerson();
            case MOTOR_VEHICLE:
                return isMotorVehicle();
            case NON_MOTOR_VEHICLE:
                return isNonMotorVehicle();
            case MOBILE_INFO:
                return isMobile();
            case TRAFFIC:
                return isTraffic();
            case DRIVER:
                return isDriver();
            case ILLEGAL:
                return isIllegal();
            case RFID_INFO:
                return isRfid();
            case KEYWORD:
                break;
        }
        return false;
    }

    public boolean isIllegal() {
        return code >= 400 && code < 500;
    }

    /**
     * No entry here has a code from 300 to 399, so this is false for all of them.
     */
    public boolean isDriver() {
        return code >= 300 && code < 400;
    }

    public boolean isTraffic() {
        return code >= 200 && code < 300;
    }

    public boolean isMotorVehicle() {
        return code < 100;
    }

    public boolean isNonMotorVehicle() {
        return code == 0;
    }

    public boolean isMobile() {
        return code == 0;
    }

    public boolean isRfid() {
        return code == 0;
    }

    public boolean isPerson() {
        // && binds tighter than ||, so this reads as code 0, or 100 to 199.
        return code == 0 || code >= 100 && code < 200;
    }

    /**
     * Lookup table indexed by code, built on the first call to of.
     */
    private static DispositionType[] ARRAY = null;
    public static DispositionType of(int type) {
        if(ARRAY == null) {
            // Sized 999, so codes 0–998 fit; a negative type, or one of 999 or more, throws
            // ArrayIndexOutOfBoundsException.
            DispositionType[] array = new DispositionType[999];
            for(DispositionType value : DispositionType.values())
                array[value.getCode()] = value;
            // The table is filled in a local array first and assigned only when complete.
            ARRAY = array;
        }
        // Codes with no entry, such as 300, give Normal.
        return NullUtils.ifNull(ARRAY[type], Normal);
    }

    /**
     * Only all entries can match; for example TRAFFIC_ALL.allFor(EventNX) is true because both are
     * TRAFFIC, while IllegalLostCert.allFor with any argument is false.
     */
    public boolean allFor(DispositionType type) {
        return isAll() ? type.category == category : false;
    }

    public int getCode() {
        return code;
    }

    public boolean isAll() {
        return all;
    }

    /**
     * Null for Normal and for codes outside the ranges the constructor maps.
     */
    public DispositionCategory getCategory() {
        return category;
    }
}
