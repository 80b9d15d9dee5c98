/*
 * Holds one tollgate's identity, location, status, category, feature-flag and ownership fields,
 * and lets tollgates be pushed as subscription items. The SubscribeItem methods report the
 * tollgate ID as the object ID, TOLLGATE as the detail kind and the current clock as the trigger
 * time. checkUpperViid filters on SubType. Both toSubscribeNotification methods wrap tollgates in
 * a TollgateListVO inside a SubscribeNotificationVO, and fill OrgIDs from the maker when fromViid
 * has an organisation subscription. TollgateCat2 and TollgateUsage are tied through
 * getTollgateUsage and setTollgateUsage. equals, hashCode and toString all read fields through the
 * getters.
 */
package com.dranonix.nw.tollgate.vo;

import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.common.util.CollectionUtils;
import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.DeviceID;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 卡口
 */
public class TollgateVO implements Serializable, SubscribeItem {

    /**
     * Fixed so that serialized forms stay readable after the class changes; altering it breaks
     * deserializing data written under the old value.
     */
    private static final long serialVersionUID = -6845381923400056219L;

    /**
     * 卡口编号
     */
    @Required
    @Types.DeviceIDType
    private String TollgateID;

    /**
     * 卡口名称
     */
    @Required
    @Types.DeviceNameType
    private String Name;

    /**
     * 经度
     */
    @Required
    @Types.LongitudeType
    private double Longitude;

    /**
     * 纬度
     */
    @Required
    @Types.LatitudeType
    private double Latitude;

    /**
     * 行政区划代码
     */
    @Required
    @Types.PlaceCodeType
    private int PlaceCode;

    /**
     * 地点描述
     */
    private String Place;

    /**
     * 状态
     */
    @Required
    @Types.StatusType
    private int Status;

    /**
     * 主分类
     */
    @Required
    @Types.TollgateType
    private int TollgateCat;

    /**
     * 电围
     * <br/>0 关闭 1开启
     */
    @Comment(value = "电围 | 0 关闭 1开启")
    private int electricFence;

    /**
     * RFID
     * <br/>0 关闭 1开启
     */
    @Comment(value = "RFID | 0 关闭 1开启")
    private int isRfid;

    /**
     * WIFI
     * <br/>0 关闭 1开启
     */
    @Comment(value = "WIFI | 0 关闭 1开启")
    private int isWifi;

    /**
     * 使用分类
     */
    @Required
    @Types.TollgateUseType
    private int TollgateCat2;

    /**
     * 子分类
     * <br/>等价于TollgateCat2
     */
    @Comment(value = "等价于TollgateCat2")
    private int TollgateUsage;

    /**
     * 描述
     */
    @Comment(value = "描述")
    private String Description;

    /**
     * 视频源分类
     */
    @Comment(value = "视频源类型")
    private String bayVideoSource;

    /**
     * 主机类型
     */
    @Comment(value = "主机类型")
    private String bayVideoSourceType;

    /**
     * This field and the six string fields below it have no validation or Comment annotations. In
     * this class they are only stored, compared, hashed and printed.
     */
    private String bayHostVideoType;

    private String bayonetSystem;

    private String bayFaceServer;

    private String bayonetPlat;

    private String bayCompareServer;

    private String bayonetOldId;

    private String bayonetCompany;

    /**
     * 组织ID列表(; 分隔)
     */
    @Comment(value = "组织ID列表(; 分隔)")
    private String OrgIDs;

    /**
     * 车道数量
     */
    private int LaneNum;

    /**
     * 所属平台编码
     */
    @Types.OrgCodeType
    private String OrgCode;

    /**
     * 启用时间
     */
    @Types.DateTimeType
    private LocalDateTime ActiveTime;

    /**
     * 功能类型
     */
    @ExtField
    @Comment(value = "功能类型")
    private int SubType;

    /**
     * Marked ExtField like SubType and Owner, with no description given.
     */
    @ExtField
    private String SID;

    /**
     * 拥有者用户名
     */
    @ExtField
    private String Owner;

    /**
     * Reads TollgateCat2, not the TollgateUsage field. After setTollgateCat2(5), this returns 5
     * even though the TollgateUsage field keeps whatever it held before.
     */
    public int getTollgateUsage() {
        return TollgateCat2;
    }

