/*
 * Wraps a list of FaceVO in the shape ListVO expects. getList and setList read and write the
 * FaceObject field, and getItemID keys each item by its face ID. listFieldName and itemClass
 * report the field's name and element type.
 */
package com.dranonix.nw.face.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import com.dranonix.nw.type.ListVO;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class FaceListVO extends ListVO<FaceVO> implements Serializable {
    private static final long serialVersionUID = 8579598664733202578L;

    public FaceListVO(FaceVO... item){
        // Collects the varargs into a new list; calling it with no arguments gives an empty list
        // rather than null.
        this.FaceObject = Arrays.stream(item).collect(Collectors.toList());
    }

    public List<FaceVO> getList() {
        return FaceObject;
    }

    public void setList(List<FaceVO> list) {
        this.FaceObject = list;
    }

    public String getItemID(FaceVO item) {
        // Items are keyed by getFaceID.
        return item.getFaceID();
    }

    public String listFieldName() {
        // Matches the name of the field declared below, so a rename of that field must be mirrored
        // here.
        return "FaceObject";
    }

    public Class<FaceVO> itemClass() {
        return FaceVO.class;
    }

    @TempTypes(FaceVO.class)
    private List<FaceVO> FaceObject;
}
