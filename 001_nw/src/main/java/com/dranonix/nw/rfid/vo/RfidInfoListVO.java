/*
 * Wraps a list of RfidInfoVO collection records for the ListVO base type, and RfidInfoVO builds
 * one when it makes subscription notifications. Each item is identified by its RFID field.
 */
package com.dranonix.nw.rfid.vo;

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
public class RfidInfoListVO extends ListVO<RfidInfoVO> implements Serializable {
    private static final long serialVersionUID = 474208522494665362L;
    // RFID采集信息
    @TempTypes(RfidInfoVO.class)
    private List<RfidInfoVO> RfidInfoObject;

    /**
     * Builds a fresh list from the varargs, so with no arguments the list is empty. The no-args
     * constructor instead leaves the field null.
     */
    public RfidInfoListVO(RfidInfoVO... item) {
        this.RfidInfoObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<RfidInfoVO> getList() {
        return RfidInfoObject;
    }

    @Override
    public void setList(List<RfidInfoVO> list) {
        this.RfidInfoObject = list;
    }

    @Override
    public String getItemID(RfidInfoVO vo) {
        return vo.getRFID();
    }

    @Override
    public String listFieldName() {
        return "RfidInfoObject";
    }

    @Override
    public Class<RfidInfoVO> itemClass() {
        return RfidInfoVO.class;
    }
}
