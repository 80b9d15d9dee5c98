/*
 * Carries one alarm raised by a disposition: its notification and disposition IDs, title and
 * trigger time, one slot for each kind of captured object (person, motor and non-motor vehicle,
 * face, mobile device, RFID record, traffic event, violation), and extra attributes such as
 * result, level, arrest state and related users. Lombok @Data generates the accessors, equals,
 * hashCode and toString. @Table and @PoClassName tie the class to a table name and to a
 * persistence class by name. ymd() supplies TriggerTime as the WithYMD date, and the nested Fields
 * interface holds the string keys for these attributes.
 */
package com.dranonix.nw.disposition.vo;

import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.common.annotation.EnumType;
import com.dranonix.nw.common.annotation.PoClassName;
import com.dranonix.nw.face.vo.FaceVO;
import com.dranonix.nw.mobile.vo.MobileInfoVO;
import com.dranonix.nw.person.vo.PersonVO;
import com.dranonix.nw.rfid.vo.RfidInfoVO;
import com.dranonix.nw.type.ApeData;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.WithYMD;
import com.dranonix.nw.vehicle.vo.IllegalVO;
import com.dranonix.nw.vehicle.vo.MotorVehicleVO;
import com.dranonix.nw.vehicle.vo.NonMotorVehicleVO;
import com.dranonix.nw.vehicle.vo.TrafficVO;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Table;

import lombok.Data;

@Table(name = "dispositionnotification.dispositionnotification")
@PoClassName("com.dranonix.nw.api.disposition.po.DispositionNotificationPO")
@Data
public class DispositionNotificationVO implements Serializable, WithYMD, ApeData {
    /**
     * A fixed serial version keeps Java-serialized instances readable across compatible changes;
     * changing it makes forms serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 4281565494853082982L;

    @Required
    @Types.BusinessObjectIdType
    @Comment("告警标识")
    private String NotificationID;
    @Required
    @Types.BusinessObjectIdType
    @Comment("布控标识")
    private String DispositionID;
    @Required
    @Comment("布控标题")
    private String Title;
    /**
     * ymd() returns this value, and Fields.TIME_FIELD resolves to its key.
     */
    @Required
    @Types.DateTimeType
    @Comment("触发时间")
    private LocalDateTime TriggerTime;
    @Types.ImageCntObjectIdType
    @Comment("信息标识")
    private String CntObjectID;
    /**
     * Each captured-object slot holds one object reference and stays null unless it is set.
     */
    @Comment("人员")
    private PersonVO PersonObject;
    @Comment("车辆")
    private MotorVehicleVO MotorVehicleObject;
    @Comment("非机动车")
    private NonMotorVehicleVO NonMotorVehicleObject;
    @Comment("人脸")
    private FaceVO FaceObject;
    @Comment("移动设备")
    private MobileInfoVO MobileObject;
    @Comment("采集的RFID记录")
    private RfidInfoVO RfidObject;
    @Comment("交通事件")
    private TrafficVO TrafficObject;
    @Comment("交通违法")
    private IllegalVO IllegalObject;

    @ExtField
    @Comment("处理结果")
    private int Result;
    @ExtField
    @Comment("报警类型")
    @EnumType(DispositionType.class)
    private int Type;
    @ExtField
    @Comment("告警级别")
    private int AlarmLevel;

    @ExtField
    @Comment("提示方式")
    @EnumType(NotificationFlag.class)
    private int NotificationType;
    @ExtField
    @Comment("卡口ID")
    private String TollgateID;
    @ExtField
    @Comment("所属系统")
    private String Owner;
    @ExtField
    @Types.PlaceCodeType
    @Comment("区域ID")
    private int RangeID;

    @ExtField
    @Comment("抓捕状态, 处理状态")
    @EnumType(ArrestType.class)
    private int Arrest;
    @ExtField
    @Types.DeviceIDType
    @Comment("设备编码")
    private String DeviceID;

    private String ApeID;

    @Types.BoolType
    @Comment("白名单")
    private int White;

    @ExtField
    @Comment("组织ID")
    private String OrgID;

    @ExtField
    @Comment("报警失败")
    private int Resp;

    @ExtField
    @Comment("相关用户列表")
    private String Users;

    @ExtField
    @Comment("车牌号")
    private String PlateNo;

    @ExtField
    @Comment("布控理由")
    private String Reason;


    /**
     * Unlike the other fields this name is lower-case, and it matches its key "temperature" in
     * Fields.
     */
    @Comment("体温")
    private double temperature;


    @Override
    public LocalDateTime ymd() {
        return this.TriggerTime;
    }

    /**
     * Key spellings do not always follow the field names. Result, Type, PlateNo, AlarmLevel-like
     * keys vary: "result", "type" and "plateno" are lower-cased, while OrgID, Users and the plate
     * search key start with "$". Use these constants, not the field names. Several keys, such as
     * LibraryID, TargetID, Name and IMSI, have no field in this class.
     */
    public interface Fields {
        public static final String NotificationID = "NotificationID";
        public static final String DispositionID = "DispositionID";
        public static final String Title = "Title";
        public static final String TriggerTime = "TriggerTime";
        public static final String CntObjectID = "CntObjectID";

        public static final String LibraryID = "LibraryID";
        public static final String TargetID = "TargetID";

        /**
         * 卡口ID
         */
        public static final String TollgateID = "TollgateID";


        /**
         * rangeid and RangeID both resolve to "RangeID", just as Best and best both resolve to
         * "best".
         */
        public static final String rangeid = "RangeID";
        /**
         * 所属系统
         */
        public static final String Owner = "Owner";
        public static final String RangeID = "RangeID";
        public static final String DeviceID = "DeviceID";

        public static final String Result = "result";
        public static final String Name = "name";
        public static final String IdNumber = "idnumber";
        public static final String EthicCode = "ethiccode";
        public static final String IMSI = "imsi";
        public static final String NativeCityCode = "nativecitycode";
        public static final String SimilarityDegree = "similaritydegree";
        public static final String AlarmLevel = "AlarmLevel";
        public static final String NotificationType = "NotificationType";
        public static final String Best = "best";
        public static final String PlateColor = "platecolor";
        public static final String PlateNo = "plateno";
        /**
         * 车牌号搜索
         */
        public static final String PlateNoKey = "$platenokey";

        public static final String VehicleBrand = "vehiclebrand";
        public static final String VehicleClass = "vehicleclass";
        public static final String White = "White";

        public static final String yearmonthday = "yearmonthday";
        public static final String Category = "category";

        public static final String best = "best";
        public static final String objinfo = "objinfo";
        public static final String Arrest = "Arrest";
        public static final String OrgID = "$OrgID";
        public static final String Users = "$Users";

        public static final String Type = "type";
        public static final String resp = "resp";
        public static final String Reason = "reason";

        public static final String temperature = "temperature";
        /**
         * Resolves to "TriggerTime", the same key as the TriggerTime constant.
         */
        public static final String TIME_FIELD = TriggerTime;
    }
}
