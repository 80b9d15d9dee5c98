/*
 * Holds subscription notifications in the ListVO shape under the field name
 * SubscribeNotificationObject, identifying each entry by its notification ID. It can be built
 * empty, from varargs, or from a list of notifications or their subclasses.
 */
package com.dranonix.nw.subscribe.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import com.dranonix.nw.type.ListVO;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

@NoArgsConstructor
@Data
public class SubscribeNotificationListVO extends ListVO<SubscribeNotificationVO> implements Serializable {
    private static final long serialVersionUID = -4837696421543516528L;
    @TempTypes(SubscribeNotificationVO.class)
    private List<SubscribeNotificationVO> SubscribeNotificationObject;

    /**
     * Collects the given notifications into a new list; no arguments gives an empty list.
     */
    public SubscribeNotificationListVO(SubscribeNotificationVO... item) {
        SubscribeNotificationObject = Arrays.stream(item).collect(Collectors.toList());
    }

    /**
     * Copies the elements into a fresh LinkedList, so later adds or removes on the caller's list
     * do not change this one; the notification objects themselves are shared.
     */
    public SubscribeNotificationListVO(List<? extends SubscribeNotificationVO> list) {
        SubscribeNotificationObject = new LinkedList<>();
        SubscribeNotificationObject.addAll(list);
    }

    @Override
    public List<SubscribeNotificationVO> getList() {
        return SubscribeNotificationObject;
    }

    @Override
    public void setList(List<SubscribeNotificationVO> list) {
        this.SubscribeNotificationObject = list;
    }

    @Override
    public String getItemID(SubscribeNotificationVO subscribeNotificationVO) {
        return subscribeNotificationVO.getNotificationID();
    }

    @Override
    public String listFieldName() {
        return "SubscribeNotificationObject";
    }

    @Override
    public Class<SubscribeNotificationVO> itemClass() {
        return SubscribeNotificationVO.class;
    }
}
