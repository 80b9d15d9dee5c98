/*
 * Same shape as the non-motor vehicle list but for TrafficVO: one list field sits behind getList
 * and setList, each item is keyed by its traffic ID, and the last two methods report the field
 * name and element class.
 */
package com.dranonix.nw.vehicle.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import com.dranonix.nw.type.ListVO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class TrafficListVO extends ListVO<TrafficVO> implements Serializable {

    private static final long serialVersionUID = 6960389253976440883L;

    @TempTypes(TrafficVO.class)
    private List<TrafficVO> TrafficObject;

    public TrafficListVO(TrafficVO... item) {
        this.TrafficObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<TrafficVO> getList() {
        return TrafficObject;
    }

    @Override
    public void setList(List<TrafficVO> list) {
        // Stores the caller's list itself, not a copy, so later changes to it show through
        // getList.
        this.TrafficObject = list;
    }

    @Override
    public String getItemID(TrafficVO trafficVO) {
        return trafficVO.getTrafficID();
    }

    @Override
    public String listFieldName() {
        // Keep this text matched to the field's name.
        return "TrafficObject";
    }

    @Override
    public Class<TrafficVO> itemClass() {
        return TrafficVO.class;
    }
}
