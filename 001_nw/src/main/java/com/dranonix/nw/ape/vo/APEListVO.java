/*
 * Wraps a list of APE device objects so the ListVO base can read and replace it, get each item's
 * ID from its ApeID, and learn the list's field name and element class.
 */
package com.dranonix.nw.ape.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import com.dranonix.nw.type.ListVO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @description APE 列表VO
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class APEListVO extends ListVO<APEVO> implements Serializable {

    @TempTypes(APEVO.class)
    private List<APEVO> APEObject;

    /**
     * Varargs form, used to wrap a single device; the constructor that takes a List comes from
     * Lombok.
     */
    public APEListVO(APEVO... item) {
        APEObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<APEVO> getList() {
        return APEObject;
    }

    @Override
    public void setList(List<APEVO> list) {
        APEObject = list;
    }

    @Override
    public String getItemID(APEVO apeVO) {
        return apeVO.getApeID();
    }

    @Override
    public String listFieldName() {
        // Must match the field name APEObject exactly, so renaming that field means changing this
        // string too.
        return "APEObject";
    }

    @Override
    public Class<APEVO> itemClass() {
        return APEVO.class;
    }
}
