/*
 * Serializable list of mobile terminal records that adapts the field MobileInfoObject to the
 * generic ListVO contract. It gives shared list handling the list itself, each item's MobileID,
 * the field's name and the element class.
 */
package com.dranonix.nw.mobile.vo;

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
 * 移动终端对象集
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MobileInfoListVO extends ListVO<MobileInfoVO> implements Serializable {
    private static final long serialVersionUID = -6500437941959774155L;

    @TempTypes(MobileInfoVO.class)
    private List<MobileInfoVO> MobileInfoObject;

    /**
     * Collects the varargs into a new list rather than wrapping the array.
     */
    public MobileInfoListVO(MobileInfoVO... item) {
        MobileInfoObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<MobileInfoVO> getList() {
        return MobileInfoObject;
    }

    @Override
    public void setList(List<MobileInfoVO> list) {
        // Assigns the reference without copying, so the caller's list becomes the backing list.
        this.MobileInfoObject = list;
    }

    @Override
    public String getItemID(MobileInfoVO mobileInfoVO) {
        return mobileInfoVO.getMobileID();
    }

    @Override
    public String listFieldName() {
        // Kept equal to the field's own name, so it names the same property that getList and
        // setList read and write.
        return "MobileInfoObject";
    }

    @Override
    public Class<MobileInfoVO> itemClass() {
        return MobileInfoVO.class;
    }
}
