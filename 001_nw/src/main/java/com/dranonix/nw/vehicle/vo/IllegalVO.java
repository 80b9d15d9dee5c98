/*
 * Holds one traffic-violation record as a flat set of vehicle, plate, image, location, audit and
 * person fields, with Lombok generating the accessors, equals/hashCode and toString. The
 * subscription and disposition hooks mostly return constants or echo fields. All time-based
 * behaviour goes through triggerTime, which picks the first set value among PassTime, MarkTime,
 * AppearTime and DisappearTime and falls back to the current clock. Four getters reuse that
 * fallback. toMotorVehicle and the MotorVehicleVO constructor map the shared fields in each
 * direction, but neither carries the audit, person and filter fields whose names Fields declares,
 * so a round trip through MotorVehicleVO clears them.
 */
package com.dranonix.nw.vehicle.vo;

import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.common.annotation.EnumType;
import com.dranonix.nw.common.annotation.PoClassName;
import com.dranonix.nw.disposition.util.Disposition;
import com.dranonix.nw.disposition.util.DispositionItem;
import com.dranonix.nw.disposition.vo.DispositionCategory;
import com.dranonix.nw.disposition.vo.DispositionType;
import com.dranonix.nw.face.vo.FaceVO;
import com.dranonix.nw.image.vo.SubImageInfoListVO;
import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.ApeData;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.FrontThing;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.SpecialVehicle;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.WithYMD;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 违法信息
 */
@Data
@EqualsAndHashCode(doNotUseGetters = true)
@NoArgsConstructor
@Table(name = "illegal.illegal")
@PoClassName("com.dranonix.nw.api.illegal.po.IllegalPO")
public class IllegalVO implements Serializable, WithSubImageList5, WithDirection, WithBrand, SubscribeItem, DispositionItem, WithYMD, ApeData {
    /**
     * A fixed UID keeps serialized instances readable across recompiles while the class shape
     * stays compatible, so change it only when old serialized records must be rejected.
     */
    private static final long serialVersionUID = 5965989288852020523L;

    /**
     * 车辆标识
     */
    @Required
    @Types.ImageCntObjectIdType
    @Comment("车辆标识")
    private String MotorVehicleID;

    /**
     * 信息分类
     */
    @Required
    @Types.InfoType
    @Comment("信息分类")
    private int InfoKind = 1;

    /**
     * 来源标识
     */
    @Required
    @Types.BasicObjectIdType
    @Comment("来源标识")
    private String SourceID;

    /**
     * 卡口编号
     */
    @Types.DeviceIDType
    @Comment("关联卡口编号")
    private String TollgateID;

    /**
     * 设备编码
     */
    @Required(527)
    @Types.DeviceIDType
    @Comment("设备编码")
    private String DeviceID;

    /**
     * 存储URL1 近景图片
     */
    @Required(527)
    @Comment("近景照片")
    private String StorageUrl1;

    /**
     * 存储URL2 车牌图片
     */
    @Comment("车牌照片")
    private String StorageUrl2;

    /**
     * 存储URL3 远景图片
     */
    @Comment("远景照片")
    private String StorageUrl3;

    /**
     * 存储URL4 合成图
     */
    @Comment("合成图")
    private String StorageUrl4;

    /**
     * 存储URL5 缩略图
     */
    @Comment("缩略图")
    private String StorageUrl5;

    /**
     * 左上角X坐标
     */
    @Required(527)
    @Comment("左上角X坐标")
    private int LeftTopX;

    /**
     * 左上角Y坐标
     */
    @Required(527)
    @Comment("左上角Y坐标")
    private int LeftTopY;

    /**
     * 右下角X坐标
     */
    @Required(527)
    @Comment("右下角X坐标")
    private int RightBtmX;

    /**
     * 右下角Y坐标
     */
    @Required(527)
    @Comment("右下角Y坐标")
    private int RightBtmY;

    /**
     * 位置标记时间
     */
    @Types.DateTimeType
    @Comment("位置标记时间")
    private LocalDateTime MarkTime;

    /**
     * 车辆出现时间
     */
    @Types.DateTimeType
    @Comment("车辆出现时间")
    private LocalDateTime AppearTime;

    /**
     * 车辆消失时间
     */
    @Types.DateTimeType
    @Comment("车辆消失时间")
    private LocalDateTime DisappearTime;

    /**
     * 车道号
     */
    @Comment("车道号")
    private int LaneNo;

    /**
     * 有无车牌
     */
    @Required
    @Types.BoolType
    @Comment("有无车牌")
    private int HasPlate;

