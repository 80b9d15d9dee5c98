/*
 * Wraps car-flow records for generic ListVO handling, which reaches the list, its field name, its
 * item class and the item IDs through the overrides.
 */
package com.dranonix.nw.vehicle.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import com.dranonix.nw.type.ListVO;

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
public class CarFlowListVO extends ListVO<CarFlowVO> implements Serializable {
    private static final long serialVersionUID = 6960389253976440883L;

    @TempTypes(CarFlowVO.class)
    private List<CarFlowVO> CarFlowObject;

    /**
     * Copies the given records, in argument order, into a new list.
     */
    public CarFlowListVO(CarFlowVO ...item) {
        this.CarFlowObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<CarFlowVO> getList() {
        return CarFlowObject;
    }

    @Override
    public void setList(List<CarFlowVO> list) {
        this.CarFlowObject = list;
    }

    @Override
    public String getItemID(CarFlowVO carFlowVO) {
        // An item's ID is its RecordID, so a record without one yields null.
        return carFlowVO.getRecordID();
    }

    @Override
    public String listFieldName() {
        // Must match the field name CarFlowObject exactly, capital C included, so rename both
        // together.
        return "CarFlowObject";
    }

    @Override
    public Class<CarFlowVO> itemClass() {
        return CarFlowVO.class;
    }
}
