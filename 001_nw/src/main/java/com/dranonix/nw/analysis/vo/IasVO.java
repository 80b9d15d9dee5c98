/*
 * Describes one intelligent-analysis system by its ID and name and fits it into the Device
 * hierarchy, answering deviceID() by wrapping SystemID in a DeviceID. Lombok generates the
 * accessors. Because callSuper is false, equality and hashing look only at SystemID and Name and
 * ignore any state held in Device.
 */
package com.dranonix.nw.analysis.vo;

import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.Device;
import com.dranonix.nw.type.DeviceID;
import com.dranonix.nw.type.Types;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 智能分析对象
 * @ClassName IasVO
 * @Description:    智能分析对象属性
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class IasVO extends Device implements Serializable {
    private static final long serialVersionUID = -9019763306450327553L;
    /**
     * 智能分析系统ID                   DeviceIDType
     */
    @Types.DeviceIDType
    private String SystemID;
    /**
     * 智能分析系统名称
     */
    @Types.DeviceNameType
    private String Name;

    /**
     * Explicit no-argument constructor; the fields are filled afterwards through the Lombok
     * setters.
     */
    public IasVO() {
    }



    @Override
    public DeviceID deviceID() {
        // A new DeviceID is built on each call, so the result follows the current SystemID after
        // setSystemID.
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