    /**
     * 号牌种类
     */
    @Required
    @Types.PlateClassType
    @Comment("号牌种类")
    private int PlateClass;

    /**
     * 车牌颜色
     */
    @Required
    @Types.ColorType
    @Comment("车牌颜色")
    private int PlateColor;

    /**
     * 车牌号
     */
    @Types.PlateNoType
    @Comment("车牌号")
    private String PlateNo;

    /**
     * 挂车牌号
     */
    @Types.PlateNoType
    @Comment("挂车牌号")
    private String PlateNoAttach;

    /**
     * 车牌描述
     */
    @Comment("车牌描述")
    private String PlateDescribe;

    /**
     * 是否套牌
     */
    @Types.BoolType
    @Comment("是否套牌")
    private int IsDecked;

    /**
     * 是否涂改
     */
    @Types.BoolType
    @Comment("是否涂改  ")
    private int IsAltered;

    /**
     * 是否遮挡
     */
    @Types.BoolType
    @Comment("是否遮挡")
    private int IsCovered;

    /**
     * 行驶速度
     */
    @Types.SpeedType
    @Comment("行驶速度")
    private double Speed;

    /**
     * 行驶方向
     */
    @Types.HDirectionType
    @Comment("行驶方向")
    private int Direction;

    /**
     * 行驶状态代码
     */
    @Types.DrivingStatusCodeType
    @Comment("行驶状态代码")
    private int DrivingStatusCode;

    /**
     * 车辆使用性质代码
     */
    @Types.UsingPropertiesCodeType
    @Comment("车辆使用性质代码")
    private int UsingPropertiesCode;

    /**
     * 车辆类型
     */
    @Types.VehicleClassType
    @Comment("车辆类型")
    private String VehicleClass;

    /**
     * 车辆品牌
     */
    @Types.VehicleBrandType
    @Comment("车辆品牌")
    private int VehicleBrand;

    /**
     * 车辆型号
     */
    @Types.VehicleModelType
    @Comment("车辆型号")
    private String VehicleModel;

    /**
     * 车辆年款
     */
    @Comment("车辆年款")
    private String VehicleStyles;

    /**
     * 车辆长度
     */
    @Comment("车辆长度")
    private int VehicleLength;

    /**
     * 车辆宽度
     */
    @Comment("车辆宽度")
    private int VehicleWidth;

    /**
     * 车辆高度
     */
    @Comment("车辆高度")
    private int VehicleHeight;

    /**
     * 车身颜色
     */
    @Required
    @Types.ColorType
    @Comment("车身颜色")
    private int VehicleColor;

    /**
     * 颜色深浅
     */
    @Types.VehicleColorDepthType
    @Comment("颜色深浅")
    private int VehicleColorDepth;

    /**
     * 车前盖
     */
    @Comment("车前盖")
    private String VehicleHood;

    /**
     * 车后盖
     */
    @Comment("车后盖")
    private String VehicleTrunk;

    /**
     * 车轮
     */
    @Comment("车轮")
    private String VehicleWheel;

    /**
     * 车轮印花纹
     */
    @Types.WheelPrintedPatternType
    @Comment("车轮印花纹")
    private int WheelPrintedPattern;

    /**
     * 车窗
     */
    @Comment("车窗")
    private String VehicleWindow;

    /**
     * 车顶
     */
    @Comment("车顶")
    private String VehicleRoof;

    /**
     * 车门
     */
    @Comment("车门")
    private String VehicleDoor;

    /**
     * 车侧
     */
    @Comment("车侧")
    private String SideOfVehicle;

    /**
     * 车厢
     */
    @Comment("车厢")
    private String CarOfVehicle;

    /**
     * 后视镜
     */
    @Comment("后视镜")
    private String RearviewMirror;

    /**
     * 底盘
     */
    @Comment("底盘")
    private String VehicleChassis;

    /**
     * 遮挡
     */
    @Comment("遮挡")
    private String VehicleShielding;

    /**
     * 贴膜颜色
     */
    @Types.AutoFoilColorType
    @Comment("贴膜颜色")
    private int FilmColor;

    /**
     * 改装标志
     */
    @Types.BoolType
    @Comment("改装标志")
    private int IsModified;

    /**
     * 撞痕信息
     */
    @Types.DentInfoType
    @Comment("撞痕信息")
    private int HitMarkInfo;

    /**
     * 车身描述
     */
    @Comment("车身描述")
    private String VehicleBodyDesc;

    /**
     * 车前部物品
     */
    @Types.FrontThingType
    @Comment("车前部物品")
    @EnumType(FrontThing.class)
    private String VehicleFrontItem;

    /**
     * 车前部物品描述
     */
    @Comment("车前部物品描述")
    private String DescOfFrontItem;

