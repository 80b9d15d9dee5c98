/*
 * Holds one GPS fix for a Wi-Fi device, tied to it by DeviceID, with position, height, heading,
 * speed, satellite count and validity flags; Lombok @Data supplies the accessors, and the WithYMD
 * hook supplies the fix time as the record's date.
 */
package com.dranonix.nw.wifi.vo;

import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.WithYMD;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 实体类: GPSDataVO <br>
 *
 */
@lombok.Data
public class GPSDataVO implements Serializable, WithYMD {

    @Override
    public LocalDateTime ymd() {
        // Returns CurrentTime directly, so the date is null until that field is set.
        return CurrentTime;
    }

    /**
     * WifiDeviceGPSID主键Id
     *
     * */
    @Required
    @Types.ImageCntObjectIdType
    private String WifiDeviceGPSID;

    /**
     * Wi-Fi设备编码,同WifiDeviceVO[Wi-Fi设备信息]
     *
     * */
    @Required
    @Types.DeviceIDType
    private String DeviceID;

    /**
     * 卫星数量
     *
     * */
    @Required
    private int SatelliteNo;

    /**
     * GPS方向
     *
     * */
    @Required
    private double Direction;

    /**
     * 高度,以海平面高度为基准
     *
     * */
    @Required
    private double Height;

    /**
     * 经度
     *
     * */
    @Required
    @Types.LongitudeType
    private double Longitude;

    /**
     * 纬度
     *
     * */
    @Required
    @Types.LatitudeType
    private double Latitude;

    /**
     * GPS速度
     *
     * */
    @Required
    private double Speed;

    /**
     * GPS数据的时间
     *
     * */
    @Required
    @Types.DateTimeType
    private LocalDateTime CurrentTime;

    /**
     * 经/纬度信息是否是正常定位信息
     *
     * */
    @Required
    private String Positioning;

    /**
     * 是否有效数据
     *
     * */
    @Required
    @Types.BoolType
    private int ValidDataMark;


}
