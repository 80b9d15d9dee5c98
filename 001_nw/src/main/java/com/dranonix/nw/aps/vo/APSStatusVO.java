/*
 * Carries one APS online-status report and acts as a subscription item: its ApsID identifies the
 * notified object, its detail is APS_STATUS, and its CurrentTime gives the trigger time. Each
 * toSubscribeNotification wraps one status or a batch in an APSStatusListVO and puts it in the
 * status slot of a new notification. The maker and fromViid parameters are not read here.
 */
package com.dranonix.nw.aps.vo;

import com.dranonix.nw.common.util.NullUtils;
import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.Types;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * APS状态实体
 */
@Data
public class APSStatusVO implements SubscribeItem, Serializable {
    private static final long serialVersionUID = 5494455233910473465L;

    /**
     * APS ID
     */
    private String ApsID;
    /**
     * 在线状态
     */
    @Types.StatusType
    private int IsOnline;

    /**
     * 平台时间
     */
    @Types.DateTimeType
    private LocalDateTime CurrentTime;

    @ExtField
    private String Owner;

    @Override
    public String notificationObjectID() {
        return ApsID;
    }


    @Override
    public SubscribeDetail detail() {
        return SubscribeDetail.APS_STATUS;
    }

    @Override
    public LocalDateTime triggerTime() {
        // Passes LocalDateTime::now as the fallback for when no platform time was set.
        return NullUtils.ifNull(CurrentTime, LocalDateTime::now);
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        vo.setAPSStatusObjectList(new APSStatusListVO(this));
        return vo;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid, List<? extends SubscribeItem> items) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // The cast is unchecked, so callers must pass only APSStatusVO items; otherwise a
        // ClassCastException surfaces later, when the entries are read.
        vo.setAPSStatusObjectList(new APSStatusListVO((List<APSStatusVO>) items));
        return vo;
    }
}
