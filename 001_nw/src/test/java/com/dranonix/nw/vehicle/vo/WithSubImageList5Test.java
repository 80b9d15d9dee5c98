/*
 * Pins how checkUrls on a MotorVehicleVO fills its three storage URLs from typed sub-images. The
 * first comes from a close-up or a big vehicle picture, otherwise from the URL already set,
 * otherwise from the text nopic. The second comes from the small plate picture, and the third from
 * the big picture or the scene. The helpers build typed sub-images and run checkUrls on a fresh
 * record.
 */
package com.dranonix.nw.vehicle.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dranonix.nw.image.vo.SubImageInfoListVO;
import com.dranonix.nw.image.vo.SubImageInfoVO;
import com.dranonix.nw.type.SubImageType;

import org.junit.Test;

public class WithSubImageList5Test {

    private static SubImageInfoVO sub(SubImageType type, String path) {
        SubImageInfoVO s = new SubImageInfoVO();
        s.setType(type.getCode());
        s.setStoragePath(path);
        return s;
    }

    private static MotorVehicleVO checked(String oldUrl1, SubImageInfoVO... subs) {
        MotorVehicleVO mv = new MotorVehicleVO();
        mv.setStorageUrl1(oldUrl1);
        mv.setSubImageList(new SubImageInfoListVO(subs));
        mv.checkUrls();
        return mv;
    }

    @Test
    public void storageUrlsComeFromTheSubImages() {
        MotorVehicleVO mv = checked(null, sub(SubImageType.MOTORVEHICLE_BIG, "http://h/big.jpg"),
                sub(SubImageType.PLATE_SMALL, "http://h/plate.jpg"));
        assertEquals("http://h/big.jpg", mv.getStorageUrl1());
        assertEquals("http://h/plate.jpg", mv.getStorageUrl2());
        assertEquals("http://h/big.jpg", mv.getStorageUrl3());
    }

    @Test
    public void closeUpComesFirstThenTheOldUrlAndTheSceneStandsInForThePanorama() {
        MotorVehicleVO close = checked("old", sub(SubImageType.MOTORVEHICLE_CLOSE, "c"), sub(SubImageType.SCENE, "s"));
        assertEquals("c", close.getStorageUrl1());
        assertEquals("s", close.getStorageUrl3());
        // A NORMAL sub-image feeds none of the slots, so the URL set beforehand survives.
        assertEquals("old", checked("old", sub(SubImageType.NORMAL, "n")).getStorageUrl1());
    }

    @Test
    public void withoutSubImagesTheCloseUpIsNopic() {
        MotorVehicleVO mv = checked(null);
        assertEquals("nopic", mv.getStorageUrl1());
        assertNull(mv.getStorageUrl2());
        assertNull(mv.getStorageUrl3());

        MotorVehicleVO none = new MotorVehicleVO();
        // With no sub-image list at all, checkUrls leaves a third URL set beforehand untouched.
        none.setStorageUrl3("keep");
        none.checkUrls();
        assertEquals("keep", none.getStorageUrl3());
    }
}
