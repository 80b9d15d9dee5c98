/*
 * Wraps a list of full case records for the list-wrapper contract. They are stored in the field
 * Case, which getList and setList share and which listFieldName names as text. A case is
 * identified by the ID held in its nested case info.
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
 * 案件列表VO
 *
 * @title: CaseListVO
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class CaseListVO extends ListVO<CaseVO> implements Serializable {
    private static final long serialVersionUID = 1091813046984267039L;

    @TempTypes(CaseVO.class)
    private List<CaseVO> Case;

    public CaseListVO(CaseVO... item) {
        Case = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<CaseVO> getList() {
        return Case;
    }

    @Override
    public void setList(List<CaseVO> list) {
        Case = list;
    }

    @Override
    public String getItemID(CaseVO caseVO) {
        // Each case must carry case info, because a case without it makes this lookup fail with a
        // null pointer exception.
        return caseVO.getCaseInfo().getCaseID();
    }

    @Override
    public String listFieldName() {
        return "Case";
    }

    @Override
    public Class<CaseVO> itemClass() {
        return CaseVO.class;
    }
}
