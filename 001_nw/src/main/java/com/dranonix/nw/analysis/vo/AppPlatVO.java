/*
 * Describes an application platform as a Device, identified by SystemID and carrying a Name.
 * deviceID() wraps SystemID in a DeviceID. triggerTime() and both toSubscribeNotification
 * overloads return null, so code that calls them through Device gets no time or notification for a
 * platform.
 */
package com.dranonix.nw.analysis.vo;

import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.Device;
import com.dranonix.nw.type.DeviceID;
import com.dranonix.nw.type.Types;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Data
public class AppPlatVO extends Device implements Serializable {

    private static final long serialVersionUID = -4171649950243292288L;

    @Types.DeviceIDType
    private String SystemID;

    @Types.DeviceNameType
    private String Name;

    @Override
    public DeviceID deviceID() {
        // Builds a new DeviceID from SystemID on each call.
        return new DeviceID(SystemID);
    }

    @Override
    public LocalDateTime triggerTime() {
        return null;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        return null;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid, List<? extends SubscribeItem> items) {
        return null;
    }
}
