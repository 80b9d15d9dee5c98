/*
 * Declares what a notification builder supplies: whether an organisation code has a subscription,
 * the organisation of one or many devices of a given type, and subscription content filled into a
 * result list.
 */
package com.dranonix.nw.subscribe.service;

import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.type.DeviceID;
import com.dranonix.nw.type.WithSub6List;

import java.util.List;
import java.util.Map;

public interface ISubscribeNotificationMaker {
    String ORG_SEPARATOR = ";";

    /**
     * 组织是否已订阅
     */
    boolean hasOrgSubscribe(String orgCode);

    /**
     * 获取设备的组织
     */
    String getDeviceOrg(String deviceID, DeviceID.DeviceType deviceType);

    /**
     * 获取设备的组织
     */
    Map<String, String> getDevicesOrg(List<String> deviceIDs, DeviceID.DeviceType deviceType);

    /**
     * 补充订阅内容
     */
    <VO extends WithSub6List, SVO> List<VO> fillSubs(List<SVO> list, SubscribeDetail detail);
}
