/*
 * Wraps a list of OrgVO items for the ListVO base type, giving the list, each item's ID (its
 * OrgID) and the item class; OrgVO builds one when it makes a subscription notification.
 */
package com.dranonix.nw.org.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import com.dranonix.nw.type.ListVO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrgListVO extends ListVO<OrgVO> implements Serializable {
    @TempTypes(OrgVO.class)
    private List<OrgVO> OrgObject;

    /**
     * Copies the given items into a new list, so OrgListVO(a, b) holds [a, b] and later changes to
     * the array do not reach it.
     */
    public OrgListVO(OrgVO... item) {
        this.OrgObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<OrgVO> getList() {
        return OrgObject;
    }

    @Override
    public void setList(List<OrgVO> list) {
        this.OrgObject = list;
    }

    @Override
    public String getItemID(OrgVO vo) {
        return vo.getOrgID();
    }

    @Override
    public String listFieldName() {
        return "OrgObject";
    }

    @Override
    public Class<OrgVO> itemClass() {
        return OrgVO.class;
    }
}
