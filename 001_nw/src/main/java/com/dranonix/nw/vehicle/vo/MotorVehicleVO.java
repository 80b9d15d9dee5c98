/*
 * Holds one motor-vehicle capture record: its plate, body, position, time and extension
 * attributes, each tagged with field-level annotations, plus accessors, equals and hashCode
 * generated by Lombok. The class implements the disposition and subscription contracts, so the
 * same record can be checked against a disposition and wrapped into a subscription notification
 * without conversion. Those contracts and the four time getters all depend on triggerTime, which
 * picks the first non-null of the record's timestamps. Fields supplies the property names as
 * string constants for code that refers to columns by name.
 */
package com.dranonix.nw.vehicle.vo;

import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.common.annotation.EnumType;
import com.dranonix.nw.common.annotation.PoClassName;
import com.dranonix.nw.disposition.util.Disposition;
import com.dranonix.nw.disposition.util.DispositionItem;
import com.dranonix.nw.disposition.vo.DispositionCategory;
import com.dranonix.nw.disposition.vo.DispositionType;
import com.dranonix.nw.image.vo.SubImageInfoListVO;
import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.ApeData;
import com.dranonix.nw.type.BaseDataFields;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.FrontThing;
import com.dranonix.nw.type.InfoObject;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.RoofThing;
import com.dranonix.nw.type.SpecialVehicle;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.WithYMD;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashing read the raw fields, not the getters. The time getters below replace nulls
 * with triggerTime, which can fall back to now(). If equals used them, two records with a null
 * AppearTime could compare differently from call to call.
 */
@Table(name = "motorvehicle.motorvehicle")
@PoClassName("com.dranonix.nw.api.motorvehicle.po.MotorVehiclePO")
@Data
@EqualsAndHashCode(doNotUseGetters = true)
public class MotorVehicleVO implements DispositionItem, SubscribeItem, Serializable, InfoObject, WithSubImageList5, WithDirection, WithBrand, WithYMD, ApeData {

