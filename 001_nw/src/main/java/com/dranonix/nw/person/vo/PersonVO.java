/*
 * A serializable record of one observed person that carries the target box in the source image,
 * three event timestamps, identity, appearance and status codes, an image list, and a block of
 * extension fields. Lombok's @Data generates the accessors, but the three time getters are written
 * by hand. Each of them falls back to triggerTime(), which takes the first non-null of
 * LocationMarkTime, PersonAppearTime and PersonDisAppearTime, or else the current time. The
 * interface methods reuse that time and PersonID so the record can be fed to disposition matching
 * and wrapped into subscription notifications. The nested Fields interface gives the property
 * names as string constants.
 */
package com.dranonix.nw.person.vo;

import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.disposition.util.Disposition;
import com.dranonix.nw.disposition.util.DispositionItem;
import com.dranonix.nw.disposition.vo.DispositionCategory;
import com.dranonix.nw.disposition.vo.DispositionType;
import com.dranonix.nw.image.vo.SubImageInfoListVO;
import com.dranonix.nw.image.vo.WithSubImageList;
import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.ApeData;
import com.dranonix.nw.type.BaseDataFields;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.InfoObject;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.WithYMD;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashCode read the raw fields rather than the getters, so a null time compares as
 * null instead of as the substitute time the getters return; two records that differ only in unset
 * times are therefore not equal.
 */
@Data
@EqualsAndHashCode(doNotUseGetters = true)
@Table(name = "person.person")
public class PersonVO implements DispositionItem, SubscribeItem, Serializable, InfoObject, WithSubImageList, WithYMD, ApeData {

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7083765070592409306L;

    /**
     * The identifier returned by both objectID() and notificationObjectID(), so it names the
     * record in storage lookups and in notifications alike.
     */
    @Types.ImageCntObjectIdType
    @Required
    @Comment("人员标识")
    private String PersonID;

    /**
     * Starts at 1 rather than the int default 0, so a freshly constructed record already carries
     * this kind value before anything sets it.
     */
    @Required
    @Types.InfoType
    @Comment("信息分类")
    private int InfoKind = 1;

    @Required
    @Types.BasicObjectIdType
    @Comment("来源标识")
    private String SourceID;

    @Required(527)
    @Types.DeviceIDType
    @Comment("设备编码")
    private String DeviceID;

    /**
     * The four box coordinates are primitive ints, so a record that never received a box reads 0
     * for each corner rather than null.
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
     * First choice in triggerTime(); when set, it decides the trigger time and the ymd() date even
     * if the appear and disappear times are also present.
     */
    @Required
    @Types.DateTimeType
    @Comment("位置标记时间")
    private LocalDateTime LocationMarkTime;

    /**
     * Second choice in triggerTime(), used only when LocationMarkTime is null.
     */
    @Required
    @Types.DateTimeType
    @Comment("人员出现时间")
    private LocalDateTime PersonAppearTime;

    /**
     * Last non-null choice in triggerTime(); if this is null too, the trigger time becomes the
     * current clock time.
     */
    @Required
    @Types.DateTimeType
    @Comment("人员消失时间")
    private LocalDateTime PersonDisAppearTime;

    /**
     * Like the other int code fields below, an absent value reads as 0, so "not given" and a code
     * of 0 cannot be told apart.
     */
    @Types.IDType
    @Comment("证件种类")
    private int IDType;

    @Types.IdNumberType
    @Comment("证件号码")
    private String IDNumber;

    @Types.NameType
    @Comment("姓名")
    private String Name;

    @Types.UsedNameType
    @Comment("曾用名")
    private String UsedName;

    @Types.AliasType
    @Comment("绰号")
    private String Alias;

    @Types.GenderType
    @Comment("性别代码")
    private int GenderCode;

    /**
     * The age bounds are independent ints that default to 0; nothing in this class relates them to
     * each other.
     */
    @Comment("年龄上限")
    private int AgeUpLimit;

    @Comment("年龄下限")
    private int AgeLowerLimit;

    @Types.EthicCodeType
    @Comment("民族代码")
    private String EthicCode;

    @Types.NationalityCodeType
    @Comment("国籍代码")
    private String NationalityCode;

    @Types.PlaceCodeType
    @Comment("籍贯省市县代码")
    private int NativeCityCode;

