/*
 * Holds one Wi-Fi device record as a mutable bean: identity, name, model, IPv4/IPv6 addresses,
 * position, place, clock and time zone, access-point settings, MAC address and an optional nested
 * GPSDataVO. It extends Device, so code that works with any Device gets this record's ID from
 * deviceID() and its addresses from the overridden IP getters and setters. Fields are filled
 * through the setters and read through the getters; no setter checks or converts its input.
 * equals, hashCode and toString all read every field declared here through the getters, in the
 * same order, so the three stay in step.
 */
package com.dranonix.nw.wifi.vo;

import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.Device;
import com.dranonix.nw.type.DeviceID;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.Table;

@Table(name = "WIFIDEVICE")
public class WifiDeviceVO extends Device implements Serializable{

    /**
     * Fixed serial version. Changing it makes already serialized WifiDeviceVO bytes fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5370469790669353155L;

    @Required
    @Types.BasicObjectIdType
    private String WifiDeviceDataID;

    /**
     * Plain string form of the ID; deviceID() wraps it in a DeviceID when Device callers ask for
     * it.
     */
    @Required
    @Types.DeviceIDType
    private String DeviceID;

    @Required
    @Types.DeviceNameType
    private String DeviceName;

    @Required
    @Types.ModelType
    private String Model;

    @Types.IPAddrType
    private String IPAddr;

    @Types.IPV6AddrType
    private String IPV6Addr;

    /**
     * Declared as int, so an instance that was never given a value reads 0 here, and 0 cannot be
     * told apart from an explicit 0. The same holds for PlaceCode and WifiProbeenable.
     */
    @Required
    @Types.StatusType
    private int GPSInfo;

    /**
     * Primitive double, so an unset coordinate reads 0.0, which equals an explicit 0.0 in equals
     * and hashCode. The same holds for Latitude and APScope.
     */
    @Types.LongitudeType
    private double Longitude;

    @Types.LatitudeType
    private double Latitude;

    @Required
    @Types.PlaceCodeType
    private int PlaceCode;

    @Required
    private String Place;

    @Required
    private int WifiProbeenable;

    /**
     * LocalDateTime has no zone or offset; the zone travels separately in TimeZone, and nothing
     * here combines the two.
     */
    @Required
    @Types.DateTimeType
    private LocalDateTime CurrentTime;

    @Required
    private String TimeZone;

    private double APScope;

    @Required
    private String WorkPattern;

    private String WirelessDataFrame;

    private String NetworkAccessType;

    private String APSendCyc;

    @Required
    private String DeviceMacAdress;

    /**
     * Java serialization writes this nested object too, so serializing an instance with GPSData
     * set succeeds only if GPSDataVO is itself serializable.
     */
    private GPSDataVO GPSData;

    /**
     * Part of the Device contract. Each call builds a fresh DeviceID from the current DeviceID
     * string, so a later setDeviceID changes what the next call returns.
     */
    @Override
    public DeviceID deviceID() {
        return new DeviceID(DeviceID);
    }

    @Override
    public LocalDateTime triggerTime() {
        return null;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        return null;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid, List<? extends SubscribeItem> items) {
        return null;
    }

    /**
     * Getters return the stored value as is; GPSData is returned by reference, so changes a caller
     * makes to it are seen through this object as well.
     */
    public String getWifiDeviceDataID() {
        return this.WifiDeviceDataID;
    }

    public String getDeviceID() {
        return this.DeviceID;
    }

    public String getDeviceName() {
        return this.DeviceName;
    }

    public String getModel() {
        return this.Model;
    }

    /**
     * Overrides Device, so code holding only a Device reference reads and writes this same IPAddr
     * field.
     */
    @Override
    public String getIPAddr() {
        return this.IPAddr;
    }

    @Override
    public String getIPV6Addr() {
        return this.IPV6Addr;
    }

    public int getGPSInfo() {
        return this.GPSInfo;
    }

    public double getLongitude() {
        return this.Longitude;
    }

    public double getLatitude() {
        return this.Latitude;
    }

    public int getPlaceCode() {
        return this.PlaceCode;
    }

    public String getPlace() {
        return this.Place;
    }

    public int getWifiProbeenable() {
        return this.WifiProbeenable;
    }

    public LocalDateTime getCurrentTime() {
        return this.CurrentTime;
    }