    /**
     * Instances serialized under this value can only be read back while the value is unchanged;
     * changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -6214494716893834018L;

    /**
     * Maps each property to its name as a string, so callers can name columns without literals.
     * The constants rangeid and RangeID hold the same string "RangeID", so either one resolves to
     * the same name. The lowercase owner constant holds the capitalized "Owner", which matches the
     * field name.
     */
    public static interface Fields extends BaseDataFields {
        public String MotorVehicleID = "MotorVehicleID";
        public String InfoKind = "InfoKind";
        public String SourceID = "SourceID";
        public String TollgateID = "TollgateID";
        public String DeviceID = "DeviceID";
        public String StorageUrl1 = "StorageUrl1";
        public String StorageUrl2 = "StorageUrl2";
        public String StorageUrl3 = "StorageUrl3";
        public String StorageUrl4 = "StorageUrl4";
        public String StorageUrl5 = "StorageUrl5";
        public String LeftTopX = "LeftTopX";
        public String LeftTopY = "LeftTopY";
        public String RightBtmX = "RightBtmX";
        public String RightBtmY = "RightBtmY";
        public String MarkTime = "MarkTime";
        public String AppearTime = "AppearTime";
        public String DisappearTime = "DisappearTime";
        public String LaneNo = "LaneNo";
        public String HasPlate = "HasPlate";
        public String PlateClass = "PlateClass";
        public String PlateColor = "PlateColor";
        public String PlateNo = "PlateNo";
        public String PlateNoAttach = "PlateNoAttach";
        public String PlateDescribe = "PlateDescribe";
        public String IsDecked = "IsDecked";
        public String IsAltered = "IsAltered";
        public String IsCovered = "IsCovered";
        public String Speed = "Speed";
        public String Direction = "Direction";
        public String DrivingStatusCode = "DrivingStatusCode";
        public String UsingPropertiesCode = "UsingPropertiesCode";
        public String VehicleClass = "VehicleClass";
        public String VehicleBrand = "VehicleBrand";
        public String VehicleModel = "VehicleModel";
        public String VehicleStyles = "VehicleStyles";
        public String VehicleLength = "VehicleLength";
        public String VehicleWidth = "VehicleWidth";
        public String VehicleHeight = "VehicleHeight";
        public String VehicleColor = "VehicleColor";
        public String VehicleColorDepth = "VehicleColorDepth";
        public String VehicleHood = "VehicleHood";
        public String VehicleTrunk = "VehicleTrunk";
        public String VehicleWheel = "VehicleWheel";
        public String WheelPrintedPattern = "WheelPrintedPattern";
        public String VehicleWindow = "VehicleWindow";
        public String VehicleRoof = "VehicleRoof";
        public String VehicleDoor = "VehicleDoor";
        public String SideOfVehicle = "SideOfVehicle";
        public String CarOfVehicle = "CarOfVehicle";
        public String RearviewMirror = "RearviewMirror";
        public String VehicleChassis = "VehicleChassis";
        public String VehicleShielding = "VehicleShielding";
        public String FilmColor = "FilmColor";
        public String IsModified = "IsModified";
        public String HitMarkInfo = "HitMarkInfo";
        public String VehicleBodyDesc = "VehicleBodyDesc";
        public String VehicleFrontItem = "VehicleFrontItem";
        public String DescOfFrontItem = "DescOfFrontItem";
        public String VehicleRearItem = "VehicleRearItem";
        public String DescOfRearItem = "DescOfRearItem";
        public String NumOfPassenger = "NumOfPassenger";
        public String PassTime = "PassTime";
        public String NameOfPassedRoad = "NameOfPassedRoad";
        public String IsSuspicious = "IsSuspicious";
        public String Sunvisor = "Sunvisor";
        public String SafetyBelt = "SafetyBelt";
        public String Calling = "Calling";
        public String SubImageList = "SubImageList";
        public String PlateReliability = "PlateReliability";
        public String PlateCharReliability = "PlateCharReliability";
        public String BrandReliability = "BrandReliability";
        public String SubBrand = "SubBrand";
        public String ModelYearFrom = "ModelYearFrom";
        public String ModelYearTo = "ModelYearTo";
        public String RepoID = "RepoID";
        public String SensorName = "SensorName";
        public String FeatureID = "FeatureID";
        public String SpecialVehicle = "SpecialVehicle";
        public String Background = "Background";
        public String Other = "Other";
        public String CoverFace = "CoverFace";
        public String PlateState = "PlateState";
        public String DriverGender = "DriverGender";
        public String CopilotGender = "CopilotGender";
        public String PhotoDirection = "PhotoDirection";
        public String RoadID = "RoadID";
        public String CityPass = "CityPass";
        public String Longitude = "Longitude";
        public String Latitude = "Latitude";
        public String StartTollgateID = "StartTollgateID";
        public String StartDirection = "StartDirection";
        public String StartDeviceID = "StartDeviceID";
        public String StartWebService = "StartWebService";
        public String White = "White";
        public String VehicleRoofItem = "VehicleRoofItem";
        public String DriverFaceCover = "DriverFaceCover";
        public String CopilotFaceCover = "CopilotFaceCover";

        /**
         * These lowercase names have no matching field in this class; they are names used
         * alongside the record's own properties.
         */
        public String alltext = "alltext";
        public String platenokey = "platenokey";
        public String apstype = "apstype";
        public String yearmonthday = "yearmonthday";
        public String rangeid = "RangeID";
        public String RangeID = "RangeID";
        public String longtime = "longtime";
        public String owner = "Owner";
        public String OrgID = "OrgID";
        
        /**
         * The "L-" prefix makes this string differ from the longtime constant, so a comparison
         * against longtime does not match it.
         */
        public String TIME_FIELD = "L-longtime";
    }

    /**
     * Both notificationObjectID and objectID return this value, so it identifies the record in
     * dispositions and notifications.
     */
    @Required
    @Types.ImageCntObjectIdType
    @Comment("车辆标识")
    private String MotorVehicleID;

    /**
     * Starts at 1 instead of int's default of 0, so a record built with the no-argument
     * constructor already carries that kind.
     */
    @Required
    @Types.InfoType
    @Comment("信息分类")
    private int InfoKind = 1;

    @Required
    @Types.BasicObjectIdType
    @Comment("来源标识")
    private String SourceID;

    @Types.DeviceIDType
    @Comment("关联卡口编号")
    private String TollgateID;

    @Required(527)
    @Types.DeviceIDType
    @Comment("设备编码")
    private String DeviceID;

    @Required(527)
    @Comment("近景照片")
    private String StorageUrl1;

