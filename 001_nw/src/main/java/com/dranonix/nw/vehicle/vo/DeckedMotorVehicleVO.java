/*
 * Holds one decked vehicle record: the vehicle and contrast IDs, plate and vehicle attributes,
 * pass time, device and position, distance and several status flags. Each property carries
 * annotations for its required rule, value type and label. Through WithYMD it reports PassTime as
 * its date, and the nested Fields interface gives the snake_case storage names for the properties.
 */
package com.dranonix.nw.vehicle.vo;

import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.WithYMD;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok builds accessors and an equals and hashCode over every field; the int and double fields
 * default to 0 when unset, so an absent value reads the same as 0, even where the field is marked
 * required.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@Table(name = "vehicle_fake_license_plate.vehicle_fake_license_plate")
public class DeckedMotorVehicleVO implements Serializable, WithYMD {
    private static final long serialVersionUID = 8423593507356704249L;
    /**
     * ID
     */
    @Required(Required.METHOD_PUT)
    @Comment("ID")
    private String ID;
    /**
     * 车辆标识
     */
    @Required
    @Types.ImageCntObjectIdType
    @Comment("车辆标识")
    private String MotorVehicleID;
    /**
     * 对比车辆标识
     */
    @Types.ImageCntObjectIdType
    @Comment("对比车辆标识")
    private String ContrastID;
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
     * 经过时刻
     */
    @Types.DateTimeType
    @Comment("经过时刻")
    private LocalDateTime PassTime;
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
     * 车辆类型
     */
    @Types.VehicleClassType
    @Comment("车辆类型")
    private String VehicleClass;
    /**
     * 车身颜色
     */
    @Required
    @Types.ColorType
    @Comment("车身颜色")
    private int VehicleColor;
    /**
     * 近景照片
     */
    @Required(527)
    @Comment("近景照片")
    private String StorageUrl1;
    /**
     * 关联卡口编号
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
     * 距离
     */
    @Comment("距离")
    private double Distance;
    /**
     * 判定原因
     */
    @Comment("判定原因")
    private int JudgmentCause;
    /**
     * 多次套牌
     */
    @Types.BoolType
    @Comment("多次套牌")
    private int MoreDecked;
    /**
     * 审核状态
     */
    @Types.BoolType
    @Comment("审核状态")
    private int Examine;
    /**
     * 删除状态
     */
    @Types.BoolType
    @Comment("删除状态")
    private int DelFlg;
    /**
     * 类型
     */
    @Comment("类型")
    private String ErrorCode;
    /**
     * 经度
     */
    @Types.LongitudeType
    @Comment("经度")
    private double Longitude;
    /**
     * 纬度
     */
    @Types.LatitudeType
    @Comment("纬度")
    private double Latitude;

    /**
     * The WithYMD date is the pass time, so it is null until PassTime is set.
     */
    @Override
    public LocalDateTime ymd() {
        return PassTime;
    }

    /**
     * Property names mapped to the lower-case snake_case names used in storage; the values are
     * plain strings, so a typo changes which name is addressed without any compile error.
     */
    public interface Fields {
        String yearmonthday = "year_month_day";
        String ID = "id";
        String MotorVehicleID = "motor_vehicle_id";
        String ContrastID = "contrastid";
        String PlateColor = "plate_color";
        String PlateNo = "plate_no";
        String PlateNoKey = "plate_no_key";
        /**
         * PassTime and LongTime both resolve to long_time, so either constant addresses the same
         * name.
         */
        String PassTime = "long_time";
        String VehicleBrand = "vehicle_brand";
        String VehicleModel = "vehicle_model";
        String VehicleStyles = "vehicle_styles";
        String VehicleClass = "vehicle_class";
        String VehicleColor = "vehicle_color";
        String StorageUrl1 = "storage_url1";
        String TollgateID = "tollgate_id";
        String DeviceID = "device_id";
        String Distance = "distance";
        String JudgmentCause = "judgment_cause";
        String MoreDecked = "more_decked";
        String Examine = "examine";
        String ErrorCode = "error_code";
        String Longitude = "longitude";
        String Latitude = "latitude";
        String LongTime = "long_time";
        /**
         * rangeid and alltext, like yearmonthday and PlateNoKey, have no matching property in this
         * class.
         */
        String rangeid = "rangeid";
        String alltext = "alltext";
    }
}
