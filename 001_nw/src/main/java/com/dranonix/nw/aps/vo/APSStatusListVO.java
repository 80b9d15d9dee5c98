/*
 * The same ListVO wrapper as for APS records, but for APSStatusVO entries held in APSStatusObject.
 * Entries are keyed by ApsID, so a status entry and its device share one ID. APSStatusVO creates
 * it when it builds notifications.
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
public class APSStatusListVO extends ListVO<APSStatusVO> implements Serializable {
    private static final long serialVersionUID = -6836009853274443945L;

    @TempTypes(APSStatusVO.class)
    private List<APSStatusVO> APSStatusObject;

    /**
     * Varargs are copied into a fresh list, so new APSStatusListVO(s) holds exactly [s]. A List
     * argument goes to the all-args constructor instead and is kept by reference.
     */
    public APSStatusListVO(APSStatusVO... item) {
        APSStatusObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<APSStatusVO> getList() {
        return APSStatusObject;
    }

    @Override
    public void setList(List<APSStatusVO> list) {
        APSStatusObject = list;
    }

    @Override
    public String getItemID(APSStatusVO apsStatusVO) {
        return apsStatusVO.getApsID();
    }

    @Override
    public String listFieldName() {
        return "APSStatusObject";
    }

    @Override
    public Class<APSStatusVO> itemClass() {
        return APSStatusVO.class;
    }
}