    /**
     * 车后部物品
     */
    @Types.RearThingType
    @Comment("车后部物品")
    private String VehicleRearItem;

    /**
     * 车后部物品描述
     */
    @Comment("车后部物品描述")
    private String DescOfRearItem;

    /**
     * 车内人数
     */
    @Comment("车内人数")
    private int NumOfPassenger;

    /**
     * 经过时刻
     */
    @Types.DateTimeType
    @Comment("经过时刻")
    private LocalDateTime PassTime;

    /**
     * 经过道路名称
     */
    @Comment("经过道路名称")
    private String NameOfPassedRoad;

    /**
     * 是否可疑车
     */
    @Types.BoolType
    @Comment("是否可疑车")
    private int IsSuspicious;

    /**
     * 遮阳板状态
     */
    @Comment("遮阳板状态")
    private int Sunvisor;

    /**
     * 安全带状态
     */
    @Comment("安全带状态")
    private int SafetyBelt;

    /**
     * 打电话状态
     */
    @Comment("打电话状态")
    private int Calling;

    /**
     * 图像列表
     */
    @Comment("图像列表")
    private SubImageInfoListVO SubImageList;

    /**
     * 号牌识别可信度
     */
    @Types.PlateReliabilityType
    @Comment("号牌识别可信度")
    private int PlateReliability;

    /**
     * 每位号牌号码可信度
     */
    @Comment("每位号牌号码可信度")
    private String PlateCharReliability;

    /**
     * 品牌标志识别可信度
     */
    @Types.BrandReliabilityType
    @Comment("品牌标志识别可信度")
    private int BrandReliability;

    //================VIID 扩展字段==================

    @ExtField
    @Comment("特征库ID")
    private int RepoID;

    /**
     * From here to the end marker the fields are extension columns. Unlike the audit block further
     * down, toMotorVehicle and the converting constructor copy these fields, so they survive a
     * round trip through MotorVehicleVO.
     */
    @ExtField
    @Comment("任务名称")
    private String SensorName;

    @ExtField
    @Comment("特征值ID")
    private String FeatureID;

    /**
     * Stored as a String, with the annotation naming the SpecialVehicle type as its enum, so
     * values are not checked against that type when the setter assigns them.
     */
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

    /**
     * The two gender fields are primitives, so an unset value reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    @ExtField
    @Comment("主驾驶性别")
    @Types.GenderType
    private int DriverGender;

    @ExtField
    @Comment("副驾驶性别")
    @Types.GenderType
    private int CopilotGender;

    @ExtField
    @Comment("拍照方向")
    @Types.PhotoDirectionType
    private int PhotoDirection;

    @ExtField
    @Comment("路段ID")
    private String RoadID;

    @ExtField
    @Comment("出入城")
    private int CityPass;

    /**
     * Longitude and Latitude default to 0.0 when never set, which is also a valid coordinate, so
     * code that tests for presence cannot rely on a zero check.
     */
    @ExtField
    @Comment("经度")
    @Types.LongitudeType
    private double Longitude;

    @ExtField
    @Comment("纬度")
    @Types.LatitudeType
    private double Latitude;

    /**
     * IllegalCode is carried into MotorVehicleVO by toMotorVehicle, unlike the audit fields that
     * follow.
     */
    @ExtField
    @Comment("违法代码")
    private String IllegalCode;

    @ExtField
    @Comment("开始卡口")
    @Types.DeviceIDType
    private String StartTollgateID;

    @ExtField
    @Comment("开始方向")
    private int StartDirection;

    @ExtField
    @Comment("开始设备")
    @Types.DeviceIDType
    private String StartDeviceID;

    @ExtField
    @Comment("开始服务")
    private String StartWebService;

    @ExtField
    @Comment("所属系统")
    private String Owner;

    @ExtField
    @Comment("区域ID")
    @Types.PlaceCodeType
    private int RangeID;

    /**
     * AuditStatus through Creator (except White) are not mapped by toMotorVehicle or the
     * MotorVehicleVO constructor, so they keep their defaults (0 or null) on a record built by
     * that constructor.
     */
    @ExtField
    @Comment("审核状态")
    private int AuditStatus;

    @ExtField
    @Comment("审核状态描述")
    private String AuditStatusDesc;

    @ExtField
    @Comment("删除、撤销原因")
    private String CandeReason;

    @ExtField
    @Comment("违法筛选者")
    private String Chooser;

    /**
     * ScreenTime, AuditTime and ReviewTime take no part in triggerTime and have no replaced
     * getter, so unlike the four capture times they read as null until set.
     */
    @ExtField
    @Comment("违法筛选操作时刻")
    private LocalDateTime ScreenTime;

