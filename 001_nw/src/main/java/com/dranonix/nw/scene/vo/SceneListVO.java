/*
 * Wraps a list of scenes behind the generic ListVO accessors, so code written against ListVO can
 * read, replace and key the items without knowing the concrete field.
 */
package com.dranonix.nw.scene.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import com.dranonix.nw.type.ListVO;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class SceneListVO extends ListVO<SceneVO> implements Serializable {
    private static final long serialVersionUID = -2511063441647936199L;
    @TempTypes(SceneVO.class)
    private List<SceneVO> SceneObject;

    /**
     * Copies the given scenes in argument order; calling with no arguments gives an empty list,
     * and a null array throws NullPointerException.
     */
    public SceneListVO(SceneVO... items) {
        this.SceneObject = Arrays.stream(items).collect(Collectors.toList());
    }

    @Override
    public List<SceneVO> getList() {
        return this.SceneObject;
    }

    @Override
    public void setList(List<SceneVO> list) {
        this.SceneObject = list;
    }

    @Override
    public String getItemID(SceneVO sceneVO) {
        return sceneVO.getSceneID();
    }

    @Override
    public String listFieldName() {
        return "SceneObject";
    }

    @Override
    public Class<SceneVO> itemClass() {
        return SceneVO.class;
    }
}
