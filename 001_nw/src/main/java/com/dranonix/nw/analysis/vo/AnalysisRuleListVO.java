/*
 * Holds a list of analysis rules under the field name AnalysisRuleObject and exposes it through
 * the ListVO hooks. getList and setList give access to the list, getItemID keys each item by its
 * rule ID, and listFieldName names the field.
 */
package com.dranonix.nw.analysis.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import com.dranonix.nw.type.ListVO;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AnalysisRuleListVO extends ListVO<AnalysisRuleVO> implements Serializable {

    @TempTypes(AnalysisRuleVO.class)
    private List<AnalysisRuleVO> AnalysisRuleObject;

    /**
     * Copies the varargs into a new list. No arguments gives an empty list.
     */
    public AnalysisRuleListVO(AnalysisRuleVO... item){
        AnalysisRuleObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<AnalysisRuleVO> getList() {
        return AnalysisRuleObject;
    }

    @Override
    public void setList(List<AnalysisRuleVO> list) {
        AnalysisRuleObject = list;
    }

    @Override
    /** 获取 item ID */
    public String getItemID(AnalysisRuleVO item) {
        return item.getAnalysisRuleID();
    }

    @Override
    /** 获取列表字段名称 */
    public String listFieldName() {
        // Must match the field name exactly, including the capital A, or lookups by this name will
        // miss the list.
        return "AnalysisRuleObject";
    }

    @Override
    public Class<AnalysisRuleVO> itemClass() {
        return AnalysisRuleVO.class;
    }

}