    public String getTimeZone() {
        return this.TimeZone;
    }

    public double getAPScope() {
        return this.APScope;
    }

    public String getWorkPattern() {
        return this.WorkPattern;
    }

    public String getWirelessDataFrame() {
        return this.WirelessDataFrame;
    }

    public String getNetworkAccessType() {
        return this.NetworkAccessType;
    }

    public String getAPSendCyc() {
        return this.APSendCyc;
    }

    public String getDeviceMacAdress() {
        return this.DeviceMacAdress;
    }

    public GPSDataVO getGPSData() {
        return this.GPSData;
    }

    /**
     * Setters store the argument as given, null included, with no format or range check. Use them
     * in any order: no field depends on another.
     */
    public void setWifiDeviceDataID(final String WifiDeviceDataID) {
        this.WifiDeviceDataID = WifiDeviceDataID;
    }

    public void setDeviceID(final String DeviceID) {
        this.DeviceID = DeviceID;
    }

    public void setDeviceName(final String DeviceName) {
        this.DeviceName = DeviceName;
    }

    public void setModel(final String Model) {
        this.Model = Model;
    }

    @Override
    public void setIPAddr(final String IPAddr) {
        this.IPAddr = IPAddr;
    }

    @Override
    public void setIPV6Addr(final String IPV6Addr) {
        this.IPV6Addr = IPV6Addr;
    }

    public void setGPSInfo(final int GPSInfo) {
        this.GPSInfo = GPSInfo;
    }

    public void setLongitude(final double Longitude) {
        this.Longitude = Longitude;
    }

    public void setLatitude(final double Latitude) {
        this.Latitude = Latitude;
    }

    public void setPlaceCode(final int PlaceCode) {
        this.PlaceCode = PlaceCode;
    }

    public void setPlace(final String Place) {
        this.Place = Place;
    }

    public void setWifiProbeenable(final int WifiProbeenable) {
        this.WifiProbeenable = WifiProbeenable;
    }

    public void setCurrentTime(final LocalDateTime CurrentTime) {
        this.CurrentTime = CurrentTime;
    }

    public void setTimeZone(final String TimeZone) {
        this.TimeZone = TimeZone;
    }

    public void setAPScope(final double APScope) {
        this.APScope = APScope;
    }

    public void setWorkPattern(final String WorkPattern) {
        this.WorkPattern = WorkPattern;
    }

    public void setWirelessDataFrame(final String WirelessDataFrame) {
        this.WirelessDataFrame = WirelessDataFrame;
    }

    public void setNetworkAccessType(final String NetworkAccessType) {
        this.NetworkAccessType = NetworkAccessType;
    }

    public void setAPSendCyc(final String APSendCyc) {
        this.APSendCyc = APSendCyc;
    }

    public void setDeviceMacAdress(final String DeviceMacAdress) {
        this.DeviceMacAdress = DeviceMacAdress;
    }

    /**
     * Keeps a reference to the caller's GPSDataVO rather than a copy, so later changes to that
     * object show up in equals, hashCode and toString here.
     */
    public void setGPSData(final GPSDataVO GPSData) {
        this.GPSData = GPSData;
    }