    @Types.PlaceCodeType
    @Comment("居住地行政区划")
    private int ResidenceAdminDivision;

    @Types.PlaceCodeType
    @Comment("汉语口音代码")
    private int ChineseAccentCode;

    @Types.OrgType
    @Comment("单位名称")
    private String PersonOrg;

    @Types.JobCategoryType
    @Comment("职业类别代码")
    private int JobCategory;

    @Comment("同行人数")
    private int AccompanyNumber;

    /**
     * The height bounds follow the same pattern as the age bounds: two plain ints, both 0 when
     * unset.
     */
    @Comment("身高上限")
    private int HeightUpLimit;

    @Comment("身高下限")
    private int HeightLowerLimit;

    @Types.BodyType
    @Comment("体型")
    private int BodyType;

    @Types.SkinColorType
    @ExtField
    @Comment("肤色")
    private int SkinColor;

    @Types.HairStyleType
    @Comment("发型")
    private int HairStyle;

    @Types.ColorType
    @Comment("发色")
    private int HairColor;

    @Types.PostureType
    @Comment("姿态")
    private int Gesture;

    @Types.PersonStatusType
    @Comment("状态")
    private int Status;

    @Types.FaceStyleType
    @Comment("脸型")
    private int FaceStyle;

    @Types.FacialFeatureType
    @Comment("脸部特征")
    private String FacialFeature;

    @Types.PhysicalFeatureType
    @Comment("体貌特征")
    private String PhysicalFeature;

    @Types.BodyFeatureType
    @Comment("体表特征")
    private String BodyFeature;

    @Types.HabitualActionType
    @Comment("习惯动作")
    private int HabitualMovement;

    @Types.BehaviorType
    @Comment("行为")
    private int Behavior;

    @Comment("行为描述")
    private String BehaviorDescription;

    @Types.AppendageType
    @Comment("附属物")
    private String Appendant;

    @Comment("附属物描述")
    private String AppendantDescription;

    @Types.ColorType
    @Comment("伞颜色")
    private int UmbrellaColor;

    @Types.ColorType
    @Comment("口罩颜色")
    private int RespiratorColor;

    @Types.HatStyleType
    @Comment("帽子款式")
    private int CapStyle;

    @Types.ColorType
    @Comment("帽子颜色")
    private int CapColor;

    @Types.GlassesStyleType
    @Comment("眼镜款式")
    private int GlassStyle;

    @Types.ColorType
    @Comment("眼镜颜色")
    private int GlassColor;

    @Types.ColorType
    @Comment("围巾颜色")
    private int ScarfColor;

    @Types.BagStyleType
    @Comment("包款式")
    private int BagStyle;

    @Types.ColorType
    @Comment("包颜色")
    private int BagColor;

    @Types.CoatStyleType
    @Comment("上衣款式")
    private int CoatStyle;

    @Types.CoatLengthType
    @Comment("上衣长度")
    private int CoatLength;

    @Types.ColorType
    @Comment("上衣颜色")
    private int CoatColor;

    @Types.PantsStyleType
    @Comment("裤子款式")
    private int TrousersStyle;

    @Types.ColorType
    @Comment("裤子颜色")
    private int TrousersColor;

    @Types.PantsLengthType
    @Comment("裤子长度")
    private int TrousersLen;

    @Types.ShoesStyleType
    @Comment("鞋子款式")
    private int ShoesStyle;

    @Types.ColorType
    @Comment("鞋子颜色")
    private int ShoesColor;

    /**
     * The Bool3Type flags hold an int code rather than a boolean, so more than two states fit and
     * an unset flag reads 0.
     */
    @Required(271)
    @Types.Bool3Type
    @Comment("是否驾驶员")
    private int IsDriver;

    @Required
    @Types.Bool3Type
    @Comment("是否涉外人员")
    private int IsForeigner;

    @Types.EnPassportType
    @Comment("护照证件种类")
    private int PassportType;

    @Types.ImmigrantTypeCodeType
    @Comment("出入境人员类别代码")
    private int ImmigrantTypeCode;

    @Required
    @Types.Bool3Type
    @Comment("是否涉恐人员")
    private int IsSuspectedTerrorist;

    @Types.SuspectedTerroristNumberType
    @Comment("涉恐人员编号")
    private String SuspectedTerroristNumber;

