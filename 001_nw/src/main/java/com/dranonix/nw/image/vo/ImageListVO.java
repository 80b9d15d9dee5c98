/*
 * Wraps a list of ImageVO items as a ListVO, kept in a field named Image that getList and setList
 * share. listFieldName reports that same name, and each item is identified by the image ID in its
 * ImageInfo.
 */
package com.dranonix.nw.image.vo;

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
public class ImageListVO extends ListVO<ImageVO> implements Serializable {

    private static final long serialVersionUID = -7775987527909617729L;

    @TempTypes(value = ImageVO.class)
    private List<ImageVO> Image;

    public ImageListVO(ImageVO... item) {
        // Copies the varargs into a new list. With no arguments this gives an empty list, not
        // null.
        Image = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<ImageVO> getList() {
        return Image;
    }

    @Override
    public void setList(List<ImageVO> list) {
        Image = list;
    }

    @Override
    public String getItemID(ImageVO imageVO) {
        // Throws a NullPointerException for an image whose ImageInfo is null.
        return imageVO.getImageInfo().getImageID();
    }

    @Override
    public String listFieldName() {
        return "Image";
    }

    @Override
    public Class<ImageVO> itemClass() {
        return ImageVO.class;
    }
}