    @Comment("车牌照片")
    private String StorageUrl2;

    @Comment("远景照片")
    private String StorageUrl3;

    @Comment("合成图")
    private String StorageUrl4;

    @Comment("缩略图")
    private String StorageUrl5;

    /**
     * The box coordinates are primitive ints, so an unset coordinate reads as 0 and cannot be told
     * apart from a real 0.
     */
    @Required(527)
    @Comment("左上角X坐标")
    private int LeftTopX;

    @Required(527)
    @Comment("左上角Y坐标")
    private int LeftTopY;

    @Required(527)
    @Comment("右下角X坐标")
    private int RightBtmX;

    @Required(527)
    @Comment("右下角Y坐标")
    private int RightBtmY;

    /**
     * Never read through the field's own getter by triggerTime; getMarkTime below substitutes a
     * fallback when this is null.
     */
    @Types.DateTimeType
    @Comment("位置标记时间")
    private LocalDateTime MarkTime;

    @Types.DateTimeType
    @Comment("车辆出现时间")
    private LocalDateTime AppearTime;

    @Types.DateTimeType
    @Comment("车辆消失时间")
    private LocalDateTime DisappearTime;

    @Comment("车道号")
    private int LaneNo;

    /**
     * A primitive int, so a record that never set HasPlate reports 0; the same holds for every int
     * flag below.
     */
    @Required
    @Types.BoolType
    @Comment("有无车牌")
    private int HasPlate;

    @Required
    @Types.PlateClassType
    @Comment("号牌种类")
    private int PlateClass;

    @Required
    @Types.ColorType
    @Comment("车牌颜色")
    private int PlateColor;

    @Types.PlateNoType
    @Comment("车牌号")
    private String PlateNo;

    @Types.PlateNoType
    @Comment("挂车牌号")
    private String PlateNoAttach;

    @Comment("车牌描述")
    private String PlateDescribe;

    @Types.BoolType
    @Comment("是否套牌")
    private int IsDecked;

    @Types.BoolType
    @Comment("是否涂改  ")
    private int IsAltered;

    @Types.PlateCoverType
    @Comment("是否遮挡")
    private int IsCovered;

    /**
     * A primitive double, so an absent speed reads as 0.0.
     */
    @Types.SpeedType
    @Comment("行驶速度")
    private double Speed;

    @Types.HDirectionType
    @Comment("行驶方向")
    private int Direction;

    @Types.DrivingStatusCodeType
    @Comment("行驶状态代码")
    private int DrivingStatusCode;

    @Types.UsingPropertiesCodeType
    @Comment("车辆使用性质代码")
    private int UsingPropertiesCode;

    @Types.VehicleClassType
    @Comment("车辆类型")
    private String VehicleClass;

    @Types.VehicleBrandType
    @Comment("车辆品牌")
    private int VehicleBrand;

    @Types.VehicleModelType
    @Comment("车辆型号")
    private String VehicleModel;

    @Comment("车辆年款")
    private String VehicleStyles;

    @Comment("车辆长度")
    private int VehicleLength;

    @Comment("车辆宽度")
    private int VehicleWidth;

    @Comment("车辆高度")
    private int VehicleHeight;

    @Required
    @Types.ColorType
    @Comment("车身颜色")
    private int VehicleColor;

    @Types.VehicleColorDepthType
    @Comment("颜色深浅")
    private int VehicleColorDepth;

    @Comment("车前盖")
    private String VehicleHood;

    @Comment("车后盖")
    private String VehicleTrunk;

    @Comment("车轮")
    private String VehicleWheel;

    @Types.WheelPrintedPatternType
    @Comment("车轮印花纹")
    private int WheelPrintedPattern;

    @Comment("车窗")
    private String VehicleWindow;

    @Comment("车顶")
    private String VehicleRoof;

    @Comment("车门")
    private String VehicleDoor;

    @Comment("车侧")
    private String SideOfVehicle;

    @Comment("车厢")
    private String CarOfVehicle;

    @Comment("后视镜")
    private String RearviewMirror;

    @Comment("底盘")
    private String VehicleChassis;

    @Comment("遮挡")
    private String VehicleShielding;

    @Types.AutoFoilColorType
    @Comment("贴膜颜色")
    private int FilmColor;

    @Types.BoolType
    @Comment("改装标志")
    private int IsModified;

