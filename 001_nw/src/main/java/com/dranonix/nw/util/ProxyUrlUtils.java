/*
 * Rewrites image addresses so they point under a picture proxy prefix. The String overload does
 * the rewriting, and the VO overloads apply it in place to each image address a vehicle record or
 * sub-image list holds, writing the result back through the setters.
 */
package com.dranonix.nw.util;

import com.dranonix.nw.common.util.CollectionUtils;
import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.image.vo.SubImageInfoListVO;
import com.dranonix.nw.vehicle.vo.DeckedMotorVehicleVO;
import com.dranonix.nw.vehicle.vo.MotorVehicleVO;

public class ProxyUrlUtils {

    public static String toProxyUrl(String sourceUrl, String pictureProxyUrl) {

        // Empty input yields null, so a missing image stays missing instead of becoming a bare
        // prefix.
        if (StringUtils.isEmpty(sourceUrl)) return null;

        return StringUtils.concat(pictureProxyUrl,
                StringUtils.replaceChars(sourceUrl.substring("http://".length()), ':', '/')
        );
    }

    public static void toProxyUrl(SubImageInfoListVO subImageInfoListVO, String pictureProxyUrl) {
        if (subImageInfoListVO == null) return;
        if (CollectionUtils.isEmpty(subImageInfoListVO.getSubImageInfoObject())) return;
        subImageInfoListVO.getSubImageInfoObject().forEach(
                subImageInfoVO -> subImageInfoVO.setStoragePath(toProxyUrl(subImageInfoVO.getStoragePath(), pictureProxyUrl)));
    }

    /**
     * 转换 VO 中的图片地址为代理地址
     *
     * @param motorVehicleVO   包含图片地址的VO
     * @param pictureProxyUrl  代理的前缀地址
     */
    public static void toProxyUrl(MotorVehicleVO motorVehicleVO, String pictureProxyUrl) {

        if (motorVehicleVO == null) return;

        motorVehicleVO.setStorageUrl1(toProxyUrl(motorVehicleVO.getStorageUrl1(), pictureProxyUrl));
        motorVehicleVO.setStorageUrl2(toProxyUrl(motorVehicleVO.getStorageUrl2(), pictureProxyUrl));
        motorVehicleVO.setStorageUrl3(toProxyUrl(motorVehicleVO.getStorageUrl3(), pictureProxyUrl));
        motorVehicleVO.setStorageUrl4(toProxyUrl(motorVehicleVO.getStorageUrl4(), pictureProxyUrl));
        motorVehicleVO.setStorageUrl5(toProxyUrl(motorVehicleVO.getStorageUrl5(), pictureProxyUrl));
        // The list overload skips a null or empty sub-image list.
        toProxyUrl(motorVehicleVO.getSubImageList(), pictureProxyUrl);
    }

    /**
     * 转换 VO 中的图片地址为代理地址
     *
     * @param motorVehicleVO 包含图片地址的VO
     * @param pictureProxyUrl 代理的前缀地址
     */
    public static void toProxyUrl(DeckedMotorVehicleVO motorVehicleVO, String pictureProxyUrl) {

        if (motorVehicleVO == null) return;

        motorVehicleVO.setStorageUrl1(toProxyUrl(motorVehicleVO.getStorageUrl1(), pictureProxyUrl));
    }
}
