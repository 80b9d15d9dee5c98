/*
 * Holds one Wi-Fi record, made of a device snapshot, its users and an owning platform, and adapts
 * it to subscriptions: the device's WifiDeviceDataID is the object id and its CurrentTime the
 * trigger time, and records go out wrapped in a WifiDataListVO inside a SubscribeNotificationVO.
 */
package com.dranonix.nw.wifi.vo;

import com.dranonix.nw.common.annotation.PoClassName;
import com.dranonix.nw.common.util.NullUtils;
import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.ExtField;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.Table;

/**
 * 实体类: WifiDataVO <br>
 *历史轨迹信息
 */
@lombok.Data
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
@Table(name = "wifidata.wifidata")
@PoClassName("com.dranonix.nw.api.wifi.po.WifiDataPO")
public class WifiDataVO implements SubscribeItem, Serializable {
    private static final long serialVersionUID = 5449664765428102350L;

    @Override
    public String notificationObjectID() {
        return WifiDevice.getWifiDeviceDataID();
    }

    @Override
    public SubscribeDetail detail() {
        return SubscribeDetail.WIFI_DATA;
    }

    @Override
    public LocalDateTime triggerTime() {
        // Passes the device's CurrentTime together with a LocalDateTime::now supplier to
        // NullUtils.ifNull; WifiDevice itself must not be null.
        return NullUtils.ifNull(WifiDevice.getCurrentTime(), LocalDateTime::now);
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // The varargs constructor turns this record into a one-element list.
        vo.setWifiDataObjectList(new WifiDataListVO(this));
        return vo;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid, List<? extends SubscribeItem> items) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // A List argument picks the Lombok all-args constructor, which stores the list as given;
        // the cast is unchecked, so every element must be a WifiDataVO.
        vo.setWifiDataObjectList(new WifiDataListVO((List<WifiDataVO>) items));
        return vo;
    }
    private WifiDeviceVO WifiDevice;

    private WifiUsersListVO WifiUsersList;

    /**
     * 所属平台
     */
    @ExtField
    private String Owner;
}
