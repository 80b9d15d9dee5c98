/*
 * Wraps a variable-length list of direction entries, each a DirectionTypeVO pairing a direction
 * with a target type; Lombok supplies accessors, equals, hashCode, toString and both constructors.
 */
package com.dranonix.nw.analysis.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName DirectionListVO
 * @Description:    规定方向列表属性
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DirectionListVO implements Serializable {
    private static final long serialVersionUID = -7697928677209450834L;
    /**
     * 不定长度
     */
    @TempTypes(DirectionTypeVO.class)
    private List<DirectionTypeVO> DirectionObject;
}
