/*
 * Wraps a list of TargetVO items in one field; the no-argument constructor leaves the list null.
 */
package com.dranonix.nw.video.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TargetListVO implements Serializable {

    private static final long serialVersionUID = 6329544992218151180L;

    @TempTypes(TargetVO.class)
    private List<TargetVO> TargetObject;
}
