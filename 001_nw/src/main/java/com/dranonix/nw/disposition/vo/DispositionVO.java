/*
 * Holds one disposition record as a mutable bean whose values live in private fields and are
 * reached through plain getters and setters. The annotations on each field carry labels,
 * requirement markers, type hints and enum types, which other code reads through reflection.
 * category() and status() turn the stored int codes into enum values, and objectID() hands the
 * DispositionID to the OperateObject contract. Fields offers property names as string constants
 * for code that addresses properties by name. equals, hashCode and toString each walk every
 * instance field through its getter, so a new field stays consistent only if it is added to all
 * three.
 */
package com.dranonix.nw.disposition.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.common.annotation.EnumType;
import com.dranonix.nw.image.vo.SubImageInfoListVO;
import com.dranonix.nw.image.vo.WithSubImageList;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.OperateObject;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.ViidCreate;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import javax.persistence.Table;

import org.apache.commons.collections.map.HashedMap;

/**
 * Declares DISPOSITION as the table name through the JPA annotation; nothing else in the class
 * reads it.
 */
@Table(name = "DISPOSITION")
public class DispositionVO implements OperateObject, Serializable, WithSubImageList {

    /**
     * A fixed serialVersionUID keeps Java serialization from deriving a new one when fields
     * change, so streams written before such a change can still be read as long as the field
     * shapes stay compatible.
     */
    private static final long serialVersionUID = 143194289738855005L;

    /**
     * Separator character for the entries packed into the single TollgateList string; for example,
     * entries A and B would be held together as "A;B".
     */
    public static final char Tollgate_SPLITER = ';';

    /**
     * The identity of the record: objectID() returns this value. Equality does not rest on it
     * alone, since equals also compares every other field, so two copies with the same ID but
     * different titles are unequal.
     */
    @ViidCreate
    @Required(Required.METHOD_PUT)
    @Types.BusinessObjectIdType
    @Comment("布控标识")
    private String DispositionID;

    @Required(4111)
    @Comment("布控标题")
    private String Title;

    /**
     * The _2 suffix keeps this field from sharing a name with the enum type DispositionCategory.
     * Java resolves a simple name to a variable before a type, so a field named
     * DispositionCategory would make DispositionCategory.valueOf(...) in category() resolve
     * against an int and fail to compile. The getter, the setter and the Fields constant still use
     * the plain name.
     */
    @Required(4111)
    @Types.DispositionCategoryType
    @EnumType(value = DispositionCategory.class)
    @Comment("布控类别")
    private int DispositionCategory_2;

    @Required(4111)
    @Comment("布控对象特征")
    private String TargetFeature;

    @Comment("布控对象名称")
    private String TargetName;

    /**
     * Nothing in this class inspects the prefix of this value; it is stored, compared and hashed
     * as an ordinary string.
     */
    @Comment("布控对象图像，http:// 开头的是图像，否则是目标库ID，'-'开头的是 白名单库")
    private String TargetImageURI;

    /**
     * A primitive int, so an unset priority reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    @Comment("布控优先级")
    private int PriorityLevel;

    @Required(4111)
    @Types.NameType
    @Comment("申请人")
    private String ApplicantName;

    @Comment("申请人联系方式")
    private String ApplicantInfo;

    @Required(4111)
    @Types.OrgType
    @Comment("申请单位")
    private String ApplicantOrg;

    /**
     * setBeginTime stores the value as given, and this class never compares it with EndTime.
     * Either time may be null until set, and equals treats two nulls as equal.
     */
    @Required(4111)
    @Types.DateTimeType
    @Comment("开始时间")
    private LocalDateTime BeginTime;

    @Required(4111)
    @Types.DateTimeType
    @Comment("结束时间")
    private LocalDateTime EndTime;

    @ViidCreate
    @Required(Required.METHOD_PUT)
    @Types.DateTimeType
    @Comment("创建时间")
    private LocalDateTime CreatTime;

    @Required
    @Types.OperateType
    @Comment("布控操作类型")
    private int OperateType;

    /**
     * Suffixed for the same reason as DispositionCategory_2: status() names the enum type
     * DispositionStatus in an expression, and a field with that exact name would obscure it.
     */
    @Types.DispositionStatusType
    @Comment("布控执行状态")
    private int DispositionStatus_2;

    /**
     * The range is kept as a raw int, and no method here converts it to an enum.
     */
    @Required(4111)
    @Types.DispositionRangeType
    @Comment("布控范围")
    private int DispositionRange;

    //  默认使用 ; 分割
    @Comment("布控卡口")
    private String TollgateList;

    @Comment("布控行政区代码")
    private String DispositionArea;

    @Comment("告警信息接收地址")
    private String ReceiveAddr;

    @Comment("告警信息接收手机号")
    private String ReceiveMobile;

    @Comment("理由")
    private String Reason;

    @Types.OrgType
    @Comment("撤控单位名称")
    private String DispositionRemoveOrg;

    @Comment("撤控人")
    private String DispositionRemovePerson;

    @Types.DateTimeType
    @Comment("撤控时间")
    private LocalDateTime DispositionRemoveTime;

    @Comment("撤控原因")
    private String DispositionRemoveReason;

    /**
     * Read and written through getSubImageList and setSubImageList, which implement
     * WithSubImageList, so code handling that interface sees and replaces this same reference.
     */
    @Comment("图像列表")
    private SubImageInfoListVO SubImageList;

    /**
     * Marked with NotificationFlag as its enum type, but unlike the category and status there is
     * no converting accessor, so callers get only the raw int.
     */
    @ExtField
    @EnumType(value = NotificationFlag.class)
    @Comment(value = "报警方式")
    private int NotificationType;

    @ExtField
    @Comment(value = "撤控审核人")
    private String RemoveReviewPerson;

    @Types.DateTimeType
    @ExtField
    @Comment("撤控审核时间")
    private LocalDateTime RemoveReviewTime;

    @Comment(value = "布控审核人")
    private String ApplicantReviewPerson;

