/*
 * Wraps a list of IllegalVO items as a ListVO container whose list property is named
 * IllegalObject. The ListVO hooks are answered here: getList and setList expose the field,
 * listFieldName gives its name, itemClass gives the element type and getItemID gives each item's
 * key. The field name, the string and the class must agree.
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
 * 违法列表
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class IllegalListVO extends ListVO<IllegalVO> implements Serializable {

    private static final long serialVersionUID = 8599817058673626451L;

    @TempTypes(IllegalVO.class)
    private List<IllegalVO> IllegalObject;

    /**
     * 由多个违法项构造
     * 
     * @param item 违法项
     */
    public IllegalListVO(IllegalVO... item) {
        // Copies the varargs into a new list; calling with no arguments gives an empty list, while
        // passing a null array throws NullPointerException.
        this.IllegalObject = Arrays.stream(item).collect(Collectors.toList());
    }

    /**
     * 得到列表
     * 
     * @return 列表
     */
    @Override
    public List<IllegalVO> getList() {
        return this.IllegalObject;
    }

    /**
     * 设置列表
     * 
     * @param list 列表
     */
    @Override
    public void setList(List<IllegalVO> list) {
        this.IllegalObject = list;
    }

    /**
     * 获取子项目的唯一标识
     * 
     * @return 子项目的唯一标识
     */
    @Override
    public String getItemID(final IllegalVO illegalVO) {
        // Items are identified by their MotorVehicleID, so two violations from the same vehicle
        // event share an ID.
        return illegalVO.getMotorVehicleID();
    }

    /**
     * 列表属性名称
     * 
     * @return 列表属性名称
     */
    @Override
    public String listFieldName() {
        // A literal not derived from the field, so renaming IllegalObject means changing this
        // string too.
        return "IllegalObject";
    }

    /**
     * 列表项的Class对象
     * 
     * @return List Class对象
     */
    @Override
    public Class<IllegalVO> itemClass() {
        return IllegalVO.class;
    }

}
