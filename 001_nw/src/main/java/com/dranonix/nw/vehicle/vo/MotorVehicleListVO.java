/*
 * Applies the same container pattern to MotorVehicleVO items held in MotorVehicleObject. The
 * overrides report that field's name, the element class and a per-item key taken from
 * MotorVehicleID, and getList and setList read and replace the field directly.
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

/**
 * 机动车数据列表
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MotorVehicleListVO extends ListVO<MotorVehicleVO> implements Serializable {

    private static final long serialVersionUID = 8492943082844472149L;

    @TempTypes(MotorVehicleVO.class)
    private List<MotorVehicleVO> MotorVehicleObject;

    public MotorVehicleListVO(MotorVehicleVO... item) {
        // Varargs are copied into a new list; an empty call yields an empty list, and a null array
        // throws NullPointerException.
        this.MotorVehicleObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<MotorVehicleVO> getList() {
        return this.MotorVehicleObject;
    }

    @Override
    public void setList(List<MotorVehicleVO> list) {
        this.MotorVehicleObject = list;
    }

    @Override
    public String getItemID(final MotorVehicleVO motorVehicleVO) {
        // The item key is the vehicle record's MotorVehicleID; a null ID is returned as null.
        return motorVehicleVO.getMotorVehicleID();
    }

    @Override
    public String listFieldName() {
        // Kept equal to the field name MotorVehicleObject by hand, since nothing ties the two
        // together.
        return "MotorVehicleObject";
    }

    @Override
    public Class<MotorVehicleVO> itemClass() {
        return MotorVehicleVO.class;
    }

}