    @Types.DateTimeType
    @ExtField
    @Comment(value = "布控审核时间")
    private LocalDateTime ApplicantReviewTime;

    @ExtField
    @Comment(value = "布控IP")
    private String ApplicantIP;

    /**
     * Null until setPlatStatus is called, because no default list is assigned.
     */
    @ExtField
    @Comment(value = "下发卡口状态")
    private List<String> PlatStatus;

    //  布控参数
    @ExtField
    @Comment("任务时段参数")
    private List<PeriodVO> Periods;

    @ExtField
    @Comment(value = "相似度时段参数")
    private List<PeriodSimilarVO> PeriodSimilars;

    /**
     * An int that defaults to 0 when never set.
     */
    @ExtField
    @Comment(value = "告警级别")
    private int AlarmLevel;

    @ExtField
    @Comment(value = "频次布控参数")
    private FreqParamVO FreqParam;

    @ExtField
    @Comment(value = "联动参数")
    private LinkParamVO LinkParam;

    /**
     * Seconds as an int; 0 when unset, with no lower or upper bound enforced in this class.
     */
    @ExtField
    @Comment(value = "时长报警参数")
    private int KeepSecs;

    /**
     * A primitive double, so it defaults to 0.0. equals compares it with Double.compare, so NaN
     * matches NaN but 0.0 does not match -0.0.
     */
    @ExtField
    @Types.SimilarType
    @Comment(value = "图片布控相似度")
    private double Similar;

    /**
     * A raw int typed by DispositionType through the annotation only; no accessor here converts
     * it.
     */
    @ExtField
    @Comment(value = "布控类型")
    @EnumType(value = DispositionType.class)
    private int Type;

    @ExtField
    @Comment(value = "接收人列表")
    private List<String> ReceiverList;

    @ExtField
    @Comment(value = "告警通知用户列表")
    private String AlarmUsers;

    /**
     * Shares the ViidCreate marker with DispositionID and CreatTime, but it has no Required marker
     * and no constant in Fields.
     */
    @ViidCreate
    @Types.DateTimeType
    @ExtField
    @Comment(value = "修改时间")
    private LocalDateTime ModifyTime;

    /**
     * DeviceID and ToVIID start as empty strings rather than null, so their getters return
     * non-null until a setter passes null. Both take part in equals, hashCode and toString.
     */
    private String DeviceID = "";
    private String ToVIID = "";

    @ExtField
    @Comment(value = "退回原因")
    private String BackReason;

    /**
     * Starts as a raw commons-collections HashedMap, so a fresh instance always has a map to put
     * entries into. setExtInfo can replace it with any map or with null, and equals compares it by
     * map entries. Although listed in toString and equality, it has no Fields constant.
     */
    @Comment(value = "透传字段，直接发打APS队列，不入库")
    private Map<String, String> ExtInfo = new HashedMap();

    /**
     * The JSONField flags turn this method off for fastjson in both directions. Its result is
     * whatever DispositionCategory.valueOf returns for the stored int code, including any code
     * written through setDispositionCategory without a check.
     */
    @JSONField(serialize = false, deserialize = false)
    public DispositionCategory category() {
        return DispositionCategory.valueOf(DispositionCategory_2);
    }

    /**
     * Hidden from fastjson like category(). It passes the raw DispositionStatus_2 code to
     * DispositionStatus.valueOf, so its result for an unknown code depends on that method.
     */
    @JSONField(serialize = false, deserialize = false)
    public DispositionStatus status() {
        return DispositionStatus.valueOf(DispositionStatus_2);
    }

    /**
     * Implements OperateObject by returning the DispositionID as it stands; this is null until
     * setDispositionID has been called.
     */
    @Override
    public String objectID() {
        return DispositionID;
    }

    /**
     * Property names as string constants, matching the getter and setter names rather than the
     * field names. That is why DispositionCategory and DispositionStatus carry no _2 suffix here.
     * Not every property has a constant: PlatStatus, Periods, PeriodSimilars, FreqParam,
     * LinkParam, ReceiverList, ModifyTime and ExtInfo have none.
     */
    public interface Fields {

        String DispositionID = "DispositionID";

        String Title = "Title";

        /**
         * The string is "DispositionCategory", the getter-derived name, while the backing field is
         * DispositionCategory_2; code that looks a field up by this name through reflection would
         * not find it.
         */
        String DispositionCategory = "DispositionCategory";

        String TargetFeature = "TargetFeature";

        String TargetName = "TargetName";

        String TargetImageURI = "TargetImageURI";

        String PriorityLevel = "PriorityLevel";

        String ApplicantName = "ApplicantName";

        String ApplicantInfo = "ApplicantInfo";

        String ApplicantOrg = "ApplicantOrg";

        String BeginTime = "BeginTime";

        String EndTime = "EndTime";

        String CreatTime = "CreatTime";

        String OperateType = "OperateType";

        /**
         * Matches getDispositionStatus and setDispositionStatus, not the field
         * DispositionStatus_2.
         */
        String DispositionStatus = "DispositionStatus";

        String DispositionRange = "DispositionRange";

        String TollgateList = "TollgateList";

        String DispositionArea = "DispositionArea";

        String ReceiveAddr = "ReceiveAddr";

        String ReceiveMobile = "ReceiveMobile";

        String Reason = "Reason";

        String DispositionRemoveOrg = "DispositionRemoveOrg";

        String DispositionRemovePerson = "DispositionRemovePerson";

        String DispositionRemoveTime = "DispositionRemoveTime";

        String DispositionRemoveReason = "DispositionRemoveReason";

        String SubImageList = "SubImageList";

        String NotificationType = "NotificationType";

        String RemoveReviewPerson = "RemoveReviewPerson";

        String RemoveReviewTime = "RemoveReviewTime";

        String ApplicantReviewPerson = "ApplicantReviewPerson";

        String ApplicantReviewTime = "ApplicantReviewTime";

        String ApplicantIP = "ApplicantIP";

        String AlarmLevel = "AlarmLevel";

