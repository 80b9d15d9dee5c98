/*
 * Serializable holder for a list of sub-image records kept in the field SubImageInfoObject, with
 * accessors and constructors generated by Lombok.
 */
package com.dranonix.nw.image.vo;

import com.dranonix.nw.common.annotation.TempTypes;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SubImageInfoListVO implements Serializable {
    private static final long serialVersionUID = -8371542005751876111L;

    @TempTypes(SubImageInfoVO.class)
    private List<SubImageInfoVO> SubImageInfoObject;

    /**
     * Copies the given items into a new list, so later writes to the argument array do not change
     * it.
     */
    public SubImageInfoListVO(SubImageInfoVO... item) {
        SubImageInfoObject = Arrays.stream(item).collect(Collectors.toList());
    }
}