    @ExtField
    @Comment("违法审核者")
    private String Examiner;

    @ExtField
    @Comment("违法审核操作时刻")
    private LocalDateTime AuditTime;

    @ExtField
    @Comment("违法复核者")
    private String Reviewer;

    @ExtField
    @Comment("违法复核时刻")
    private LocalDateTime ReviewTime;

    @ExtField
    @Comment("曝光状态")
    private int Exposure;

    @ExtField
    @Comment("目标ID")
    private String TargetID;

    @ExtField
    @Comment("特征值库ID")
    private String LibraryID;

    @Types.IdNumberType
    @Comment("证件号码")
    private String IDNumber;

    @Types.NameType
    @Comment("姓名")
    private String Name;

    @Types.SkinColorType
    @Comment("肤色")
    private int SkinColor;

    @Comment("年龄上限")
    private int AgeUpLimit;

    @Comment("年龄下限")
    private int AgeLowerLimit;

    @Comment("扩展信息")
    private String ExtInfo;

    @Comment("白名单")
    @EnumType(SpecialPlateType.class)
    private int White;

    //========================end==============================

    @ExtField
    @Comment("组织ID")
    private String OrgID;

    @Comment("特殊过滤")
    private int SpFilter;

    @ExtField
    @Comment("创建人")
    private String Creator;

    /**
     * 平台来源
     */
    private String ApeID;

    /**
     * Returns the ILLEGAL category whatever the record contains, so every instance sorts into the
     * same disposition bucket.
     */
    @Override
    public DispositionCategory dispositionCategory() {
        return DispositionCategory.ILLEGAL;
    }

    /**
     * Returns the same identifier as objectID, so notifications and object lookups key on
     * MotorVehicleID and both give null while it is unset.
     */
    @Override
    public String notificationObjectID() {
        return MotorVehicleID;
    }

    @Override
    public SubscribeDetail detail() {
        return SubscribeDetail.ILLEGAL;
    }

    /**
     * Returns null for every record, so any caller of dispositionType on this class must handle an
     * absent type.
     */
    @Override
    public DispositionType dispositionType() {
        return null;
    }

    /**
     * Returns false without reading the disposition or the log flag, so no local disposition ever
     * matches this record.
     */
    @Override
    public boolean checkLocalDisposition(Disposition disposition, boolean needlog) {
        return false;
    }

    /**
     * Always reports a similarity of 0, whatever the record contains.
     */
    @Override
    public double similar() {
        return 0;
    }

    /**
     * Not cached: each call re-evaluates the chain, so on a record with no times set, two calls
     * return two different now() values.
     */
    @Override
    public LocalDateTime triggerTime() {
        // Example: PassTime null, MarkTime 10:00:05 and AppearTime 10:00:00 give 10:00:05, because
        // MarkTime is checked before AppearTime. The chain reads the fields directly, never the
        // replaced getters, which is what keeps those getters from recursing into each other.
        return PassTime !=null ?PassTime
                : MarkTime!=null ?MarkTime
                :AppearTime !=null ? AppearTime
                :DisappearTime !=null ? DisappearTime
                :LocalDateTime.now();
    }

    /**
     * The year-month-day value shares the triggerTime fallback, so a record with no times set is
     * dated by the current clock at the moment of the call.
     */
    @Override
    public LocalDateTime ymd() {
        return triggerTime();
    }

    /**
     * Returns the caller's flag unchanged, so the outcome depends only on upIsDranonix and not on
     * any field of this record.
     */
    @Override
    public boolean checkUpperViid(boolean upIsDranonix) {
        return upIsDranonix;
    }

