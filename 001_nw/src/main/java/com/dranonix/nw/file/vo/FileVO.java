/*
 * Carries one file: its FileInfoVO metadata, six optional lists of objects found in it, and its
 * content as a Base64 string. It exposes the metadata through WithInfo and the storage path
 * through FileData, both read from FileInfo. As a SubscribeItem it gives the file ID and the FILE
 * detail. The two notification builders return null.
 */
package com.dranonix.nw.file.vo;

import com.dranonix.nw.face.vo.FaceListVO;
import com.dranonix.nw.person.vo.PersonListVO;
import com.dranonix.nw.scene.vo.SceneListVO;
import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.thing.vo.ThingListVO;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.FileData;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.WithInfo;
import com.dranonix.nw.type.WithSub6List;
import com.dranonix.nw.vehicle.vo.MotorVehicleListVO;
import com.dranonix.nw.vehicle.vo.NonMotorVehicleListVO;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@Data
@NoArgsConstructor
public class FileVO implements SubscribeItem, Serializable, WithSub6List, WithInfo<FileInfoVO>, FileData {
    private static final long serialVersionUID = -5137736884408584864L;

    private FileInfoVO FileInfo;
    private PersonListVO PersonList;
    private FaceListVO FaceList;
    private MotorVehicleListVO MotorVehicleList;
    private NonMotorVehicleListVO NonMotorVehicleList;
    private ThingListVO ThingList;
    private SceneListVO SceneList;
    /**
     * Holds the file content as Base64 text, not as raw bytes.
     */
    @Types.Base64Binary
    private String Data;
    /**
     * Owner is marked as an extension field, not one of the standard file fields.
     */
    @ExtField
    private String Owner;

    public FileVO(FileInfoVO info) {
        this.FileInfo = info;
    }

    @Override
    public String notificationObjectID() {
        // Requires FileInfo to be set, or this throws a NullPointerException.
        return FileInfo.getFileID();
    }

    @Override
    public SubscribeDetail detail() {
        return SubscribeDetail.FILE;
    }

    @Override
    public LocalDateTime triggerTime() {
        // No time is stored on the file, so each call returns the clock at that call. Two calls on
        // the same object give different values.
        return LocalDateTime.now();
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        return null;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid, List<? extends SubscribeItem> items) {
        return null;
    }

    @Override
    public FileInfoVO getInfo() {
        return FileInfo;
    }

    @Override
    public void setInfo(FileInfoVO fileInfoVO) {
        this.FileInfo = fileInfoVO;
    }

    @Override
    public String infoKey() {
        // Gives the same text as the name of the FileInfo field.
        return "FileInfo";
    }

    @Override
    public String getStoragePath() {
        // Returns null when there is no FileInfo instead of throwing.
        return FileInfo == null ? null : FileInfo.getStoragePath();
    }

    @Override
    public void setStoragePath(String path) {
        // With no FileInfo there is nowhere to record the path, so the call does nothing and the
        // path is dropped without any error.
        if (FileInfo == null)
            return;

        FileInfo.setStoragePath(path);
    }
}