    @Types.DentInfoType
    @Comment("撞痕信息")
    private int HitMarkInfo;

    @Comment("车身描述")
    private String VehicleBodyDesc;

    @Types.FrontThingType
    @Comment("车前部物品")
    @EnumType(FrontThing.class)
    private String VehicleFrontItem;

    @Comment("车前部物品描述")
    private String DescOfFrontItem;

    @Types.RearThingType
    @Comment("车后部物品")
    private String VehicleRearItem;

    @Comment("车后部物品描述")
    private String DescOfRearItem;

    @Comment("车内人数")
    private int NumOfPassenger;

    @Types.DateTimeType
    @Comment("经过时刻")
    private LocalDateTime PassTime;

    @Comment("经过道路名称")
    private String NameOfPassedRoad;

    @Types.BoolType
    @Comment("是否可疑车")
    private int IsSuspicious;

    @Comment("遮阳板状态")
    private int Sunvisor;

    @Comment("安全带状态")
    private int SafetyBelt;

    @Comment("打电话状态")
    private int Calling;

    /**
     * The nested image list is held by reference, and Lombok's equals and hashCode walk into it.
     */
    @Comment("图像列表")
    private SubImageInfoListVO SubImageList;

    @Types.PlateReliabilityType
    @Comment("号牌识别可信度")
    private int PlateReliability;

    @Comment("每位号牌号码可信度")
    private String PlateCharReliability;

    @Types.BrandReliabilityType
    @Comment("品牌标志识别可信度")
    private int BrandReliability;

    @ExtField
    @Comment("特征库ID")
    private int RepoID;

    @ExtField
    @Comment("任务名称")
    private String SensorName;

    @ExtField
    @Comment("特征值ID")
    private String FeatureID;

    @ExtField
    @Comment("特殊车辆")
    @EnumType(SpecialVehicle.class)
    private String SpecialVehicle;

    @ExtField
    @Comment("背景")
    private int Background;

    @ExtField
    @Comment("其他")
    private int Other;

    @ExtField
    @Comment("面部遮挡")
    private int CoverFace;

    @ExtField
    @Comment("车辆归属地")
    private String PlateState;

    @Types.GenderType
    @ExtField
    @Comment("主驾驶性别")
    private int DriverGender;

    @Types.GenderType
    @ExtField
    @Comment("副驾驶性别")
    private int CopilotGender;

    @Types.PhotoDirectionType
    @ExtField
    @Comment("拍照方向")
    private int PhotoDirection;

    @ExtField
    @Comment("路段ID")
    private String RoadID;

    @Types.CityPassType
    @Comment("出入城")
    private int CityPass;

    /**
     * Longitude and Latitude are doubles defaulting to 0.0, so an unset position reads as the
     * point where both are zero.
     */
    @Types.LongitudeType
    @ExtField
    @Comment("经度")
    private double Longitude;

    @Types.LatitudeType
    @ExtField
    @Comment("纬度")
    private double Latitude;

    @ExtField
    @Comment("违法代码")
    private String IllegalCode;

    @Types.DeviceIDType
    @ExtField
    @Comment("开始卡口")
    private String StartTollgateID;

    @ExtField
    @Comment("开始方向")
    private int StartDirection;

    @Types.DeviceIDType
    @ExtField
    @Comment("开始设备")
    private String StartDeviceID;

    @ExtField
    @Comment("开始服务")
    private String StartWebService;

    /**
     * getOwner below returns this field directly, in place of the getter Lombok would generate.
     */
    @ExtField
    @Comment("所属系统")
    private String Owner;

    /**
     * An int, so an unset range reads as 0; getRangeID returns it unchanged.
     */
    @ExtField
    @Types.PlaceCodeType
    @Comment("区域ID")
    private int RangeID;

    @ExtField
    @Comment("组织ID")
    private String OrgID;

    @ExtField
    @Comment("白名单")
    private int White;

    @ExtField
    @Comment("车顶部物品")
    @EnumType(RoofThing.class)
    private String VehicleRoofItem;

    @Types.FaceCoverType
    @ExtField
    @Comment("主驾面部遮挡")
    private int DriverFaceCover;

    @Types.FaceCoverType
    @ExtField
    @Comment("主驾面部遮挡")
    private int CopilotFaceCover;

