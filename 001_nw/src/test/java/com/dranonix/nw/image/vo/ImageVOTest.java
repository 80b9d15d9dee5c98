/*
 * Checks toSubImageInfo: the image id from the info, the NORMAL sub-image type code, a storage
 * path of a single slash and the data string set on the image all carry over.
 */
package com.dranonix.nw.image.vo;

import static org.junit.Assert.assertEquals;

import com.dranonix.nw.type.SubImageType;

import org.junit.Test;

public class ImageVOTest {

    @Test
    public void imageBecomesANormalSubImageWithItsInfoAndData() {
        ImageInfoVO info = new ImageInfoVO();
        info.setImageID("I1");
        ImageVO image = new ImageVO(info);
        image.setData("QUJD");
        SubImageInfoVO sub = image.toSubImageInfo();
        assertEquals("I1", sub.getImageID());
        assertEquals(SubImageType.NORMAL.getCode(), sub.getType());
        assertEquals("/", sub.getStoragePath());
        assertEquals("QUJD", sub.getData());
    }
}
