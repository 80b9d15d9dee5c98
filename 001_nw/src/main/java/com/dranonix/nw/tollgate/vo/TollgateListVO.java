/*
 * Wraps a list of tollgates as a ListVO in the TollgateObject field, which getList and setList
 * expose. Each item reports its TollgateID as its ID, and the field name and item class are
 * returned for generic list handling.
 */
package com.dranonix.nw.tollgate.vo;

import com.dranonix.nw.type.ListVO;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TollgateListVO extends ListVO<TollgateVO> implements Serializable {
    private List<TollgateVO> TollgateObject;

    public TollgateListVO(TollgateVO... item) {
        this.TollgateObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<TollgateVO> getList() {
        return TollgateObject;
    }

    @Override
    public void setList(List<TollgateVO> list) {
        TollgateObject = list;
    }

    @Override
    public String getItemID(TollgateVO tollgateVO) {
        return tollgateVO.getTollgateID();
    }

    @Override
    public String listFieldName() {
        // Must stay equal to the name of the TollgateObject field.
        return "TollgateObject";
    }

    @Override
    public Class<TollgateVO> itemClass() {
        return TollgateVO.class;
    }
}
