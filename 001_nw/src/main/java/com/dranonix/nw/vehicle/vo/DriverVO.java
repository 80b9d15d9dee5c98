/*
 * Holds one driver/occupant record tied to a motor-vehicle pass event, mapped to the driver.driver
 * table, and serves it to the disposition, sub-image and year-month-day contracts. Lombok @Data
 * supplies the accessors, and the field annotations mark required, typed and extension columns.
 * Among the interface methods, only MotorVehicleID, PassTime and Type are read. The rest return
 * fixed values, so every record passes local checks with full similarity and no organisation.
 */
package com.dranonix.nw.vehicle.vo;

import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.common.annotation.PoClassName;
import com.dranonix.nw.disposition.util.Disposition;
import com.dranonix.nw.disposition.util.DispositionItem;
import com.dranonix.nw.disposition.vo.DispositionCategory;
import com.dranonix.nw.disposition.vo.DispositionType;
import com.dranonix.nw.image.vo.SubImageInfoListVO;
import com.dranonix.nw.image.vo.WithSubImageList;
import com.dranonix.nw.type.BaseDataFields;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.WithYMD;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Table;

import lombok.Data;

/**
 * 驾乘人员数据
 */
@Table(name = "driver.driver")
@PoClassName("com.dranonix.nw.api.driver.po.DriverPO")
@Data
public class DriverVO implements DispositionItem, Serializable, WithSubImageList, WithYMD {

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7456299983317419298L;

    /**
     * 事件ID
     */
    @Required
    @Types.ImageCntObjectIdType
    @Comment("事件ID")
    private String MotorVehicleID;
    /**
     * 关联卡口编号
     */
    @Types.DeviceIDType
    @Comment("关联卡口编号")
    private String TollgateID;
    /**
     * 设备编码
     */
    @Types.DeviceIDType
    @Comment("设备编码")
    @Required
    private String DeviceID;
    /**
     * 图像列表
     */
    @Comment("图像列表")
    private SubImageInfoListVO SubImageList;
    /**
     * 布控类型
     * 参考 {@link com.dranonix.nw.disposition.vo.DispositionType}
     */
    @Comment("布控类型")
    private int Type;
    /**
     * 过车时间
     */
    @Required
    @Comment("过车时间")
    private LocalDateTime PassTime;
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
     * 车身颜色
     */
    @Required
    @Types.ColorType
    @Comment("车身颜色")
    private int VehicleColor;
    /**
     * 联动通信ID 
     */
    private String ApeID;
    /**
     * 目标ID
     */
    @ExtField
    @Comment("目标ID")
    private String TargetID;
    /**
     * 特征值库ID
     */
    @ExtField
    @Comment("特征值库ID")
    private String LibraryID;
    /**
     * 证件号码
     */
    @Types.IdNumberType
    @Comment("证件号码")
    private String IDNumber;
    /**
     * 姓名
     */
    @Types.NameType
    @Comment("姓名")
    private String Name;
    /**
     * 经度
     */
    @Types.LongitudeType
    @ExtField
    @Comment("经度")
    private double Longitude;
    /**
     * 纬度
     */
    @Types.LatitudeType
    @ExtField
    @Comment("纬度")
    private double Latitude;
    /** 所属系统 */
    @ExtField
    @Required
    @Types.DeviceIDType
    @Comment("所属系统")
    private String Owner;
    /**
     * 区域ID
     */
    @ExtField
    @Types.PlaceCodeType
    @Comment("区域ID")
    private int RangeID;
    
    /**
     * 审核状态
     */
    @Comment("审核状态")
    private int ReviewResult;
    /**
     * 审核人
     */
    @Comment("审核人")
    private String ReviewUser;
    /**
     * 审核时间
     */
    @Comment("审核时间")
    private LocalDateTime ReviewTime;
    /**
     * 人档案表ID
     */
    @Comment("人档案表ID")
    private String PersonID;
    /**
     * 车档案表ID
     */
    @Comment("车档案表ID")
    private String CarID;

    /*-----------------------------------
     *           DispositionItem
     *-----------------------------------*/

    @Override
    public DispositionCategory dispositionCategory() {
        // Every driver record is put in the motor-vehicle category, whatever its field values are.
        return DispositionCategory.MOTOR_VEHICLE;
    }

    @Override
    public String notificationObjectID() {
        // Keyed by the event's MotorVehicleID, the same value objectID returns, so both identities
        // resolve to one value; a null MotorVehicleID is returned as null.
        return MotorVehicleID;
    }

    @Override
    public boolean checkLocalDisposition(Disposition disposition, boolean needlog) {
        // Accepts every disposition without looking at either argument or writing any log, so
        // local filtering never rejects a driver record.
        return true;
    }

    @Override
    public LocalDateTime triggerTime() {
        // Falls back to the current clock when PassTime is unset, so the trigger time is never
        // null. For example, a record without PassTime reports the moment of each call, and two
        // calls can give different times.
        return PassTime != null ? PassTime : LocalDateTime.now();
    }

    @Override
    public DispositionType dispositionType() {
        // Type is a primitive int, so an unset value reaches DispositionType.of as 0; what 0 maps
        // to is decided by that method.
        return DispositionType.of(Type);
    }

    @Override
    public double similar() {
        // Similarity is fixed at 1.0 because no comparison score is computed for this record.
        return 1.0;
    }

    @Override
    public String getOrgID() {
        // No organisation is attached, so callers always get null.
        return null;
    }

    /*-----------------------------------
     *           WithYMD
     *-----------------------------------*/

    /**
     * 返回年月日关联时间数据
     *
     * @return 年月日关联时间数据
     */
    @Override
    public LocalDateTime ymd() {
        // Unlike triggerTime, there is no fallback here: a missing PassTime yields null.
        return PassTime;
    }

    @Override
    public String objectID() {
        // Returns the same ID as notificationObjectID.
        return MotorVehicleID;
    }

    /**
     * String constants naming the properties, so code can refer to a column by a compile-checked
     * constant instead of a repeated literal; each value equals its constant's name.
     */
    public static interface Fields extends BaseDataFields {

        public static final String MotorVehicleID = "MotorVehicleID";
        public static final String SourceID = "SourceID";
        public static final String TollgateID = "TollgateID";
        public static final String DeviceID = "DeviceID";
        public static final String SubImageList = "SubImageList";
        public static final String Type = "Type";
        public static final String PassTime = "PassTime";
        public static final String PlateClass = "PlateClass";
        public static final String PlateColor = "PlateColor";
        public static final String PlateNo = "PlateNo";
        public static final String VehicleClass = "VehicleClass";
        public static final String VehicleBrand = "VehicleBrand";
        public static final String VehicleColor = "VehicleColor";
        public static final String platestate = "platestate";
        public static final String platenokey  = "platenokey";
        public static final String TargetID = "TargetID";
        public static final String LibraryID = "LibraryID";
        public static final String IDNumber = "IDNumber";
        public static final String Name = "Name";
        public static final String Owner = "Owner";
        public static final String RangeID = "RangeID";

        /**
         * Names for the review and archive-link properties, mirroring ReviewResult through CarID
         * declared at the end of the class.
         */
        public static final String ReviewResult = "ReviewResult";
        public static final String ReviewUser = "ReviewUser";
        public static final String ReviewTime = "ReviewTime";
        public static final String PersonID = "PersonID";
        public static final String CarID = "CarID";

    }
}
