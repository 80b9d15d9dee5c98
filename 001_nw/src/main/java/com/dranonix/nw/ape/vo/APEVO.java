/*
 * Describes one APE device, with its identity, location, direction, login and organisation data,
 * and builds subscription notifications for one device or a batch. When the caller's platform has
 * an organisation subscription, the notification is enriched: the maker is asked for each device's
 * organisation IDs, and these are written into OrgIDs before the list is returned.
 */
package com.dranonix.nw.ape.vo;

import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.common.util.CollectionUtils;
import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.Device;
import com.dranonix.nw.type.DeviceID;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @description APE设备对象
 */
@Data
public class APEVO extends Device implements SubscribeItem, Serializable {
    private static final long serialVersionUID = -9126682474678427517L;

    // <APEObject>
    // APE编号,VIID平台给APE设备分配的全局唯一标识
    @Required
    @Types.DeviceIDType
    private String ApeID;
    // APE名称
    @Required
    @Types.DeviceNameType
    private String Name;
    // APE型号
    @Required
    @Types.ModelType
    private String Model;
    // 经度
    @Required
    @Types.LongitudeType
    private double Longitude;
    // 纬度
    @Required
    @Types.LatitudeType
    private double Latitude;
    // 设备安装地址所在区划代码
    @Required
    @Types.PlaceCodeType
    private int PlaceCode;
    // 详细地址
    private String Place;
    // 所属公安机关的组织机构代码
    @Types.OrgCodeType
    private String OrgCode;
    // 能力对象采集方向，取值规定为 1~360（以正北方向为零度，顺时针方向为正）的整数
    private int CapDirection;
    // 监控区域采集方向，取值规定为1~360（以正北方向为零度，顺时针方向为正）的整数
    @Types.HDirectionType
    private int MonitorDirection;
    // 监控区域描述
    private String MonitorAreaDesc;
    // 是否在线
    @Types.StatusType
    private int IsOnline;
    // 注册的接入系统标识
    @Types.DeviceIDType
    private String OwnerApsID;
    // 登录用户名.接入系统接入该设备的登录用户名
    private String UserId;
    // 登录密码.接入系统接入该设备的登录密码
    @Types.PasswordType
    private String Password;

    @Comment("组织ID列表(; 分隔)")
    private String OrgIDs;

    @Types.FunctionType
    @Required
    @Comment("功能类型")
    private int FunctionType;

    @Types.PositionType
    @Required
    @Comment("位置类型")
    private int PositionType;


    // 拓展字段 -- 关联sid
    @ExtField
    private String SID;
    // 拓展字段 -- 父ID
    @ExtField
    private String ParentID;
    // 拓展字段 -- 卡口ID
    @ExtField
    private String TollgateID;
    // 拓展字段 -- 拥有者
    @ExtField
    private String Owner;

    // </APEObject>

    @Override
    public DeviceID deviceID() {
        // The device identity is derived from ApeID alone.
        return new DeviceID(ApeID);
    }

    @Override
    public String notificationObjectID() {
        return getApeID();
    }

    @Override
    public SubscribeDetail detail() {
        return SubscribeDetail.APE;
    }

    @Override
    public LocalDateTime triggerTime() {
        // A device carries no time of its own, so every notification is stamped with the current
        // moment.
        return LocalDateTime.now();
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // The list holds a reference to this same object, so setting OrgIDs below still shows up
        // in the notification.
        vo.setDeviceList(new APEListVO(this));
        // 有组织关注时，返回APE对应组织id
        if (maker.hasOrgSubscribe(fromViid)) {
            // Without an organisation subscription, OrgIDs keeps whatever value it already had.
            OrgIDs = maker.getDeviceOrg(getApeID(), DeviceID.DeviceType.APE);
        }
        return vo;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid,
                                                           List<? extends SubscribeItem> items) {

        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // Unchecked cast, so items must all be APEVO. The Lombok list constructor keeps the
        // caller's list, so the OrgIDs set below change the caller's objects too.
        APEListVO apeListVO = new APEListVO((List<APEVO>) items);
        vo.setDeviceList(apeListVO);
        // 有组织关注时，返回APE对应组织id
        if (maker.hasOrgSubscribe(fromViid) && CollectionUtils.isNotEmpty(apeListVO.getList())) {
            List<String> deviceIds = apeListVO.getList().stream().map(t -> t.getApeID()).collect(Collectors.toList());
            // One batch lookup for all IDs instead of a call per device.
            Map<String, String> map = maker.getDevicesOrg(deviceIds, DeviceID.DeviceType.APE);
            List<APEVO> list = apeListVO.getList();
            // IDs missing from the map get null. For example, with devices A and B and a map
            // holding only A mapped to "o1;o2", A gets "o1;o2" and B's OrgIDs becomes null.
            list.forEach(l -> l.setOrgIDs(map.get(l.getApeID())));
            vo.getDeviceList().setList(list);
        }
        return vo;
    }
}
