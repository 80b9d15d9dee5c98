/*
 * Wraps a list of subscriptions in the ListVO shape, exposing it under the field name
 * SubscribeObject and keying each entry by its subscription ID.
 */
package com.dranonix.nw.subscribe.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import com.dranonix.nw.type.ListVO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class SubscribeListVO extends ListVO<SubscribeVO> implements Serializable {
    private static final long serialVersionUID = 8787594089328531680L;
    @TempTypes(SubscribeVO.class)
    private List<SubscribeVO> SubscribeObject;

    /**
     * Copies the arguments into a new list; calling with no arguments gives an empty list, not
     * null.
     */
    public SubscribeListVO(SubscribeVO... item) {
        SubscribeObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<SubscribeVO> getList() {
        return SubscribeObject;
    }

    @Override
    public void setList(List<SubscribeVO> list) {
        this.SubscribeObject = list;
    }

    @Override
    public String getItemID(SubscribeVO subscribeVO) {
        return subscribeVO.getSubscribeID();
    }

    @Override
    public String listFieldName() {
        return "SubscribeObject";
    }

    @Override
    public Class<SubscribeVO> itemClass() {
        return SubscribeVO.class;
    }

}
