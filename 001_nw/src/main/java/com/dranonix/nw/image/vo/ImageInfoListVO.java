/*
 * Wraps ImageInfoVO metadata items in a ListVO, kept in the ImageInfoObject field. Each item is
 * identified by its own image ID, with no nested info object in between.
 */
package com.dranonix.nw.image.vo;

import com.dranonix.nw.type.ListVO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ImageInfoListVO extends ListVO<ImageInfoVO> implements Serializable {
    private static final long serialVersionUID = -382313650836025083L;

    private List<ImageInfoVO> ImageInfoObject;

    @Override
    public List<ImageInfoVO> getList() {
        return ImageInfoObject;
    }

    @Override
    public void setList(List<ImageInfoVO> list) {
        ImageInfoObject = list;
    }

    @Override
    public String getItemID(ImageInfoVO imageInfoVO) {
        // The ID is read straight from the item, unlike the image list, which reads it through
        // ImageInfo.
        return imageInfoVO.getImageID();
    }

    @Override
    public String listFieldName() {
        // Matches the name of the ImageInfoObject field.
        return "ImageInfoObject";
    }

    @Override
    public Class<ImageInfoVO> itemClass() {
        return ImageInfoVO.class;
    }
}
