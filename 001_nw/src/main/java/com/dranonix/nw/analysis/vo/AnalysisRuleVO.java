/*
 * Describes one analysis rule, mapped to table ANALYSISRULE. It holds the rule ID, camera, image
 * reference, frame size and the rule's geometry and timing parameters. Lombok @Data generates the
 * accessors from the capitalised field names, so getAnalysisRuleID serves as the item key in the
 * list object.
 */
package com.dranonix.nw.analysis.vo;

import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;

@Table(name = "ANALYSISRULE")
@Data
public class AnalysisRuleVO implements Serializable {

    @Required
    @Types.AnalysisRuleIDType
    private String AnalysisRuleID;

    @Types.BasicObjectIdType
    private String VideoImageID;

    private String VideoImageUrl;   // 标注图像

    @Types.DeviceIDType
    private String CameraID;

    /**
     * Width, Height and MinDuration are primitive ints, so when they are unset they read 0, not
     * null.
     */
    @Required
    private int Width;

    @Required
    private int Height;

    @Required
    private int MinDuration;

    // 以下为规则参数
    private int LineMinDuration;
    private int LineMaxDuration;
    private int MaxDuration;
    private int LineNum;
    private LineListVO LineSet;
    private int PointNum;
    private int PointID;
    private PointListVO PointSet;
    private int Direction;
    @Types.AnalysisActionType
    private String ActionType;
    private int BeginPointX;
    private int BeginPointY;
    private int EndPointX;
    private int EndPointY;
    private int DirectionNum;
    private DirectionListVO DirectionSet;
    private int DensityUnit;
    private int TargetType;
}
