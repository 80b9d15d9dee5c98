/*
 * Wraps a variable-length list of PointVO coordinates; at 8 bytes a point, a list of 4 points
 * accounts for 32 bytes.
 */
package com.dranonix.nw.analysis.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName PointListVO
 * @Description:    点信息集合属性  每个点信息占8个字节
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PointListVO implements Serializable {
    private static final long serialVersionUID = 5811772173879247413L;
    /**
     * 不定长度   点信息列表
     */
    @TempTypes(PointVO.class)
    private List<PointVO> PointObject;
}
