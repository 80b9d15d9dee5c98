/*
 * Base for device records that can be subscribed to and serialized, holding address, port and
 * online status, with Lombok generating the accessors. Subclasses supply deviceID(), whose code is
 * used as the notification object id. The other subscription hooks return null or the current
 * time.
 */
package com.dranonix.nw.type;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
public abstract class Device implements SubscribeItem, Serializable {
    private static final long serialVersionUID = -921666993373115119L;

    /**
     * IP地址
     */
    @Required
    @Types.IPAddrType
    protected String IPAddr;

    /**
     * IPV6地址
     */
    @Types.IPV6AddrType
    protected String IPV6Addr;

    /**
     * 端口
     */
    @Required
    protected int Port;

    /**
     * 在线状态
     * {@link Types.StatusType}
     */
    @Required
    @Types.StatusType
    protected volatile int IsOnline;

    /* 以下为订阅相关 */

    @JSONField(serialize = false)
    public abstract DeviceID deviceID();

    /**
     * Relies on the subclass returning a non-null DeviceID from deviceID(). It is left out of JSON
     * output.
     */
    @Override
    @JSONField(serialize = false)
    public String notificationObjectID() {
        return deviceID().code();
    }

    @JSONField(serialize = false)
    @Override
    public SubscribeDetail detail() {
        return null;
    }

    /**
     * Gives the moment of the call rather than a stored event time, so each call returns a new
     * value.
     */
    @Override
    public LocalDateTime triggerTime() {
        return LocalDateTime.now();
    }

    @Override
    public String getOwner() {
        return null;
    }
}
