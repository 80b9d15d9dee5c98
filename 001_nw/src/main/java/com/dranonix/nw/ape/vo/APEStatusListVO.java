/*
 * Applies the same wrapper pattern to APE status records: it holds them in APEStatusObject,
 * exposes that list through getList and setList, and reports ApeID as each record's identifier.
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
 * @description APE 状态列表VO
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class APEStatusListVO extends ListVO<APEStatusVO> implements Serializable {
    private static final long serialVersionUID = -216180744634506583L;

    @TempTypes(APEStatusVO.class)
    private List<APEStatusVO> APEStatusObject;

    /**
     * Builds a new list from the given records; APEStatusVO passes itself here to make a
     * one-element list.
     */
    public APEStatusListVO(APEStatusVO... item) {
        APEStatusObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<APEStatusVO> getList() {
        return APEStatusObject;
    }

    @Override
    public void setList(List<APEStatusVO> list) {
        APEStatusObject = list;
    }

    @Override
    public String getItemID(APEStatusVO apeStatusVO) {
        return apeStatusVO.getApeID();
    }

    @Override
    public String listFieldName() {
        // Has to equal the field name APEStatusObject; keep the two in step when renaming.
        return "APEStatusObject";
    }

    @Override
    public Class<APEStatusVO> itemClass() {
        return APEStatusVO.class;
    }
}
