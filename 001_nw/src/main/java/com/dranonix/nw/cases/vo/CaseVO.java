/*
 * Describes one case as its case info plus attached lists of video slices, images, files, people,
 * faces, vehicles, things and scenes, mapped to the case.case table. As a subscription item, it
 * takes its ID from the case info and reports the CASE detail type. It builds notifications whose
 * case list holds either this case alone or a given batch, and generic code reaches the case info
 * under the key CaseInfo.
 */
package com.dranonix.nw.cases.vo;

import com.dranonix.nw.face.vo.FaceListVO;
import com.dranonix.nw.file.vo.FileListVO;
import com.dranonix.nw.image.vo.ImageListVO;
import com.dranonix.nw.person.vo.PersonListVO;
import com.dranonix.nw.scene.vo.SceneListVO;
import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.thing.vo.ThingListVO;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.WithInfo;
import com.dranonix.nw.type.WithSub6List;
import com.dranonix.nw.vehicle.vo.MotorVehicleListVO;
import com.dranonix.nw.vehicle.vo.NonMotorVehicleListVO;
import com.dranonix.nw.video.vo.VideoSliceListVO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.Table;

/**
 * 案件VO
 *
 * @title: CaseVO
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Table(name = "case.case")
public class CaseVO implements SubscribeItem, Serializable, WithSub6List, WithInfo<CaseInfoVO> {
    private static final long serialVersionUID = -2832013186985388441L;
    private CaseInfoVO CaseInfo;
    private VideoSliceListVO VideoSliceList;
    private ImageListVO ImageList;
    private FileListVO FileList;
    private PersonListVO PersonList;
    private FaceListVO FaceList;
    private MotorVehicleListVO MotorVehicleList;
    private NonMotorVehicleListVO NonMotorVehicleList;
    private ThingListVO ThingList;
    private SceneListVO SceneList;
    @ExtField
    private String Owner;

    public CaseVO(CaseInfoVO caseInfoVO) {
        CaseInfo = caseInfoVO;
    }

    @Override
    public String notificationObjectID() {
        // CaseInfo must be set first, because the no-argument constructor leaves it null and this
        // call would then fail.
        return CaseInfo.getCaseID();
    }

    @Override
    public SubscribeDetail detail() {
        return SubscribeDetail.CASE;
    }

    @Override
    public LocalDateTime triggerTime() {
        // Reports the moment of the call, not a time stored on the case, so repeated calls give
        // different values.
        return LocalDateTime.now();
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // Puts only this case into a one-element list, and the maker and source ID are not
        // consulted.
        vo.setCaseObjectList(new CaseListVO(this));
        return vo;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid, List<? extends SubscribeItem> items) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // The raw cast hands the items straight to the list constructor, so every item must be a
        // CaseVO for later reads of the list to succeed.
        vo.setCaseObjectList(new CaseListVO((List) items));
        return vo;
    }

    @Override
    public CaseInfoVO getInfo() {
        return CaseInfo;
    }

    @Override
    public void setInfo(CaseInfoVO caseInfoVO) {
        CaseInfo = caseInfoVO;
    }

    @Override
    public String infoKey() {
        // Matches the name of the CaseInfo field that getInfo and setInfo read and write.
        return "CaseInfo";
    }
}
