/*
 * Describes one lane of a tollgate: its identifiers, name, direction, speed limits and extra
 * fields marked ExtField, with validation annotations on the required ones. As a subscription item
 * it is identified through a LaneID built from TollgateID and LaneId, and it turns itself, or a
 * batch of lanes, into a notification whose lane list carries them.
 */
package com.dranonix.nw.tollgate.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.DeviceID;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.LaneID;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name = "LANE")
public class LaneVO implements Serializable,
        SubscribeItem {
    private static final long serialVersionUID = -5842662914519989249L;

    @Required
    @Types.DeviceIDType
    private String TollgateID;

    @Required
    @Types.PositiveInt
    @Comment("卡口内车道唯一编号，从 1 开始")
    private int LaneId;

    @Required
    @Types.PositiveInt
    @Comment("车辆行驶方向最左车道为 1，由左向右顺序编号。与方向有关")
    private int LaneNo;

    @Required
    @Types.DeviceNameType
    private String Name;

    @Required
    @Types.HDirectionType
    private int Direction;

    private String Desc;

    private int MaxSpeed;

    @Types.CityPassType
    private int CityPass;

    @Types.DeviceIDType
    private String ApeID;

    @ExtField
    @Comment("小车最小速度")
    private int MinSpeed;

    @ExtField
    @Comment("大车最大速度")
    private int CartMaxSpeed;

    @ExtField
    @Comment("大车最小速度")
    private int CartMinSpeed;

    @ExtField
    @Comment("关联视频通道ID")
    private String ChannelId;

    @ExtField
    private String Owner;

    @Override
    public String notificationObjectID() {
        // The object ID is the code of the LaneID that laneID() derives from TollgateID and
        // LaneId, so changing either field changes the ID.
        return laneID().code();
    }

    @Override
    public SubscribeDetail detail() {
        return SubscribeDetail.LANE;
    }

    @Override
    public LocalDateTime triggerTime() {
        // Gives the current clock time on every call rather than a stored time, so two calls
        // return different values.
        return LocalDateTime.now();
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // The single-item form wraps only this lane, through the varargs constructor, in a
        // one-element list.
        vo.setLaneObjectList(new LaneListVO(this));
        return vo;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid, List<? extends SubscribeItem> items) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // The batch form takes the items as lanes and passes the list itself to the all-args
        // constructor, so the notification holds the caller's list rather than a copy.
        vo.setLaneObjectList(new LaneListVO((List<LaneVO>) items));

        return vo;
    }

    /**
     * Property names as string constants, spelled exactly like the capitalised field names so
     * other code can refer to properties by name.
     */
    public interface Fields {
        String ID = "ID";
        String TollgateID = "TollgateID";
        String LaneId = "LaneId";
        String LaneNo = "LaneNo";
        String Name = "Name";
        String Direction = "Direction";
        String Desc = "Desc";
        String MaxSpeed = "MaxSpeed";
        String MinSpeed = "MinSpeed";
        String CartMaxSpeed = "CartMaxSpeed";
        String CartMinSpeed = "CartMinSpeed";
        String ChannelId = "ChannelId";
        String CityPass = "CityPass";
        String ApeID = "ApeID";
    }

    /**
     * 车道编号
     */
    @JSONField(serialize = false, deserialize = false)
    public LaneID laneID() {
        // Combines the tollgate device ID parsed from TollgateID with LaneId; the JSONField
        // setting keeps fastjson from writing or reading this as a property.
        return new LaneID(DeviceID.parse(getTollgateID()), getLaneId());
    }
}
