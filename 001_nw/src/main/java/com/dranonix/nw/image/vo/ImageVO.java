/*
 * Carries one image: its ImageInfoVO metadata, six optional lists of found objects, and its
 * content as Base64 text. The storage path is read from and written to ImageInfo. toSubImageInfo
 * turns the image into a SubImageInfoVO by copying selected metadata and the content.
 */
package com.dranonix.nw.image.vo;

import com.dranonix.nw.face.vo.FaceListVO;
import com.dranonix.nw.person.vo.PersonListVO;
import com.dranonix.nw.scene.vo.SceneListVO;
import com.dranonix.nw.thing.vo.ThingListVO;
import com.dranonix.nw.type.FileData;
import com.dranonix.nw.type.SubImageType;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.WithInfo;
import com.dranonix.nw.type.WithSub6List;
import com.dranonix.nw.vehicle.vo.MotorVehicleListVO;
import com.dranonix.nw.vehicle.vo.NonMotorVehicleListVO;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
public class ImageVO implements Serializable, WithSub6List, WithInfo<ImageInfoVO>, FileData {
    private static final long serialVersionUID = 2730108872462588437L;

    private ImageInfoVO ImageInfo;
    private PersonListVO PersonList;
    private FaceListVO FaceList;
    private MotorVehicleListVO MotorVehicleList;
    private NonMotorVehicleListVO NonMotorVehicleList;
    private ThingListVO ThingList;
    private SceneListVO SceneList;
    @Types.Base64Binary
    private String Data;

    public ImageVO(ImageInfoVO imageInfo) {
        this.ImageInfo = imageInfo;
    }

    @Override
    public ImageInfoVO getInfo() {
        return ImageInfo;
    }

    @Override
    public void setInfo(ImageInfoVO imageInfoVO) {
        this.ImageInfo = imageInfoVO;
    }

    @Override
    public String infoKey() {
        return "ImageInfo";
    }

    @Override
    public String getStoragePath() {
        // Returns null when there is no ImageInfo instead of throwing.
        return ImageInfo == null ? null : ImageInfo.getStoragePath();
    }

    @Override
    public void setStoragePath(String path) {
        // Without ImageInfo the path cannot be kept, so it is dropped without any error.
        if (ImageInfo == null)
            return;

        ImageInfo.setStoragePath(path);
    }

    /**
     * Needs ImageInfo to be non-null, since every metadata copy reads from it. It copies ID, event
     * sort, device, path, format, shot time, width and height, and carries the same Data string
     * over. The image's found-object lists are not copied.
     */
    public SubImageInfoVO toSubImageInfo() {
        SubImageInfoVO vo = new SubImageInfoVO();
        vo.setImageID(ImageInfo.getImageID());
        vo.setEventSort(ImageInfo.getEventSort());
        vo.setDeviceID(ImageInfo.getDeviceID());
        vo.setStoragePath(ImageInfo.getStoragePath());
        // The type is always set to the NORMAL code, whatever the image's own metadata says.
        vo.setType(SubImageType.NORMAL.getCode());
        vo.setFileFormat(ImageInfo.getFileFormat());
        vo.setShotTime(ImageInfo.getShotTime());
        vo.setWidth(ImageInfo.getWidth());
        vo.setHeight(ImageInfo.getHeight());
        vo.setData(Data);
        return vo;
    }
}
