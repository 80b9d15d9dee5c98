/*
 * Contract for a record that can be pushed to subscribers: it reports the object ID, kind and
 * trigger time used for matching, and turns itself into a notification with help from an
 * ISubscribeNotificationMaker. Those three identifying accessors are marked for fastjson to leave
 * out when serializing, while getOwner is kept.
 */
package com.dranonix.nw.subscribe.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.type.ResourceUrl;

import java.time.LocalDateTime;
import java.util.List;

public interface SubscribeItem {
    /**
     * 被订阅的对象ID
     */
    @JSONField(serialize = false)
    String notificationObjectID();

    /**
     * 被订阅的对象种类
     */
    @JSONField(serialize = false)
    SubscribeDetail detail();

    /**
     * 发生时间
     */
    @JSONField(serialize = false)
    LocalDateTime triggerTime();

    /**
     * 所属点位
     */
    String getOwner();

    /**
     * 校验上级视图库
     */
    @JSONField(serialize = false)
    default boolean checkUpperViid(boolean upIsDranonix) {
        // The default accepts any upper view library, whatever the flag says.
        return true;
    }

    /**
     * 获取卡口ID
     */
    default String getTollgateID() {
        return null;
    }

    /**
     * 是否匹配某条URL
     */
    default boolean match(ResourceUrl resourceUrl) {
        // Hands the decision to the URL, which judges this item; a null resourceUrl throws
        // NullPointerException.
        return resourceUrl.match(this);
    }

    /**
     * 转化为SubscribeNotificationVO
     */
    SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String syncObjectID);

    /**
     * 转化为SubscribeNotificationVO
     */
    SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String syncObjectID,
                                                    List<? extends SubscribeItem> list);
}