        String AlarmUsers = "AlarmUsers";

        /**
         * DeviceID and ToVIID have constants here even though their fields carry no annotations.
         */
        String DeviceID = "DeviceID";

        String ToVIID = "ToVIID";

        String KeepSecs = "KeepSecs";

        String Similar = "Similar";

        String BackReason = "BackReason";

        String Type = "Type";
    }

    public String getDispositionID() {
        return this.DispositionID;
    }

    public String getTitle() {
        return this.Title;
    }

    /**
     * Returns the raw code from DispositionCategory_2; use category() when an enum value is
     * needed.
     */
    public int getDispositionCategory() {
        return this.DispositionCategory_2;
    }

    public String getTargetFeature() {
        return this.TargetFeature;
    }

    public String getTargetName() {
        return this.TargetName;
    }

    public String getTargetImageURI() {
        return this.TargetImageURI;
    }

    public int getPriorityLevel() {
        return this.PriorityLevel;
    }

    public String getApplicantName() {
        return this.ApplicantName;
    }

    public String getApplicantInfo() {
        return this.ApplicantInfo;
    }

    public String getApplicantOrg() {
        return this.ApplicantOrg;
    }

    public LocalDateTime getBeginTime() {
        return this.BeginTime;
    }

    public LocalDateTime getEndTime() {
        return this.EndTime;
    }

    public LocalDateTime getCreatTime() {
        return this.CreatTime;
    }

    /**
     * Implements OperateObject, so the operate type seen through that interface is exactly this
     * field.
     */
    @Override
    public int getOperateType() {
        return this.OperateType;
    }

    public int getDispositionStatus() {
        return this.DispositionStatus_2;
    }

    public int getDispositionRange() {
        return this.DispositionRange;
    }

    public String getTollgateList() {
        return this.TollgateList;
    }

    public String getDispositionArea() {
        return this.DispositionArea;
    }

    public String getReceiveAddr() {
        return this.ReceiveAddr;
    }

    public String getReceiveMobile() {
        return this.ReceiveMobile;
    }

    public String getReason() {
        return this.Reason;
    }

    public String getDispositionRemoveOrg() {
        return this.DispositionRemoveOrg;
    }

    public String getDispositionRemovePerson() {
        return this.DispositionRemovePerson;
    }

    public LocalDateTime getDispositionRemoveTime() {
        return this.DispositionRemoveTime;
    }

    public String getDispositionRemoveReason() {
        return this.DispositionRemoveReason;
    }

    /**
     * Implements WithSubImageList and returns the stored reference itself, not a copy, so changes
     * made through it affect this record.
     */
    @Override
    public SubImageInfoListVO getSubImageList() {
        return this.SubImageList;
    }

    public int getNotificationType() {
        return this.NotificationType;
    }

    public String getRemoveReviewPerson() {
        return this.RemoveReviewPerson;
    }

    public LocalDateTime getRemoveReviewTime() {
        return this.RemoveReviewTime;
    }

    public String getApplicantReviewPerson() {
        return this.ApplicantReviewPerson;
    }

    public LocalDateTime getApplicantReviewTime() {
        return this.ApplicantReviewTime;
    }

    public String getApplicantIP() {
        return this.ApplicantIP;
    }

    /**
     * Returns the stored list reference, so a caller that modifies the list changes this record
     * and its equality and hash as well.
     */
    public List<String> getPlatStatus() {
        return this.PlatStatus;
    }

    /**
     * Like the other list getters, this hands out the live list or null.
     */
    public List<PeriodVO> getPeriods() {
        return this.Periods;
    }

    public List<PeriodSimilarVO> getPeriodSimilars() {
        return this.PeriodSimilars;
    }

    public int getAlarmLevel() {
        return this.AlarmLevel;
    }

    public FreqParamVO getFreqParam() {
        return this.FreqParam;
    }

    public LinkParamVO getLinkParam() {
        return this.LinkParam;
    }

    public int getKeepSecs() {
        return this.KeepSecs;
    }

    public double getSimilar() {
        return this.Similar;
    }

    public int getType() {
        return this.Type;
    }

    public List<String> getReceiverList() {
        return this.ReceiverList;
    }

    public String getAlarmUsers() {
        return this.AlarmUsers;
    }

    public LocalDateTime getModifyTime() {
        return this.ModifyTime;
    }

    public String getDeviceID() {
        return this.DeviceID;
    }

    public String getToVIID() {
        return this.ToVIID;
    }

    public String getBackReason() {
        return this.BackReason;
    }

    /**
     * Returns the live map, initially the HashedMap from the field initializer, so entries put
     * through it land directly in this record.
     */
    public Map<String, String> getExtInfo() {
        return this.ExtInfo;
    }

    public void setDispositionID(final String DispositionID) {
        this.DispositionID = DispositionID;
    }

    public void setTitle(final String Title) {
        this.Title = Title;
    }

    /**
     * Writes DispositionCategory_2 without a range check, so any int is accepted and only
     * category() later interprets it.
     */
    public void setDispositionCategory(final int DispositionCategory) {
        this.DispositionCategory_2 = DispositionCategory;
    }

    public void setTargetFeature(final String TargetFeature) {
        this.TargetFeature = TargetFeature;
    }

    public void setTargetName(final String TargetName) {
        this.TargetName = TargetName;
    }

    public void setTargetImageURI(final String TargetImageURI) {
        this.TargetImageURI = TargetImageURI;
    }

    public void setPriorityLevel(final int PriorityLevel) {
        this.PriorityLevel = PriorityLevel;
    }

    public void setApplicantName(final String ApplicantName) {
        this.ApplicantName = ApplicantName;
    }

    public void setApplicantInfo(final String ApplicantInfo) {
        this.ApplicantInfo = ApplicantInfo;
    }

    public void setApplicantOrg(final String ApplicantOrg) {
        this.ApplicantOrg = ApplicantOrg;
    }

    public void setBeginTime(final LocalDateTime BeginTime) {
        this.BeginTime = BeginTime;
    }

