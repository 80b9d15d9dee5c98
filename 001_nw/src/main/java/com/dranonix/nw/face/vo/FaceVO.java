/*
 * Holds one face capture record and lets it act as an alert candidate, a subscription payload and
 * a date-partitioned row. checkLocalDisposition decides whether a disposition rule matches the
 * record. It reads Name, LibraryID and the alert type that dispositionType converts, and after a
 * Freq check it sets a flag that blocks every later check. toSubscribeNotification wraps this
 * record, or a list of records, in a FaceListVO inside a new notification. The three capture times
 * fall back on each other through triggerTime, which also feeds ymd, so setting one time changes
 * what the other time getters return while their own fields are unset.
 */
package com.dranonix.nw.face.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.common.annotation.EnumType;
import com.dranonix.nw.common.annotation.PoClassName;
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

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Face record that takes part in dispositions, subscriptions, sub-image lists and date
 * partitioning through the interfaces it implements. The class-level unchecked suppression covers
 * the list cast in toSubscribeNotification. equals, hashCode and toString cover every field, the
 * disposition flag included; toString reads the times through their fallback getters, equals and
 * hashCode read the time fields.
 */
@SuppressWarnings("unchecked")
@Table(name = "face.face")
@PoClassName("com.dranonix.nw.api.face.po.FacePO")
public class FaceVO
        implements DispositionItem, SubscribeItem, Serializable, InfoObject, WithSubImageList, WithYMD, ApeData {

    /**
     * Only checkLocalDisposition writes to this logger, and only when its needlog argument is
     * true, to record why a disposition did not match or was vetoed.
     */
    private static final Logger log = LoggerFactory.getLogger(FaceVO.class);

    /**
     * Key strings for this record's attributes, adding to the keys inherited from BaseDataFields.
     * Every entry is a compile-time String constant, so it can appear in switch labels and
     * annotation values.
     */
    public interface Fields extends BaseDataFields {

        /**
         * Most keys spell the field name exactly, capital letters included, so such a key can be
         * matched against the field of the same spelling.
         */
        String FaceID = "FaceID";
        String InfoKind = "InfoKind";
        String SourceID = "SourceID";
        String DeviceID = "DeviceID";
        String LeftTopX = "LeftTopX";
        String LeftTopY = "LeftTopY";
        String RightBtmX = "RightBtmX";
        String RightBtmY = "RightBtmY";
        String LocationMarkTime = "LocationMarkTime";
        String FaceAppearTime = "FaceAppearTime";
        String FaceDisAppearTime = "FaceDisAppearTime";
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
        String JobCategory = "JobCategory";
        String AccompanyNumber = "AccompanyNumber";
        String SkinColor = "SkinColor";
        String HairStyle = "HairStyle";
        String HairColor = "HairColor";
        String FaceStyle = "FaceStyle";
        /**
         * FacialFeature and PhysicalFeature keys begin with '#', so they differ from their field
         * names; code looking these attributes up by key must use the constant, not the bare field
         * name.
         */
        String FacialFeature = "#FacialFeature";
        String PhysicalFeature = "#PhysicalFeature";
        String RespiratorColor = "RespiratorColor";
        String CapStyle = "CapStyle";
        String CapColor = "CapColor";
        String GlassStyle = "GlassStyle";
        String GlassColor = "GlassColor";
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
        String Attitude = "Attitude";
        /**
         * Keeps the field's spelling with a lower-case d, matching the Similaritydegree field and
         * its getter.
         */
        String Similaritydegree = "Similaritydegree";
        /**
         * This key and the eight after it, through OtherFeature, also carry the '#' prefix, so
         * each differs from the field it names.
         */
        String EyebrowStyle = "#EyebrowStyle";
        String NoseStyle = "#NoseStyle";
        String MustacheStyle = "#MustacheStyle";
        String LipStyle = "#LipStyle";
        String WrinklePouch = "#WrinklePouch";
        String AcneStain = "#AcneStain";
        String FreckleBirthmark = "#FreckleBirthmark";
        String ScarDimple = "#ScarDimple";
        String OtherFeature = "#OtherFeature";
        String SubImageList = "SubImageList";
        String Smile = "Smile";
        String Emotion = "Emotion";
        String EyeOpen = "EyeOpen";
        String MouthOpen = "MouthOpen";
        String FaceLevel = "FaceLevel";
        String Speed = "Speed";
        String Direction = "Direction";
        String CoatColor = "CoatColor";
        String BagStyle = "BagStyle";
        String RepoID = "RepoID";
        String SensorName = "SensorName";
        String FeatureID = "FeatureID";
        String Cycle = "Cycle";
        String TargetID = "TargetID";
        String LibraryID = "LibraryID";
        String Description = "Description";
        String Birthday = "Birthday";
        String Longitude = "Longitude";
        String Latitude = "Latitude";
        /**
         * The key is AlertType while the field holding the value is AlertType_2; getAlertType and
         * setAlertType bridge the two names.
         */
        String AlertType = "AlertType";
        String Attractive = "Attractive";
        String VerifyStatus = "VerifyStatus";
        String AlertInfo = "AlertInfo";
        String Best = "Best";
        String Repeat = "Repeat";
        /**
         * apstype, yearmonthday and longtime have no field of the same name in this class.
         */
        String apstype = "apstype";
        String yearmonthday = "yearmonthday";
        /**
         * tollgateid and rangeid hold the same strings as TollgateID and RangeID below, so either
         * spelling of the constant yields an identical key.
         */
        String tollgateid = "TollgateID";
        String rangeid = "RangeID";
        String TollgateID = "TollgateID";
        String RangeID = "RangeID";
        String Owner = "Owner";
        /**
         * The '$' prefix here and on OrgID sets these keys apart from plain names; OrgID's key is
         * $OrgID while its field is OrgID.
         */
        String alltext = "$alltext";
        String PersonID = "PersonID";
        String longtime = "longtime";
        String OrgID = "$OrgID";
        String ApeID = "ApeID";
        /**
         * Aliases Owner, so owner and Owner are one and the same string.
         */
        String owner = Owner;
        String temperature = "temperature";
        /**
         * Joined at compile time from longtime, giving the string L-longtime; changing longtime
         * changes this key as well.
         */
        String TIME_FIELD = "L-" + longtime;
    }

    /**
     * Fixed version stamp for Java serialization; a changed value makes streams written with the
     * old value fail to deserialize into this class.
     */
    private static final long serialVersionUID = 456946195926655458L;

    /*人脸标识*/
    @Required
    @Types.ImageCntObjectIdType
    @Comment("人脸标识")
    private String FaceID;
    /*信息分类*/
    @Required
    @Types.InfoType
    @Comment("信息分类")
    private int InfoKind = 1;
    /*来源标识*/
    @Required
    @Types.BasicObjectIdType
    @Comment("来源标识")
    private String SourceID;
    /*设备编码*/
    @Required(527)
    @Types.DeviceIDType
    @Comment("设备编码")
    private String DeviceID;
    /*左上角X坐标*/
    @Required(527)
    @Comment("左上角X坐标")
    private int LeftTopX;
    /*左上角Y坐标*/
    @Required(527)
    @Comment("左上角Y坐标")
    private int LeftTopY;
    /*右下角X坐标*/
    @Required(527)
    @Comment("右下角X坐标")
    private int RightBtmX;
    /*右下角Y坐标*/
    @Required(527)
    @Comment("右下角Y坐标")
    private int RightBtmY;
    /*位置标记时间*/
    @Required(271)
    @Types.DateTimeType
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    @Comment("位置标记时间")
    private LocalDateTime LocationMarkTime;
    /*人脸出现时间*/
    @Required(271)
    @Types.DateTimeType
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    @Comment("人脸出现时间")
    private LocalDateTime FaceAppearTime;
    /*人脸消失时间*/
    @Required(271)
    @Types.DateTimeType
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
    @Comment("人脸消失时间")
    private LocalDateTime FaceDisAppearTime;
    /*证件种类*/
    @Types.IDType
    @Comment("证件种类")
    private int IDType;
    /*证件号码*/
    @Types.IdNumberType
    @Comment("证件号码")
    private String IDNumber;
    /*姓名*/
    @Types.NameType
    @Comment("姓名")
    private String Name;
    /*曾用名*/
    @Types.UsedNameType
    @Comment("曾用名")
    private String UsedName;
    /*绰号*/
    @Types.AliasType
    @Comment("绰号")
    private String Alias;
    /*性别代码*/
    @Types.GenderType
    @Comment("性别代码")
    private int GenderCode;
    /*年龄上限*/
    @Comment("年龄上限")
    private int AgeUpLimit;
    /*年龄下限*/
    @Comment("年龄下限")
    private int AgeLowerLimit;
    /*民族代码*/
    @Types.EthicCodeType
    @Comment("民族代码")
    private String EthicCode;
    /*国籍代码*/
    @Types.NationalityCodeType
    @Comment("国籍代码")
    private String NationalityCode;
    /*籍贯省市县代码*/
    @Types.PlaceCodeType
    @Comment("籍贯省市县代码")
    private int NativeCityCode;
    /*居住地行政区划*/
    @Types.PlaceCodeType
    @Comment("居住地行政区划")
    private int ResidenceAdminDivision;
    /*汉语口音代码*/
    @Types.PlaceCodeType
    @Comment("汉语口音代码")
    private int ChineseAccentCode;
    /*职业类别代码*/
    @Types.JobCategoryType
    @Comment("职业类别代码")
    private int JobCategory;
    /*同行人脸数*/
    @Comment("同行人脸数")
    private int AccompanyNumber;
    /*肤色*/
    @ExtField
    @Types.SkinColorType
    @Comment("肤色")
    private int SkinColor;
    /*发型*/
    @Types.HairStyleType
    @Comment("发型")
    private int HairStyle;
    /*发色*/
    @Types.ColorType
    @Comment("发色")
    private int HairColor;
    /*脸型*/
    @Types.FaceStyleType
    @Comment("脸型")
    private int FaceStyle;
    /*脸部特征*/
    @Types.FacialFeatureType
    @Comment("脸部特征")
    private String FacialFeature;
    /*体貌特征*/
    @Types.PhysicalFeatureType
    @Comment("体貌特征")
    private String PhysicalFeature;
    /*口罩颜色*/
    @Types.ColorType
    @Comment("口罩颜色")
    private int RespiratorColor;
    /*帽子款式*/
    @Types.HatStyleType
    @Comment("帽子款式")
    private int CapStyle;
    /*帽子颜色*/
    @Types.ColorType
    @Comment("帽子颜色")
    private int CapColor;
    /*眼镜款式*/
    @Types.GlassesStyleType
    @Comment("眼镜款式")
    private int GlassStyle;
    /*眼睛颜色*/
    @Types.ColorType
    @Comment("眼睛颜色")
    private int GlassColor;
    /*是否驾驶员*/
    @Required
    @Types.Bool3Type
    @Comment("是否驾驶员")
    private int IsDriver;
    /*是否涉外人员*/
    @Required
    @Types.Bool3Type
    @Comment("是否涉外人员")
    private int IsForeigner;
    /*护照证件种类*/
    @Types.EnPassportType
    @Comment("护照证件种类")
    private int PassportType;
    /*出入境人员类别代码*/
    @Types.ImmigrantTypeCodeType
    @Comment("出入境人员类别代码")
    private int ImmigrantTypeCode;
    /*是否涉恐人员*/
    @Required
    @Types.Bool3Type
    @Comment("是否涉恐人员")
    private int IsSuspectedTerrorist;
    /*涉恐人员编号*/
    @Types.SuspectedTerroristNumberType
    @Comment("涉恐人员编号")
    private String SuspectedTerroristNumber;
    /*是否涉案人员*/
    @Required
    @Types.Bool3Type
    @Comment("是否涉案人员")
    private int IsCriminalInvolved;
    /*涉案人员专长代码*/
    @Types.CriminalInvolvedSpecilisationCodeType
    @Comment("涉案人员专长代码")
    private int CriminalInvolvedSpecilisationCode;
    /*体表特殊标记*/
    @Types.BodySpeciallMarkType
    @Comment("体表特殊标记")
    private String BodySpeciallMark;
    /*作案手段*/
    @Types.CrimeMethodType
    @Comment("作案手段")
    private String CrimeMethod;
    /*作案特点代码*/
    @Types.CrimeCharacterCodeType
    @Comment("作案特点代码")
    private String CrimeCharacterCode;
    /*在逃人员编号*/
    @Types.EscapedCriminalNumberType
    @Comment("在逃人员编号")
    private String EscapedCriminalNumber;
    /*是否在押人员*/
    @Required(271)
    @Types.Bool3Type
    @Comment("是否在押人员")
    private int IsDetainees;
    /*看守所编号*/
    @Types.DetentionHouseCodeType
    @Comment("看守所编号")
    private String DetentionHouseCode;
    /*在押人员身份*/
    @Types.DetaineesIdentityType
    @Comment("在押人员身份")
    private int DetaineesIdentity;
    /*在押人员特殊身份*/
    @Types.DetaineesSpecialIdentityType
    @Comment("在押人员特殊身份")
    private int DetaineesSpecialIdentity;
    /*成员类型代码*/
    @Types.MemberTypeCodeType
    @Comment("成员类型代码")
    private int MemberTypeCode;
    /*是否被害人*/
    @Required
    @Types.Bool3Type
    @Comment("是否被害人")
    private int IsVictim;
    /*被害人种类*/
    @Types.VictimType
    @Comment("被害人种类")
    private String VictimType;
    /*受伤害程度*/
    @Types.InjuredDegreeType
    @Comment("受伤害程度")
    private int InjuredDegree;
    /*尸体状况代码*/
    @Types.CorpseConditionCodeType
    @Comment("尸体状况代码")
    private int CorpseConditionCode;
    /*是否可疑人*/
    @Required
    @Types.Bool3Type
    @Comment("是否可疑人")
    private int IsSuspiciousPerson;
    /*姿态分布*/
    @Types.AttitudeType
    @Comment("姿态分布")
    private int Attitude;
    /*相似度*/
    @Types.SimilarType
    @Comment("相似度")
    private double Similaritydegree;
    /*眉型*/
    @Types.EyebrowStyleType
    @Comment("眉型")
    private String EyebrowStyle;
    /*鼻型*/
    @Types.NoseStyleType
    @Comment("鼻型")
    private String NoseStyle;
    /*胡型*/
    @Types.MustacheStyleType
    @Comment("胡型")
    private String MustacheStyle;
    /*唇型*/
    @Types.LipStyleType
    @Comment("唇型")
    private String LipStyle;
    /*皱纹眼袋*/
    @Types.WrinklePouchType
    @Comment("皱纹眼袋")
    private String WrinklePouch;
    /*痤疮色斑*/
    @Types.AcneStainType
    @Comment("痤疮色斑")
    private String AcneStain;
    /*黑痣胎记*/
    @Types.FreckleBirthmarkType
    @Comment("黑痣胎记")
    private String FreckleBirthmark;
    /*疤痕酒窝*/
    @Types.ScarDimpleType
    @Comment("疤痕酒窝")
    private String ScarDimple;
    /*其他特征*/
    @Types.OtherFeatureType
    @Comment("其他特征")
    private String OtherFeature;
    /*图像列表*/
    @Comment("图像列表")
    private SubImageInfoListVO SubImageList;
    /*体温*/
    @Comment("体温")
    private double temperature;


    /**
     * This annotation keeps the flag out of fastjson output and input. Java serialization still
     * carries it, since the field is not transient. checkLocalDisposition sets it when it checks a
     * Freq disposition and returns false at its start while it is true. Within this class only
     * set_ignoreNextDispositions clears it. equals and hashCode include the flag, so a record's
     * hash changes once it flips.
     */
    @JSONField(serialize = false, deserialize = false)
    private boolean _ignoreNextDispositions = false;

    /*微笑*/
    @ExtField
    @Comment("微笑")
    private int Smile;
    /*表情*/
    @ExtField
    @Comment("表情")
    private int Emotion;
    /*睁眼*/
    @ExtField
    @Comment("睁眼")
    private int EyeOpen;
    /*张嘴*/
    @ExtField
    @Comment("张嘴")
    private int MouthOpen;
    /*图片质量*/
    @ExtField
    @Comment("图片质量")
    private int FaceLevel;
    /*速度*/
    @ExtField
    @Comment("速度")
    private int Speed;
    /*运动方向*/
    @Types.HDirectionType
    @ExtField
    @Comment("运动方向")
    private int Direction;
    /*上身颜色*/
    @Types.ColorType
    @ExtField
    @Comment("上身颜色")
    private int CoatColor;
    /*包类型*/
    @Types.BagStyleType
    @ExtField
    @Comment("包类型")
    private int BagStyle;
    /*监控点名称*/
    @ExtField
    @Comment("监控点名称")
    private int RepoID;
    /*任务名称*/
    @ExtField
    @Comment("任务名称")
    private String SensorName;
    /*特征值ID*/
    @ExtField
    @Comment("特征值ID")
    private String FeatureID;
    /*骑车*/
    @Types.Bool3Type
    @ExtField
    @Comment("骑车")
    private int Cycle;
    /*目标ID*/
    @ExtField
    @Comment("目标ID")
    private String TargetID;
    /*特征值库ID*/
    @ExtField
    @Comment("特征值库ID")
    private String LibraryID;
    /*描述*/
    @ExtField
    @Comment("描述")
    private String Description;
    /*生日*/
    @Types.DateTimeType
    @ExtField
    @Comment("生日")
    private LocalDateTime Birthday;
    /*经度*/
    @Types.LongitudeType
    @ExtField
    @Comment("经度")
    private double Longitude;
    /*纬度*/
    @Types.LatitudeType
    @ExtField
    @Comment("纬度")
    private double Latitude;
    /*报警类型*/
    @ExtField
    @Comment("报警类型")
    @EnumType(AlertType.class)
    private int AlertType_2;
    /*报警信息*/
    @ExtField
    @Comment("报警信息")
    private String AlertInfo;
    /*最佳图片*/
    @ExtField
    @Types.BoolIntType
    @Comment("最佳图片")
    private int Best;
    /*重复过脸记录*/
    @ExtField
    @Types.BoolIntType
    @Comment("重复过脸记录")
    private int Repeat;
    /*所属系统*/
    @ExtField
    @Comment("所属系统")
    private String Owner;
    /*卡口ID*/
    @ExtField
    @Comment("卡口ID")
    private String TollgateID;
    /*区域ID*/
    @ExtField
    @Types.PlaceCodeType
    @Comment("区域ID")
    private int RangeID;
    /*人员ID*/
    @ExtField
    @Comment("人员ID")
    private String PersonID;
    /*组织ID*/
    @ExtField
    @Comment("组织ID")
    private String OrgID;

    /**
     * Read and written through the overriding getApeID and setApeID, and compared last in equals,
     * hashCode and toString.
     */
    private String ApeID;

    /**
     * Leaves every field at its declared default: InfoKind at 1, the ignore flag false, other
     * numbers at zero and references null. All three times start unset, so triggerTime falls back
     * to the clock until one is set.
     */
    public FaceVO() {
    }

    /**
     * Every face record reports the PERSON category, whatever its content.
     */
    @Override
    public DispositionCategory dispositionCategory() {
        return DispositionCategory.PERSON;
    }

    /**
     * Identifies the record in notifications by FaceID, the same value objectID returns; a null
     * FaceID is returned as null.
     */
    @Override
    public String notificationObjectID() {
        return FaceID;
    }

    /**
     * Returns true whenever its boolean argument is true; otherwise only when Repeat is 0.
     * Example: Repeat 1 with the argument false gives false, while Repeat 0 gives true either way.
     * Any non-zero Repeat counts, not just 1.
     */
    @Override
    public boolean checkUpperViid(boolean upIsDranonix) {
        return upIsDranonix || Repeat == 0;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        // A new notification is built per call, so separate calls never share one.
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // Only the face object list of the notification is set here, through FaceListVO's
        // single-record constructor.
        vo.setFaceObjectList(new FaceListVO(this));
        return vo;
    }

    /**
     * Builds one notification for a whole batch. The result depends on items only, not on which
     * record the method is called on, so items need not contain this record.
     */
    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker,
                                                           String fromViid,
                                                           List<? extends SubscribeItem> items) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // The cast is unchecked because generics are erased; nothing here checks the elements, so
        // callers must pass a list whose items are all FaceVO, or a wrong element fails later,
        // wherever it is read as a FaceVO.
        vo.setFaceObjectList(new FaceListVO((List<FaceVO>) items));
        return vo;
    }

    /**
     * Chooses the test by the disposition's target image type. Order matters: the ignore flag is
     * read first, the switch computes the result, and a Freq disposition then sets the flag
     * whatever that result was. needlog only turns on the info logs for a failed image or library
     * match and for the Normal-type veto.
     */
    @Override
    public boolean checkLocalDisposition(Disposition disposition, boolean needlog) {
        // Once a Freq disposition has been checked, every later call returns false here, before
        // any matching or logging, until the flag is cleared.
        if (_ignoreNextDispositions)
            return false;
        // Stays false for any target image type the switch doesn't list, through the default
        // branch.
        boolean re = false;
        switch (disposition.getTargetImageType()) {
        // Matches when the disposition's type test accepts this record's own type, the one
        // AlertType_2 maps to through dispositionType.
        case empty:
            re = disposition.isDispositionType(dispositionType());
            break;
        // Matches when the disposition ID equals Name exactly, case included. A null Name never
        // matches, while a null disposition ID would throw from the equals call.
        case image:
            re = disposition.getDisposition().getDispositionID().equals(Name);
            if (!re && needlog) {
                log.info("  {} | TargetImageType image != {}", disposition.getDisposition().getDispositionID(), Name);
            }
            break;
        // The case label is spelt as the enum constant is. Three rules are tried in order: a
        // wildcard URI, then a Freq disposition type, then an exact library match.
        case libaray:
            // The wildcard test runs before the Freq test, so a '*' disposition goes through the
            // wildcard rules whatever its type. Example: with LibraryID null or empty, a
            // disposition whose Normal test is false gives true, and one whose Normal test is true
            // gives false.
            if ("*".equals(disposition.getDisposition().getTargetImageURI())) {
                // If TargetImageURI set as '*' and LibraryID of param is not
                // empty, include it.
                if (StringUtils.isNotEmpty(LibraryID)) {
                    re = true;
                }
                // If TargetImageURI set as '*', key check must be false
                else if (!disposition.isDispositionType(DispositionType.Normal)) {
                    re = true;
                }
            }
            else if (disposition.isDispositionType(DispositionType.Freq)) {
                re = true;
            }
            else {
                // Compares ignoring case, so URI LIB01 matches LibraryID lib01. A null LibraryID
                // gives false, while a null URI would throw here.
                re = disposition.getDisposition().getTargetImageURI().equalsIgnoreCase(LibraryID);
                if (re) {
                    // A library match is vetoed when the disposition accepts the Normal type but
                    // this record's own type from dispositionType is not Normal. Example:
                    // disposition Normal and record type Freq give false.
                    if (disposition.isDispositionType(DispositionType.Normal)
                            && dispositionType() != DispositionType.Normal) {
                        if (needlog) {
                            log.info(
                                    "  {} | dispositionType {} != {}", disposition.getDisposition().getDispositionID(),
                                    disposition.getDisposition().getType(), dispositionType());
                        }
                        // Returns straight away, so the Freq flag step after the switch is skipped
                        // on this path.
                        return false;
                    }
                }
                else if (needlog) {
                    log.info("  {} | TargetImageType libaray {} != {}", disposition.getDisposition().getDispositionID(),
                            disposition.getDisposition().getTargetImageURI(), LibraryID);
                }
            }
            break;
        // Matches every record without looking at any of its fields.
        case white:
            re = true;
            break;
        // Any other target type leaves the result false.
        default:
            break;
        }
        // Runs after matching whether or not it matched, so the first Freq check blocks all later
        // ones on this record, whatever their type. Example: a Freq check returns true, and a
        // Normal check on the same record afterwards returns false at the flag test.
        if (disposition.isDispositionType(DispositionType.Freq)) {
            _ignoreNextDispositions = true;
        }
        return re;
    }

    /**
     * Picks the first set time in the order LocationMarkTime, FaceAppearTime, FaceDisAppearTime,
     * and falls back to the current clock when none is set. Example: with only FaceDisAppearTime
     * set to 10:05, the result is 10:05. With no time set, each call reads the clock afresh, so
     * two calls can return different values.
     */
    @Override
    public LocalDateTime triggerTime() {
        return LocationMarkTime != null ? LocationMarkTime
                : (FaceAppearTime != null ? FaceAppearTime
                        : (FaceDisAppearTime != null ? FaceDisAppearTime : LocalDateTime.now()));
    }

    /**
     * Converts the stored alert code AlertType_2 through AlertType.valueOf to a disposition type.
     * checkLocalDisposition relies on this in the empty case and for the Normal veto in the
     * library case.
     */
    @Override
    public DispositionType dispositionType() {
        return AlertType.valueOf(AlertType_2).getDispositionType();
    }

    /**
     * Similarity score as stored by setSimilaritydegree, returned unchanged.
     */
    @Override
    public double similar() {
        return Similaritydegree;
    }

    /**
     * Every face record reports the FACE subscription detail.
     */
    @Override
    public SubscribeDetail detail() {
        return SubscribeDetail.FACE;
    }

    /**
     * Uses the same time as triggerTime, so a record with no time set is dated by the clock at the
     * moment of the call.
     */
    @Override
    public LocalDateTime ymd() {
        return triggerTime();
    }

    public LocalDateTime getFaceAppearTime() {
        // Never null: an unset FaceAppearTime reads as triggerTime(). Example: LocationMarkTime
        // 09:00 with FaceAppearTime unset reads 09:00. toString and any serializer that reads
        // through getters see this filled-in value, not the null field.
        return FaceAppearTime == null ? triggerTime() : FaceAppearTime;
    }

    /**
     * Falls back on triggerTime, which tries LocationMarkTime first. Example: FaceDisAppearTime
     * unset, LocationMarkTime 09:00 and FaceAppearTime 09:02 read 09:00, not the later appear
     * time.
     */
    public LocalDateTime getFaceDisAppearTime() {
        return FaceDisAppearTime == null ? triggerTime() : FaceDisAppearTime;
    }

    /**
     * A set LocationMarkTime comes back as is; otherwise triggerTime tries FaceAppearTime, then
     * FaceDisAppearTime, then the clock. Example: LocationMarkTime unset and FaceAppearTime 09:02
     * read 09:02.
     */
    public LocalDateTime getLocationMarkTime() {
        return LocationMarkTime == null ? triggerTime() : LocationMarkTime;
    }

    /**
     * Returns FaceID, the same value notificationObjectID gives.
     */
    @Override
    public String objectID() {
        return FaceID;
    }

    public String getFaceID() {
        return this.FaceID;
    }

    /**
     * Overrides a supertype method; a freshly built record returns 1 because of the field's
     * declared default.
     */
    @Override
    public int getInfoKind() {
        return this.InfoKind;
    }

    public String getSourceID() {
        return this.SourceID;
    }

    /**
     * Overrides a supertype method and returns the stored code unchanged.
     */
    @Override
    public String getDeviceID() {
        return this.DeviceID;
    }

    public int getLeftTopX() {
        return this.LeftTopX;
    }

    public int getLeftTopY() {
        return this.LeftTopY;
    }

    public int getRightBtmX() {
        return this.RightBtmX;
    }

    public int getRightBtmY() {
        return this.RightBtmY;
    }

    public int getIDType() {
        return this.IDType;
    }

    public String getIDNumber() {
        return this.IDNumber;
    }

    /**
     * checkLocalDisposition's image case compares the disposition ID with this value, read from
     * the field directly.
     */
    public String getName() {
        return this.Name;
    }

    public String getUsedName() {
        return this.UsedName;
    }

    public String getAlias() {
        return this.Alias;
    }

    public int getGenderCode() {
        return this.GenderCode;
    }

    public int getAgeUpLimit() {
        return this.AgeUpLimit;
    }

    public int getAgeLowerLimit() {
        return this.AgeLowerLimit;
    }

    public String getEthicCode() {
        return this.EthicCode;
    }

    public String getNationalityCode() {
        return this.NationalityCode;
    }

    public int getNativeCityCode() {
        return this.NativeCityCode;
    }

    public int getResidenceAdminDivision() {
        return this.ResidenceAdminDivision;
    }

    public int getChineseAccentCode() {
        return this.ChineseAccentCode;
    }

    public int getJobCategory() {
        return this.JobCategory;
    }

    public int getAccompanyNumber() {
        return this.AccompanyNumber;
    }

    public int getSkinColor() {
        return this.SkinColor;
    }

    public int getHairStyle() {
        return this.HairStyle;
    }

    public int getHairColor() {
        return this.HairColor;
    }

    public int getFaceStyle() {
        return this.FaceStyle;
    }

    public String getFacialFeature() {
        return this.FacialFeature;
    }

    public String getPhysicalFeature() {
        return this.PhysicalFeature;
    }

    public int getRespiratorColor() {
        return this.RespiratorColor;
    }

    public int getCapStyle() {
        return this.CapStyle;
    }

    public int getCapColor() {
        return this.CapColor;
    }

    public int getGlassStyle() {
        return this.GlassStyle;
    }

    public int getGlassColor() {
        return this.GlassColor;
    }

    public int getIsDriver() {
        return this.IsDriver;
    }

    public int getIsForeigner() {
        return this.IsForeigner;
    }

    public int getPassportType() {
        return this.PassportType;
    }

    public int getImmigrantTypeCode() {
        return this.ImmigrantTypeCode;
    }

    public int getIsSuspectedTerrorist() {
        return this.IsSuspectedTerrorist;
    }

    public String getSuspectedTerroristNumber() {
        return this.SuspectedTerroristNumber;
    }

    public int getIsCriminalInvolved() {
        return this.IsCriminalInvolved;
    }

    public int getCriminalInvolvedSpecilisationCode() {
        return this.CriminalInvolvedSpecilisationCode;
    }

    public String getBodySpeciallMark() {
        return this.BodySpeciallMark;
    }

    public String getCrimeMethod() {
        return this.CrimeMethod;
    }

    public String getCrimeCharacterCode() {
        return this.CrimeCharacterCode;
    }

    public String getEscapedCriminalNumber() {
        return this.EscapedCriminalNumber;
    }

    public int getIsDetainees() {
        return this.IsDetainees;
    }

    public String getDetentionHouseCode() {
        return this.DetentionHouseCode;
    }

    public int getDetaineesIdentity() {
        return this.DetaineesIdentity;
    }

    public int getDetaineesSpecialIdentity() {
        return this.DetaineesSpecialIdentity;
    }

    public int getMemberTypeCode() {
        return this.MemberTypeCode;
    }

    public int getIsVictim() {
        return this.IsVictim;
    }

    public String getVictimType() {
        return this.VictimType;
    }

    public int getInjuredDegree() {
        return this.InjuredDegree;
    }

    public int getCorpseConditionCode() {
        return this.CorpseConditionCode;
    }

    public int getIsSuspiciousPerson() {
        return this.IsSuspiciousPerson;
    }

    public int getAttitude() {
        return this.Attitude;
    }

    /**
     * The same value similar() returns.
     */
    public double getSimilaritydegree() {
        return this.Similaritydegree;
    }

    public String getEyebrowStyle() {
        return this.EyebrowStyle;
    }

    public String getNoseStyle() {
        return this.NoseStyle;
    }

    public String getMustacheStyle() {
        return this.MustacheStyle;
    }

    public String getLipStyle() {
        return this.LipStyle;
    }

    public String getWrinklePouch() {
        return this.WrinklePouch;
    }

    public String getAcneStain() {
        return this.AcneStain;
    }

    public String getFreckleBirthmark() {
        return this.FreckleBirthmark;
    }

    public String getScarDimple() {
        return this.ScarDimple;
    }

    public String getOtherFeature() {
        return this.OtherFeature;
    }

    /**
     * Overrides a supertype method and returns the stored object itself, so changes made through
     * it show up in this record's equals, hashCode and toString.
     */
    @Override
    public SubImageInfoListVO getSubImageList() {
        return this.SubImageList;
    }

    public double getTemperature() {
        return this.temperature;
    }

    /**
     * The name keeps the field's leading underscore; equals, hashCode and toString read the flag
     * through this method.
     */
    public boolean is_ignoreNextDispositions() {
        return this._ignoreNextDispositions;
    }

    public int getSmile() {
        return this.Smile;
    }

    public int getEmotion() {
        return this.Emotion;
    }

    public int getEyeOpen() {
        return this.EyeOpen;
    }

    public int getMouthOpen() {
        return this.MouthOpen;
    }

    public int getFaceLevel() {
        return this.FaceLevel;
    }

    public int getSpeed() {
        return this.Speed;
    }

    public int getDirection() {
        return this.Direction;
    }

    public int getCoatColor() {
        return this.CoatColor;
    }

    public int getBagStyle() {
        return this.BagStyle;
    }

    public int getRepoID() {
        return this.RepoID;
    }

    public String getSensorName() {
        return this.SensorName;
    }

    public String getFeatureID() {
        return this.FeatureID;
    }

    public int getCycle() {
        return this.Cycle;
    }

    public String getTargetID() {
        return this.TargetID;
    }

    /**
     * checkLocalDisposition reads the field directly in its library case. A null or empty value
     * makes a '*' library disposition depend on the Normal-type test.
     */
    public String getLibraryID() {
        return this.LibraryID;
    }

    public String getDescription() {
        return this.Description;
    }

    /**
     * Returned as stored, with no fallback, unlike the three capture times.
     */
    public LocalDateTime getBirthday() {
        return this.Birthday;
    }

    /**
     * A value never set reads 0.0, which can't be told apart from a real zero.
     */
    public double getLongitude() {
        return this.Longitude;
    }

    public double getLatitude() {
        return this.Latitude;
    }

    /**
     * Exposes the AlertType_2 field under the AlertType name that the Fields key uses. This is the
     * raw code, not the mapped type that dispositionType returns.
     */
    public int getAlertType() {
        return this.AlertType_2;
    }

    public String getAlertInfo() {
        return this.AlertInfo;
    }

    public int getBest() {
        return this.Best;
    }

    /**
     * checkUpperViid tests whether this is 0.
     */
    public int getRepeat() {
        return this.Repeat;
    }

    /**
     * Overrides a supertype method and returns the stored value unchanged.
     */
    @Override
    public String getOwner() {
        return this.Owner;
    }

    @Override
    public String getTollgateID() {
        return this.TollgateID;
    }

    @Override
    public int getRangeID() {
        return this.RangeID;
    }

    public String getPersonID() {
        return this.PersonID;
    }

    @Override
    public String getOrgID() {
        return this.OrgID;
    }

    /**
     * Overrides a supertype method; the value is compared last in equals.
     */
    @Override
    public String getApeID() {
        return this.ApeID;
    }

    /**
     * Also changes objectID and notificationObjectID, which both return FaceID.
     */
    public void setFaceID(final String FaceID) {
        this.FaceID = FaceID;
    }

    /**
     * Overrides a supertype setter. Any int is kept, with no range check.
     */
    @Override
    public void setInfoKind(final int InfoKind) {
        this.InfoKind = InfoKind;
    }

    public void setSourceID(final String SourceID) {
        this.SourceID = SourceID;
    }

    @Override
    public void setDeviceID(final String DeviceID) {
        this.DeviceID = DeviceID;
    }

    /**
     * No check here ties the corner coordinates together; nothing requires RightBtmX to exceed
     * LeftTopX.
     */
    public void setLeftTopX(final int LeftTopX) {
        this.LeftTopX = LeftTopX;
    }

    public void setLeftTopY(final int LeftTopY) {
        this.LeftTopY = LeftTopY;
    }

    public void setRightBtmX(final int RightBtmX) {
        this.RightBtmX = RightBtmX;
    }

    public void setRightBtmY(final int RightBtmY) {
        this.RightBtmY = RightBtmY;
    }

    /**
     * Besides its own getter, this changes what getFaceAppearTime and getFaceDisAppearTime return
     * while their fields are null, as well as triggerTime and ymd. Passing null brings the
     * fallback back.
     */
    public void setLocationMarkTime(final LocalDateTime LocationMarkTime) {
        this.LocationMarkTime = LocationMarkTime;
    }

    /**
     * Also read by triggerTime when LocationMarkTime is null, and so by getFaceDisAppearTime when
     * its own field is null too.
     */
    public void setFaceAppearTime(final LocalDateTime FaceAppearTime) {
        this.FaceAppearTime = FaceAppearTime;
    }

    /**
     * triggerTime reaches this value only when both other times are null; passing null hands
     * getFaceDisAppearTime over to that fallback.
     */
    public void setFaceDisAppearTime(final LocalDateTime FaceDisAppearTime) {
        this.FaceDisAppearTime = FaceDisAppearTime;
    }

    public void setIDType(final int IDType) {
        this.IDType = IDType;
    }

    public void setIDNumber(final String IDNumber) {
        this.IDNumber = IDNumber;
    }

    /**
     * Changes which image-type dispositions match in checkLocalDisposition.
     */
    public void setName(final String Name) {
        this.Name = Name;
    }

    public void setUsedName(final String UsedName) {
        this.UsedName = UsedName;
    }

    public void setAlias(final String Alias) {
        this.Alias = Alias;
    }

    public void setGenderCode(final int GenderCode) {
        this.GenderCode = GenderCode;
    }

    public void setAgeUpLimit(final int AgeUpLimit) {
        this.AgeUpLimit = AgeUpLimit;
    }

    public void setAgeLowerLimit(final int AgeLowerLimit) {
        this.AgeLowerLimit = AgeLowerLimit;
    }

    public void setEthicCode(final String EthicCode) {
        this.EthicCode = EthicCode;
    }

    public void setNationalityCode(final String NationalityCode) {
        this.NationalityCode = NationalityCode;
    }

    public void setNativeCityCode(final int NativeCityCode) {
        this.NativeCityCode = NativeCityCode;
    }

    public void setResidenceAdminDivision(final int ResidenceAdminDivision) {
        this.ResidenceAdminDivision = ResidenceAdminDivision;
    }

    public void setChineseAccentCode(final int ChineseAccentCode) {
        this.ChineseAccentCode = ChineseAccentCode;
    }

    public void setJobCategory(final int JobCategory) {
        this.JobCategory = JobCategory;
    }

    public void setAccompanyNumber(final int AccompanyNumber) {
        this.AccompanyNumber = AccompanyNumber;
    }

    public void setSkinColor(final int SkinColor) {
        this.SkinColor = SkinColor;
    }

    public void setHairStyle(final int HairStyle) {
        this.HairStyle = HairStyle;
    }

    public void setHairColor(final int HairColor) {
        this.HairColor = HairColor;
    }

    public void setFaceStyle(final int FaceStyle) {
        this.FaceStyle = FaceStyle;
    }

    public void setFacialFeature(final String FacialFeature) {
        this.FacialFeature = FacialFeature;
    }

    public void setPhysicalFeature(final String PhysicalFeature) {
        this.PhysicalFeature = PhysicalFeature;
    }

    public void setRespiratorColor(final int RespiratorColor) {
        this.RespiratorColor = RespiratorColor;
    }

    public void setCapStyle(final int CapStyle) {
        this.CapStyle = CapStyle;
    }

    public void setCapColor(final int CapColor) {
        this.CapColor = CapColor;
    }

    public void setGlassStyle(final int GlassStyle) {
        this.GlassStyle = GlassStyle;
    }

    public void setGlassColor(final int GlassColor) {
        this.GlassColor = GlassColor;
    }

    public void setIsDriver(final int IsDriver) {
        this.IsDriver = IsDriver;
    }

    public void setIsForeigner(final int IsForeigner) {
        this.IsForeigner = IsForeigner;
    }

    public void setPassportType(final int PassportType) {
        this.PassportType = PassportType;
    }

    public void setImmigrantTypeCode(final int ImmigrantTypeCode) {
        this.ImmigrantTypeCode = ImmigrantTypeCode;
    }

    public void setIsSuspectedTerrorist(final int IsSuspectedTerrorist) {
        this.IsSuspectedTerrorist = IsSuspectedTerrorist;
    }

    public void setSuspectedTerroristNumber(final String SuspectedTerroristNumber) {
        this.SuspectedTerroristNumber = SuspectedTerroristNumber;
    }

    public void setIsCriminalInvolved(final int IsCriminalInvolved) {
        this.IsCriminalInvolved = IsCriminalInvolved;
    }

    public void setCriminalInvolvedSpecilisationCode(final int CriminalInvolvedSpecilisationCode) {
        this.CriminalInvolvedSpecilisationCode = CriminalInvolvedSpecilisationCode;
    }

    public void setBodySpeciallMark(final String BodySpeciallMark) {
        this.BodySpeciallMark = BodySpeciallMark;
    }

    public void setCrimeMethod(final String CrimeMethod) {
        this.CrimeMethod = CrimeMethod;
    }

    public void setCrimeCharacterCode(final String CrimeCharacterCode) {
        this.CrimeCharacterCode = CrimeCharacterCode;
    }

    public void setEscapedCriminalNumber(final String EscapedCriminalNumber) {
        this.EscapedCriminalNumber = EscapedCriminalNumber;
    }

    public void setIsDetainees(final int IsDetainees) {
        this.IsDetainees = IsDetainees;
    }

    public void setDetentionHouseCode(final String DetentionHouseCode) {
        this.DetentionHouseCode = DetentionHouseCode;
    }

    public void setDetaineesIdentity(final int DetaineesIdentity) {
        this.DetaineesIdentity = DetaineesIdentity;
    }

    public void setDetaineesSpecialIdentity(final int DetaineesSpecialIdentity) {
        this.DetaineesSpecialIdentity = DetaineesSpecialIdentity;
    }

    public void setMemberTypeCode(final int MemberTypeCode) {
        this.MemberTypeCode = MemberTypeCode;
    }

    public void setIsVictim(final int IsVictim) {
        this.IsVictim = IsVictim;
    }

    public void setVictimType(final String VictimType) {
        this.VictimType = VictimType;
    }

    public void setInjuredDegree(final int InjuredDegree) {
        this.InjuredDegree = InjuredDegree;
    }

    public void setCorpseConditionCode(final int CorpseConditionCode) {
        this.CorpseConditionCode = CorpseConditionCode;
    }

    public void setIsSuspiciousPerson(final int IsSuspiciousPerson) {
        this.IsSuspiciousPerson = IsSuspiciousPerson;
    }

    public void setAttitude(final int Attitude) {
        this.Attitude = Attitude;
    }

    /**
     * Also the value similar() reports. equals compares it with Double.compare, so NaN equals NaN
     * while 0.0 and -0.0 differ.
     */
    public void setSimilaritydegree(final double Similaritydegree) {
        this.Similaritydegree = Similaritydegree;
    }

    public void setEyebrowStyle(final String EyebrowStyle) {
        this.EyebrowStyle = EyebrowStyle;
    }

    public void setNoseStyle(final String NoseStyle) {
        this.NoseStyle = NoseStyle;
    }

    public void setMustacheStyle(final String MustacheStyle) {
        this.MustacheStyle = MustacheStyle;
    }

    public void setLipStyle(final String LipStyle) {
        this.LipStyle = LipStyle;
    }

    public void setWrinklePouch(final String WrinklePouch) {
        this.WrinklePouch = WrinklePouch;
    }

    public void setAcneStain(final String AcneStain) {
        this.AcneStain = AcneStain;
    }

    public void setFreckleBirthmark(final String FreckleBirthmark) {
        this.FreckleBirthmark = FreckleBirthmark;
    }

    public void setScarDimple(final String ScarDimple) {
        this.ScarDimple = ScarDimple;
    }

    public void setOtherFeature(final String OtherFeature) {
        this.OtherFeature = OtherFeature;
    }

    /**
     * Stores the object as given. null is allowed, and equals treats two null lists as equal.
     */
    @Override
    public void setSubImageList(final SubImageInfoListVO SubImageList) {
        this.SubImageList = SubImageList;
    }

    public void setTemperature(final double temperature) {
        this.temperature = temperature;
    }

    /**
     * Clearing the flag to false is the only way in this class to make checkLocalDisposition test
     * dispositions again after a Freq check; setting it to true blocks all checks in advance.
     */
    public void set_ignoreNextDispositions(final boolean _ignoreNextDispositions) {
        this._ignoreNextDispositions = _ignoreNextDispositions;
    }

    public void setSmile(final int Smile) {
        this.Smile = Smile;
    }

    public void setEmotion(final int Emotion) {
        this.Emotion = Emotion;
    }

    public void setEyeOpen(final int EyeOpen) {
        this.EyeOpen = EyeOpen;
    }

    public void setMouthOpen(final int MouthOpen) {
        this.MouthOpen = MouthOpen;
    }

    public void setFaceLevel(final int FaceLevel) {
        this.FaceLevel = FaceLevel;
    }

    public void setSpeed(final int Speed) {
        this.Speed = Speed;
    }

    public void setDirection(final int Direction) {
        this.Direction = Direction;
    }

    public void setCoatColor(final int CoatColor) {
        this.CoatColor = CoatColor;
    }

    public void setBagStyle(final int BagStyle) {
        this.BagStyle = BagStyle;
    }

    public void setRepoID(final int RepoID) {
        this.RepoID = RepoID;
    }

    public void setSensorName(final String SensorName) {
        this.SensorName = SensorName;
    }

    public void setFeatureID(final String FeatureID) {
        this.FeatureID = FeatureID;
    }

    public void setCycle(final int Cycle) {
        this.Cycle = Cycle;
    }

    public void setTargetID(final String TargetID) {
        this.TargetID = TargetID;
    }

    /**
     * Drives the library case of checkLocalDisposition: exact matches ignore case, and a null or
     * empty value makes a wildcard disposition depend on the Normal-type test.
     */
    public void setLibraryID(final String LibraryID) {
        this.LibraryID = LibraryID;
    }

    public void setDescription(final String Description) {
        this.Description = Description;
    }

    /**
     * Birthday has no effect on triggerTime or ymd, only on equals, hashCode and toString.
     */
    public void setBirthday(final LocalDateTime Birthday) {
        this.Birthday = Birthday;
    }

    public void setLongitude(final double Longitude) {
        this.Longitude = Longitude;
    }

    public void setLatitude(final double Latitude) {
        this.Latitude = Latitude;
    }

    /**
     * Writes AlertType_2 without any check; the code is only interpreted later, when
     * dispositionType passes it to AlertType.valueOf.
     */
    public void setAlertType(final int AlertType) {
        this.AlertType_2 = AlertType;
    }

    public void setAlertInfo(final String AlertInfo) {
        this.AlertInfo = AlertInfo;
    }

    public void setBest(final int Best) {
        this.Best = Best;
    }

    /**
     * Changes checkUpperViid: any value other than 0 leaves that check to its boolean argument
     * alone.
     */
    public void setRepeat(final int Repeat) {
        this.Repeat = Repeat;
    }

    public void setOwner(final String Owner) {
        this.Owner = Owner;
    }

    public void setTollgateID(final String TollgateID) {
        this.TollgateID = TollgateID;
    }

    public void setRangeID(final int RangeID) {
        this.RangeID = RangeID;
    }

    public void setPersonID(final String PersonID) {
        this.PersonID = PersonID;
    }

    public void setOrgID(final String OrgID) {
        this.OrgID = OrgID;
    }

    /**
     * Overrides a supertype setter and stores the value unchanged.
     */
    @Override
    public void setApeID(final String ApeID) {
        this.ApeID = ApeID;
    }

    /**
     * Compares fields in declaration order and returns at the first difference. References compare
     * with equals, and null is equal only to null. ints compare with != and doubles with
     * Double.compare. Most fields are read through getters, but the three times are read from the
     * fields.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof FaceVO)) {
            return false;
        }
        final FaceVO other = (FaceVO) o;
        // Asks the other object's canEqual, so a subclass that narrows canEqual keeps equality
        // symmetric. With this class alone the test always passes once instanceof has.
        if (!other.canEqual(this)) {
            return false;
        }
        // FaceID is compared first, so records with different IDs are told apart after a single
        // comparison.
        final Object this$FaceID = getFaceID();
        final Object other$FaceID = other.getFaceID();
        if (this$FaceID == null ? other$FaceID != null : !this$FaceID.equals(other$FaceID)) {
            return false;
        }
        // Primitive fields compare by value, so no null case arises for them.
        if (getInfoKind() != other.getInfoKind()) {
            return false;
        }
        final Object this$SourceID = getSourceID();
        final Object other$SourceID = other.getSourceID();
        if (this$SourceID == null ? other$SourceID != null : !this$SourceID.equals(other$SourceID)) {
            return false;
        }
        final Object this$DeviceID = getDeviceID();
        final Object other$DeviceID = other.getDeviceID();
        if (this$DeviceID == null ? other$DeviceID != null : !this$DeviceID.equals(other$DeviceID)) {
            return false;
        }
        if (getLeftTopX() != other.getLeftTopX()) {
            return false;
        }
        if (getLeftTopY() != other.getLeftTopY()) {
            return false;
        }
        if (getRightBtmX() != other.getRightBtmX()) {
            return false;
        }
        if (getRightBtmY() != other.getRightBtmY()) {
            return false;
        }
        // The times are compared as the fields hold them, not through the getters, whose fallback
        // for unset times reads the clock at each call.
        final Object this$LocationMarkTime = this.LocationMarkTime;
        final Object other$LocationMarkTime = other.LocationMarkTime;
        if (this$LocationMarkTime == null ? other$LocationMarkTime != null
                : !this$LocationMarkTime.equals(other$LocationMarkTime)) {
            return false;
        }
        final Object this$FaceAppearTime = this.FaceAppearTime;
        final Object other$FaceAppearTime = other.FaceAppearTime;
        if (this$FaceAppearTime == null ? other$FaceAppearTime != null
                : !this$FaceAppearTime.equals(other$FaceAppearTime)) {
            return false;
        }
        final Object this$FaceDisAppearTime = this.FaceDisAppearTime;
        final Object other$FaceDisAppearTime = other.FaceDisAppearTime;
        if (this$FaceDisAppearTime == null ? other$FaceDisAppearTime != null
                : !this$FaceDisAppearTime.equals(other$FaceDisAppearTime)) {
            return false;
        }
        if (getIDType() != other.getIDType()) {
            return false;
        }
        final Object this$IDNumber = getIDNumber();
        final Object other$IDNumber = other.getIDNumber();
        if (this$IDNumber == null ? other$IDNumber != null : !this$IDNumber.equals(other$IDNumber)) {
            return false;
        }
        final Object this$Name = getName();
        final Object other$Name = other.getName();
        if (this$Name == null ? other$Name != null : !this$Name.equals(other$Name)) {
            return false;
        }
        final Object this$UsedName = getUsedName();
        final Object other$UsedName = other.getUsedName();
        if (this$UsedName == null ? other$UsedName != null : !this$UsedName.equals(other$UsedName)) {
            return false;
        }
        final Object this$Alias = getAlias();
        final Object other$Alias = other.getAlias();
        if (this$Alias == null ? other$Alias != null : !this$Alias.equals(other$Alias)) {
            return false;
        }
        if (getGenderCode() != other.getGenderCode()) {
            return false;
        }
        if (getAgeUpLimit() != other.getAgeUpLimit()) {
            return false;
        }
        if (getAgeLowerLimit() != other.getAgeLowerLimit()) {
            return false;
        }
        final Object this$EthicCode = getEthicCode();
        final Object other$EthicCode = other.getEthicCode();
        if (this$EthicCode == null ? other$EthicCode != null : !this$EthicCode.equals(other$EthicCode)) {
            return false;
        }
        final Object this$NationalityCode = getNationalityCode();
        final Object other$NationalityCode = other.getNationalityCode();
        if (this$NationalityCode == null ? other$NationalityCode != null
                : !this$NationalityCode.equals(other$NationalityCode)) {
            return false;
        }
        if (getNativeCityCode() != other.getNativeCityCode()) {
            return false;
        }
        if (getResidenceAdminDivision() != other.getResidenceAdminDivision()) {
            return false;
        }
        if (getChineseAccentCode() != other.getChineseAccentCode()) {
            return false;
        }
        if (getJobCategory() != other.getJobCategory()) {
            return false;
        }
        if (getAccompanyNumber() != other.getAccompanyNumber()) {
            return false;
        }
        if (getSkinColor() != other.getSkinColor()) {
            return false;
        }
        if (getHairStyle() != other.getHairStyle()) {
            return false;
        }
        if (getHairColor() != other.getHairColor()) {
            return false;
        }
        if (getFaceStyle() != other.getFaceStyle()) {
            return false;
        }
        final Object this$FacialFeature = getFacialFeature();
        final Object other$FacialFeature = other.getFacialFeature();
        if (this$FacialFeature == null ? other$FacialFeature != null : !this$FacialFeature.equals(other$FacialFeature)) {
            return false;
        }
        final Object this$PhysicalFeature = getPhysicalFeature();
        final Object other$PhysicalFeature = other.getPhysicalFeature();
        if (this$PhysicalFeature == null ? other$PhysicalFeature != null
                : !this$PhysicalFeature.equals(other$PhysicalFeature)) {
            return false;
        }
        if (getRespiratorColor() != other.getRespiratorColor()) {
            return false;
        }
        if (getCapStyle() != other.getCapStyle()) {
            return false;
        }
        if (getCapColor() != other.getCapColor()) {
            return false;
        }
        if (getGlassStyle() != other.getGlassStyle()) {
            return false;
        }
        if (getGlassColor() != other.getGlassColor()) {
            return false;
        }
        if (getIsDriver() != other.getIsDriver()) {
            return false;
        }
        if (getIsForeigner() != other.getIsForeigner()) {
            return false;
        }
        if (getPassportType() != other.getPassportType()) {
            return false;
        }
        if (getImmigrantTypeCode() != other.getImmigrantTypeCode()) {
            return false;
        }
        if (getIsSuspectedTerrorist() != other.getIsSuspectedTerrorist()) {
            return false;
        }
        final Object this$SuspectedTerroristNumber = getSuspectedTerroristNumber();
        final Object other$SuspectedTerroristNumber = other.getSuspectedTerroristNumber();
        if (this$SuspectedTerroristNumber == null ? other$SuspectedTerroristNumber != null
                : !this$SuspectedTerroristNumber.equals(other$SuspectedTerroristNumber)) {
            return false;
        }
        if (getIsCriminalInvolved() != other.getIsCriminalInvolved()) {
            return false;
        }
        if (getCriminalInvolvedSpecilisationCode() != other.getCriminalInvolvedSpecilisationCode()) {
            return false;
        }
        final Object this$BodySpeciallMark = getBodySpeciallMark();
        final Object other$BodySpeciallMark = other.getBodySpeciallMark();
        if (this$BodySpeciallMark == null ? other$BodySpeciallMark != null
                : !this$BodySpeciallMark.equals(other$BodySpeciallMark)) {
            return false;
        }
        final Object this$CrimeMethod = getCrimeMethod();
        final Object other$CrimeMethod = other.getCrimeMethod();
        if (this$CrimeMethod == null ? other$CrimeMethod != null : !this$CrimeMethod.equals(other$CrimeMethod)) {
            return false;
        }
        final Object this$CrimeCharacterCode = getCrimeCharacterCode();
        final Object other$CrimeCharacterCode = other.getCrimeCharacterCode();
        if (this$CrimeCharacterCode == null ? other$CrimeCharacterCode != null
                : !this$CrimeCharacterCode.equals(other$CrimeCharacterCode)) {
            return false;
        }
        final Object this$EscapedCriminalNumber = getEscapedCriminalNumber();
        final Object other$EscapedCriminalNumber = other.getEscapedCriminalNumber();
        if (this$EscapedCriminalNumber == null ? other$EscapedCriminalNumber != null
                : !this$EscapedCriminalNumber.equals(other$EscapedCriminalNumber)) {
            return false;
        }
        if (getIsDetainees() != other.getIsDetainees()) {
            return false;
        }
        final Object this$DetentionHouseCode = getDetentionHouseCode();
        final Object other$DetentionHouseCode = other.getDetentionHouseCode();
        if (this$DetentionHouseCode == null ? other$DetentionHouseCode != null
                : !this$DetentionHouseCode.equals(other$DetentionHouseCode)) {
            return false;
        }
        if (getDetaineesIdentity() != other.getDetaineesIdentity()) {
            return false;
        }
        if (getDetaineesSpecialIdentity() != other.getDetaineesSpecialIdentity()) {
            return false;
        }
        if (getMemberTypeCode() != other.getMemberTypeCode()) {
            return false;
        }
        if (getIsVictim() != other.getIsVictim()) {
            return false;
        }
        final Object this$VictimType = getVictimType();
        final Object other$VictimType = other.getVictimType();
        if (this$VictimType == null ? other$VictimType != null : !this$VictimType.equals(other$VictimType)) {
            return false;
        }
        if (getInjuredDegree() != other.getInjuredDegree()) {
            return false;
        }
        if (getCorpseConditionCode() != other.getCorpseConditionCode()) {
            return false;
        }
        if (getIsSuspiciousPerson() != other.getIsSuspiciousPerson()) {
            return false;
        }
        if (getAttitude() != other.getAttitude()) {
            return false;
        }
        // Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which agrees
        // with the doubleToLongBits folding in hashCode.
        if (Double.compare(getSimilaritydegree(), other.getSimilaritydegree()) != 0) {
            return false;
        }
        final Object this$EyebrowStyle = getEyebrowStyle();
        final Object other$EyebrowStyle = other.getEyebrowStyle();
        if (this$EyebrowStyle == null ? other$EyebrowStyle != null : !this$EyebrowStyle.equals(other$EyebrowStyle)) {
            return false;
        }
        final Object this$NoseStyle = getNoseStyle();
        final Object other$NoseStyle = other.getNoseStyle();
        if (this$NoseStyle == null ? other$NoseStyle != null : !this$NoseStyle.equals(other$NoseStyle)) {
            return false;
        }
        final Object this$MustacheStyle = getMustacheStyle();
        final Object other$MustacheStyle = other.getMustacheStyle();
        if (this$MustacheStyle == null ? other$MustacheStyle != null : !this$MustacheStyle.equals(other$MustacheStyle)) {
            return false;
        }
        final Object this$LipStyle = getLipStyle();
        final Object other$LipStyle = other.getLipStyle();
        if (this$LipStyle == null ? other$LipStyle != null : !this$LipStyle.equals(other$LipStyle)) {
            return false;
        }
        final Object this$WrinklePouch = getWrinklePouch();
        final Object other$WrinklePouch = other.getWrinklePouch();
        if (this$WrinklePouch == null ? other$WrinklePouch != null : !this$WrinklePouch.equals(other$WrinklePouch)) {
            return false;
        }
        final Object this$AcneStain = getAcneStain();
        final Object other$AcneStain = other.getAcneStain();
        if (this$AcneStain == null ? other$AcneStain != null : !this$AcneStain.equals(other$AcneStain)) {
            return false;
        }
        final Object this$FreckleBirthmark = getFreckleBirthmark();
        final Object other$FreckleBirthmark = other.getFreckleBirthmark();
        if (this$FreckleBirthmark == null ? other$FreckleBirthmark != null
                : !this$FreckleBirthmark.equals(other$FreckleBirthmark)) {
            return false;
        }
        final Object this$ScarDimple = getScarDimple();
        final Object other$ScarDimple = other.getScarDimple();
        if (this$ScarDimple == null ? other$ScarDimple != null : !this$ScarDimple.equals(other$ScarDimple)) {
            return false;
        }
        final Object this$OtherFeature = getOtherFeature();
        final Object other$OtherFeature = other.getOtherFeature();
        if (this$OtherFeature == null ? other$OtherFeature != null : !this$OtherFeature.equals(other$OtherFeature)) {
            return false;
        }
        // Leaves this field to SubImageInfoListVO's own equals.
        final Object this$SubImageList = getSubImageList();
        final Object other$SubImageList = other.getSubImageList();
        if (this$SubImageList == null ? other$SubImageList != null : !this$SubImageList.equals(other$SubImageList)) {
            return false;
        }
        if (Double.compare(getTemperature(), other.getTemperature()) != 0) {
            return false;
        }
        // The flag is part of equality: a record checked against a Freq disposition no longer
        // equals an otherwise identical copy that was never checked.
        if (is_ignoreNextDispositions() != other.is_ignoreNextDispositions()) {
            return false;
        }
        if (getSmile() != other.getSmile()) {
            return false;
        }
        if (getEmotion() != other.getEmotion()) {
            return false;
        }
        if (getEyeOpen() != other.getEyeOpen()) {
            return false;
        }
        if (getMouthOpen() != other.getMouthOpen()) {
            return false;
        }
        if (getFaceLevel() != other.getFaceLevel()) {
            return false;
        }
        if (getSpeed() != other.getSpeed()) {
            return false;
        }
        if (getDirection() != other.getDirection()) {
            return false;
        }
        if (getCoatColor() != other.getCoatColor()) {
            return false;
        }
        if (getBagStyle() != other.getBagStyle()) {
            return false;
        }
        if (getRepoID() != other.getRepoID()) {
            return false;
        }
        final Object this$SensorName = getSensorName();
        final Object other$SensorName = other.getSensorName();
        if (this$SensorName == null ? other$SensorName != null : !this$SensorName.equals(other$SensorName)) {
            return false;
        }
        final Object this$FeatureID = getFeatureID();
        final Object other$FeatureID = other.getFeatureID();
        if (this$FeatureID == null ? other$FeatureID != null : !this$FeatureID.equals(other$FeatureID)) {
            return false;
        }
        if (getCycle() != other.getCycle()) {
            return false;
        }
        final Object this$TargetID = getTargetID();
        final Object other$TargetID = other.getTargetID();
        if (this$TargetID == null ? other$TargetID != null : !this$TargetID.equals(other$TargetID)) {
            return false;
        }
        final Object this$LibraryID = getLibraryID();
        final Object other$LibraryID = other.getLibraryID();
        if (this$LibraryID == null ? other$LibraryID != null : !this$LibraryID.equals(other$LibraryID)) {
            return false;
        }
        final Object this$Description = getDescription();
        final Object other$Description = other.getDescription();
        if (this$Description == null ? other$Description != null : !this$Description.equals(other$Description)) {
            return false;
        }
        final Object this$Birthday = getBirthday();
        final Object other$Birthday = other.getBirthday();
        if (this$Birthday == null ? other$Birthday != null : !this$Birthday.equals(other$Birthday)) {
            return false;
        }
        if (Double.compare(getLongitude(), other.getLongitude()) != 0) {
            return false;
        }
        if (Double.compare(getLatitude(), other.getLatitude()) != 0) {
            return false;
        }
        // Compares the raw alert code, not the type it maps to, so two codes that map to the same
        // disposition type still differ.
        if (getAlertType() != other.getAlertType()) {
            return false;
        }
        final Object this$AlertInfo = getAlertInfo();
        final Object other$AlertInfo = other.getAlertInfo();
        if (this$AlertInfo == null ? other$AlertInfo != null : !this$AlertInfo.equals(other$AlertInfo)) {
            return false;
        }
        if (getBest() != other.getBest()) {
            return false;
        }
        if (getRepeat() != other.getRepeat()) {
            return false;
        }
        final Object this$Owner = getOwner();
        final Object other$Owner = other.getOwner();
        if (this$Owner == null ? other$Owner != null : !this$Owner.equals(other$Owner)) {
            return false;
        }
        final Object this$TollgateID = getTollgateID();
        final Object other$TollgateID = other.getTollgateID();
        if (this$TollgateID == null ? other$TollgateID != null : !this$TollgateID.equals(other$TollgateID)) {
            return false;
        }
        if (getRangeID() != other.getRangeID()) {
            return false;
        }
        final Object this$PersonID = getPersonID();
        final Object other$PersonID = other.getPersonID();
        if (this$PersonID == null ? other$PersonID != null : !this$PersonID.equals(other$PersonID)) {
            return false;
        }
        final Object this$OrgID = getOrgID();
        final Object other$OrgID = other.getOrgID();
        if (this$OrgID == null ? other$OrgID != null : !this$OrgID.equals(other$OrgID)) {
            return false;
        }
        final Object this$ApeID = getApeID();
        final Object other$ApeID = other.getApeID();
        // The last field, ApeID, decides the result directly, with two nulls counted as equal.
        return this$ApeID == null ? other$ApeID == null : this$ApeID.equals(other$ApeID);
    }

    /**
     * Returns true for any FaceVO, subclasses included; a subclass that adds fields can override
     * this to refuse plain FaceVO objects.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FaceVO;
    }

    /**
     * Folds every field that equals compares, in the same order, into one int. The result starts
     * at 1, and each step multiplies by 59 and adds the field's hash, wrapping on overflow.
     * Example: FaceID null and InfoKind 1 give 1*59+43 = 102, then 102*59+1 = 6019 before SourceID
     * is added.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $FaceID = getFaceID();
        // A null reference adds 43 in place of a hash, so null fields still move the result.
        result = result * PRIME + ($FaceID == null ? 43 : $FaceID.hashCode());
        result = result * PRIME + getInfoKind();
        final Object $SourceID = getSourceID();
        result = result * PRIME + ($SourceID == null ? 43 : $SourceID.hashCode());
        final Object $DeviceID = getDeviceID();
        result = result * PRIME + ($DeviceID == null ? 43 : $DeviceID.hashCode());
        result = result * PRIME + getLeftTopX();
        result = result * PRIME + getLeftTopY();
        result = result * PRIME + getRightBtmX();
        result = result * PRIME + getRightBtmY();
        // The times are read from the fields, as in equals, so the hash stays the same between
        // calls.
        final Object $LocationMarkTime = this.LocationMarkTime;
        // An unset time adds 43 here, while going through the getter would add the hash of a fresh
        // clock reading each call.
        result = result * PRIME + ($LocationMarkTime == null ? 43 : $LocationMarkTime.hashCode());
        final Object $FaceAppearTime = this.FaceAppearTime;
        result = result * PRIME + ($FaceAppearTime == null ? 43 : $FaceAppearTime.hashCode());
        final Object $FaceDisAppearTime = this.FaceDisAppearTime;
        result = result * PRIME + ($FaceDisAppearTime == null ? 43 : $FaceDisAppearTime.hashCode());
        result = result * PRIME + getIDType();
        final Object $IDNumber = getIDNumber();
        result = result * PRIME + ($IDNumber == null ? 43 : $IDNumber.hashCode());
        final Object $Name = getName();
        result = result * PRIME + ($Name == null ? 43 : $Name.hashCode());
        final Object $UsedName = getUsedName();
        result = result * PRIME + ($UsedName == null ? 43 : $UsedName.hashCode());
        final Object $Alias = getAlias();
        result = result * PRIME + ($Alias == null ? 43 : $Alias.hashCode());
        result = result * PRIME + getGenderCode();
        result = result * PRIME + getAgeUpLimit();
        result = result * PRIME + getAgeLowerLimit();
        final Object $EthicCode = getEthicCode();
        result = result * PRIME + ($EthicCode == null ? 43 : $EthicCode.hashCode());
        final Object $NationalityCode = getNationalityCode();
        result = result * PRIME + ($NationalityCode == null ? 43 : $NationalityCode.hashCode());
        result = result * PRIME + getNativeCityCode();
        result = result * PRIME + getResidenceAdminDivision();
        result = result * PRIME + getChineseAccentCode();
        result = result * PRIME + getJobCategory();
        result = result * PRIME + getAccompanyNumber();
        result = result * PRIME + getSkinColor();
        result = result * PRIME + getHairStyle();
        result = result * PRIME + getHairColor();
        result = result * PRIME + getFaceStyle();
        final Object $FacialFeature = getFacialFeature();
        result = result * PRIME + ($FacialFeature == null ? 43 : $FacialFeature.hashCode());
        final Object $PhysicalFeature = getPhysicalFeature();
        result = result * PRIME + ($PhysicalFeature == null ? 43 : $PhysicalFeature.hashCode());
        result = result * PRIME + getRespiratorColor();
        result = result * PRIME + getCapStyle();
        result = result * PRIME + getCapColor();
        result = result * PRIME + getGlassStyle();
        result = result * PRIME + getGlassColor();
        result = result * PRIME + getIsDriver();
        result = result * PRIME + getIsForeigner();
        result = result * PRIME + getPassportType();
        result = result * PRIME + getImmigrantTypeCode();
        result = result * PRIME + getIsSuspectedTerrorist();
        final Object $SuspectedTerroristNumber = getSuspectedTerroristNumber();
        result = result * PRIME + ($SuspectedTerroristNumber == null ? 43 : $SuspectedTerroristNumber.hashCode());
        result = result * PRIME + getIsCriminalInvolved();
        result = result * PRIME + getCriminalInvolvedSpecilisationCode();
        final Object $BodySpeciallMark = getBodySpeciallMark();
        result = result * PRIME + ($BodySpeciallMark == null ? 43 : $BodySpeciallMark.hashCode());
        final Object $CrimeMethod = getCrimeMethod();
        result = result * PRIME + ($CrimeMethod == null ? 43 : $CrimeMethod.hashCode());
        final Object $CrimeCharacterCode = getCrimeCharacterCode();
        result = result * PRIME + ($CrimeCharacterCode == null ? 43 : $CrimeCharacterCode.hashCode());
        final Object $EscapedCriminalNumber = getEscapedCriminalNumber();
        result = result * PRIME + ($EscapedCriminalNumber == null ? 43 : $EscapedCriminalNumber.hashCode());
        result = result * PRIME + getIsDetainees();
        final Object $DetentionHouseCode = getDetentionHouseCode();
        result = result * PRIME + ($DetentionHouseCode == null ? 43 : $DetentionHouseCode.hashCode());
        result = result * PRIME + getDetaineesIdentity();
        result = result * PRIME + getDetaineesSpecialIdentity();
        result = result * PRIME + getMemberTypeCode();
        result = result * PRIME + getIsVictim();
        final Object $VictimType = getVictimType();
        result = result * PRIME + ($VictimType == null ? 43 : $VictimType.hashCode());
        result = result * PRIME + getInjuredDegree();
        result = result * PRIME + getCorpseConditionCode();
        result = result * PRIME + getIsSuspiciousPerson();
        result = result * PRIME + getAttitude();
        final long $Similaritydegree = Double.doubleToLongBits(getSimilaritydegree());
        // Doubles use the bits from doubleToLongBits, with the high 32 bits folded into the low
        // ones by shift and xor. Double.compare returns 0 exactly when these bits match.
        result = result * PRIME + (int) ($Similaritydegree >>> 32 ^ $Similaritydegree);
        final Object $EyebrowStyle = getEyebrowStyle();
        result = result * PRIME + ($EyebrowStyle == null ? 43 : $EyebrowStyle.hashCode());
        final Object $NoseStyle = getNoseStyle();
        result = result * PRIME + ($NoseStyle == null ? 43 : $NoseStyle.hashCode());
        final Object $MustacheStyle = getMustacheStyle();
        result = result * PRIME + ($MustacheStyle == null ? 43 : $MustacheStyle.hashCode());
        final Object $LipStyle = getLipStyle();
        result = result * PRIME + ($LipStyle == null ? 43 : $LipStyle.hashCode());
        final Object $WrinklePouch = getWrinklePouch();
        result = result * PRIME + ($WrinklePouch == null ? 43 : $WrinklePouch.hashCode());
        final Object $AcneStain = getAcneStain();
        result = result * PRIME + ($AcneStain == null ? 43 : $AcneStain.hashCode());
        final Object $FreckleBirthmark = getFreckleBirthmark();
        result = result * PRIME + ($FreckleBirthmark == null ? 43 : $FreckleBirthmark.hashCode());
        final Object $ScarDimple = getScarDimple();
        result = result * PRIME + ($ScarDimple == null ? 43 : $ScarDimple.hashCode());
        final Object $OtherFeature = getOtherFeature();
        result = result * PRIME + ($OtherFeature == null ? 43 : $OtherFeature.hashCode());
        final Object $SubImageList = getSubImageList();
        result = result * PRIME + ($SubImageList == null ? 43 : $SubImageList.hashCode());
        final long $temperature = Double.doubleToLongBits(getTemperature());
        result = result * PRIME + (int) ($temperature >>> 32 ^ $temperature);
        // The boolean flag adds 79 when true and 97 when false, so a Freq check that sets it
        // changes the hash.
        result = result * PRIME + (is_ignoreNextDispositions() ? 79 : 97);
        result = result * PRIME + getSmile();
        result = result * PRIME + getEmotion();
        result = result * PRIME + getEyeOpen();
        result = result * PRIME + getMouthOpen();
        result = result * PRIME + getFaceLevel();
        result = result * PRIME + getSpeed();
        result = result * PRIME + getDirection();
        result = result * PRIME + getCoatColor();
        result = result * PRIME + getBagStyle();
        result = result * PRIME + getRepoID();
        final Object $SensorName = getSensorName();
        result = result * PRIME + ($SensorName == null ? 43 : $SensorName.hashCode());
        final Object $FeatureID = getFeatureID();
        result = result * PRIME + ($FeatureID == null ? 43 : $FeatureID.hashCode());
        result = result * PRIME + getCycle();
        final Object $TargetID = getTargetID();
        result = result * PRIME + ($TargetID == null ? 43 : $TargetID.hashCode());
        final Object $LibraryID = getLibraryID();
        result = result * PRIME + ($LibraryID == null ? 43 : $LibraryID.hashCode());
        final Object $Description = getDescription();
        result = result * PRIME + ($Description == null ? 43 : $Description.hashCode());
        final Object $Birthday = getBirthday();
        result = result * PRIME + ($Birthday == null ? 43 : $Birthday.hashCode());
        final long $Longitude = Double.doubleToLongBits(getLongitude());
        result = result * PRIME + (int) ($Longitude >>> 32 ^ $Longitude);
        final long $Latitude = Double.doubleToLongBits(getLatitude());
        result = result * PRIME + (int) ($Latitude >>> 32 ^ $Latitude);
        // Uses the raw alert code, as equals does.
        result = result * PRIME + getAlertType();
        final Object $AlertInfo = getAlertInfo();
        result = result * PRIME + ($AlertInfo == null ? 43 : $AlertInfo.hashCode());
        result = result * PRIME + getBest();
        result = result * PRIME + getRepeat();
        final Object $Owner = getOwner();
        result = result * PRIME + ($Owner == null ? 43 : $Owner.hashCode());
        final Object $TollgateID = getTollgateID();
        result = result * PRIME + ($TollgateID == null ? 43 : $TollgateID.hashCode());
        result = result * PRIME + getRangeID();
        final Object $PersonID = getPersonID();
        result = result * PRIME + ($PersonID == null ? 43 : $PersonID.hashCode());
        final Object $OrgID = getOrgID();
        result = result * PRIME + ($OrgID == null ? 43 : $OrgID.hashCode());
        final Object $ApeID = getApeID();
        result = result * PRIME + ($ApeID == null ? 43 : $ApeID.hashCode());
        return result;
    }

    /**
     * Lists every field as name=value in declaration order, with the alert code shown under the
     * AlertType name. Because the times come from the getters, an unset time prints triggerTime's
     * value, and a record with no time prints clock readings taken during this call.
     */
    @Override
    public String toString() {
        return "FaceVO(FaceID=" + getFaceID() + ", InfoKind=" + getInfoKind() + ", SourceID=" + getSourceID()
                + ", DeviceID=" + getDeviceID() + ", LeftTopX=" + getLeftTopX() + ", LeftTopY=" + getLeftTopY()
                + ", RightBtmX=" + getRightBtmX() + ", RightBtmY=" + getRightBtmY() + ", LocationMarkTime="
                + getLocationMarkTime() + ", FaceAppearTime=" + getFaceAppearTime() + ", FaceDisAppearTime="
                + getFaceDisAppearTime() + ", IDType=" + getIDType() + ", IDNumber=" + getIDNumber() + ", Name="
                + getName() + ", UsedName=" + getUsedName() + ", Alias=" + getAlias() + ", GenderCode=" + getGenderCode()
                + ", AgeUpLimit=" + getAgeUpLimit() + ", AgeLowerLimit=" + getAgeLowerLimit() + ", EthicCode="
                + getEthicCode() + ", NationalityCode=" + getNationalityCode() + ", NativeCityCode="
                + getNativeCityCode() + ", ResidenceAdminDivision=" + getResidenceAdminDivision()
                + ", ChineseAccentCode=" + getChineseAccentCode() + ", JobCategory=" + getJobCategory()
                + ", AccompanyNumber=" + getAccompanyNumber() + ", SkinColor=" + getSkinColor() + ", HairStyle="
                + getHairStyle() + ", HairColor=" + getHairColor() + ", FaceStyle=" + getFaceStyle()
                + ", FacialFeature=" + getFacialFeature() + ", PhysicalFeature=" + getPhysicalFeature()
                + ", RespiratorColor=" + getRespiratorColor() + ", CapStyle=" + getCapStyle() + ", CapColor="
                + getCapColor() + ", GlassStyle=" + getGlassStyle() + ", GlassColor=" + getGlassColor() + ", IsDriver="
                + getIsDriver() + ", IsForeigner=" + getIsForeigner() + ", PassportType=" + getPassportType()
                + ", ImmigrantTypeCode=" + getImmigrantTypeCode() + ", IsSuspectedTerrorist="
                + getIsSuspectedTerrorist() + ", SuspectedTerroristNumber=" + getSuspectedTerroristNumber()
                + ", IsCriminalInvolved=" + getIsCriminalInvolved() + ", CriminalInvolvedSpecilisationCode="
                + getCriminalInvolvedSpecilisationCode() + ", BodySpeciallMark=" + getBodySpeciallMark()
                + ", CrimeMethod=" + getCrimeMethod() + ", CrimeCharacterCode=" + getCrimeCharacterCode()
                + ", EscapedCriminalNumber=" + getEscapedCriminalNumber() + ", IsDetainees=" + getIsDetainees()
                + ", DetentionHouseCode=" + getDetentionHouseCode() + ", DetaineesIdentity=" + getDetaineesIdentity()
                + ", DetaineesSpecialIdentity=" + getDetaineesSpecialIdentity() + ", MemberTypeCode="
                + getMemberTypeCode() + ", IsVictim=" + getIsVictim() + ", VictimType=" + getVictimType()
                + ", InjuredDegree=" + getInjuredDegree() + ", CorpseConditionCode=" + getCorpseConditionCode()
                + ", IsSuspiciousPerson=" + getIsSuspiciousPerson() + ", Attitude=" + getAttitude()
                + ", Similaritydegree=" + getSimilaritydegree() + ", EyebrowStyle=" + getEyebrowStyle() + ", NoseStyle="
                + getNoseStyle() + ", MustacheStyle=" + getMustacheStyle() + ", LipStyle=" + getLipStyle()
                + ", WrinklePouch=" + getWrinklePouch() + ", AcneStain=" + getAcneStain() + ", FreckleBirthmark="
                + getFreckleBirthmark() + ", ScarDimple=" + getScarDimple() + ", OtherFeature=" + getOtherFeature()
                + ", SubImageList=" + getSubImageList() + ", temperature=" + getTemperature()
                + ", _ignoreNextDispositions=" + is_ignoreNextDispositions() + ", Smile=" + getSmile() + ", Emotion="
                + getEmotion() + ", EyeOpen=" + getEyeOpen() + ", MouthOpen=" + getMouthOpen() + ", FaceLevel="
                + getFaceLevel() + ", Speed=" + getSpeed() + ", Direction=" + getDirection() + ", CoatColor="
                + getCoatColor() + ", BagStyle=" + getBagStyle() + ", RepoID=" + getRepoID() + ", SensorName="
                + getSensorName() + ", FeatureID=" + getFeatureID() + ", Cycle=" + getCycle() + ", TargetID="
                + getTargetID() + ", LibraryID=" + getLibraryID() + ", Description=" + getDescription() + ", Birthday="
                + getBirthday() + ", Longitude=" + getLongitude() + ", Latitude=" + getLatitude() + ", AlertType="
                + getAlertType() + ", AlertInfo=" + getAlertInfo() + ", Best=" + getBest() + ", Repeat=" + getRepeat()
                + ", Owner=" + getOwner() + ", TollgateID=" + getTollgateID() + ", RangeID=" + getRangeID()
                + ", PersonID=" + getPersonID() + ", OrgID=" + getOrgID() + ", ApeID=" + getApeID() + ")";
    }
}
