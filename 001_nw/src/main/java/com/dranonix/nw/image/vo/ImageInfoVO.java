/*
 * Holds one image record as a mutable bean whose fields carry validation markers such as Required
 * and per-field type annotations, while Lombok generates the no-argument constructor, setters,
 * toString, equals and hashCode. Several text fields and the security level get defaults at
 * construction, and hand-written getters apply the same defaults again when values are read. The
 * ymd method derives the record's date from the shot time and entry time through WithYMD.
 */
package com.dranonix.nw.image.vo;

import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.disposition.util.DispositionKeyWordItem;
import com.dranonix.nw.type.InfoObject;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.ViidCreate;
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
 * Lombok's generated toString, equals and hashCode call the hand-written getters where they exist,
 * so they compare normalized values. For example, objects that differ only in SecurityLevel 0
 * versus 5 are equal and hash alike.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Table(name = "imageinfo.imageinfo")
@NoArgsConstructor
public class ImageInfoVO implements DispositionKeyWordItem, Serializable, InfoObject, WithYMD {
    /**
     * A fixed serialVersionUID keeps already serialized instances readable after compatible
     * changes to the fields.
     */
    private static final long serialVersionUID = -7653380279604956341L;

    /**
     * #1 图像标识
     */
    @Required
    @Types.BasicObjectIdType
    private String ImageID;

    /**
     * #2 信息种类（1:采集）
     */
    @Required
    @Types.InfoType
    private int InfoKind = 1;

    /**
     * #3 图像来源
     */
    @Required
    @Types.DataSourceType
    private int ImageSource;

    /**
     * #4 源视频标识
     */
    @Types.BasicObjectIdType
    private String SourceVideoID;

    /**
     * #5 原始图像标识
     */
    @Types.BasicObjectIdType
    private String OriginImageID;

    /**
     * ~6 事件分类
     */
    @Required(527)
    @Types.EventType
    private int EventSort;

    /**
     * #7 采集设备编号
     */
    @Types.DeviceIDType
    private String DeviceID;

    /**
     * ~8 存储路径
     */
    private String StoragePath = "/";

    /**
     * ~9 文件散列值
     */
    private String FileHash = "0";

    /**
     * #10 图像格式
     */
    @Required
    @Types.ImageFormatType
    private String FileFormat;

    /**
     * #11 拍摄时间
     */
    @Required
    @Types.DateTimeType
    private LocalDateTime ShotTime;

    /**
     * #12 标题
     */
    @Required
    private String Title = "-";

    /**
     * ~13 标题附注
     */
    private String TitleNote;

    /**
     * ~14 特定名称
     */
    private String SpecialIName;

    /**
     * ~15 关键字列表
     */
    @Types.KeywordType
    private String Keyword;

    /**
     * #16 摘要描述
     */
    @Required
    private String ContentDescription = "-";

    /**
     * ~17 主体特征描述
     */
    private String SubjectCharacter;

    /**
     * ~18 拍摄地行政区划代码
     */
    @Required(271)
    @Types.PlaceCodeType
    private int ShotPlaceCode;

    /**
     * ~19 拍摄详细地址
     */
    @Types.PlaceFullAddressType
    private String ShotPlaceFullAdress;

    /**
     * ~20 拍摄地点经度
     */
    @Types.LongitudeType
    private double ShotPlaceLongitude;

    /**
     * ~21 拍摄地点纬度
     */
    @Types.LatitudeType
    private double ShotPlaceLatitude;

    /**
     * ~22 水平拍摄方向
     */
    @Types.HorizontalShotType
    private int HorizontalShotDirection;

    /**
     * ~23 垂直拍摄方向
     */
    @Types.VerticalShotType
    private int VerticalShotDirection;

    /**
     * ~24 安全等级
     */
    @Types.SecretLevelType
    private int SecurityLevel = 5;

    /**
     * #25 图像宽度
     */
    @Required
    private int Width;

    /**
     * #26 图像高度
     */
    @Required
    private int Height;

    /**
     * ~27 采集器生产厂
     */
    @Types.OrgType
    private String CameraManufacturer;

    /**
     * ~28 采集器型号
     */
    @Types.ModelType
    private String CameraVersion;

    /**
     * ~29 光圈值
     */
    private int ApertureValue;

    /**
     * ~30 感光度
     */
    private int ISOSensitivity;

    /**
     * ~31 焦距
     */
    private int FocalLength;

    /**
     * ~32 质量等级
     */
    @Types.QualityGradeType
    private int QualityGrade;

    /**
     * #33 采集人
     */
    @Required(271)
    @Types.NameType
    private String CollectorName;

    /**
     * #34 采集单位
     */
    @Required(271)
    @Types.OrgType
    private String CollectorOrg;

    /**
     * ~35 采集人证件类型
     */
    @Types.IDType
    private int CollectorIDType;

    /**
     * ~36 采集人证件号码
     */
    @Types.IdNumberType
    private String CollectorID;

    /**
     * ~37 录入人
     */
    @Required(271)
    @Types.NameType
    private String EntryClerk;

    /**
     * ~38 录入单位
     */
    @Required(271)
    @Types.OrgType
    private String EntryClerkOrg;

    /**
     * ~39 录入人证件类型
     */
    @Types.IDType
    private int EntryClerkIDType;

    /**
     * ~40 录入人证件号码
     */
    @Types.IdNumberType
    private String EntryClerkID;

    /**
     * #41 录入时间
     */
    @ViidCreate
    @Required(Required.METHOD_PUT)
    @Types.DateTimeType
    private LocalDateTime EntryTime;

    /**
     * ~42 图像处理状态
     */
    private String ImageProcFlag;

    /**
     * ~43 文件大小
     */
    private int FileSize;

    /**
     * Supplies the date used by WithYMD callers.
     */
    @Override
    public LocalDateTime ymd() {
        // Shot time is passed first and entry time second, so any preference WithYMD.selectYMD
        // gives its first argument favours ShotTime.
        return WithYMD.selectYMD(getShotTime(), getEntryTime());
    }

    /**
     * Lombok does not generate a getter that is already written, so this replaces the plain
     * accessor for StoragePath.
     */
    public String getStoragePath() {
        // Passes the same "/" default as the field initializer, so a value later cleared through
        // the setter is still read back with "/" as its fallback.
        return StringUtils.ifBlank(StoragePath, "/");
    }

    public String getFileHash() {
        // Applies the "0" fallback, matching the initializer of FileHash.
        return StringUtils.ifBlank(FileHash, "0");
    }

    public String getTitle() {
        // Title is Required, so the "-" fallback keeps a placeholder value for it on reads.
        return StringUtils.ifBlank(Title, "-");
    }

    public String getContentDescription() {
        // ContentDescription is also Required and uses the same "-" fallback as Title.
        return StringUtils.ifBlank(ContentDescription, "-");
    }

    public int getSecurityLevel() {
        // Any non-positive level maps to the default of 5. For example, 0 or -3 reads as 5, while
        // 3 stays 3.
        return SecurityLevel <= 0 ? 5 : SecurityLevel;
    }
}