    public void setEndTime(final LocalDateTime EndTime) {
        this.EndTime = EndTime;
    }

    public void setCreatTime(final LocalDateTime CreatTime) {
        this.CreatTime = CreatTime;
    }

    @Override
    public void setOperateType(final int OperateType) {
        this.OperateType = OperateType;
    }

    /**
     * Stores any int code in DispositionStatus_2; no transition rule between statuses is checked
     * here.
     */
    public void setDispositionStatus(final int DispositionStatus) {
        this.DispositionStatus_2 = DispositionStatus;
    }

    public void setDispositionRange(final int DispositionRange) {
        this.DispositionRange = DispositionRange;
    }

    public void setTollgateList(final String TollgateList) {
        this.TollgateList = TollgateList;
    }

    public void setDispositionArea(final String DispositionArea) {
        this.DispositionArea = DispositionArea;
    }

    public void setReceiveAddr(final String ReceiveAddr) {
        this.ReceiveAddr = ReceiveAddr;
    }

    public void setReceiveMobile(final String ReceiveMobile) {
        this.ReceiveMobile = ReceiveMobile;
    }

    public void setReason(final String Reason) {
        this.Reason = Reason;
    }

    public void setDispositionRemoveOrg(final String DispositionRemoveOrg) {
        this.DispositionRemoveOrg = DispositionRemoveOrg;
    }

    public void setDispositionRemovePerson(final String DispositionRemovePerson) {
        this.DispositionRemovePerson = DispositionRemovePerson;
    }

    public void setDispositionRemoveTime(final LocalDateTime DispositionRemoveTime) {
        this.DispositionRemoveTime = DispositionRemoveTime;
    }

    public void setDispositionRemoveReason(final String DispositionRemoveReason) {
        this.DispositionRemoveReason = DispositionRemoveReason;
    }

    /**
     * Implements WithSubImageList; the reference is stored as given, and null is accepted.
     */
    @Override
    public void setSubImageList(final SubImageInfoListVO SubImageList) {
        this.SubImageList = SubImageList;
    }

    public void setNotificationType(final int NotificationType) {
        this.NotificationType = NotificationType;
    }

    public void setRemoveReviewPerson(final String RemoveReviewPerson) {
        this.RemoveReviewPerson = RemoveReviewPerson;
    }

    public void setRemoveReviewTime(final LocalDateTime RemoveReviewTime) {
        this.RemoveReviewTime = RemoveReviewTime;
    }

    public void setApplicantReviewPerson(final String ApplicantReviewPerson) {
        this.ApplicantReviewPerson = ApplicantReviewPerson;
    }

    public void setApplicantReviewTime(final LocalDateTime ApplicantReviewTime) {
        this.ApplicantReviewTime = ApplicantReviewTime;
    }