    /**
     * A fixed category, so every vehicle record is filed under the same disposition category
     * whatever its content.
     */
    @Override
    public DispositionCategory dispositionCategory() {
        return DispositionCategory.MOTOR_VEHICLE;
    }

    @Override
    public String notificationObjectID() {
        return MotorVehicleID;
    }

    /**
     * Ignores both arguments and returns true, so the local check lets any disposition through for
     * vehicle records.
     */
    @Override
    public boolean checkLocalDisposition(Disposition disposition, boolean needlog) {
        return true;
    }

    /**
     * Returns null, so callers that read the disposition type of a vehicle record get null.
     */
    @Override
    public DispositionType dispositionType() {
        return null;
    }

    /**
     * A constant 1.0, so a vehicle record always reports full similarity.
     */
    @Override
    public double similar() {
        return 1.0;
    }

    /**
     * Checks the times in the order PassTime, MarkTime, AppearTime, DisappearTime, and uses now()
     * only when all four are null. For example, with PassTime null, MarkTime 10:00 and AppearTime
     * 09:59, the result is 10:00. It must read the fields directly: the getters below call this
     * method, so calling them here would recurse without end.
     */
    @Override
    public LocalDateTime triggerTime() {
        return PassTime != null ? PassTime : MarkTime != null ? MarkTime : AppearTime != null ? AppearTime : DisappearTime != null ? DisappearTime : LocalDateTime.now();
    }

    /**
     * A fixed detail, matching the category returned by dispositionCategory.
     */
    @Override
    public SubscribeDetail detail() {
        return SubscribeDetail.MOTOR_VEHICLE;
    }

    /**
     * Delegates, so the date used for ymd always equals the trigger time, including the now()
     * fallback.
     */
    @Override
    public LocalDateTime ymd() {
        return triggerTime();
    }

    /**
     * Written out by hand, so it takes the place of the getter Lombok would generate. A null
     * AppearTime yields the first non-null time in the triggerTime order. If only PassTime is set,
     * all four time getters return PassTime. If all four times are null, each call returns a fresh
     * now(), so two calls can disagree.
     */
    public LocalDateTime getAppearTime() {
        return AppearTime == null ? triggerTime() : AppearTime;
    }

    /**
     * Same fallback as getAppearTime. Note that a stored AppearTime can come back from here when
     * DisappearTime, PassTime and MarkTime are null.
     */
    public LocalDateTime getDisappearTime() {
        return DisappearTime == null ? triggerTime() : DisappearTime;
    }

    /**
     * Same fallback. A null MarkTime with a set PassTime returns PassTime.
     */
    public LocalDateTime getMarkTime() {
        return MarkTime == null ? triggerTime() : MarkTime;
    }

    /**
     * Same fallback. PassTime comes first in triggerTime, so a non-null PassTime is always
     * returned unchanged.
     */
    public LocalDateTime getPassTime() {
        return PassTime == null ? triggerTime() : PassTime;
    }

    /**
     * Builds a notification holding a vehicle list that contains only this record; the maker and
     * fromViid arguments play no part in the result.
     */
    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        vo.setMotorVehicleObjectList(new MotorVehicleListVO(this));
        return vo;
    }

    /**
     * The receiver only picks the notification type; the list's contents come entirely from items.
     * The unchecked cast requires every element to be a MotorVehicleVO. Any other SubscribeItem
     * would fail when the list is read back as vehicles.
     */
    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid, List<? extends SubscribeItem> items) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        vo.setMotorVehicleObjectList(new MotorVehicleListVO((List<MotorVehicleVO>) items));
        return vo;
    }

    /**
     * Returns the same identifier as notificationObjectID, so both contracts see one ID.
     */
    @Override
    public String objectID() {
        return MotorVehicleID;
    }

    /**
     * Returns the ApeID field declared at the end of the class; the field's setter comes from
     * Lombok.
     */
    @Override
    public String getApeID() {
        return ApeID;
    }

    @Override
    public String getOwner() {
        return Owner;
    }

    @Override
    public String getOrgID() {
        return OrgID;
    }

    /**
     * Returns the primitive, so an unset range comes back as 0.
     */
    @Override
    public int getRangeID() {
        return RangeID;
    }

    /**
     * Declared after the methods, but the field still gets a Lombok setter and takes part in
     * equals and hashCode like any other field.
     */
    private String ApeID;
}
