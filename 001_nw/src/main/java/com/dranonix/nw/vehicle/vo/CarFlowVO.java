/*
 * Holds one car-flow statistics record: the counts, rates, speeds and spacing measured on a lane
 * over a time window, plus its location. Fields carries the key string of each property, and ymd
 * dates the record by its start time. @Table and @PoClassName tie it to a storage table and a
 * persistence class.
 */
package com.dranonix.nw.vehicle.vo;

import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.common.annotation.PoClassName;
import com.dranonix.nw.type.BaseDataFields;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.WithYMD;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Map;

import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "carflow.carflow")
@PoClassName("com.dranonix.nw.api.carflow.po.CarFlowPO")
public class CarFlowVO implements Serializable, WithYMD {
    private static final long serialVersionUID = 2985685663947552999L;

    /**
     * Each key equals its field's name, case included, so a renamed field needs its key renamed
     * too.
     */
    public interface Fields extends BaseDataFields {
        String RecordID = "RecordID";
        String DeviceID = "DeviceID";
        String TollgateID = "TollgateID";
        String Owner = "Owner";
        String RangeID = "RangeID";
        String LaneNo = "LaneNo";
        String Group = "Group";
        String RoadSectionID = "RoadSectionID";
        String StartTime = "StartTime";
        String EndTime = "EndTime";
        String Hour = "Hour";
        String Min5 = "Min5";
        String FreqMins = "FreqMins";
        String Flow = "Flow";
        String HoldRate = "HoldRate";
        String Speed = "Speed";
        String Distance = "Distance";
        String CarTypeTotal = "CarTypeTotal";
        String CarType = "CarType";
        String CarQueueLength = "CarQueueLength";
        String HeadDistance = "HeadDistance";
        String RoomRate = "RoomRate";
        String RunState = "RunState";
        String Longitude = "Longitude";
        String Latitude = "Latitude";
        String ExtInfo = "ExtInfo";

        /**
         * TIME_FIELD is a separate key built on EndTime, not one of the field-name keys.
         */
        String TIME_FIELD = "L-EndTime";
    }

    /**
     * RecordID is also the item ID that CarFlowListVO reports.
     */
    @Required
    @Types.ImageCntObjectIdType
    @Comment("记录ID")
    private String RecordID;

    @Required
    @Types.DeviceIDType
    @Comment("设备编码")
    private String DeviceID;

    @Types.DeviceIDType
    @Comment("关联卡口编号")
    private String TollgateID;

    @Types.DeviceIDType
    @Comment("所属系统")
    private String Owner;

    @Types.PlaceCodeType
    @Comment("区域ID")
    private int RangeID;

    @Comment("车道编号")
    private int LaneNo;

    @Comment("分组类型")
    private int Group;

    @Comment("路段ID")
    private String RoadSectionID;

    @Comment("开始时间")
    private LocalDateTime StartTime;

    @Comment("结束时间")
    private LocalDateTime EndTime;

    @Comment("小时")
    private int Hour;

    /**
     * Time of day packed as an HHmm integer, so 08:35 is stored as 835.
     */
    @Comment("HHmm 精确到5分钟")
    private int Min5;

    @Comment("统计频率(分钟)")
    private int FreqMins;

    @Comment("流量，单位：辆/时间间隔（车流量相机字段）")
    private int Flow;

    @Comment("时间占有率 百分比 （车流量相机字段）")
    private double HoldRate;

    @Comment("平均速度（km/h）（车流量相机字段）")
    private double Speed;

    @Comment("平均车头时据（车流量相机字段）")
    private double Distance;

    @Comment("车辆类型总数（车流量相机字段）")
    private int CarTypeTotal;

    /**
     * Maps a car type key to its vehicle count, for example type 0 with 2 cars.
     */
    @Comment("车辆统计（[{\"cartype\":0,\"carnum\":2},{\"cartype\":1,\"carnum\":2}]）car类型,car数量")
    private Map<String, Integer> CarType;

    @Comment("车辆排队长度，单位：毫米（车流量相机字段）")
    private int CarQueueLength;

    @Comment("车头间距，单位：毫米（车流量相机字段）")
    private int HeadDistance;

    /**
     * Unlike HoldRate, this value is scaled: a stored 2550 means 25.5 percent.
     */
    @Comment("空间占有率，百分比，需除100为真实值（车流量相机字段）")
    private double RoomRate;

    @Comment("通行状态（3-通畅或无车；2-缓慢；1-拥堵，状态为0-未知的记录不统计通行状态）")
    private int RunState;

    @Types.LongitudeType
    @ExtField
    @Comment("经度")
    private double Longitude;

    @Types.LatitudeType
    @ExtField
    @Comment("纬度")
    private double Latitude;

    @Comment("扩展信息")
    private String ExtInfo;

    @Override
    public LocalDateTime ymd() {
        // Uses StartTime, not EndTime, so a window that runs from 23:55 past midnight is dated by
        // the day it starts. A null StartTime gives null.
        return StartTime;
    }
}