    public void setApplicantIP(final String ApplicantIP) {
        this.ApplicantIP = ApplicantIP;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * in this record.
     */
    public void setPlatStatus(final List<String> PlatStatus) {
        this.PlatStatus = PlatStatus;
    }

    public void setPeriods(final List<PeriodVO> Periods) {
        this.Periods = Periods;
    }

    public void setPeriodSimilars(final List<PeriodSimilarVO> PeriodSimilars) {
        this.PeriodSimilars = PeriodSimilars;
    }

    public void setAlarmLevel(final int AlarmLevel) {
        this.AlarmLevel = AlarmLevel;
    }

    public void setFreqParam(final FreqParamVO FreqParam) {
        this.FreqParam = FreqParam;
    }

    public void setLinkParam(final LinkParamVO LinkParam) {
        this.LinkParam = LinkParam;
    }

    public void setKeepSecs(final int KeepSecs) {
        this.KeepSecs = KeepSecs;
    }

    /**
     * Accepts any double, including NaN and negative values; the SimilarType marker on the field
     * is not checked here.
     */
    public void setSimilar(final double Similar) {
        this.Similar = Similar;
    }

    public void setType(final int Type) {
        this.Type = Type;
    }

    public void setReceiverList(final List<String> ReceiverList) {
        this.ReceiverList = ReceiverList;
    }

    public void setAlarmUsers(final String AlarmUsers) {
        this.AlarmUsers = AlarmUsers;
    }

    public void setModifyTime(final LocalDateTime ModifyTime) {
        this.ModifyTime = ModifyTime;
    }

    /**
     * Can replace the empty-string default with null, which equals, hashCode and toString all
     * handle.
     */
    public void setDeviceID(final String DeviceID) {
        this.DeviceID = DeviceID;
    }

    public void setToVIID(final String ToVIID) {
        this.ToVIID = ToVIID;
    }

    public void setBackReason(final String BackReason) {
        this.BackReason = BackReason;
    }

    /**
     * Replacing the map with null leaves getExtInfo returning null, so callers that put entries
     * must then check for null first.
     */
    public void setExtInfo(final Map<String, String> ExtInfo) {
        this.ExtInfo = ExtInfo;
    }

    /**
     * Compares every instance field through its getter in declaration order and returns false at
     * the first mismatch. Because all of these fields are mutable, changing a record after placing
     * it in a HashSet or using it as a HashMap key breaks lookups.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test also rejects null, since null is never an instance of any type.
        if (!(o instanceof DispositionVO)) {
            return false;
        }
        final DispositionVO other = (DispositionVO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to accept only its own type: a plain DispositionVO then cannot equal such a
        // subclass in one direction only.
        if (!other.canEqual(this)) {
            return false;
        }
        final java.lang.Object this$DispositionID = this.getDispositionID();
        final java.lang.Object other$DispositionID = other.getDispositionID();
        // Null-safe comparison used for each reference field: two nulls match, a single null does
        // not, and otherwise the value's own equals decides.
        if (this$DispositionID == null ? other$DispositionID != null : !this$DispositionID.equals(other$DispositionID)) {
            return false;
        }
        final java.lang.Object this$Title = this.getTitle();
        final java.lang.Object other$Title = other.getTitle();
        if (this$Title == null ? other$Title != null : !this$Title.equals(other$Title)) {
            return false;
        }
        // Primitive int codes are compared directly with !=, so the category code matters, not
        // what category() would map it to.
        if (this.getDispositionCategory() != other.getDispositionCategory()) {
            return false;
        }
        final java.lang.Object this$TargetFeature = this.getTargetFeature();
        final java.lang.Object other$TargetFeature = other.getTargetFeature();
        if (this$TargetFeature == null ? other$TargetFeature != null
                : !this$TargetFeature.equals(other$TargetFeature)) {
            return false;
        }
        final java.lang.Object this$TargetName = this.getTargetName();
        final java.lang.Object other$TargetName = other.getTargetName();
        if (this$TargetName == null ? other$TargetName != null : !this$TargetName.equals(other$TargetName)) {
            return false;
        }
        final java.lang.Object this$TargetImageURI = this.getTargetImageURI();
        final java.lang.Object other$TargetImageURI = other.getTargetImageURI();
        if (this$TargetImageURI == null ? other$TargetImageURI != null
                : !this$TargetImageURI.equals(other$TargetImageURI)) {
            return false;
        }
        if (this.getPriorityLevel() != other.getPriorityLevel()) {
            return false;
        }
        final java.lang.Object this$ApplicantName = this.getApplicantName();
        final java.lang.Object other$ApplicantName = other.getApplicantName();
        if (this$ApplicantName == null ? other$ApplicantName != null
                : !this$ApplicantName.equals(other$ApplicantName)) {
            return false;
        }
        final java.lang.Object this$ApplicantInfo = this.getApplicantInfo();
        final java.lang.Object other$ApplicantInfo = other.getApplicantInfo();
        if (this$ApplicantInfo == null ? other$ApplicantInfo != null
                : !this$ApplicantInfo.equals(other$ApplicantInfo)) {
            return false;
        }
        final java.lang.Object this$ApplicantOrg = this.getApplicantOrg();
        final java.lang.Object other$ApplicantOrg = other.getApplicantOrg();
        if (this$ApplicantOrg == null ? other$ApplicantOrg != null : !this$ApplicantOrg.equals(other$ApplicantOrg)) {
            return false;
        }
        final java.lang.Object this$BeginTime = this.getBeginTime();
        final java.lang.Object other$BeginTime = other.getBeginTime();
        if (this$BeginTime == null ? other$BeginTime != null : !this$BeginTime.equals(other$BeginTime)) {
            return false;
        }
        final java.lang.Object this$EndTime = this.getEndTime();
        final java.lang.Object other$EndTime = other.getEndTime();
        if (this$EndTime == null ? other$EndTime != null : !this$EndTime.equals(other$EndTime)) {
            return false;
        }
        final java.lang.Object this$CreatTime = this.getCreatTime();
        final java.lang.Object other$CreatTime = other.getCreatTime();
        if (this$CreatTime == null ? other$CreatTime != null : !this$CreatTime.equals(other$CreatTime)) {
            return false;
        }
        if (this.getOperateType() != other.getOperateType()) {
            return false;
        }
        if (this.getDispositionStatus() != other.getDispositionStatus()) {
            return false;
        }
        if (this.getDispositionRange() != other.getDispositionRange()) {
            return false;
        }
        final java.lang.Object this$TollgateList = this.getTollgateList();
        final java.lang.Object other$TollgateList = other.getTollgateList();
        if (this$TollgateList == null ? other$TollgateList != null : !this$TollgateList.equals(other$TollgateList)) {
            return false;
        }
        final java.lang.Object this$DispositionArea = this.getDispositionArea();
        final java.lang.Object other$DispositionArea = other.getDispositionArea();
        if (this$DispositionArea == null ? other$DispositionArea != null
                : !this$DispositionArea.equals(other$DispositionArea)) {
            return false;
        }
        final java.lang.Object this$ReceiveAddr = this.getReceiveAddr();
        final java.lang.Object other$ReceiveAddr = other.getReceiveAddr();
        if (this$ReceiveAddr == null ? other$ReceiveAddr != null : !this$ReceiveAddr.equals(other$ReceiveAddr)) {
            return false;
        }
        final java.lang.Object this$ReceiveMobile = this.getReceiveMobile();
        final java.lang.Object other$ReceiveMobile = other.getReceiveMobile();
        if (this$ReceiveMobile == null ? other$ReceiveMobile != null : !this$ReceiveMobile.equals(other$ReceiveMobile)) {
            return false;
        }
        final java.lang.Object this$Reason = this.getReason();
        final java.lang.Object other$Reason = other.getReason();
        if (this$Reason == null ? other$Reason != null : !this$Reason.equals(other$Reason)) {
            return false;
        }
        final java.lang.Object this$DispositionRemoveOrg = this.getDispositionRemoveOrg();
        final java.lang.Object other$DispositionRemoveOrg = other.getDispositionRemoveOrg();
        if (this$DispositionRemoveOrg == null ? other$DispositionRemoveOrg != null
                : !this$DispositionRemoveOrg.equals(other$DispositionRemoveOrg)) {
            return false;
        }
        final java.lang.Object this$DispositionRemovePerson = this.getDispositionRemovePerson();
        final java.lang.Object other$DispositionRemovePerson = other.getDispositionRemovePerson();
        if (this$DispositionRemovePerson == null ? other$DispositionRemovePerson != null
                : !this$DispositionRemovePerson.equals(other$DispositionRemovePerson)) {
            return false;
        }
        final java.lang.Object this$DispositionRemoveTime = this.getDispositionRemoveTime();
        final java.lang.Object other$DispositionRemoveTime = other.getDispositionRemoveTime();
        if (this$DispositionRemoveTime == null ? other$DispositionRemoveTime != null
                : !this$DispositionRemoveTime.equals(other$DispositionRemoveTime)) {
            return false;
        }
        final java.lang.Object this$DispositionRemoveReason = this.getDispositionRemoveReason();
        final java.lang.Object other$DispositionRemoveReason = other.getDispositionRemoveReason();
        if (this$DispositionRemoveReason == null ? other$DispositionRemoveReason != null
                : !this$DispositionRemoveReason.equals(other$DispositionRemoveReason)) {
            return false;
        }
        // Nested objects such as SubImageList, FreqParam and LinkParam are compared through their
        // own equals, so this result is only as deep as those types define.
        final java.lang.Object this$SubImageList = this.getSubImageList();
        final java.lang.Object other$SubImageList = other.getSubImageList();
        if (this$SubImageList == null ? other$SubImageList != null : !this$SubImageList.equals(other$SubImageList)) {
            return false;
        }
        if (this.getNotificationType() != other.getNotificationType()) {
            return false;
        }
        final java.lang.Object this$RemoveReviewPerson = this.getRemoveReviewPerson();
        final java.lang.Object other$RemoveReviewPerson = other.getRemoveReviewPerson();
        if (this$RemoveReviewPerson == null ? other$RemoveReviewPerson != null
                : !this$RemoveReviewPerson.equals(other$RemoveReviewPerson)) {
            return false;
        }
        final java.lang.Object this$RemoveReviewTime = this.getRemoveReviewTime();
        final java.lang.Object other$RemoveReviewTime = other.getRemoveReviewTime();
        if (this$RemoveReviewTime == null ? other$RemoveReviewTime != null
                : !this$RemoveReviewTime.equals(other$RemoveReviewTime)) {
            return false;
        }
        final java.lang.Object this$ApplicantReviewPerson = this.getApplicantReviewPerson();
        final java.lang.Object other$ApplicantReviewPerson = other.getApplicantReviewPerson();
        if (this$ApplicantReviewPerson == null ? other$ApplicantReviewPerson != null
                : !this$ApplicantReviewPerson.equals(other$ApplicantReviewPerson)) {
            return false;
        }
        final java.lang.Object this$ApplicantReviewTime = this.getApplicantReviewTime();
        final java.lang.Object other$ApplicantReviewTime = other.getApplicantReviewTime();
        if (this$ApplicantReviewTime == null ? other$ApplicantReviewTime != null
                : !this$ApplicantReviewTime.equals(other$ApplicantReviewTime)) {
            return false;
        }
        final java.lang.Object this$ApplicantIP = this.getApplicantIP();
        final java.lang.Object other$ApplicantIP = other.getApplicantIP();
        if (this$ApplicantIP == null ? other$ApplicantIP != null : !this$ApplicantIP.equals(other$ApplicantIP)) {
            return false;
        }
        final java.lang.Object this$PlatStatus = this.getPlatStatus();
        final java.lang.Object other$PlatStatus = other.getPlatStatus();
        if (this$PlatStatus == null ? other$PlatStatus != null : !this$PlatStatus.equals(other$PlatStatus)) {
            return false;
        }
        final java.lang.Object this$Periods = this.getPeriods();
        final java.lang.Object other$Periods = other.getPeriods();
        if (this$Periods == null ? other$Periods != null : !this$Periods.equals(other$Periods)) {
            return false;
        }
        final java.lang.Object this$PeriodSimilars = this.getPeriodSimilars();
        final java.lang.Object other$PeriodSimilars = other.getPeriodSimilars();
        if (this$PeriodSimilars == null ? other$PeriodSimilars != null
                : !this$PeriodSimilars.equals(other$PeriodSimilars)) {
            return false;
        }
        if (this.getAlarmLevel() != other.getAlarmLevel()) {
            return false;
        }
        final java.lang.Object this$FreqParam = this.getFreqParam();
        final java.lang.Object other$FreqParam = other.getFreqParam();
        if (this$FreqParam == null ? other$FreqParam != null : !this$FreqParam.equals(other$FreqParam)) {
            return false;
        }
        final java.lang.Object this$LinkParam = this.getLinkParam();
        final java.lang.Object other$LinkParam = other.getLinkParam();
        if (this$LinkParam == null ? other$LinkParam != null : !this$LinkParam.equals(other$LinkParam)) {
            return false;
        }
        if (this.getKeepSecs() != other.getKeepSecs()) {
            return false;
        }
        // Double.compare is used instead of == so that this test agrees with hashCode, which
        // hashes the bit pattern: NaN equals NaN here, while 0.0 and -0.0 differ.
        if (Double.compare(this.getSimilar(), other.getSimilar()) != 0) {
            return false;
        }
        if (this.getType() != other.getType()) {
            return false;
        }
        final java.lang.Object this$ReceiverList = this.getReceiverList();
        final java.lang.Object other$ReceiverList = other.getReceiverList();
        if (this$ReceiverList == null ? other$ReceiverList != null : !this$ReceiverList.equals(other$ReceiverList)) {
            return false;
        }
        final java.lang.Object this$AlarmUsers = this.getAlarmUsers();
        final java.lang.Object other$AlarmUsers = other.getAlarmUsers();
        if (this$AlarmUsers == null ? other$AlarmUsers != null : !this$AlarmUsers.equals(other$AlarmUsers)) {
            return false;
        }
        final java.lang.Object this$ModifyTime = this.getModifyTime();
        final java.lang.Object other$ModifyTime = other.getModifyTime();
        if (this$ModifyTime == null ? other$ModifyTime != null : !this$ModifyTime.equals(other$ModifyTime)) {
            return false;
        }
        final java.lang.Object this$DeviceID = this.getDeviceID();
        final java.lang.Object other$DeviceID = other.getDeviceID();
        if (this$DeviceID == null ? other$DeviceID != null : !this$DeviceID.equals(other$DeviceID)) {
            return false;
        }
        final java.lang.Object this$ToVIID = this.getToVIID();
        final java.lang.Object other$ToVIID = other.getToVIID();
        if (this$ToVIID == null ? other$ToVIID != null : !this$ToVIID.equals(other$ToVIID)) {
            return false;
        }
        final java.lang.Object this$BackReason = this.getBackReason();
        final java.lang.Object other$BackReason = other.getBackReason();
        if (this$BackReason == null ? other$BackReason != null : !this$BackReason.equals(other$BackReason)) {
            return false;
        }
        // Map equality compares entries, so two ExtInfo maps of different classes with the same
        // key-value pairs are equal.
        final java.lang.Object this$ExtInfo = this.getExtInfo();
        final java.lang.Object other$ExtInfo = other.getExtInfo();
        if (this$ExtInfo == null ? other$ExtInfo != null : !this$ExtInfo.equals(other$ExtInfo)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses that add state can override this to return false for plain DispositionVO
     * instances, which equals checks on the other object before comparing fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DispositionVO;
    }

    /**
     * Combines the same fields, in the same order, as equals, so equal records always produce the
     * same hash. The int arithmetic wraps silently on overflow, and that wrapping is expected.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's contribution,
        // starting from 1.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $DispositionID = this.getDispositionID();
        // Null contributes 43. For example, with DispositionID "A" (String hash 65), result
        // becomes 1*59+65 = 124; if Title is null, the next step gives 124*59+43 = 7359.
        result = result * PRIME + ($DispositionID == null ? 43 : $DispositionID.hashCode());
        final java.lang.Object $Title = this.getTitle();
        result = result * PRIME + ($Title == null ? 43 : $Title.hashCode());
        // Int fields add their value directly; a category code of 0 therefore adds nothing beyond
        // the multiplication.
        result = result * PRIME + this.getDispositionCategory();
        final java.lang.Object $TargetFeature = this.getTargetFeature();
        result = result * PRIME + ($TargetFeature == null ? 43 : $TargetFeature.hashCode());
        final java.lang.Object $TargetName = this.getTargetName();
        result = result * PRIME + ($TargetName == null ? 43 : $TargetName.hashCode());
        final java.lang.Object $TargetImageURI = this.getTargetImageURI();
        result = result * PRIME + ($TargetImageURI == null ? 43 : $TargetImageURI.hashCode());
        result = result * PRIME + this.getPriorityLevel();
        final java.lang.Object $ApplicantName = this.getApplicantName();
        result = result * PRIME + ($ApplicantName == null ? 43 : $ApplicantName.hashCode());
        final java.lang.Object $ApplicantInfo = this.getApplicantInfo();
        result = result * PRIME + ($ApplicantInfo == null ? 43 : $ApplicantInfo.hashCode());
        final java.lang.Object $ApplicantOrg = this.getApplicantOrg();
        result = result * PRIME + ($ApplicantOrg == null ? 43 : $ApplicantOrg.hashCode());
        final java.lang.Object $BeginTime = this.getBeginTime();
        result = result * PRIME + ($BeginTime == null ? 43 : $BeginTime.hashCode());
        final java.lang.Object $EndTime = this.getEndTime();
        result = result * PRIME + ($EndTime == null ? 43 : $EndTime.hashCode());
        final java.lang.Object $CreatTime = this.getCreatTime();
        result = result * PRIME + ($CreatTime == null ? 43 : $CreatTime.hashCode());
        result = result * PRIME + this.getOperateType();
        result = result * PRIME + this.getDispositionStatus();
        result = result * PRIME + this.getDispositionRange();
        final java.lang.Object $TollgateList = this.getTollgateList();
        result = result * PRIME + ($TollgateList == null ? 43 : $TollgateList.hashCode());
        final java.lang.Object $DispositionArea = this.getDispositionArea();
        result = result * PRIME + ($DispositionArea == null ? 43 : $DispositionArea.hashCode());
        final java.lang.Object $ReceiveAddr = this.getReceiveAddr();
        result = result * PRIME + ($ReceiveAddr == null ? 43 : $ReceiveAddr.hashCode());
        final java.lang.Object $ReceiveMobile = this.getReceiveMobile();
        result = result * PRIME + ($ReceiveMobile == null ? 43 : $ReceiveMobile.hashCode());
        final java.lang.Object $Reason = this.getReason();
        result = result * PRIME + ($Reason == null ? 43 : $Reason.hashCode());
        final java.lang.Object $DispositionRemoveOrg = this.getDispositionRemoveOrg();
        result = result * PRIME + ($DispositionRemoveOrg == null ? 43 : $DispositionRemoveOrg.hashCode());
        final java.lang.Object $DispositionRemovePerson = this.getDispositionRemovePerson();
        result = result * PRIME + ($DispositionRemovePerson == null ? 43 : $DispositionRemovePerson.hashCode());
        final java.lang.Object $DispositionRemoveTime = this.getDispositionRemoveTime();
        result = result * PRIME + ($DispositionRemoveTime == null ? 43 : $DispositionRemoveTime.hashCode());
        final java.lang.Object $DispositionRemoveReason = this.getDispositionRemoveReason();
        result = result * PRIME + ($DispositionRemoveReason == null ? 43 : $DispositionRemoveReason.hashCode());
        final java.lang.Object $SubImageList = this.getSubImageList();
        result = result * PRIME + ($SubImageList == null ? 43 : $SubImageList.hashCode());
        result = result * PRIME + this.getNotificationType();
        final java.lang.Object $RemoveReviewPerson = this.getRemoveReviewPerson();
        result = result * PRIME + ($RemoveReviewPerson == null ? 43 : $RemoveReviewPerson.hashCode());
        final java.lang.Object $RemoveReviewTime = this.getRemoveReviewTime();
        result = result * PRIME + ($RemoveReviewTime == null ? 43 : $RemoveReviewTime.hashCode());
        final java.lang.Object $ApplicantReviewPerson = this.getApplicantReviewPerson();
        result = result * PRIME + ($ApplicantReviewPerson == null ? 43 : $ApplicantReviewPerson.hashCode());
        final java.lang.Object $ApplicantReviewTime = this.getApplicantReviewTime();
        result = result * PRIME + ($ApplicantReviewTime == null ? 43 : $ApplicantReviewTime.hashCode());
        final java.lang.Object $ApplicantIP = this.getApplicantIP();
        result = result * PRIME + ($ApplicantIP == null ? 43 : $ApplicantIP.hashCode());
        final java.lang.Object $PlatStatus = this.getPlatStatus();
        result = result * PRIME + ($PlatStatus == null ? 43 : $PlatStatus.hashCode());
        final java.lang.Object $Periods = this.getPeriods();
        result = result * PRIME + ($Periods == null ? 43 : $Periods.hashCode());
        final java.lang.Object $PeriodSimilars = this.getPeriodSimilars();
        result = result * PRIME + ($PeriodSimilars == null ? 43 : $PeriodSimilars.hashCode());
        result = result * PRIME + this.getAlarmLevel();
        final java.lang.Object $FreqParam = this.getFreqParam();
        result = result * PRIME + ($FreqParam == null ? 43 : $FreqParam.hashCode());
        final java.lang.Object $LinkParam = this.getLinkParam();
        result = result * PRIME + ($LinkParam == null ? 43 : $LinkParam.hashCode());
        result = result * PRIME + this.getKeepSecs();
        // Hashes the double by its bit pattern, matching the Double.compare test in equals, so NaN
        // always hashes alike while 0.0 and -0.0 hash differently.
        final long $Similar = Double.doubleToLongBits(this.getSimilar());
        // The shift binds tighter than ^, so the high 32 bits are XORed with the whole value and
        // the cast keeps the low 32 bits. For 1.0 the bits are 0x3FF0000000000000, which fold to
        // 0x3FF00000, that is 1072693248; for 0.0 the contribution is 0.
        result = result * PRIME + (int) ($Similar >>> 32 ^ $Similar);
        result = result * PRIME + this.getType();
        final java.lang.Object $ReceiverList = this.getReceiverList();
        result = result * PRIME + ($ReceiverList == null ? 43 : $ReceiverList.hashCode());
        final java.lang.Object $AlarmUsers = this.getAlarmUsers();
        result = result * PRIME + ($AlarmUsers == null ? 43 : $AlarmUsers.hashCode());
        final java.lang.Object $ModifyTime = this.getModifyTime();
        result = result * PRIME + ($ModifyTime == null ? 43 : $ModifyTime.hashCode());
        final java.lang.Object $DeviceID = this.getDeviceID();
        result = result * PRIME + ($DeviceID == null ? 43 : $DeviceID.hashCode());
        final java.lang.Object $ToVIID = this.getToVIID();
        result = result * PRIME + ($ToVIID == null ? 43 : $ToVIID.hashCode());
        final java.lang.Object $BackReason = this.getBackReason();
        result = result * PRIME + ($BackReason == null ? 43 : $BackReason.hashCode());
        final java.lang.Object $ExtInfo = this.getExtInfo();
        // ExtInfo's contribution is the map's hashCode, the sum of its entry hashes, so the result
        // changes whenever entries are added through getExtInfo.
        result = result * PRIME + ($ExtInfo == null ? 43 : $ExtInfo.hashCode());
        return result;
    }

    /**
     * Builds the text from every getter. It labels the codes as DispositionCategory and
     * DispositionStatus rather than by their _2 field names, prints nested objects and lists
     * through their own toString, and prints unset references as null.
     */
    @Override
    public String toString() {
        return "DispositionVO(DispositionID=" + this.getDispositionID() + ", Title=" + this.getTitle()
                + ", DispositionCategory=" + this.getDispositionCategory() + ", TargetFeature="
                + this.getTargetFeature() + ", TargetName=" + this.getTargetName() + ", TargetImageURI="
                + this.getTargetImageURI() + ", PriorityLevel=" + this.getPriorityLevel() + ", ApplicantName="
                + this.getApplicantName() + ", ApplicantInfo=" + this.getApplicantInfo() + ", ApplicantOrg="
                + this.getApplicantOrg() + ", BeginTime=" + this.getBeginTime() + ", EndTime=" + this.getEndTime()
                + ", CreatTime=" + this.getCreatTime() + ", OperateType=" + this.getOperateType()
                + ", DispositionStatus=" + this.getDispositionStatus() + ", DispositionRange="
                + this.getDispositionRange() + ", TollgateList=" + this.getTollgateList() + ", DispositionArea="
                + this.getDispositionArea() + ", ReceiveAddr=" + this.getReceiveAddr() + ", ReceiveMobile="
                + this.getReceiveMobile() + ", Reason=" + this.getReason() + ", DispositionRemoveOrg="
                + this.getDispositionRemoveOrg() + ", DispositionRemovePerson=" + this.getDispositionRemovePerson()
                + ", DispositionRemoveTime=" + this.getDispositionRemoveTime() + ", DispositionRemoveReason="
                + this.getDispositionRemoveReason() + ", SubImageList=" + this.getSubImageList()
                + ", NotificationType=" + this.getNotificationType() + ", RemoveReviewPerson="
                + this.getRemoveReviewPerson() + ", RemoveReviewTime=" + this.getRemoveReviewTime()
                + ", ApplicantReviewPerson=" + this.getApplicantReviewPerson() + ", ApplicantReviewTime="
                + this.getApplicantReviewTime() + ", ApplicantIP=" + this.getApplicantIP() + ", PlatStatus="
                + this.getPlatStatus() + ", Periods=" + this.getPeriods() + ", PeriodSimilars="
                + this.getPeriodSimilars() + ", AlarmLevel=" + this.getAlarmLevel() + ", FreqParam="
                + this.getFreqParam() + ", LinkParam=" + this.getLinkParam() + ", KeepSecs=" + this.getKeepSecs()
                + ", Similar=" + this.getSimilar() + ", Type=" + this.getType() + ", ReceiverList="
                + this.getReceiverList() + ", AlarmUsers=" + this.getAlarmUsers() + ", ModifyTime="
                + this.getModifyTime() + ", DeviceID=" + this.getDeviceID() + ", ToVIID=" + this.getToVIID()
                + ", BackReason=" + this.getBackReason() + ", ExtInfo=" + this.getExtInfo() + ")";
    }
}
