/*
 * Holds a list of NonMotorVehicleVO items and exposes it through the ListVO contract: getList and
 * setList read and replace the one field, getItemID keys each item by its non-motor vehicle ID,
 * and listFieldName and itemClass report the field's name and element type.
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
public class NonMotorVehicleListVO extends ListVO<NonMotorVehicleVO> implements Serializable {

    private static final long serialVersionUID = 772438705877127725L;

    @TempTypes(NonMotorVehicleVO.class)
    private List<NonMotorVehicleVO> NonMotorVehicleObject;

    public NonMotorVehicleListVO(NonMotorVehicleVO... item) {
        // Arrays.stream throws on a null array, while calling with no items gives an empty list.
        this.NonMotorVehicleObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<NonMotorVehicleVO> getList() {
        return NonMotorVehicleObject;
    }

    @Override
    public void setList(List<NonMotorVehicleVO> list) {
        this.NonMotorVehicleObject = list;
    }

    @Override
    public String getItemID(NonMotorVehicleVO nonMotorVehicleVO) {
        return nonMotorVehicleVO.getNonMotorVehicleID();
    }

    @Override
    public String listFieldName() {
        // This text must stay equal to the name of the list field declared above.
        return "NonMotorVehicleObject";
    }

    @Override
    public Class<NonMotorVehicleVO> itemClass() {
        return NonMotorVehicleVO.class;
    }
}
