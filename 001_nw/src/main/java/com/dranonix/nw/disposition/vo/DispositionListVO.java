/*
 * Wraps a list of DispositionVO items for the ListVO base. Its overrides give that base the list
 * itself, a way to replace it, each item's ID, the item class and the name of the field that holds
 * the list.
 */
package com.dranonix.nw.disposition.vo;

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
 * 布控信息列表对象
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DispositionListVO extends ListVO<DispositionVO> implements Serializable {
    private static final long serialVersionUID = 1898003962316019112L;
    /**
     * listFieldName returns this exact capitalized name, so renaming the field means changing that
     * string too.
     */
    @TempTypes(DispositionVO.class)
    private List<DispositionVO> DispositionObject;

    public DispositionListVO(DispositionVO ...item){
        // Copies the varargs into a new list, so a call with no arguments gives an empty list,
        // while the no-args constructor leaves the field null.
        DispositionObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<DispositionVO> getList() {
        return DispositionObject;
    }

    @Override
    public void setList(List<DispositionVO> list) {
        this.DispositionObject = list;
    }

    @Override
    public String getItemID(DispositionVO item) {
        // Each item is identified by its dispositionID.
        return item.getDispositionID();
    }


    @Override
    public String listFieldName() {
        return "DispositionObject";
    }

    @Override
    public Class<DispositionVO> itemClass() {
        return DispositionVO.class;
    }
}
