/*
 * Wraps DispositionNotificationVO items for the ListVO base. The list can be built from varargs or
 * from a list of any notification subtype. Its overrides report each item's notification ID, the
 * item class and the field name that holds the list.
 */
package com.dranonix.nw.disposition.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import com.dranonix.nw.type.ListVO;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

@Data
@NoArgsConstructor
public class DispositionNotificationListVO extends ListVO<DispositionNotificationVO> implements Serializable {
    private static final long serialVersionUID = -6071465585100029427L;
    /**
     * listFieldName returns this exact field name, so the two must change together.
     */
    @TempTypes(DispositionNotificationVO.class)
    private List<DispositionNotificationVO> DispositionNotificationObject;

    public DispositionNotificationListVO(DispositionNotificationVO ...item){
        // A call with no arguments gives an empty list, while the no-args constructor leaves the
        // field null.
        DispositionNotificationObject = Arrays.stream(item).collect(Collectors.toList());
    }

    public DispositionNotificationListVO(List<? extends DispositionNotificationVO> list){
        // Copying into a new LinkedList widens the wildcard list to
        // List<DispositionNotificationVO>. A null argument makes addAll throw a
        // NullPointerException.
        DispositionNotificationObject = new LinkedList<>();
        DispositionNotificationObject.addAll(list);
    }


    @Override
    public List<DispositionNotificationVO> getList() {
        return DispositionNotificationObject;
    }

    @Override
    public void setList(List<DispositionNotificationVO> list) {
        // Stores the given list itself rather than a copy, so later changes to it show up here.
        this.DispositionNotificationObject = list;
    }

    @Override
    public String getItemID(DispositionNotificationVO item) {
        // Items are identified by notificationID, not by the disposition they belong to.
        return item.getNotificationID();
    }

    @Override
    public String listFieldName() {
        return "DispositionNotificationObject";
    }

    @Override
    public Class<DispositionNotificationVO> itemClass() {
        return DispositionNotificationVO.class;
    }
}
