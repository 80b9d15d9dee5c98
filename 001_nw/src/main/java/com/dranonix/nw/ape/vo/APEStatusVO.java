/*
 * Carries one APE's online state and inspection time, and turns itself, or a batch of such
 * records, into a subscription notification whose device status list holds them, keyed for
 * subscribers by ApeID.
 */
package com.dranonix.nw.ape.vo;

import com.dranonix.nw.common.util.NullUtils;
import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.Types;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

/**
 * @description APE 状态VO
 */
@Data
public class APEStatusVO implements SubscribeItem {
    // <APEStatus>
    // APE编号,VIID平台给APE设备分配的全局唯一标识
    @Types.DeviceIDType
    private String ApeID;
    // 是否在线
    @Types.StatusType
    private int IsOnline;
    // 当前巡检时间
    @Types.DateTimeType
    private LocalDateTime CurrentTime;

    // 拓展字段 -- 拥有者
    @ExtField
    private String Owner;

    // </APEStatus>

    @Override
    public String notificationObjectID() {
        return ApeID;
    }

    @Override
    public SubscribeDetail detail() {
        return SubscribeDetail.APE_STATUS;
    }

    @Override
    public LocalDateTime triggerTime() {
        // Uses the record's own CurrentTime, with LocalDateTime::now supplied for when that is
        // null, so a record without a time gets the moment it is asked.
        return NullUtils.ifNull(CurrentTime, LocalDateTime::now);
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        // The maker and source platform ID are not used here, so status notifications carry no
        // organisation data.
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        vo.setDeviceStatusList(new APEStatusListVO(this));
        return vo;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(
            ISubscribeNotificationMaker maker,
            String fromViid,
            List<? extends SubscribeItem> items
    ) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // The cast is unchecked, so callers must pass only APEStatusVO items; the Lombok
        // constructor keeps that list as the notification's list.
        vo.setDeviceStatusList(new APEStatusListVO((List<APEStatusVO>) items));
        return vo;
    }
}
