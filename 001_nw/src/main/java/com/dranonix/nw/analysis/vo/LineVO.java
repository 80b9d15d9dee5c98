/*
 * One line segment: an int direction plus the PointListVO holding its points; the points object is
 * null and the direction 0 until set.
 */
package com.dranonix.nw.analysis.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @ClassName LineVO
 * @Description:     线段信息属性
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LineVO implements Serializable {
    private static final long serialVersionUID = 629225165792602364L;
    /**
     * 线段方向
     */
    private int Direction;
    /**
     * 线段信息内容属性
     */
    private PointListVO PointObjectList;
}
