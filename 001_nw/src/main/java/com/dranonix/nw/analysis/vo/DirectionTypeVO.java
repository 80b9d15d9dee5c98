/*
 * Pairs one direction code with one target type code as plain ints, with Lombok accessors and
 * constructors; an unset field reads as 0.
 */
package com.dranonix.nw.analysis.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @ClassName DirectionTypeVO
 * @Description:    信息内容属性
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DirectionTypeVO implements Serializable {
    private static final long serialVersionUID = -3943810974075957328L;
    /**
     * 方向  DirectionType
     */
    private int Direction;

    /**
     * 目标类型，Targettype
     */
    private int TargetType;
}
