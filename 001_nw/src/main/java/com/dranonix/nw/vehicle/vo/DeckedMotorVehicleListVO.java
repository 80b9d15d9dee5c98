/*
 * Wraps a list of decked motor vehicle records for the generic ListVO handling. One field holds
 * the list, and the overrides tell the base type how to read and replace it, which field name
 * holds it, what class the items are and how each item is keyed.
 */
package com.dranonix.nw.vehicle.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import com.dranonix.nw.type.ListVO;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code ignore ListVO state and compare only the list field.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DeckedMotorVehicleListVO extends ListVO<DeckedMotorVehicleVO> implements Serializable {
    private static final long serialVersionUID = 5431284178772658128L;
    /**
     * 套牌车列表
     */
    @TempTypes({DeckedMotorVehicleVO.class})
    private List<DeckedMotorVehicleVO> DeckedMotorVehicleObject;

    /**
     * Passing items, or an empty array, gives a list of them, but plain new
     * DeckedMotorVehicleListVO() picks the Lombok no-arg constructor and leaves the list null.
     */
    public DeckedMotorVehicleListVO(DeckedMotorVehicleVO... item) {
        DeckedMotorVehicleObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<DeckedMotorVehicleVO> getList() {
        return DeckedMotorVehicleObject;
    }

    @Override
    public void setList(List<DeckedMotorVehicleVO> list) {
        this.DeckedMotorVehicleObject = list;
    }

    @Override
    public String getItemID(DeckedMotorVehicleVO motorVehicleVO) {
        return motorVehicleVO.getMotorVehicleID();
    }

    @Override
    public String listFieldName() {
        // Literal copy of the list field's name; renaming the field without this string leaves the
        // two out of step.
        return "DeckedMotorVehicleObject";
    }

    @Override
    public Class<DeckedMotorVehicleVO> itemClass() {
        return DeckedMotorVehicleVO.class;
    }
}
