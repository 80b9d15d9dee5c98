/*
 * Holds one video-slice record as a Serializable value object, with Lombok @Data generating its
 * accessors, equals, hashCode and toString, and @Table naming the videosliceinfo.videosliceinfo
 * table it maps to. The @Required and Types annotations on each field carry validation metadata
 * for other code to read; this class does not check them itself. The only hand-written logic is
 * ymd(), which passes the slice's begin, end and entry timestamps to WithYMD.selectYMD to get a
 * single date for the record. InfoKind starts at 1 and the other primitive fields start at 0 until
 * set, while String and LocalDateTime fields stay null until assigned.
 */
package com.dranonix.nw.video.vo;

import com.dranonix.nw.disposition.util.DispositionKeyWordItem;
import com.dranonix.nw.type.InfoObject;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.ViidCreate;
import com.dranonix.nw.type.WithYMD;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Table;

import lombok.Data;

/**
 * @ClassName VideoSliceInfoVO
 * @Description 视频切片信息实体类
 */
@Data
@Table( name = "videosliceinfo.videosliceinfo")
public class VideoSliceInfoVO implements DispositionKeyWordItem, InfoObject, Serializable, WithYMD
{
    /**
     * Supplies the WithYMD date for this record. The getters it calls are generated by Lombok from
     * the capitalized field names, so renaming BeginTime, EndTime or EntryTime renames those
     * getters and breaks this method at compile time.
     */
    @Override public LocalDateTime ymd()
    {
        // The three candidates are passed in this fixed order, exactly as stored. Any of them can
        // still be null, because LocalDateTime fields default to null and EntryTime is only marked
        // required for the PUT method, so selectYMD must cope with missing values.
        return WithYMD.selectYMD(
            getBeginTime(),
            getEndTime(),
            getEntryTime());
    }

    /**
     * Fixed so the serialized form stays stable when fields are added or reordered. Changing this
     * value makes earlier serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7107678965060039745L;
    /**
     * 基础对象标识
     */
    @Required
    @Types.BasicObjectIdType
    private String VideoID;

    /**
     * 信息类型
     */
    @Required
    @Types.InfoType
    private int InfoKind = 1;
    /**
     * 数据来源类别
     */
    @Required
    @Types.DataSourceType
    private int VideoSource;
    /**
     * 是否是摘要视频
     */
    @Types.BoolType
    private int IsAbstractVideo;
    /**
     * 摘要视频对应的原视频ID
     */
    @Types.BasicObjectIdType
    private String OriginVideoID;
    /**
     * 原视频的URL
     */
    private String OriginVideoURL;
    /**
     * 事件分类
     */
    @Types.EventType
    @Required(527)
    private int EventSort;
    /**
     * 采集设备编号
     */
    @Types.DeviceIDType
    @Required(527)
    private String DeviceID;

    /**
     * 视频切片存放位置
     */
    @Required
    private String StoragePath;
    /**
     * 视频缩略图存放位置
     */
    private String ThumbnailStoragePath;
    /**
     * 文件哈希值
     */
    @Required
    private String FileHash;
    /**
     * 文件格式
     */
    @Required
    @Types.VideoFormatType
    private String FileFormat;
    /**
     * 视频编码格式
     */
    @Types.VideoCodeFormatType
    @Required
    private int CodedFormat;
    /**
     * 是否有音频
     */
    @Required
    private int AudioFlag;
    /**
     * 音频编码格式
     */
    @Types.AudioCodeFormatType
    private int AudioCodedFormat;
    /**
     * 视频标题
     */
    @Required
    private String Title;
    /**
     * 视频标题备注
     */
    private String TitleNote;
    /**
     * 专题名称
     */
    private String SpecialName;
    /**
     * 视频内容关键词
     */
    @Types.KeywordType
    private String Keyword;
    /**
     * 内容简介
     */
    @Required
    private String ContentDescription;
    /**
     * 主要人物
     */
    private String MainCharacter;
    /**
     * 地点代码
     */
    @Required
    @Types.PlaceCodeType
    private int ShotPlaceCode;
    /**
     * 拍摄地点全路径地址
     */
    @Types.PlaceFullAddressType
    private String ShotPlaceFullAdress;
    /**
     * 经度
     */
    @Types.LongitudeType
    private double ShotPlaceLongitude;
    /**
     * 纬度
     */
    @Types.LatitudeType
    private double ShotPlaceLatitude;
    /**
     * 水平拍摄方向
     */
    @Types.HorizontalShotType
    private int HorizontalShotDirection;
    /**
     * 垂直拍摄方向
     */
    @Types.VerticalShotType
    private int VerticalShotDirection;
    /**
     * 密级信息
     */
    @Required(271)
    @Types.SecretLevelType
    private int SecurityLevel;
    /**
     * 视频时长
     */
    @Required
    private double VideoLen;
    /**
     * 视频开始时间
     */
    @Required
    @Types.DateTimeType
    private LocalDateTime BeginTime;
    /**
     * 视频结束时间
     */
    @Required
    @Types.DateTimeType
    private LocalDateTime EndTime;
    /**
     * 时间误差
     */
    @Required
    private int TimeErr;
    /**
     * 视频宽度
     */
    @Required
    private int  Width;
    /**
     * 视频高度
     */
    @Required
    private int  Height;
    /**
     * 内容质量等级
     */
    @Types.QualityGradeType
    private int QualityGrade;
    /**
     * 采集人名称
     */
    @Required(271)
    @Types.NameType
    private String CollectorName;
    /**
     * 采集人单位
     */
    @Required(271)
    @Types.OrgType
    private String CollectorOrg;
    /**
     * 采集人证件类型
     */
    @Types.IDType
    private int CollectorIDType;
    /**
     * 采集人证件号码
     */
    @Types.IdNumberType
    private String CollectorID;
    /**
     * 登记人名称
     */
    @Required(271)
    @Types.NameType
    private String EntryClerk;
    /**
     * 登记人单位
     */
    @Required(271)
    @Types.OrgType
    private String EntryClerkOrg;
    /**
     * 登记人证件类型
     */
    @Types.IDType
    private int EntryClerkIDType;
    /**
     * 登记人证件号码
     */
    @Types.IdNumberType
    private String EntryClerkID;
    /**
     * 记录入库时间
     */
    @ViidCreate
    @Required(Required.METHOD_PUT)
    @Types.DateTimeType
    private LocalDateTime EntryTime;
    /**
     * 视频整体处理标识
     */
    private int VideoProcFlag;

    /**
     * 文件大小
     */
    @Required
    private long FileSize;
}
