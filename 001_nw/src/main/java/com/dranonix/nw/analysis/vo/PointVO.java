/*
 * Two int coordinates of 4 bytes each, which gives the 8 bytes per point; with X counted from the
 * left and Y from the top, (0, 0) is the image's top-left corner.
 */
package com.dranonix.nw.analysis.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @ClassName PointVO
 * @Description:    点信息属性  每个点信息占8个字节
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PointVO implements Serializable {
    private static final long serialVersionUID = 5111195947857686865L;
    /**
     * X坐标，根据图片位置从左到右
     */
    private int PointX;

    /**
     * Y坐标，根据图片位置从上到下
     */
    private int PointY;
}