    /**
     * Compares every field declared in this class and nothing inherited from Device, since there
     * is no call to super.equals. Two records with the same fields are equal even if state held in
     * Device differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false without throwing.
        if (!(o instanceof WifiDeviceVO)) return false;
        final WifiDeviceVO other = (WifiDeviceVO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type then refuses a plain WifiDeviceVO, which keeps equals symmetric in
        // both directions.
        if (!other.canEqual(this)) return false;
        final Object this$WifiDeviceDataID = this.getWifiDeviceDataID();
        final Object other$WifiDeviceDataID = other.getWifiDeviceDataID();
        // Null-safe comparison: two nulls match, null against a value does not, and otherwise
        // String.equals decides. Every reference field below follows the same pattern.
        if (this$WifiDeviceDataID == null ? other$WifiDeviceDataID != null : !this$WifiDeviceDataID.equals(other$WifiDeviceDataID))
            return false;
        final Object this$DeviceID = this.getDeviceID();
        final Object other$DeviceID = other.getDeviceID();
        if (this$DeviceID == null ? other$DeviceID != null : !this$DeviceID.equals(other$DeviceID))
            return false;
        final Object this$DeviceName = this.getDeviceName();
        final Object other$DeviceName = other.getDeviceName();
        if (this$DeviceName == null ? other$DeviceName != null : !this$DeviceName.equals(other$DeviceName))
            return false;
        final Object this$Model = this.getModel();
        final Object other$Model = other.getModel();
        if (this$Model == null ? other$Model != null : !this$Model.equals(other$Model)) return false;
        final Object this$IPAddr = this.getIPAddr();
        final Object other$IPAddr = other.getIPAddr();
        if (this$IPAddr == null ? other$IPAddr != null : !this$IPAddr.equals(other$IPAddr)) return false;
        final Object this$IPV6Addr = this.getIPV6Addr();
        final Object other$IPV6Addr = other.getIPV6Addr();
        if (this$IPV6Addr == null ? other$IPV6Addr != null : !this$IPV6Addr.equals(other$IPV6Addr))
            return false;
        if (this.getGPSInfo() != other.getGPSInfo()) return false;
        // Double.compare rather than == so that NaN equals NaN and 0.0 differs from -0.0. This
        // matches hashCode, which hashes the raw bits of each double.
        if (Double.compare(this.getLongitude(), other.getLongitude()) != 0) return false;
        if (Double.compare(this.getLatitude(), other.getLatitude()) != 0) return false;
        if (this.getPlaceCode() != other.getPlaceCode()) return false;
        final Object this$Place = this.getPlace();
        final Object other$Place = other.getPlace();
        if (this$Place == null ? other$Place != null : !this$Place.equals(other$Place)) return false;
        if (this.getWifiProbeenable() != other.getWifiProbeenable()) return false;
        final Object this$CurrentTime = this.getCurrentTime();
        final Object other$CurrentTime = other.getCurrentTime();
        if (this$CurrentTime == null ? other$CurrentTime != null : !this$CurrentTime.equals(other$CurrentTime))
            return false;
        final Object this$TimeZone = this.getTimeZone();
        final Object other$TimeZone = other.getTimeZone();
        if (this$TimeZone == null ? other$TimeZone != null : !this$TimeZone.equals(other$TimeZone))
            return false;
        if (Double.compare(this.getAPScope(), other.getAPScope()) != 0) return false;
        final Object this$WorkPattern = this.getWorkPattern();
        final Object other$WorkPattern = other.getWorkPattern();
        if (this$WorkPattern == null ? other$WorkPattern != null : !this$WorkPattern.equals(other$WorkPattern))
            return false;
        final Object this$WirelessDataFrame = this.getWirelessDataFrame();
        final Object other$WirelessDataFrame = other.getWirelessDataFrame();
        if (this$WirelessDataFrame == null ? other$WirelessDataFrame != null : !this$WirelessDataFrame.equals(other$WirelessDataFrame))
            return false;
        final Object this$NetworkAccessType = this.getNetworkAccessType();
        final Object other$NetworkAccessType = other.getNetworkAccessType();
        if (this$NetworkAccessType == null ? other$NetworkAccessType != null : !this$NetworkAccessType.equals(other$NetworkAccessType))
            return false;
        final Object this$APSendCyc = this.getAPSendCyc();
        final Object other$APSendCyc = other.getAPSendCyc();
        if (this$APSendCyc == null ? other$APSendCyc != null : !this$APSendCyc.equals(other$APSendCyc))
            return false;
        final Object this$DeviceMacAdress = this.getDeviceMacAdress();
        final Object other$DeviceMacAdress = other.getDeviceMacAdress();
        if (this$DeviceMacAdress == null ? other$DeviceMacAdress != null : !this$DeviceMacAdress.equals(other$DeviceMacAdress))
            return false;
        final Object this$GPSData = this.getGPSData();
        final Object other$GPSData = other.getGPSData();
        // Relies on GPSDataVO.equals; if that class does not override it, two records with
        // separate but identical GPSData objects compare unequal.
        if (this$GPSData == null ? other$GPSData != null : !this$GPSData.equals(other$GPSData)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof WifiDeviceVO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $WifiDeviceDataID = this.getWifiDeviceDataID();
        result = result * PRIME + ($WifiDeviceDataID == null ? 43 : $WifiDeviceDataID.hashCode());
        final Object $DeviceID = this.getDeviceID();
        result = result * PRIME + ($DeviceID == null ? 43 : $DeviceID.hashCode());
        final Object $DeviceName = this.getDeviceName();
        result = result * PRIME + ($DeviceName == null ? 43 : $DeviceName.hashCode());
        final Object $Model = this.getModel();
        result = result * PRIME + ($Model == null ? 43 : $Model.hashCode());
        final Object $IPAddr = this.getIPAddr();
        result = result * PRIME + ($IPAddr == null ? 43 : $IPAddr.hashCode());
        final Object $IPV6Addr = this.getIPV6Addr();
        result = result * PRIME + ($IPV6Addr == null ? 43 : $IPV6Addr.hashCode());
        // An int field adds its value directly, so GPSInfo 0 and an unset GPSInfo hash alike.
        result = result * PRIME + this.getGPSInfo();
        final long $Longitude = Double.doubleToLongBits(this.getLongitude());
        // A double is hashed by XOR-ing the high and low 32 bits of doubleToLongBits, the same
        // scheme Double.hashCode uses. For 0.0 all bits are zero and the step adds 0.
        result = result * PRIME + (int) ($Longitude >>> 32 ^ $Longitude);
        final long $Latitude = Double.doubleToLongBits(this.getLatitude());
        result = result * PRIME + (int) ($Latitude >>> 32 ^ $Latitude);
        result = result * PRIME + this.getPlaceCode();
        final Object $Place = this.getPlace();
        result = result * PRIME + ($Place == null ? 43 : $Place.hashCode());
        result = result * PRIME + this.getWifiProbeenable();
        final Object $CurrentTime = this.getCurrentTime();
        result = result * PRIME + ($CurrentTime == null ? 43 : $CurrentTime.hashCode());
        final Object $TimeZone = this.getTimeZone();
        result = result * PRIME + ($TimeZone == null ? 43 : $TimeZone.hashCode());
        final long $APScope = Double.doubleToLongBits(this.getAPScope());
        result = result * PRIME + (int) ($APScope >>> 32 ^ $APScope);
        final Object $WorkPattern = this.getWorkPattern();
        result = result * PRIME + ($WorkPattern == null ? 43 : $WorkPattern.hashCode());
        final Object $WirelessDataFrame = this.getWirelessDataFrame();
        result = result * PRIME + ($WirelessDataFrame == null ? 43 : $WirelessDataFrame.hashCode());
        final Object $NetworkAccessType = this.getNetworkAccessType();
        result = result * PRIME + ($NetworkAccessType == null ? 43 : $NetworkAccessType.hashCode());
        final Object $APSendCyc = this.getAPSendCyc();
        result = result * PRIME + ($APSendCyc == null ? 43 : $APSendCyc.hashCode());
        final Object $DeviceMacAdress = this.getDeviceMacAdress();
        result = result * PRIME + ($DeviceMacAdress == null ? 43 : $DeviceMacAdress.hashCode());
        final Object $GPSData = this.getGPSData();
        // Depends on GPSDataVO.hashCode; mutating the shared GPSData object after this record is
        // placed in a hash set or map changes its hash and makes it hard to find.
        result = result * PRIME + ($GPSData == null ? 43 : $GPSData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "WifiDeviceVO(WifiDeviceDataID=" + this.getWifiDeviceDataID() + ", DeviceID=" + this.getDeviceID() + ", DeviceName=" + this.getDeviceName() + ", Model=" + this.getModel() + ", IPAddr=" + this.getIPAddr() + ", IPV6Addr=" + this.getIPV6Addr() + ", GPSInfo=" + this.getGPSInfo() + ", Longitude=" + this.getLongitude() + ", Latitude=" + this.getLatitude() + ", PlaceCode=" + this.getPlaceCode() + ", Place=" + this.getPlace() + ", WifiProbeenable=" + this.getWifiProbeenable() + ", CurrentTime=" + this.getCurrentTime() + ", TimeZone=" + this.getTimeZone() + ", APScope=" + this.getAPScope() + ", WorkPattern=" + this.getWorkPattern() + ", WirelessDataFrame=" + this.getWirelessDataFrame() + ", NetworkAccessType=" + this.getNetworkAccessType() + ", APSendCyc=" + this.getAPSendCyc() + ", DeviceMacAdress=" + this.getDeviceMacAdress() + ", GPSData=" + this.getGPSData() + ")";
    }
}
