/*
 * Holds a list of case info records for the shared list-wrapper contract. getList and setList read
 * and replace the single field CaseInfoObject directly, and listFieldName reports that same name
 * as text. Each record is identified by its case ID, and itemClass supplies the element type at
 * runtime.
 */
package com.dranonix.nw.cases.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import com.dranonix.nw.type.ListVO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @Title: CaseInfoListVO
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class CaseInfoListVO extends ListVO<CaseInfoVO> implements Serializable {
    private static final long serialVersionUID = 605367390637436508L;
    @TempTypes(CaseInfoVO.class)
    private List<CaseInfoVO> CaseInfoObject;

    /**
     * Copies the given items into a new list, so calling it with no arguments yields an empty list
     * rather than null.
     */
    public CaseInfoListVO(CaseInfoVO... item) {
        CaseInfoObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<CaseInfoVO> getList() {
        return CaseInfoObject;
    }

    @Override
    public void setList(List<CaseInfoVO> list) {
        CaseInfoObject = list;
    }

    @Override
    public String getItemID(CaseInfoVO caseInfoVO) {
        return caseInfoVO.getCaseID();
    }

    @Override
    public String listFieldName() {
        // Must stay equal to the name of the list field above, because it names that same list as
        // text.
        return "CaseInfoObject";
    }

    @Override
    public Class<CaseInfoVO> itemClass() {
        return CaseInfoVO.class;
    }
}
