/*
 * Lets any object that carries a sub-image list look up an entry by sub-image type. getSubImage
 * scans the list for the first entry whose numeric Type equals the type's code, and
 * getSubImageStoragePath returns that entry's path.
 */
package com.dranonix.nw.image.vo;

import com.dranonix.nw.common.util.CollectionUtils;
import com.dranonix.nw.type.SubImageType;

/**
 * 包含SubImageList属性对象
 */
public interface WithSubImageList {

    String objectID();

    SubImageInfoListVO getSubImageList();

    void setSubImageList(SubImageInfoListVO subImageList);

    default String getSubImageStoragePath(SubImageType type) {
        SubImageInfoVO subImage = getSubImage(type);

        if (subImage == null)
            return null;

        return subImage.getStoragePath();
    }

    /**
     * Returns null when the wrapper is absent, its list is empty, or no entry matches. When
     * several entries share a type, the earliest one wins.
     */
    default SubImageInfoVO getSubImage(SubImageType type) {
        SubImageInfoListVO subImageList = getSubImageList();
        if (subImageList == null)
            return null;

        if (CollectionUtils.isEmpty(subImageList.getSubImageInfoObject()))
            return null;

        for (SubImageInfoVO subImageInfoVO : subImageList.getSubImageInfoObject()) {
            if (subImageInfoVO.getType() == type.getCode())
                return subImageInfoVO;
        }
        return null;
    }
}
