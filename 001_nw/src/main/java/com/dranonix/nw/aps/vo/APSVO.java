/*
 * Describes one APS device and turns it into subscription notifications. ApsID serves as the
 * device ID, the notification object ID and the list key. The detail is APS, and the trigger time
 * is the moment of the call. The single-item form only wraps this record in an APSListVO, while
 * the batch form also fills OrgIDs from the maker when the subscriber is organisation-based.
 */
package com.dranonix.nw.aps.vo;

import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.common.util.CollectionUtils;
import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.Device;
import com.dranonix.nw.type.DeviceID;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * APS实体
 */
@Data
public class APSVO extends Device implements SubscribeItem, Serializable {
    private static final long serialVersionUID = -121807988985224709L;

    @Required
    @Types.DeviceIDType
    private String ApsID;
    /**
     * 名称
     */
    @Required
    @Types.DeviceNameType
    private String Name;
    /**
     * 组织ID(; 分隔)
     */
    @Comment("组织ID列表(; 分隔)")
    private String OrgIDs;
    @ExtField
    private String Owner;

    @Override
    public DeviceID deviceID() {
        return new DeviceID(ApsID);
    }

    @Override
    public String notificationObjectID() {
        return ApsID;
    }

    @Override
    public SubscribeDetail detail() {
        return SubscribeDetail.APS;
    }

    @Override
    public LocalDateTime triggerTime() {
        return LocalDateTime.now();
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        vo.setAPSObjectList(new APSListVO(this));
        return vo;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid, List<? extends SubscribeItem> items) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // The List goes to the all-args constructor and is kept by reference, so the OrgIDs
        // written below change the caller's APSVO objects themselves.
        APSListVO apsListVO = new APSListVO((List<APSVO>) items);
        vo.setAPSObjectList(apsListVO);
        //取该账号是否是组织账号-》true:
        if (maker.hasOrgSubscribe(fromViid) && CollectionUtils.isNotEmpty(apsListVO.getList())) {
            // 设置查找组织ID
            List<String> deviceIds = apsListVO.getList().stream().map(t -> t.getApsID()).collect(Collectors.toList());
            //调用查找组织 获取设备对应的组织ID
            Map<String, String> map = maker.getDevicesOrg(deviceIds, DeviceID.DeviceType.APS);
            // 将组织ID补充到列表
            List<APSVO> list = apsListVO.getList();
            // Devices missing from the map get null. For example, items A1 and A2 with map {A1:
            // o1;o2} give A1 the OrgIDs o1;o2 and leave A2's OrgIDs null.
            list.forEach(l -> l.setOrgIDs(map.get(l.getApsID())));
            vo.getAPSObjectList().setList(list);
        }
        return vo;
    }
}
