/*
 * Wraps a list of driver records for the generic ListVO handling, built the same way as the decked
 * vehicle list. One field holds the list, and the overrides report its field name, its item class
 * and each item's key.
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

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DriverListVO extends ListVO<DriverVO> implements Serializable {

    private static final long serialVersionUID = -463467589449829093L;

    /**
     * 驾驶员列表
     */
    @TempTypes({DriverVO.class})
    private List<DriverVO> DriverObject;

    /**
     * A no-argument call reaches the Lombok constructor instead and leaves the list null; an empty
     * array gives an empty list.
     */
    public DriverListVO(DriverVO... item) {
        DriverObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<DriverVO> getList() {
        return DriverObject;
    }

    @Override
    public void setList(List<DriverVO> list) {
        this.DriverObject = list;
    }

    @Override
    public String getItemID(DriverVO driverVO) {
        // Each driver is keyed by its getMotorVehicleID value; a null item throws
        // NullPointerException here.
        return driverVO.getMotorVehicleID();
    }

    @Override
    public String listFieldName() {
        return "DriverObject";
    }

    @Override
    public Class<DriverVO> itemClass() {
        return DriverVO.class;
    }
}
