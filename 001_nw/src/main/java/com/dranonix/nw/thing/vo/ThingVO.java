/*
 * Holds one thing record and turns it into subscription notifications: its ID, source, device,
 * bounding box, appear, location-mark and disappear times, descriptive attributes and sub-images.
 * triggerTime picks the first present time in the order appear, location-mark, disappear, and
 * falls back to the current time. ymd and the three time getters all use that fallback, so a
 * record with only one time set reports that time wherever another is missing. Notifications wrap
 * this item, or a batch of items, in a ThingListVO that becomes the notification's thing object
 * list.
 */
package com.dranonix.nw.thing.vo;

import com.dranonix.nw.image.vo.SubImageInfoListVO;
import com.dranonix.nw.image.vo.WithSubImageList;
import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.ApeData;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.InfoObject;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.WithYMD;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 物品信息对象
 */
@Data
@ToString
@EqualsAndHashCode(callSuper=false, doNotUseGetters = true)
@Table(name = "thinginfo.thinginfo")
public class ThingVO implements SubscribeItem, Serializable, InfoObject, WithSubImageList, WithYMD, ApeData {
    
    private static final long serialVersionUID = 1206886349311934888L;
    
    //物品唯一标识
    @Required
    @Types.ImageCntObjectIdType
    @Getter
    private String ThingID;
    
    //信息种类
    @Required
    @Types.InfoType
    @Setter
    @Getter
    private int InfoKind = 1;
    
    //来源对象标识
    @Required
    @Types.BasicObjectIdType
    @Getter
    @Setter
    private String SourceID;
    
    //设备ID
    @Required(527)
    @Types.DeviceIDType
    @Getter
    private String DeviceID;
    
    //区域左上角横坐标，单位像素
    @Required(527)
    @Getter
    private int LeftTopX = 0;
    
    //区域左上角纵坐标，单位像素
    @Required(527)
    @Getter
    private int LeftTopY = 0;
    
    //区域右下角横坐标，单位像素
    @Required(527)
    @Getter
    private int RightBtmX = 0;
    
    //区域右下角纵坐标，单位像素
    @Required(527)
    @Getter
    private int RightBtmY = 0;
    
    //位置标记时间,DateTime
    @Required(271)
    @Types.DateTimeType
    @Setter
    @Getter
    private LocalDateTime LocationMarkTime;
    
    //对象出现时间,DateTime
    @Required(271)
    @Types.DateTimeType
    @Setter
    @Getter
    private LocalDateTime AppearTime;
    
    //对象消失时间,DateTime
    @Required(271)
    @Types.DateTimeType
    @Setter
    @Getter
    private LocalDateTime DisappearTime;
    
    //物品名称
    @Required
    @Getter
    private String Name;
    
    //外观形状
    @Required
    @Getter
    private String Shape;
    
    //物品颜色
    @Required
    @Types.ColorType
    @Getter
    private int Color;
    
    //尺寸形制
    @Getter
    @Setter
    private String Size;
    
    //制作原料
    @Getter
    @Setter
    private String Material;
    
    //个体特征
    @Getter
    @Setter
    private String Characteristic;
    
    //物品属性
    @Types.ThingPropertyType
    @Getter
    @Setter
    private int Propertiy;
    
    //涉案对象类型
    @Types.InvolvedObjType
    @Getter
    @Setter
    private String InvolvedObjType;
    
    //枪弹类型
    @Types.FirearmsAmmunitionType
    @Getter
    @Setter
    private int FirearmsAmmunitionType;

    //工具痕迹类型
    @Types.ToolTraceType
    @Getter
    @Setter
    private int ToolTraceType;
    
    //证据类型
    @Types.EvidenceType
    @Getter
    @Setter
    private String EvidenceType;

    //案件证据类型
    @Types.CaseEvidenceType
    @Getter
    @Setter
    private int CaseEvidenceType;
    
    //物品子图对象列表
    @Getter
    @Setter
    private SubImageInfoListVO SubImageList;
    
    //APE唯一标识
    @Getter
    @Setter
    private String ApeID;
    
    //所属对象
    @ExtField
    @Getter
    @Setter
    private String Owner;

    /**
     * Notifications identify this item by ThingID, the same value objectID returns.
     */
    @Override
    public String notificationObjectID() { return ThingID; }

    @Override
    public SubscribeDetail detail() { return SubscribeDetail.THING; }

    /**
     * Reads the fields directly rather than through the getters below, because those getters call
     * this method and would recurse forever if it called them.
     */
    @Override
    public LocalDateTime triggerTime() {
        // Example: with AppearTime and LocationMarkTime null and DisappearTime at 10:00, this
        // returns 10:00; with all three null it returns now, so repeated calls give different
        // values.
        return AppearTime != null ? AppearTime : (LocationMarkTime != null ? LocationMarkTime : (DisappearTime != null ? DisappearTime : LocalDateTime.now()));
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // The varargs constructor wraps this single item in a one-element list; maker and fromViid
        // are not used.
        vo.setThingObjectList(new ThingListVO(this));
        return vo;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid, List<? extends SubscribeItem> items) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // This goes to the Lombok all-args constructor that takes a List, so the given list is
        // stored as is rather than copied. The cast is unchecked, so callers must pass only
        // ThingVO items, or a later read of an element throws ClassCastException.
        vo.setThingObjectList(new ThingListVO((List<ThingVO>) items));
        return vo;
    }

    /**
     * Uses the same fallback as triggerTime, so a record with no times at all gets the current
     * time.
     */
    @Override
    public LocalDateTime ymd() { return triggerTime(); }

    /**
     * These hand-written getters take the place of the ones Lombok would generate and fill a null
     * time from triggerTime. Because equals and hashCode use doNotUseGetters, they still compare
     * the raw, possibly null fields.
     */
    public LocalDateTime getAppearTime() { return AppearTime == null ? triggerTime() : AppearTime; }

    public LocalDateTime getDisappearTime() { return DisappearTime == null ? triggerTime() : DisappearTime; }

    public LocalDateTime getLocationMarkTime() { return LocationMarkTime == null ? triggerTime() : LocationMarkTime; }

    /**
     * Same value as notificationObjectID, read through the getter.
     */
    @Override
    public String objectID() { return getThingID(); }
}
