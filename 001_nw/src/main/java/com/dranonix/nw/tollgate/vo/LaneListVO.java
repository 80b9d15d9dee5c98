/*
 * Wraps a list of lanes as a ListVO, keeping it in the single LaneObject field that the getList
 * and setList overrides read and write, and reporting that field's name and the item class so
 * generic list handling can locate and type the entries.
 */
package com.dranonix.nw.tollgate.vo;

import com.dranonix.nw.type.ListVO;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LaneListVO extends ListVO<LaneVO> implements Serializable {
    private static final long serialVersionUID = -2405405171012189634L;
    private List<LaneVO> LaneObject;

    /**
     * Collects the given lanes into a new list, so calling it with no arguments yields an empty
     * list.
     */
    public LaneListVO(LaneVO... item) {
        this.LaneObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<LaneVO> getList() {
        return LaneObject;
    }

    @Override
    public void setList(List<LaneVO> list) {
        LaneObject = list;
    }

    @Override
    public String getItemID(LaneVO laneVO) {
        return null;
    }

    @Override
    public String listFieldName() {
        return "LaneObject";
    }

    @Override
    public Class<LaneVO> itemClass() {
        return LaneVO.class;
    }
}
