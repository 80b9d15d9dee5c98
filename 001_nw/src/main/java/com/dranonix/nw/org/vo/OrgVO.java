/*
 * Holds one organization record and lets it take part in subscriptions. Both
 * toSubscribeNotification variants put the data in an OrgListVO on a new SubscribeNotificationVO
 * and leave maker and fromViid unread. The record is identified by OrgID and reported as ORG.
 */
package com.dranonix.nw.org.vo;

import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.ResourceUrl;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrgVO implements Serializable, SubscribeItem {

    private static final long serialVersionUID = -584261204519989249L;
    String OrgID;//组织ID
    String Code;//组织编码
    String Name;//组织名称
    String ParentID;//上级组织编号
    int Type;//组织类型
    String ExtendInfo;//扩展信息
    @ExtField
    private String Owner;

    /**
     * Every URL is accepted, so no URL filters an organization out.
     */
    @Override
    public boolean match(ResourceUrl url) {
        return true;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        vo.setOrgObjectList(new OrgListVO(this));
        return vo;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid, List<? extends SubscribeItem> items) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // The cast is unchecked, so the batch must hold only OrgVO; the all-args constructor
        // stores this same list rather than a copy.
        vo.setOrgObjectList(new OrgListVO((List<OrgVO>) items));
        return vo;
    }

    @Override
    public String notificationObjectID() {
        return OrgID;
    }

    @Override
    public SubscribeDetail detail() {
        return SubscribeDetail.ORG;
    }

    /**
     * Each call returns the current time, not a stored one.
     */
    @Override
    public LocalDateTime triggerTime() {
        return LocalDateTime.now();
    }
}
