/*
 * Holds one WiFi terminal detection record: the capturing device, the discovered MAC address and
 * identifiers, signal and position readings, access point and association details, and a start and
 * end time. Lombok generates the accessors, toString, equals and hashCode from the declared
 * fields. ymd() exposes StartTime through the WithYMD interface. The nested Fields interface
 * supplies string constants so that code can refer to properties by name.
 */
package com.dranonix.nw.wifi.vo;

import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.common.annotation.PoClassName;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.WithYMD;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated equals and hashCode compare every non-static field, so two records are equal only
 * when all of their values match, including OrgID.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
@Table(name = "wifiusersdata.wifiusersdata")
@PoClassName("com.dranonix.nw.api.wifi.po.WifiUsersDataPO")
public class WifiUsersDataVO implements Serializable, WithYMD {
    /**
     * Fixing the version keeps previously serialized instances readable after recompiling, as long
     * as the field layout stays compatible.
     */
    private static final long serialVersionUID = 5672314178481827365L;
    /**
     * WiFi终端标识
     */
    @Types.ImageCntObjectIdType
    @Required
    private String WifiUserDataID;
    /**
     * 设备编号
     */
    @Types.DeviceIDType
    @Required
    private String DeviceID;
    /**
     * 探测设备的MAC地址
     */
    @Required
    private String DiscoverMacAddr;
    /**
     * 探测到的SSID
     */
    private String DiscoverSsidInf;
    /**
     * 历史SSID
     */
    private String HistorySsid;
    /**
     * IMEI 信息
     */
    private String ImeiMsg;
    /**
     * IMSI 信息
     */
    private String ImsiMsg;
    /**
     * 操作系统版本
     */
    private String OSVersion;
    /**
     * 探测设备的生产厂家
     */
    private String DiscoverDeviceManuf;
    /**
     * 起始时间
     */
    @Required
    @Types.DateTimeType
    private LocalDateTime StartTime;
    /**
     * 结束时间
     */
    @Types.DateTimeType
    private LocalDateTime EndTime;
    /**
     * Like the other primitive fields (WireDisX, WireDisY, Rssi, NoiseFloor, MacAppearTimes,
     * WIFIEncryptType, IsAssociated), this defaults to zero when it is never set. As a result, an
     * unset value looks the same as a measured zero.
     */
    private double Power;
    /**
     * 手机号
     */
    private String PhoneNo;
    /**
     * 手机所在位置的坐标信息x
     */
    private double WireDisX;
    /**
     * 手机所在位置的坐标信息y
     */
    private double WireDisY;
    /**
     * WIFI 加密类型
     */
    @Types.WIFIEncryptType
    private int WIFIEncryptType;
    /**
     * AP 采集 WiFi 的信道
     */
    private String APWifiChannel;
    /**
     * 探测设备的 MAC 地址出现次数
     */
    private int MacAppearTimes;
    /**
     * 卡口设备编号
     */
    @Types.DeviceIDType
    private String TollgateID;
    /**
     * 信号强度
     */
    private double Rssi;
    /**
     * 是否已关联
     */
    @Types.Bool3Type
    private int IsAssociated;
    /**
     * AP 的 MAC 地址
     */
    private String ApMacAddress;
    /**
     * 关联 AP 的 MAC 地址
     */
    private String AssociatedApMac;
    /**
     * 底噪
     */
    private double NoiseFloor;
    /**
     * QQ 号
     */
    private String QQ;
    /**
     * 微博号
     */
    private String Weibo;
    /**
     * 淘宝号
     */
    private String Taobao;
    /**
     * AP 的 SSID 信息
     */
    private String ApSsid;
    /**
     * AP 认证
     */
    private String ApAuth;
    /**
     * AP 加密方式
     */
    private String ApEncry;
    /**
     * 微信号
     */
    private String Weixin;
    /**
     * 组织ID
     */
    @ExtField
    @Comment("组织ID")
    private String OrgID;

    /**
     * Dates the record by StartTime rather than EndTime, because StartTime is the required one of
     * the two times.
     */
    @Override
    public LocalDateTime ymd() {
        // Returns null if StartTime was never set, for example on a freshly constructed instance
        // before the setter is called.
        return this.StartTime;
    }

    /**
     * Most constants equal the exact spelling of a property name, capitalisation included. A
     * renamed field therefore needs its constant changed too, or lookups by name stop matching.
     */
    public interface Fields {

        String WifiUserDataID = "WifiUserDataID";
        String DeviceID = "DeviceID";
        String DiscoverMacAddr = "DiscoverMacAddr";
        String DiscoverSsidInf = "DiscoverSsidInf";
        String HistorySsid = "HistorySsid";
        String ImeiMsg = "ImeiMsg";
        String ImsiMsg = "ImsiMsg";
        String OSVersion = "OSVersion";
        String DiscoverDeviceManuf = "DiscoverDeviceManuf";
        String StartTime = "StartTime";
        String EndTime = "EndTime";
        String Power = "Power";
        String PhoneNo = "PhoneNo";
        String WireDisX = "WireDisX";
        String WireDisY = "WireDisY";
        String WIFIEncryptType = "WIFIEncryptType";
        String APWifiChannel = "APWifiChannel";
        String MacAppearTimes = "MacAppearTimes";
        String TollgateID = "TollgateID";
        String Rssi = "Rssi";
        String IsAssociated = "IsAssociated";
        String ApMacAddress = "ApMacAddress";
        String Mac = "Mac";
        String AssociatedApMac = "AssociatedApMac";
        String NoiseFloor = "NoiseFloor";
        String OrgID = "OrgID";
        String QQ = "QQ";
        String Weibo = "Weibo";
        String Taobao = "Taobao";
        String ApSsid = "ApSsid";
        String ApAuth = "ApAuth";
        String ApEncry = "ApEncry";
        String Weixin = "Weixin";
        /**
         * Unlike the other constants, this value is not a bare property name: it prefixes the
         * StartTime name with "L-".
         */
        String TIME_FIELD = "L-StartTime";
    }
}
