/*
 * Holds a variable-length list of IasVO analysis-system entries, with Lombok accessors, equals,
 * hashCode and toString; the list is null until set.
 */
package com.dranonix.nw.analysis.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName IasListVO
 * @Description:    智能分析对象列表属性集合
 */
@Data
public class IasListVO implements Serializable {
    private static final long serialVersionUID = -8446264787491509909L;
    /**
     * 不定长度
     */
    @TempTypes(IasVO.class)
    private List<IasVO> IASObject;

}
