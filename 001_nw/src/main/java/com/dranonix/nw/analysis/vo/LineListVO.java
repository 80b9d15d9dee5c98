/*
 * Wraps a variable-length list of LineVO segments, each carrying a direction and its own
 * PointListVO, so a full line set nests list, line, point list and point.
 */
package com.dranonix.nw.analysis.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName LineListVO
 * @Description:    线条列表属性
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LineListVO implements Serializable {
    private static final long serialVersionUID = 8802328133364245795L;
    /**
     * 不定长度   线条列表
     */
    @TempTypes(LineVO.class)
    private List<LineVO> LineObject;
}
