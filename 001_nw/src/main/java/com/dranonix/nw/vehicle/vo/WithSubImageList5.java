/*
 * Adds five storage URL slots to an object that has a sub-image list, and checkUrls fills slots 1
 * to 3 from the sub-image paths by type.
 */
package com.dranonix.nw.vehicle.vo;

import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.image.vo.WithSubImageList;
import com.dranonix.nw.type.SubImageType;

public interface WithSubImageList5 extends WithSubImageList {
    String getStorageUrl1();
    void setStorageUrl1(String storageUrl1);
    String getStorageUrl2();
    void setStorageUrl2(String storageUrl2);
    String getStorageUrl3();
    void setStorageUrl3(String storageUrl3);
    String getStorageUrl4();
    void setStorageUrl4(String storageUrl4);
    String getStorageUrl5();
    void setStorageUrl5(String storageUrl5);

    default void checkUrls() {
        // With no sub-image list, all five URLs keep their current values.
        if(getSubImageList() == null) {
            return;
        }
        // 全景
        String big = getSubImageStoragePath(SubImageType.MOTORVEHICLE_BIG);
        // The scene panorama falls back from the big vehicle image to the normal image, then to
        // the scene image.
        big = StringUtils.ifBlank(big, getSubImageStoragePath(SubImageType.NORMAL));
        big = StringUtils.ifBlank(big, getSubImageStoragePath(SubImageType.SCENE));
        setStorageUrl3(big);

        // 车牌小图
        setStorageUrl2(getSubImageStoragePath(SubImageType.PLATE_SMALL));

        // 车辆特写
        String sml = getSubImageStoragePath(SubImageType.MOTORVEHICLE_CLOSE);
        // 车特写 <- 车辆
        sml = StringUtils.ifBlank(sml, getStorageUrl1());
        // 车辆 <- 全景
        sml = StringUtils.ifBlank(sml, big);
        // 车辆 <- 不明
        sml = StringUtils.ifBlank(sml, "nopic");

        // URL 1 is read as a fallback before it is overwritten here, so this order matters: with
        // no close-up, a blank URL 1 and only a scene image, URLs 1 and 3 both get the scene path.
        setStorageUrl1(sml);
    }
}
