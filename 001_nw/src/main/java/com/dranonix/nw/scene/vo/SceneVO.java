/*
 * Carries one scene record for the sceneinfo.sceneinfo table: identifiers, the source device, a
 * start time, integer codes for place, weather, road, lighting and crowd conditions, and an
 * optional list of sub-images. SceneListVO keys its items by SceneID. The interface methods at the
 * end expose SceneID as the object identity and BeginTime as the record date.
 */
package com.dranonix.nw.scene.vo;

import com.dranonix.nw.image.vo.SubImageInfoListVO;
import com.dranonix.nw.image.vo.WithSubImageList;
import com.dranonix.nw.type.ApeData;
import com.dranonix.nw.type.InfoObject;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.WithYMD;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Table;

import lombok.Data;

@Table(name = "sceneinfo.sceneinfo")
@Data
public class SceneVO implements Serializable, InfoObject, WithSubImageList, WithYMD, ApeData {
    /**
     * Pins the serialization version instead of letting the JVM compute one from the class shape.
     */
    private static final long serialVersionUID = -2137065837784525431L;
    /**
     * 場景唯一標識
     */
    @Types.ImageCntObjectIdType
    @Required
    private String SceneID;
    /**
     * 信息分類
     */
    @Required
    @Types.InfoType
    private int InfoKind = 1;
    /**
     * 源記錄唯一標識
     */
    @Types.BasicObjectIdType
    @Required
    private String SourceID;
    /**
     * 訊源編碼
     */
    @Types.DeviceIDType
    @Required(527)
    private String DeviceID;
    /**
     * 開始時間
     */
    @Types.DateTimeType
    private LocalDateTime BeginTime;
    /**
     * 地點類型
     */
    @Types.PlaceType
    private String PlaceType;

    /**
     * 天氣類型
     */
    @Types.WeatherType
    private int WeatherType;
    /**
     * 場景描述
     */
    private String SceneDescribe;
    /**
     * 場景類型
     */
    @Types.SceneType
    private int SceneType;
    /**
     * 道路線形類型
     */
    @Types.RoadAlignmentType
    private int RoadAlignmentType;
    /**
     * 道路地形類型
     */
    private int RoadTerraintype;
    /**
     * 路面類型
     */
    @Types.RoadSurfaceType
    private int RoadSurfaceType;
    /**
     * 路面狀況
     */
    @Types.RoadCoditionType
    private int RoadCoditionType;
    /**
     * 道路交叉情況
     */
    @Types.RoadJunctionSectionType
    private int RoadJunctionSectionType;
    /**
     * 道路照明情況
     */
    @Types.RoadLightingType
    private int RoadLightingType;
    /**
     * 光照情況
     */
    @Types.IllustrationType
    private int Illustration;
    /**
     * 風向
     */
    @Types.WindDirectionType
    private int WindDirection;
    /**
     * 照度
     */
    @Types.IlluminationType
    private int Illumination;
    /**
     * 場地條件
     */
    @Types.FieldConditionType
    private int FieldCondition;
    /**
     * 温度
     */
    private double Temperature;
    /**
     * 湿度
     */
    @Types.HumidityType
    private int Humidity;
    /**
     * 人口密度等級
     */
    @Types.DenseDegreeType
    private int PopulationDensity;
    /**
     * 密集程度
     */
    @Types.DenseDegreeType
    private int DenseDegree;
    /**
     * 重要程度
     */
    private int Importance;
    /**
     * 子圖信息列表
     */
    private SubImageInfoListVO SubImageList;
    /**
     * 标识码
     */
    private String ApeID;

    /**
     * Returns SceneID unchanged, so it is null if the ID was never set.
     */
    @Override
    public String objectID() {
        return SceneID;
    }


    /**
     * Returns BeginTime as the date, or null when no begin time was set.
     */
    @Override
    public LocalDateTime ymd() {
        return BeginTime;
    }
}