    @Required
    @Types.Bool3Type
    @Comment("是否涉案人员")
    private int IsCriminalInvolved;

    @Types.CriminalInvolvedSpecilisationCodeType
    @Comment("涉案人员专长代码")
    private int CriminalInvolvedSpecilisationCode;

    @Types.BodySpeciallMarkType
    @Comment("体表特殊标记")
    private String BodySpeciallMark;

    @Types.CrimeMethodType
    @Comment("作案手段")
    private String CrimeMethod;

    @Types.CrimeCharacterCodeType
    @Comment("作案特点代码")
    private String CrimeCharacterCode;

    @Types.EscapedCriminalNumberType
    @Comment("在逃人员编号")
    private String EscapedCriminalNumber;

    @Required(271)
    @Types.Bool3Type
    @Comment("是否在押人员")
    private int IsDetainees;

    @Types.DetentionHouseCodeType
    @Comment("看守所编码")
    private String DetentionHouseCode;

    @Types.DetaineesIdentityType
    @Comment("在押人员身份")
    private int DetaineesIdentity;

    @Types.DetaineesSpecialIdentityType
    @Comment("在押人员特殊身份")
    private int DetaineesSpecialIdentity;

    @Types.MemberTypeCodeType
    @Comment("成员类型代码")
    private int MemberTypeCode;

    @Required(271)
    @Types.Bool3Type
    @Comment("是否被害人")
    private int IsVictim;

    @Types.VictimType
    @Comment("被害人种类")
    private String VictimType;

    @Types.InjuredDegreeType
    @Comment("受伤害程度")
    private int InjuredDegree;

    @Types.CorpseConditionCodeType
    @Comment("尸体状况代码")
    private int CorpseConditionCode;

    @Required(271)
    @Types.Bool3Type
    @Comment("是否可疑人")
    private int IsSuspiciousPerson;

    /**
     * An object field, so unlike the int codes it stays null until an image list is assigned.
     */
    @Comment("图像列表")
    private SubImageInfoListVO SubImageList;

    /**
     * 扩展字段
     */

    @Types.SpeedType
    @ExtField
    @Comment("速度")
    private double Speed;

    /**
     * Together with Speed, the movement data are primitives: a record without motion data reports
     * 0 and 0.0.
     */
    @Types.HDirectionType
    @ExtField
    @Comment("运动方向")
    private int Direction;

    @ExtField
    @Comment("监控点名称")
    private int RepoID;

    @ExtField
    @Comment("任务名称")
    private String SensorName;

    /**
     * 特征值ID
     */
    @ExtField
    @Comment("特征值ID")
    private String FeatureID;

    @Types.CoatTexture
    @ExtField
    @Comment("上衣纹理")
    private int CoatTexture;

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
     * 目标类型属性
     */
    @ExtField
    @Comment("目标类型属性")
    private int TargetAttribute;

    /**
     * Longitude and Latitude are primitive doubles, so a missing position reads 0.0 for both.
     */
    @Types.LongitudeType
    @ExtField
    @Comment("经度")
    private double Longitude;

    @Types.LatitudeType
    @ExtField
    @Comment("纬度")
    private double Latitude;

    /**
     * 所属系统
     */
    @ExtField
    @Comment("所属系统")
    private String Owner;

    /**
     * 卡口ID
     */
    @ExtField
    @Comment("卡口ID")
    private String TollgateID;

    /**
     * 区域ID/行政区划
     */
    @ExtField
    @Types.PlaceCodeType
    @Comment("区域ID")
    private int RangeID;


    /**
     * 人脸ID
     */
    @ExtField
    @Comment("人脸ID")
    private String FaceID;

    @ExtField
    @Comment("组织ID")
    private String OrgID;

    private String ApeID;

    /**
     * Declared explicitly, so every field keeps its default: InfoKind is 1, the numeric codes are
     * 0, and the three times and SubImageList are null until set.
     */
    public PersonVO() {
    }

    @Override
    public DispositionCategory dispositionCategory() {
        // Every record of this class reports the PERSON category, whatever its contents.
        return DispositionCategory.PERSON;
    }

    @Override
    public String notificationObjectID() {
        // Same value as objectID(), so notifications and other references name the record by the
        // same PersonID.
        return PersonID;
    }

