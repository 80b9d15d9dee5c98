/*
 * Wraps a list of ColorAreaVO items in one field, with Lombok accessors; the no-argument
 * constructor leaves the list null.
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
public class ColorAreaListVO implements Serializable {

    private static final long serialVersionUID = -2667166442716298489L;

    @TempTypes(ColorAreaVO.class)
    private List<ColorAreaVO> ColorAreaObject;
}
