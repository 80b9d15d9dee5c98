/*
 * Wraps APSVO records in the field APSObject for the ListVO contract: the list accessors read and
 * replace that field, items are keyed by their ApsID, and the element type and field name are
 * reported.
 */
package com.dranonix.nw.aps.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import com.dranonix.nw.type.ListVO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class APSListVO extends ListVO<APSVO> implements Serializable {
    @TempTypes(APSVO.class)
    private List<APSVO> APSObject;

    /**
     * Copies the varargs into a new list, so a call with no arguments gives an empty list.
     */
    public APSListVO(APSVO... item) {
        APSObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<APSVO> getList() {
        return APSObject;
    }

    @Override
    public void setList(List<APSVO> list) {
        APSObject = list;
    }

    @Override
    public String getItemID(APSVO apsVO) {
        return apsVO.getApsID();
    }

    @Override
    public String listFieldName() {
        // This string must stay equal to the field's name, APSObject.
        return "APSObject";
    }

    @Override
    public Class<APSVO> itemClass() {
        return APSVO.class;
    }
}
