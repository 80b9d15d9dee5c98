/*
 * Holds one video slice: its info record, six optional sub-target lists, and the slice content as
 * Base64 text. The info record is the WithInfo payload under the key VideoSliceInfo and also
 * stores the storage path, so storage-path reads and writes both pass through it.
 */
package com.dranonix.nw.video.vo;

import com.dranonix.nw.face.vo.FaceListVO;
import com.dranonix.nw.person.vo.PersonListVO;
import com.dranonix.nw.scene.vo.SceneListVO;
import com.dranonix.nw.thing.vo.ThingListVO;
import com.dranonix.nw.type.FileData;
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
public class VideoSliceVO implements Serializable, WithSub6List, WithInfo<VideoSliceInfoVO>, FileData {

    private static final long serialVersionUID = -7140873714486524247L;

    private VideoSliceInfoVO VideoSliceInfo;

    /**
     * 子目标集
     */
    private PersonListVO PersonList;

    /**
     * 子目标集
     */
    private FaceListVO FaceList;

    /**
     * 子目标集
     */
    private MotorVehicleListVO MotorVehicleList;

    /**
     * 子目标集
     */
    private NonMotorVehicleListVO NonMotorVehicleList;

    /**
     * 子目标集
     */
    private ThingListVO ThingList;

    /**
     * 子目标集
     */
    private SceneListVO SceneList;

    /**
     * 数据文件<br>
     * 视频片段（base64格式）
     */
    @Types.Base64Binary
    private String Data;

    /**
     * Sets only the info record, so the sub-target lists and Data stay null.
     */
    public VideoSliceVO(VideoSliceInfoVO info) {
        this.VideoSliceInfo = info;
    }

    @Override
    public VideoSliceInfoVO getInfo() {
        return VideoSliceInfo;
    }

    @Override
    public void setInfo(VideoSliceInfoVO item) {
        this.VideoSliceInfo = item;
    }

    @Override
    public String infoKey() {
        return "VideoSliceInfo";
    }

    @Override
    public String getStoragePath() {
        // Returns null instead of throwing when no info record is set.
        return VideoSliceInfo == null ? null : VideoSliceInfo.getStoragePath();
    }

    @Override
    public void setStoragePath(String storagePath) {
        // Without an info record the path is silently dropped, so set the info before the storage
        // path.
        if (VideoSliceInfo == null)
            return;
        VideoSliceInfo.setStoragePath(storagePath);
    }
}