    /**
     * Writes both fields so the two agree. After setTollgateUsage(7), getTollgateCat2() and
     * getTollgateUsage() both return 7. Setting only one field by another route would let them
     * drift apart.
     */
    public void setTollgateUsage(int tollgateUsage) {
        this.TollgateCat2 = tollgateUsage;
        TollgateUsage = tollgateUsage;
    }

    @Override
    public String notificationObjectID() {
        // The ID that identifies this tollgate in a notification; it is null until setTollgateID
        // is called.
        return TollgateID;
    }

    @Override
    public SubscribeDetail detail() {
        return SubscribeDetail.TOLLGATE;
    }

    /**
     * Not stored: each call reads the system clock again, so two calls on the same object can
     * return different times.
     */
    @Override
    public LocalDateTime triggerTime() {
        return LocalDateTime.now();
    }

    /**
     * When upIsDranonix is true, every tollgate passes. Otherwise only SubType 3 or below passes,
     * and that includes the default 0 of an unset SubType and any negative value.
     */
    @Override
    public boolean checkUpperViid(boolean upIsDranonix) {
        if (upIsDranonix) {
            return true;
        }
        return SubType <= 3;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        // A fresh notification per call, carrying only this tollgate.
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // The wrap happens before the organisation lookup below. The lookup writes OrgIDs on this
        // instance, not on anything inside the notification.
        vo.setTollgateObjectList(new TollgateListVO(this));
        // The maker decides from the requesting fromViid whether organisation data must accompany
        // the push. When it says no, OrgIDs keeps its current value.
        if (maker.hasOrgSubscribe(fromViid)) {
            // 组织过滤
            this.OrgIDs = maker.getDeviceOrg(getTollgateID(), DeviceID.DeviceType.TOLLGATE);
        }
        return vo;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid, List<? extends SubscribeItem> items) {
        // Builds one notification for a whole batch; the receiving instance contributes nothing
        // but its type here.
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // The cast is unchecked, so callers must pass only TollgateVO items. Any other element
        // type would fail with ClassCastException when an element is first read as a TollgateVO,
        // in the stream below.
        TollgateListVO tollgateListVO = new TollgateListVO((List<TollgateVO>) items);
        vo.setTollgateObjectList(tollgateListVO);
        // 组织过滤
        if (maker.hasOrgSubscribe(fromViid) && CollectionUtils.isNotEmpty(tollgateListVO.getList())) {
            // Collects IDs in list order for one batched lookup instead of one call per device.
            // Duplicate IDs are passed through as they are.
            List<String> deviceIds = tollgateListVO.getList().stream().map(t -> t.getTollgateID()).collect(Collectors.toList());
            // Expected to map tollgate ID to its organisation IDs string for every ID the maker
            // knows.
            Map<String, String> map = maker.getDevicesOrg(deviceIds, DeviceID.DeviceType.TOLLGATE);
            List<TollgateVO> list = tollgateListVO.getList();
            // Each tollgate gets the value stored under its own ID. A tollgate whose ID is absent
            // from the map gets OrgIDs set to null, and tollgates sharing an ID get the same
            // value.
            list.forEach(l -> l.setOrgIDs(map.get(l.getTollgateID())));
            // Sets the same list object back, so the notification ends up holding the tollgates
            // just updated above.
            vo.getTollgateObjectList().setList(list);
        }
        return vo;
    }

    /**
     * Declared by SubscribeItem, so notification code can read the ID without knowing the concrete
     * type.
     */
    @Override
    public String getTollgateID() {
        return this.TollgateID;
    }

