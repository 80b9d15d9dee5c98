/*
 * Wraps a list of ThingVO items as a ListVO: the list lives in the field ThingObject, the generic
 * getList and setList read and write that field, and each item is keyed by its ThingID.
 */
package com.dranonix.nw.thing.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import com.dranonix.nw.type.ListVO;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode(callSuper=false)
@AllArgsConstructor
@NoArgsConstructor
public class ThingListVO extends ListVO<ThingVO> implements Serializable {
    
    private static final long serialVersionUID = 1437081478230016399L;
    
    //物品对象
    @TempTypes(ThingVO.class)
    private List<ThingVO> ThingObject;

    /**
     * Copies the varargs into a new list, so new ThingListVO(vo) gives a one-element list and a
     * call with no arguments gives an empty one.
     */
    public ThingListVO(ThingVO ... item) {
        ThingObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<ThingVO> getList() { return ThingObject; }

    @Override
    public void setList(List<ThingVO> list) { ThingObject = list; }

    @Override
    public String getItemID(ThingVO thingVO) {
        // Items are keyed by ThingID.
        return thingVO.getThingID();
    }

    /**
     * Returns the exact name of the list field, including its capital first letter.
     */
    @Override
    public String listFieldName() { return "ThingObject"; }

    @Override
    public Class<ThingVO> itemClass() { return ThingVO.class; }
}