    /**
     * Builds a fresh notification whose illegal list wraps only this one record, and sets nothing
     * else on the VO.
     */
    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        vo.setIllegalObjectList(new IllegalListVO(this));
        return vo;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid, List<? extends SubscribeItem> items) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        List<IllegalVO> illegalVOS = (List<IllegalVO>) items;
        vo.setIllegalObjectList(new IllegalListVO(illegalVOS));
        return vo;
    }

    /**
     * Replaces the Lombok getter, so callers never see null: an unset AppearTime reads as
     * triggerTime(). With the example above, getAppearTime() still returns its own 10:00:00, while
     * getPassTime() returns 10:00:05. Lombok's generated toString also goes through this getter
     * and sees the substituted value; equals and hashCode read the fields.
     */
    public LocalDateTime getAppearTime() {
        return AppearTime == null ? triggerTime() : AppearTime;
    }

    /**
     * Same fallback as getAppearTime. With only AppearTime set to 10:00:00, this returns 10:00:00
     * instead of null.
     */
    public LocalDateTime getDisappearTime() {
        return DisappearTime == null ? triggerTime() : DisappearTime;
    }

    /**
     * When MarkTime is null, triggerTime goes from PassTime straight on to AppearTime, so this
     * returns PassTime if set, else AppearTime, else DisappearTime, else the current time.
     */
    public LocalDateTime getMarkTime() {
        return MarkTime == null ? triggerTime() : MarkTime;
    }

    /**
     * When PassTime is null, triggerTime's first test fails, so this returns the first set value
     * among MarkTime, AppearTime and DisappearTime, or the current time if none is set.
     */
    public LocalDateTime getPassTime() {
        return PassTime == null ? triggerTime() : PassTime;
    }

    /**
     * Returns the same MotorVehicleID as notificationObjectID.
     */
    @Override
    public String objectID() {
        return MotorVehicleID;
    }

    /**
     * 从人脸对象中复制相同信息
     *
     * @param faceVO 人脸对象
     */
    public void copyFromFace(FaceVO faceVO) {
        // Overwrites all five person fields with the face values, including nulls and zeros, so
        // values set here earlier are lost. A null faceVO throws NullPointerException on this
        // first call.
        this.AgeLowerLimit = faceVO.getAgeLowerLimit();
        this.AgeUpLimit = faceVO.getAgeUpLimit();
        this.SkinColor = faceVO.getSkinColor();
        this.Name = faceVO.getName();
        this.IDNumber = faceVO.getIDNumber();
    }

    /**
     * @return 转换为过车对象
     */
    public MotorVehicleVO toMotorVehicle() {
        // Uses this class's getters, so the four capture times reach the new object already filled
        // by the triggerTime fallback, while the audit, person, SpFilter and Creator fields are
        // not set on it.
        MotorVehicleVO motorVehicleVO = new MotorVehicleVO();

        motorVehicleVO.setMotorVehicleID(this.getMotorVehicleID());
        motorVehicleVO.setInfoKind(this.getInfoKind());
        motorVehicleVO.setSourceID(this.getSourceID());
        motorVehicleVO.setTollgateID(this.getTollgateID());
        motorVehicleVO.setDeviceID(this.getDeviceID());
        motorVehicleVO.setStorageUrl1(this.getStorageUrl1());
        motorVehicleVO.setStorageUrl2(this.getStorageUrl2());
        motorVehicleVO.setStorageUrl3(this.getStorageUrl3());
        motorVehicleVO.setStorageUrl4(this.getStorageUrl4());
        motorVehicleVO.setStorageUrl5(this.getStorageUrl5());
        motorVehicleVO.setLeftTopX(this.getLeftTopX());
        motorVehicleVO.setLeftTopY(this.getLeftTopY());
        motorVehicleVO.setRightBtmX(this.getRightBtmX());
        motorVehicleVO.setRightBtmY(this.getRightBtmY());
        // Example: with only PassTime set to 09:30:00, the target receives 09:30:00 for MarkTime,
        // AppearTime and DisappearTime too.
        motorVehicleVO.setMarkTime(this.getMarkTime());
        motorVehicleVO.setAppearTime(this.getAppearTime());
        motorVehicleVO.setDisappearTime(this.getDisappearTime());
        motorVehicleVO.setLaneNo(this.getLaneNo());
        motorVehicleVO.setHasPlate(this.getHasPlate());
        motorVehicleVO.setPlateClass(this.getPlateClass());
        motorVehicleVO.setPlateColor(this.getPlateColor());
        motorVehicleVO.setPlateNo(this.getPlateNo());
        motorVehicleVO.setPlateNoAttach(this.getPlateNoAttach());
        motorVehicleVO.setPlateDescribe(this.getPlateDescribe());
        motorVehicleVO.setIsDecked(this.getIsDecked());
        motorVehicleVO.setIsAltered(this.getIsAltered());
        motorVehicleVO.setIsCovered(this.getIsCovered());
        motorVehicleVO.setSpeed(this.getSpeed());
        motorVehicleVO.setDirection(this.getDirection());
        motorVehicleVO.setDrivingStatusCode(this.getDrivingStatusCode());
        motorVehicleVO.setUsingPropertiesCode(this.getUsingPropertiesCode());
        motorVehicleVO.setVehicleClass(this.getVehicleClass());
        motorVehicleVO.setVehicleBrand(this.getVehicleBrand());
        motorVehicleVO.setVehicleModel(this.getVehicleModel());
        motorVehicleVO.setVehicleStyles(this.getVehicleStyles());
        motorVehicleVO.setVehicleLength(this.getVehicleLength());
        motorVehicleVO.setVehicleWidth(this.getVehicleWidth());
        motorVehicleVO.setVehicleHeight(this.getVehicleHeight());
        motorVehicleVO.setVehicleColor(this.getVehicleColor());
        motorVehicleVO.setVehicleColorDepth(this.getVehicleColorDepth());
        motorVehicleVO.setVehicleHood(this.getVehicleHood());
        motorVehicleVO.setVehicleTrunk(this.getVehicleTrunk());
        motorVehicleVO.setVehicleWheel(this.getVehicleWheel());
        motorVehicleVO.setWheelPrintedPattern(this.getWheelPrintedPattern());
        motorVehicleVO.setVehicleWindow(this.getVehicleWindow());
        motorVehicleVO.setVehicleRoof(this.getVehicleRoof());
        motorVehicleVO.setVehicleDoor(this.getVehicleDoor());
        motorVehicleVO.setSideOfVehicle(this.getSideOfVehicle());
        motorVehicleVO.setCarOfVehicle(this.getCarOfVehicle());
        motorVehicleVO.setRearviewMirror(this.getRearviewMirror());
        motorVehicleVO.setVehicleChassis(this.getVehicleChassis());
        motorVehicleVO.setVehicleShielding(this.getVehicleShielding());
        motorVehicleVO.setFilmColor(this.getFilmColor());
        motorVehicleVO.setIsModified(this.getIsModified());
        motorVehicleVO.setHitMarkInfo(this.getHitMarkInfo());
        motorVehicleVO.setVehicleBodyDesc(this.getVehicleBodyDesc());
        motorVehicleVO.setVehicleFrontItem(this.getVehicleFrontItem());
        motorVehicleVO.setDescOfFrontItem(this.getDescOfFrontItem());
        motorVehicleVO.setVehicleRearItem(this.getVehicleRearItem());
        motorVehicleVO.setDescOfRearItem(this.getDescOfRearItem());
        motorVehicleVO.setNumOfPassenger(this.getNumOfPassenger());
        // PassTime also goes through its replaced getter, so the target never receives a null pass
        // time from this method.
        motorVehicleVO.setPassTime(this.getPassTime());
        motorVehicleVO.setNameOfPassedRoad(this.getNameOfPassedRoad());
        motorVehicleVO.setIsSuspicious(this.getIsSuspicious());
        motorVehicleVO.setSunvisor(this.getSunvisor());
        motorVehicleVO.setSafetyBelt(this.getSafetyBelt());
        motorVehicleVO.setCalling(this.getCalling());
        motorVehicleVO.setSubImageList(this.getSubImageList());
        motorVehicleVO.setPlateReliability(this.getPlateReliability());
        motorVehicleVO.setPlateCharReliability(this.getPlateCharReliability());
        motorVehicleVO.setBrandReliability(this.getBrandReliability());
        // The extension fields from RepoID to ApeID are mapped one by one, so a new extension
        // field must be added here and in the constructor below, or it is lost on conversion.
        motorVehicleVO.setRepoID(this.getRepoID());
        motorVehicleVO.setSensorName(this.getSensorName());
        motorVehicleVO.setFeatureID(this.getFeatureID());
        motorVehicleVO.setSpecialVehicle(this.getSpecialVehicle());
        motorVehicleVO.setBackground(this.getBackground());
        motorVehicleVO.setOther(this.getOther());
        motorVehicleVO.setCoverFace(this.getCoverFace());
        motorVehicleVO.setPlateState(this.getPlateState());
        motorVehicleVO.setDriverGender(this.getDriverGender());
        motorVehicleVO.setCopilotGender(this.getCopilotGender());
        motorVehicleVO.setPhotoDirection(this.getPhotoDirection());
        motorVehicleVO.setRoadID(this.getRoadID());
        motorVehicleVO.setCityPass(this.getCityPass());
        motorVehicleVO.setLongitude(this.getLongitude());
        motorVehicleVO.setLatitude(this.getLatitude());
        motorVehicleVO.setIllegalCode(this.getIllegalCode());
        motorVehicleVO.setStartTollgateID(this.getStartTollgateID());
        motorVehicleVO.setStartDirection(this.getStartDirection());
        motorVehicleVO.setStartDeviceID(this.getStartDeviceID());
        motorVehicleVO.setStartWebService(this.getStartWebService());
        motorVehicleVO.setOwner(this.getOwner());
        motorVehicleVO.setRangeID(this.getRangeID());
        // White is copied even though it sits outside the @ExtField group.
        motorVehicleVO.setWhite(this.getWhite());
        motorVehicleVO.setOrgID(this.getOrgID());
        motorVehicleVO.setApeID(this.getApeID());
        return motorVehicleVO;
    }

    /**
     * Runs after the field initializers, so the InfoKind default of 1 is overwritten by the source
     * value, and every field not set below keeps its Java default.
     */
    public IllegalVO(MotorVehicleVO motorVehicleVO) {
        this.setMotorVehicleID(motorVehicleVO.getMotorVehicleID());
        this.setInfoKind(motorVehicleVO.getInfoKind());
        this.setSourceID(motorVehicleVO.getSourceID());
        this.setTollgateID(motorVehicleVO.getTollgateID());
        this.setDeviceID(motorVehicleVO.getDeviceID());
        this.setStorageUrl1(motorVehicleVO.getStorageUrl1());
        this.setStorageUrl2(motorVehicleVO.getStorageUrl2());
        this.setStorageUrl3(motorVehicleVO.getStorageUrl3());
        this.setStorageUrl4(motorVehicleVO.getStorageUrl4());
        this.setStorageUrl5(motorVehicleVO.getStorageUrl5());
        this.setLeftTopX(motorVehicleVO.getLeftTopX());
        this.setLeftTopY(motorVehicleVO.getLeftTopY());
        this.setRightBtmX(motorVehicleVO.getRightBtmX());
        this.setRightBtmY(motorVehicleVO.getRightBtmY());
        // The times come from the source's own getters, so whether these can be null depends on
        // MotorVehicleVO, not on this class's fallback.
        this.setMarkTime(motorVehicleVO.getMarkTime());
        this.setAppearTime(motorVehicleVO.getAppearTime());
        this.setDisappearTime(motorVehicleVO.getDisappearTime());
        this.setLaneNo(motorVehicleVO.getLaneNo());
        this.setHasPlate(motorVehicleVO.getHasPlate());
        this.setPlateClass(motorVehicleVO.getPlateClass());
        this.setPlateColor(motorVehicleVO.getPlateColor());
        this.setPlateNo(motorVehicleVO.getPlateNo());
        this.setPlateNoAttach(motorVehicleVO.getPlateNoAttach());
        this.setPlateDescribe(motorVehicleVO.getPlateDescribe());
        this.setIsDecked(motorVehicleVO.getIsDecked());
        this.setIsAltered(motorVehicleVO.getIsAltered());
        this.setIsCovered(motorVehicleVO.getIsCovered());
        this.setSpeed(motorVehicleVO.getSpeed());
        this.setDirection(motorVehicleVO.getDirection());
        this.setDrivingStatusCode(motorVehicleVO.getDrivingStatusCode());
        this.setUsingPropertiesCode(motorVehicleVO.getUsingPropertiesCode());
        this.setVehicleClass(motorVehicleVO.getVehicleClass());
        this.setVehicleBrand(motorVehicleVO.getVehicleBrand());
        this.setVehicleModel(motorVehicleVO.getVehicleModel());
        this.setVehicleStyles(motorVehicleVO.getVehicleStyles());
        this.setVehicleLength(motorVehicleVO.getVehicleLength());
        this.setVehicleWidth(motorVehicleVO.getVehicleWidth());
        this.setVehicleHeight(motorVehicleVO.getVehicleHeight());
        this.setVehicleColor(motorVehicleVO.getVehicleColor());
        this.setVehicleColorDepth(motorVehicleVO.getVehicleColorDepth());
        this.setVehicleHood(motorVehicleVO.getVehicleHood());
        this.setVehicleTrunk(motorVehicleVO.getVehicleTrunk());
        this.setVehicleWheel(motorVehicleVO.getVehicleWheel());
        this.setWheelPrintedPattern(motorVehicleVO.getWheelPrintedPattern());
        this.setVehicleWindow(motorVehicleVO.getVehicleWindow());
        this.setVehicleRoof(motorVehicleVO.getVehicleRoof());
        this.setVehicleDoor(motorVehicleVO.getVehicleDoor());
        this.setSideOfVehicle(motorVehicleVO.getSideOfVehicle());
        this.setCarOfVehicle(motorVehicleVO.getCarOfVehicle());
        this.setRearviewMirror(motorVehicleVO.getRearviewMirror());
        this.setVehicleChassis(motorVehicleVO.getVehicleChassis());
        this.setVehicleShielding(motorVehicleVO.getVehicleShielding());
        this.setFilmColor(motorVehicleVO.getFilmColor());
        this.setIsModified(motorVehicleVO.getIsModified());
        this.setHitMarkInfo(motorVehicleVO.getHitMarkInfo());
        this.setVehicleBodyDesc(motorVehicleVO.getVehicleBodyDesc());
        this.setVehicleFrontItem(motorVehicleVO.getVehicleFrontItem());
        this.setDescOfFrontItem(motorVehicleVO.getDescOfFrontItem());
        this.setVehicleRearItem(motorVehicleVO.getVehicleRearItem());
        this.setDescOfRearItem(motorVehicleVO.getDescOfRearItem());
        this.setNumOfPassenger(motorVehicleVO.getNumOfPassenger());
        // Once PassTime is set here, triggerTime on the new record returns it ahead of any other
        // time.
        this.setPassTime(motorVehicleVO.getPassTime());
        this.setNameOfPassedRoad(motorVehicleVO.getNameOfPassedRoad());
        this.setIsSuspicious(motorVehicleVO.getIsSuspicious());
        this.setSunvisor(motorVehicleVO.getSunvisor());
        this.setSafetyBelt(motorVehicleVO.getSafetyBelt());
        this.setCalling(motorVehicleVO.getCalling());
        // The Lombok setter assigns the reference as given, so this record and the source share
        // one SubImageList object.
        this.setSubImageList(motorVehicleVO.getSubImageList());
        this.setPlateReliability(motorVehicleVO.getPlateReliability());
        this.setPlateCharReliability(motorVehicleVO.getPlateCharReliability());
        this.setBrandReliability(motorVehicleVO.getBrandReliability());
        this.setRepoID(motorVehicleVO.getRepoID());
        this.setSensorName(motorVehicleVO.getSensorName());
        this.setFeatureID(motorVehicleVO.getFeatureID());
        this.setSpecialVehicle(motorVehicleVO.getSpecialVehicle());
        this.setBackground(motorVehicleVO.getBackground());
        this.setOther(motorVehicleVO.getOther());
        this.setCoverFace(motorVehicleVO.getCoverFace());
        this.setPlateState(motorVehicleVO.getPlateState());
        this.setDriverGender(motorVehicleVO.getDriverGender());
        this.setCopilotGender(motorVehicleVO.getCopilotGender());
        this.setPhotoDirection(motorVehicleVO.getPhotoDirection());
        this.setRoadID(motorVehicleVO.getRoadID());
        this.setCityPass(motorVehicleVO.getCityPass());
        this.setLongitude(motorVehicleVO.getLongitude());
        this.setLatitude(motorVehicleVO.getLatitude());
        this.setIllegalCode(motorVehicleVO.getIllegalCode());
        this.setStartTollgateID(motorVehicleVO.getStartTollgateID());
        this.setStartDirection(motorVehicleVO.getStartDirection());
        this.setStartDeviceID(motorVehicleVO.getStartDeviceID());
        this.setStartWebService(motorVehicleVO.getStartWebService());
        this.setOwner(motorVehicleVO.getOwner());
        this.setRangeID(motorVehicleVO.getRangeID());
        this.setWhite(motorVehicleVO.getWhite());
        this.setOrgID(motorVehicleVO.getOrgID());
        // AuditStatus, the person fields, SpFilter, Creator and the rest named in Fields are not
        // assigned, so they stay null or 0 after this constructor.
        this.setApeID(motorVehicleVO.getApeID());
    }

    /**
     * Inherits every constant of MotorVehicleVO.Fields and adds the names of the fields neither
     * conversion maps, so code using these constants can address both the shared and the
     * violation-only columns.
     */
    public interface Fields extends MotorVehicleVO.Fields {

        /**
         * Each constant's text equals the name of the field declared above, so renaming a field
         * without updating its constant breaks any lookup by that string.
         */
        String AuditStatus = "AuditStatus";
        String AuditStatusDesc = "AuditStatusDesc";
        String CandeReason = "CandeReason";
        String Chooser = "Chooser";
        String ScreenTime = "ScreenTime";
        String Examiner = "Examiner";
        String AuditTime = "AuditTime";
        String Reviewer = "Reviewer";
        String ReviewTime = "ReviewTime";
        String Exposure = "Exposure";
        String TargetID = "TargetID";
        String LibraryID = "LibraryID";
        String IDNumber = "IDNumber";
        String Name = "Name";
        String SkinColor = "SkinColor";
        String AgeUpLimit = "AgeUpLimit";
        String AgeLowerLimit = "AgeLowerLimit";
        String ExtInfo = "ExtInfo";
        String SpFilter = "SpFilter";
        String Creator = "Creator";
        /**
         * Unlike the other constants, this value does not match the name of any field declared in
         * this class.
         */
        String TIME_FIELD = "L-longtime";
    }

}