    public String getName() {
        return this.Name;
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

    public int getStatus() {
        return this.Status;
    }

    public int getTollgateCat() {
        return this.TollgateCat;
    }

    public int getElectricFence() {
        return this.electricFence;
    }

    public int getIsRfid() {
        return this.isRfid;
    }

    public int getIsWifi() {
        return this.isWifi;
    }

    /**
     * Returns the same value as getTollgateUsage, because that getter reads this field too.
     */
    public int getTollgateCat2() {
        return this.TollgateCat2;
    }

    public String getDescription() {
        return this.Description;
    }

    public String getBayVideoSource() {
        return this.bayVideoSource;
    }

    public String getBayVideoSourceType() {
        return this.bayVideoSourceType;
    }

    public String getBayHostVideoType() {
        return this.bayHostVideoType;
    }

    public String getBayonetSystem() {
        return this.bayonetSystem;
    }

    public String getBayFaceServer() {
        return this.bayFaceServer;
    }

    public String getBayonetPlat() {
        return this.bayonetPlat;
    }

    public String getBayCompareServer() {
        return this.bayCompareServer;
    }

    public String getBayonetOldId() {
        return this.bayonetOldId;
    }

    public String getBayonetCompany() {
        return this.bayonetCompany;
    }

    public String getOrgIDs() {
        return this.OrgIDs;
    }

    public int getLaneNum() {
        return this.LaneNum;
    }

    public String getOrgCode() {
        return this.OrgCode;
    }

    public LocalDateTime getActiveTime() {
        return this.ActiveTime;
    }

    public int getSubType() {
        return this.SubType;
    }

    public String getSID() {
        return this.SID;
    }

    /**
     * Declared by SubscribeItem, like getTollgateID.
     */
    @Override
    public String getOwner() {
        return this.Owner;
    }

    public void setTollgateID(final String TollgateID) {
        this.TollgateID = TollgateID;
    }

    public void setName(final String Name) {
        this.Name = Name;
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

    public void setStatus(final int Status) {
        this.Status = Status;
    }

    public void setTollgateCat(final int TollgateCat) {
        this.TollgateCat = TollgateCat;
    }

    public void setElectricFence(final int electricFence) {
        this.electricFence = electricFence;
    }

    public void setIsRfid(final int isRfid) {
        this.isRfid = isRfid;
    }

    public void setIsWifi(final int isWifi) {
        this.isWifi = isWifi;
    }

    /**
     * Also changes what getTollgateUsage returns, but leaves the TollgateUsage field as it was.
     */
    public void setTollgateCat2(final int TollgateCat2) {
        this.TollgateCat2 = TollgateCat2;
    }

    public void setDescription(final String Description) {
        this.Description = Description;
    }

    public void setBayVideoSource(final String bayVideoSource) {
        this.bayVideoSource = bayVideoSource;
    }

    public void setBayVideoSourceType(final String bayVideoSourceType) {
        this.bayVideoSourceType = bayVideoSourceType;
    }

    public void setBayHostVideoType(final String bayHostVideoType) {
        this.bayHostVideoType = bayHostVideoType;
    }

    public void setBayonetSystem(final String bayonetSystem) {
        this.bayonetSystem = bayonetSystem;
    }

    public void setBayFaceServer(final String bayFaceServer) {
        this.bayFaceServer = bayFaceServer;
    }

    public void setBayonetPlat(final String bayonetPlat) {
        this.bayonetPlat = bayonetPlat;
    }

    public void setBayCompareServer(final String bayCompareServer) {
        this.bayCompareServer = bayCompareServer;
    }

    public void setBayonetOldId(final String bayonetOldId) {
        this.bayonetOldId = bayonetOldId;
    }

    public void setBayonetCompany(final String bayonetCompany) {
        this.bayonetCompany = bayonetCompany;
    }

    /**
     * Called per tollgate by the batched toSubscribeNotification to attach the organisation lookup
     * result. The single-item variant writes the field directly.
     */
    public void setOrgIDs(final String OrgIDs) {
        this.OrgIDs = OrgIDs;
    }

    public void setLaneNum(final int LaneNum) {
        this.LaneNum = LaneNum;
    }

    public void setOrgCode(final String OrgCode) {
        this.OrgCode = OrgCode;
    }

    public void setActiveTime(final LocalDateTime ActiveTime) {
        this.ActiveTime = ActiveTime;
    }

    /**
     * SubType drives checkUpperViid. For example, 4 is rejected when upIsDranonix is false, while
     * 3, 0 or -1 pass.
     */
    public void setSubType(final int SubType) {
        this.SubType = SubType;
    }

    public void setSID(final String SID) {
        this.SID = SID;
    }

    public void setOwner(final String Owner) {
        this.Owner = Owner;
    }

    /**
     * Two tollgates are equal only when every getter value matches. Strings and ActiveTime use
     * equals with null treated as equal to null. The doubles use Double.compare, so NaN equals NaN
     * but 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TollgateVO)) return false;
        final TollgateVO other = (TollgateVO) o;
        // Asks the other object too, so a subclass that overrides canEqual can refuse equality in
        // both directions. Without it, base.equals(sub) and sub.equals(base) could disagree.
        if (!other.canEqual(this)) return false;
        final Object this$TollgateID = this.getTollgateID();
        final Object other$TollgateID = other.getTollgateID();
        if (this$TollgateID == null ? other$TollgateID != null : !this$TollgateID.equals(other$TollgateID))
            return false;
        final Object this$Name = this.getName();
        final Object other$Name = other.getName();
        if (this$Name == null ? other$Name != null : !this$Name.equals(other$Name)) return false;
        // Double.compare rather than == keeps equals consistent with the bit-based hashing of the
        // same fields in hashCode.
        if (Double.compare(this.getLongitude(), other.getLongitude()) != 0) return false;
        if (Double.compare(this.getLatitude(), other.getLatitude()) != 0) return false;
        if (this.getPlaceCode() != other.getPlaceCode()) return false;
        final Object this$Place = this.getPlace();
        final Object other$Place = other.getPlace();
        if (this$Place == null ? other$Place != null : !this$Place.equals(other$Place)) return false;
        if (this.getStatus() != other.getStatus()) return false;
        if (this.getTollgateCat() != other.getTollgateCat()) return false;
        if (this.getElectricFence() != other.getElectricFence()) return false;
        if (this.getIsRfid() != other.getIsRfid()) return false;
        if (this.getIsWifi() != other.getIsWifi()) return false;
        if (this.getTollgateCat2() != other.getTollgateCat2()) return false;
        // getTollgateUsage returns TollgateCat2, so this compares the same value as the line
        // above. The TollgateUsage field itself never affects equality.
        if (this.getTollgateUsage() != other.getTollgateUsage()) return false;
        final Object this$Description = this.getDescription();
        final Object other$Description = other.getDescription();
        if (this$Description == null ? other$Description != null : !this$Description.equals(other$Description))
            return false;
        final Object this$bayVideoSource = this.getBayVideoSource();
        final Object other$bayVideoSource = other.getBayVideoSource();
        if (this$bayVideoSource == null ? other$bayVideoSource != null : !this$bayVideoSource.equals(other$bayVideoSource))
            return false;
        final Object this$bayVideoSourceType = this.getBayVideoSourceType();
        final Object other$bayVideoSourceType = other.getBayVideoSourceType();
        if (this$bayVideoSourceType == null ? other$bayVideoSourceType != null : !this$bayVideoSourceType.equals(other$bayVideoSourceType))
            return false;
        final Object this$bayHostVideoType = this.getBayHostVideoType();
        final Object other$bayHostVideoType = other.getBayHostVideoType();
        if (this$bayHostVideoType == null ? other$bayHostVideoType != null : !this$bayHostVideoType.equals(other$bayHostVideoType))
            return false;
        final Object this$bayonetSystem = this.getBayonetSystem();
        final Object other$bayonetSystem = other.getBayonetSystem();
        if (this$bayonetSystem == null ? other$bayonetSystem != null : !this$bayonetSystem.equals(other$bayonetSystem))
            return false;
        final Object this$bayFaceServer = this.getBayFaceServer();
        final Object other$bayFaceServer = other.getBayFaceServer();
        if (this$bayFaceServer == null ? other$bayFaceServer != null : !this$bayFaceServer.equals(other$bayFaceServer))
            return false;
        final Object this$bayonetPlat = this.getBayonetPlat();
        final Object other$bayonetPlat = other.getBayonetPlat();
        if (this$bayonetPlat == null ? other$bayonetPlat != null : !this$bayonetPlat.equals(other$bayonetPlat))
            return false;
        final Object this$bayCompareServer = this.getBayCompareServer();
        final Object other$bayCompareServer = other.getBayCompareServer();
        if (this$bayCompareServer == null ? other$bayCompareServer != null : !this$bayCompareServer.equals(other$bayCompareServer))
            return false;
        final Object this$bayonetOldId = this.getBayonetOldId();
        final Object other$bayonetOldId = other.getBayonetOldId();
        if (this$bayonetOldId == null ? other$bayonetOldId != null : !this$bayonetOldId.equals(other$bayonetOldId))
            return false;
        final Object this$bayonetCompany = this.getBayonetCompany();
        final Object other$bayonetCompany = other.getBayonetCompany();
        if (this$bayonetCompany == null ? other$bayonetCompany != null : !this$bayonetCompany.equals(other$bayonetCompany))
            return false;
        final Object this$OrgIDs = this.getOrgIDs();
        final Object other$OrgIDs = other.getOrgIDs();
        if (this$OrgIDs == null ? other$OrgIDs != null : !this$OrgIDs.equals(other$OrgIDs)) return false;
        if (this.getLaneNum() != other.getLaneNum()) return false;
        final Object this$OrgCode = this.getOrgCode();
        final Object other$OrgCode = other.getOrgCode();
        if (this$OrgCode == null ? other$OrgCode != null : !this$OrgCode.equals(other$OrgCode)) return false;
        final Object this$ActiveTime = this.getActiveTime();
        final Object other$ActiveTime = other.getActiveTime();
        if (this$ActiveTime == null ? other$ActiveTime != null : !this$ActiveTime.equals(other$ActiveTime))
            return false;
        if (this.getSubType() != other.getSubType()) return false;
        final Object this$SID = this.getSID();
        final Object other$SID = other.getSID();
        if (this$SID == null ? other$SID != null : !this$SID.equals(other$SID)) return false;
        final Object this$Owner = this.getOwner();
        final Object other$Owner = other.getOwner();
        if (this$Owner == null ? other$Owner != null : !this$Owner.equals(other$Owner)) return false;
        return true;
    }

    /**
     * Subclasses that add state are meant to override this to test for their own type, which the
     * check in equals then honours from both sides.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TollgateVO;
    }

    /**
     * Folds every field into one int: start at 1, then for each field multiply by 59 and add that
     * field's hash, with null strings or times adding 43. For example, with TollgateID and Name
     * both null, the first two steps give 1*59+43=102, then 102*59+43=6061. Later fields go on
     * from there, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $TollgateID = this.getTollgateID();
        result = result * PRIME + ($TollgateID == null ? 43 : $TollgateID.hashCode());
        final Object $Name = this.getName();
        result = result * PRIME + ($Name == null ? 43 : $Name.hashCode());
        // doubleToLongBits gives one bit pattern for every NaN, matching Double.compare in equals.
        // The 64 bits are folded to 32 by XOR of the high and low halves. 0.0 contributes 0, while
        // -0.0 has a different pattern and so a different hash, as equals requires.
        final long $Longitude = Double.doubleToLongBits(this.getLongitude());
        result = result * PRIME + (int) ($Longitude >>> 32 ^ $Longitude);
        final long $Latitude = Double.doubleToLongBits(this.getLatitude());
        result = result * PRIME + (int) ($Latitude >>> 32 ^ $Latitude);
        // Int fields are added as they are. A value of 0 still changes the result, because the
        // running total is multiplied by 59 first.
        result = result * PRIME + this.getPlaceCode();
        final Object $Place = this.getPlace();
        result = result * PRIME + ($Place == null ? 43 : $Place.hashCode());
        result = result * PRIME + this.getStatus();
        result = result * PRIME + this.getTollgateCat();
        result = result * PRIME + this.getElectricFence();
        result = result * PRIME + this.getIsRfid();
        result = result * PRIME + this.getIsWifi();
        result = result * PRIME + this.getTollgateCat2();
        // Hashes TollgateCat2 a second time through getTollgateUsage, mirroring equals. Objects
        // equal under equals therefore always get the same hash.
        result = result * PRIME + this.getTollgateUsage();
        final Object $Description = this.getDescription();
        result = result * PRIME + ($Description == null ? 43 : $Description.hashCode());
        final Object $bayVideoSource = this.getBayVideoSource();
        result = result * PRIME + ($bayVideoSource == null ? 43 : $bayVideoSource.hashCode());
        final Object $bayVideoSourceType = this.getBayVideoSourceType();
        result = result * PRIME + ($bayVideoSourceType == null ? 43 : $bayVideoSourceType.hashCode());
        final Object $bayHostVideoType = this.getBayHostVideoType();
        result = result * PRIME + ($bayHostVideoType == null ? 43 : $bayHostVideoType.hashCode());
        final Object $bayonetSystem = this.getBayonetSystem();
        result = result * PRIME + ($bayonetSystem == null ? 43 : $bayonetSystem.hashCode());
        final Object $bayFaceServer = this.getBayFaceServer();
        result = result * PRIME + ($bayFaceServer == null ? 43 : $bayFaceServer.hashCode());
        final Object $bayonetPlat = this.getBayonetPlat();
        result = result * PRIME + ($bayonetPlat == null ? 43 : $bayonetPlat.hashCode());
        final Object $bayCompareServer = this.getBayCompareServer();
        result = result * PRIME + ($bayCompareServer == null ? 43 : $bayCompareServer.hashCode());
        final Object $bayonetOldId = this.getBayonetOldId();
        result = result * PRIME + ($bayonetOldId == null ? 43 : $bayonetOldId.hashCode());
        final Object $bayonetCompany = this.getBayonetCompany();
        result = result * PRIME + ($bayonetCompany == null ? 43 : $bayonetCompany.hashCode());
        final Object $OrgIDs = this.getOrgIDs();
        result = result * PRIME + ($OrgIDs == null ? 43 : $OrgIDs.hashCode());
        result = result * PRIME + this.getLaneNum();
        final Object $OrgCode = this.getOrgCode();
        result = result * PRIME + ($OrgCode == null ? 43 : $OrgCode.hashCode());
        final Object $ActiveTime = this.getActiveTime();
        result = result * PRIME + ($ActiveTime == null ? 43 : $ActiveTime.hashCode());
        result = result * PRIME + this.getSubType();
        final Object $SID = this.getSID();
        result = result * PRIME + ($SID == null ? 43 : $SID.hashCode());
        final Object $Owner = this.getOwner();
        result = result * PRIME + ($Owner == null ? 43 : $Owner.hashCode());
        return result;
    }

    /**
     * Lists every field through its getter in declaration order. Null strings and times print as
     * null, ActiveTime uses the LocalDateTime text form, and TollgateUsage shows TollgateCat2's
     * value.
     */
    @Override
    public String toString() {
        return "TollgateVO(TollgateID=" + this.getTollgateID() + ", Name=" + this.getName() + ", Longitude=" + this.getLongitude() + ", Latitude=" + this.getLatitude() + ", PlaceCode=" + this.getPlaceCode() + ", Place=" + this.getPlace() + ", Status=" + this.getStatus() + ", TollgateCat=" + this.getTollgateCat() + ", electricFence=" + this.getElectricFence() + ", isRfid=" + this.getIsRfid() + ", isWifi=" + this.getIsWifi() + ", TollgateCat2=" + this.getTollgateCat2() + ", TollgateUsage=" + this.getTollgateUsage() + ", Description=" + this.getDescription() + ", bayVideoSource=" + this.getBayVideoSource() + ", bayVideoSourceType=" + this.getBayVideoSourceType() + ", bayHostVideoType=" + this.getBayHostVideoType() + ", bayonetSystem=" + this.getBayonetSystem() + ", bayFaceServer=" + this.getBayFaceServer() + ", bayonetPlat=" + this.getBayonetPlat() + ", bayCompareServer=" + this.getBayCompareServer() + ", bayonetOldId=" + this.getBayonetOldId() + ", bayonetCompany=" + this.getBayonetCompany() + ", OrgIDs=" + this.getOrgIDs() + ", LaneNum=" + this.getLaneNum() + ", OrgCode=" + this.getOrgCode() + ", ActiveTime=" + this.getActiveTime() + ", SubType=" + this.getSubType() + ", SID=" + this.getSID() + ", Owner=" + this.getOwner() + ")";
    }
}