    @Override
    public boolean checkLocalDisposition(Disposition disposition, boolean needlog) {
        // Never reports a local match, whatever the disposition or needlog argument; needlog has
        // no effect here.
        return false;
    }

    @Override
    public LocalDateTime triggerTime() {
        // Tries the three times in a fixed order. Example: LocationMarkTime null and
        // PersonAppearTime 10:00 gives 10:00. If all three are null, the result is
        // LocalDateTime.now(), so repeated calls on the same record return different values.
        return LocationMarkTime != null ? LocationMarkTime : PersonAppearTime != null ? PersonAppearTime : PersonDisAppearTime != null ? PersonDisAppearTime : LocalDateTime.now();
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        // Wraps just this record in a one-person PersonListVO; the maker and fromViid arguments
        // are not read.
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        vo.setPersonObjectList(new PersonListVO(this));
        return vo;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid, List<? extends SubscribeItem> items) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // The list must hold only PersonVO elements. Generic casts are erased at runtime, so this
        // cast itself succeeds, and a wrong element would only fail with ClassCastException later,
        // where an item is read as a PersonVO.
        vo.setPersonObjectList(new PersonListVO((List<PersonVO>) items));
        return vo;
    }


    @Override
    public DispositionType dispositionType() {
        // Person records supply no DispositionType, so callers receive null and must handle it.
        return null;
    }

    @Override
    public double similar() {
        // Reports a fixed similarity of 1 for every record instead of computing a score.
        return 1;
    }

    @Override
    public SubscribeDetail detail() {
        // Marks any subscription detail built from this record as PERSON.
        return SubscribeDetail.PERSON;
    }

    @Override
    public LocalDateTime ymd() {
        // Delegates to triggerTime(), so the date used for year-month-day grouping follows the
        // same fallback chain and becomes the current date when all three times are null.
        return triggerTime();
    }


    /**
     * Never returns null. Example: PersonAppearTime null and LocationMarkTime 09:30 gives 09:30,
     * because triggerTime() checks LocationMarkTime first. The stored field stays null, so equals
     * and hashCode still see null.
     */
    public LocalDateTime getPersonAppearTime() {
        return PersonAppearTime == null ? triggerTime() : PersonAppearTime;
    }

    /**
     * With PersonDisAppearTime null, the result comes from triggerTime(), which prefers
     * LocationMarkTime and then PersonAppearTime. A record with only an appear time therefore
     * reports that time as its disappear time too.
     */
    public LocalDateTime getPersonDisAppearTime() {
        return PersonDisAppearTime == null ? triggerTime() : PersonDisAppearTime;
    }

    /**
     * When the field is null, triggerTime() skips it and returns PersonAppearTime, then
     * PersonDisAppearTime, then now, so this getter is always filled.
     */
    public LocalDateTime getLocationMarkTime() {
        return LocationMarkTime == null ? triggerTime() : LocationMarkTime;
    }

    @Override
    public String objectID() {
        // Returns the raw PersonID, which can be null when the record has not been assigned one.
        return PersonID;
    }

    /**
     * Each constant's value equals the property's exact spelling, capital letters included, so
     * these names can be used as keys wherever a field must be named as a string instead of being
     * hard-coded.
     */
    public interface Fields extends BaseDataFields {
        String PersonID = "PersonID";
        String InfoKind = "InfoKind";
        String SourceID = "SourceID";
        String DeviceID = "DeviceID";
        String LeftTopX = "LeftTopX";
        String LeftTopY = "LeftTopY";
        String RightBtmX = "RightBtmX";
        String RightBtmY = "RightBtmY";
        String LocationMarkTime = "LocationMarkTime";
        String PersonAppearTime = "PersonAppearTime";
        String PersonDisAppearTime = "PersonDisAppearTime";
        String IDType = "IDType";
        String IDNumber = "IDNumber";
        String Name = "Name";
        String UsedName = "UsedName";
        String Alias = "Alias";
        String GenderCode = "GenderCode";
        String AgeUpLimit = "AgeUpLimit";
        String AgeLowerLimit = "AgeLowerLimit";
        String EthicCode = "EthicCode";
        String NationalityCode = "NationalityCode";
        String NativeCityCode = "NativeCityCode";
        String ResidenceAdminDivision = "ResidenceAdminDivision";
        String ChineseAccentCode = "ChineseAccentCode";
        String PersonOrg = "PersonOrg";
        String JobCategory = "JobCategory";
        String AccompanyNumber = "AccompanyNumber";
        String HeightUpLimit = "HeightUpLimit";
        String HeightLowerLimit = "HeightLowerLimit";
        String BodyType = "BodyType";
        String SkinColor = "SkinColor";
        String HairStyle = "HairStyle";
        String HairColor = "HairColor";
        String Gesture = "Gesture";
        String Status = "Status";
        String FaceStyle = "FaceStyle";
        String FacialFeature = "FacialFeature";
        String PhysicalFeature = "PhysicalFeature";
        String BodyFeature = "BodyFeature";
        String HabitualMovement = "HabitualMovement";
        String Behavior = "Behavior";
        String BehaviorDescription = "BehaviorDescription";
        String Appendant = "Appendant";
        String AppendantDescription = "AppendantDescription";
        String UmbrellaColor = "UmbrellaColor";
        String RespiratorColor = "RespiratorColor";
        String CapStyle = "CapStyle";
        String CapColor = "CapColor";
        String GlassStyle = "GlassStyle";
        String GlassColor = "GlassColor";
        String ScarfColor = "ScarfColor";
        String BagStyle = "BagStyle";
        String BagColor = "BagColor";
        String CoatStyle = "CoatStyle";
        String CoatLength = "CoatLength";
        String CoatColor = "CoatColor";
        String TrousersStyle = "TrousersStyle";
        String TrousersColor = "TrousersColor";
        String TrousersLen = "TrousersLen";
        String ShoesStyle = "ShoesStyle";
        String ShoesColor = "ShoesColor";
        String IsDriver = "IsDriver";
        String IsForeigner = "IsForeigner";
        String PassportType = "PassportType";
        String ImmigrantTypeCode = "ImmigrantTypeCode";
        String IsSuspectedTerrorist = "IsSuspectedTerrorist";
        String SuspectedTerroristNumber = "SuspectedTerroristNumber";
        String IsCriminalInvolved = "IsCriminalInvolved";
        String CriminalInvolvedSpecilisationCode = "CriminalInvolvedSpecilisationCode";
        String BodySpeciallMark = "BodySpeciallMark";
        String CrimeMethod = "CrimeMethod";
        String CrimeCharacterCode = "CrimeCharacterCode";
        String EscapedCriminalNumber = "EscapedCriminalNumber";
        String IsDetainees = "IsDetainees";
        String DetentionHouseCode = "DetentionHouseCode";
        String DetaineesIdentity = "DetaineesIdentity";
        String DetaineesSpecialIdentity = "DetaineesSpecialIdentity";
        String MemberTypeCode = "MemberTypeCode";
        String IsVictim = "IsVictim";
        String VictimType = "VictimType";
        String InjuredDegree = "InjuredDegree";
        String CorpseConditionCode = "CorpseConditionCode";
        String IsSuspiciousPerson = "IsSuspiciousPerson";
        String SubImageList = "SubImageList";

        String Speed = "Speed";
        String Direction = "Direction";
        String RepoID = "RepoID";
        String SensorName = "SensorName";
        String FeatureID = "FeatureID";
        String CoatTexture = "CoatTexture";
        String TargetID = "TargetID";
        String LibraryID = "LibraryID";
        String TargetAttribute = "TargetAttribute";
        String Longitude = "Longitude";
        String Latitude = "Latitude";

        /**
         * apstype, yearmonthday and longtime have no matching field in this class; they name
         * values held outside these properties.
         */
        String apstype = "apstype";
        String yearmonthday = "yearmonthday";
        /**
         * The lowercase tollgateid and rangeid hold the same strings as TollgateID and RangeID
         * below, so either spelling resolves to the same key.
         */
        String tollgateid = "TollgateID";
        String rangeid = "RangeID";
        String TollgateID = "TollgateID";
        String RangeID = "RangeID";
        String longtime = "longtime";
        String FaceID = "FaceID";
        String Owner = "Owner";
        String OrgID = "OrgID";
        /**
         * A lowercase alias with the same value as Owner, following the pattern of tollgateid and
         * rangeid.
         */
        String owner = "Owner";
        /**
         * A separate constant whose value differs from the plain longtime name above, so the two
         * cannot be swapped for each other.
         */
        String TIME_FIELD = "L-longtime";

    }
}
