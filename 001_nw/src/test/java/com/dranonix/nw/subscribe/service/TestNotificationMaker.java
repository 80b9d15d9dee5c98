package com.dranonix.nw.subscribe.service;

import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.type.DeviceID;
import com.dranonix.nw.type.WithSub6List;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test double: every org is subscribed unless told otherwise; a device's org is "ORG-" plus its
 * last digit; a batch lookup maps only the first id, to "ORG-A".
 */
public class TestNotificationMaker implements ISubscribeNotificationMaker {
    private final boolean orgSubscribed;

    public TestNotificationMaker(boolean orgSubscribed) {
        this.orgSubscribed = orgSubscribed;
    }

    @Override
    public boolean hasOrgSubscribe(String orgCode) {
        return orgSubscribed;
    }

    @Override
    public String getDeviceOrg(String deviceID, DeviceID.DeviceType deviceType) {
        return "ORG-" + deviceID.charAt(deviceID.length() - 1);
    }

    @Override
    public Map<String, String> getDevicesOrg(List<String> deviceIDs, DeviceID.DeviceType deviceType) {
        Map<String, String> map = new HashMap<>();
        map.put(deviceIDs.get(0), "ORG-A");
        return map;
    }

    @Override
    public <VO extends WithSub6List, SVO> List<VO> fillSubs(List<SVO> list, SubscribeDetail detail) {
        return Collections.emptyList();
    }
}
