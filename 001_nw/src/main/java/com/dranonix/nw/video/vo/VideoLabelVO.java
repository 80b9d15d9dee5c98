/*
 * Holds one video-analysis target label row, mapped to table videolabel.videolabel, with Lombok
 * generating accessors, equals, hashCode and toString from the fields. Field annotations mark
 * required values and their expected formats, and ymd() exposes the absolute creation time through
 * the WithYMD interface.
 */
package com.dranonix.nw.video.vo;

import com.dranonix.nw.analysis.vo.BehaviorAnalysisVO;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.WithYMD;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Table;

import lombok.Data;

/**
 * @Title: VideoLabelVO
 * @Description: 视频分析_目标标签表
 */
@Data
@Table(name = "videolabel.videolabel")
public class VideoLabelVO implements Serializable,WithYMD {

    @Required @Types.ImageCntObjectIdType
    private String VideoLabelID;                // 视频标签ID
    @Required @Types.EventType
    private int EventSort;                     // 事件类型
    private String EventRuleID; // 事件规则id
    @Types.BasicObjectIdType
    private String VideoImageID;                // 视图库图片
    private String VideoImageUrl;
    @Types.DeviceIDType
    private String CameraID;                    // 摄像机资源的唯一标识
    @Required @Types.DeviceIDType
    private String IVADeviceID;                 // 分析源ID
    @Types.DateTimeType @Required(Required.METHOD_PUT)
    private LocalDateTime CreateTimeAbs;        // 创建时间
    /**
     * A primitive int, so it reads 0 when never set, as do the count, density and flow fields
     * below.
     */
    private int CreateTimeRlt;                  // 创建时间相对时间
    /**
     * These ID strings stay null unless set, since they have no default value.
     */
    private String PersonID;                    // 匹配到的视频人员
    private String FaceID;                      // 匹配到的视频人脸
    private String MotorVehicleID;              // 匹配到的视频机动车
    private String NonMotorVehicleID;           // 匹配到的视频非机动车
    private String ThingID;                     // 匹配到的视频物品
    private String SceneID;                     // 匹配到的整体场景
    @Types.ColorType
    private int TargetColor;                    // 图片目标主色调
    private int ColorCount;                     // 分析出来的颜色个数
    /**
     * Stays null until assigned; ColorCount is a separate field and is not computed from this list
     * here, just as MoveObjectNum is not computed from MoveObjectSet.
     */
    private ColorAreaListVO ColorAreaSet;       // 颜色面积列表
    private int MoveObjectNum;                  // 变化目标个数
    private TargetListVO MoveObjectSet;         // 运动目标列表
    private BehaviorAnalysisVO BehaviorAnalysisObject;  // 行为分析对象
    private String ImagePath;
    private String Desc;                        // 附加描述
    private int TargetNum;                      // 目标个数
    private int PersonNum;                      // 人员个数
    private int FaceNum;                        // 人脸个数
    private int VehicleNum;                     // 车辆个数
    private int ThingNum;                       // 物品个数
    private int TargetDensityAbs;               // 目标密集度绝对
    private int PersonDensityAbs;               // 人员密集度绝对
    private int FacenDensityAbs;                // 人脸密集度绝对
    private int VehicleDensityAbs;              // 车辆密集度绝对
    private int ThingDensityAbs;                // 物品密集度绝对
    private int TargetDensityRlt;               // 目标密集度相对
    private int PersonDensityRlt;               // 人员密集度相对
    private int FacenDensityRlt;                // 人脸密集度相对
    private int VehicleDensitRlt;               // 车辆密集度相对
    private int ThingDensityRlt;                // 物品密集度相对
    private int TotalTargetFlowRate;            // 总目标流速
    private int PersonFlowRate;                 // 人员流速
    private int VehicleFlowRate;                // 车辆流速
    private int FlowDirection;                  // 流动方向

	// 实现YMD接口
	@Override
	public LocalDateTime ymd() {
		// Returns CreateTimeAbs unchanged, so the result is null when no creation time was set.
		return CreateTimeAbs;
	}
}
