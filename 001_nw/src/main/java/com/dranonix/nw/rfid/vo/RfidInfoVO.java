/*
 * Describes one RFID card read by a device, with standard fields, fields marked @ExtField and
 * coordinates, and plugs it into date handling, disposition checks and subscriptions. PassTime
 * drives its timing: triggerTime returns it and ymd delegates to triggerTime, so both are null
 * until PassTime is set. The disposition and upper-level checks accept every input. Both
 * notification builders fill only the RFID list of a new SubscribeNotificationVO. The RFID string
 * also feeds getRangeID, which reads its first six characters.
 */
package com.dranonix.nw.rfid.vo;

import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.disposition.util.Disposition;
import com.dranonix.nw.disposition.util.DispositionItem;
import com.dranonix.nw.disposition.vo.DispositionCategory;
import com.dranonix.nw.disposition.vo.DispositionType;
import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.WithYMD;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.Table;

@Data
@Table(name = "rfidinfo.rfidinfo")
public class RfidInfoVO implements Serializable, WithYMD, DispositionItem, SubscribeItem {

    private static final long serialVersionUID = -4309671094765191144L;
    // RFID采集记录ID
    @Required
    @Types.ImageCntObjectIdType
    @Comment("采集的RFID记录ID")
    private String RFID;
    // 卡口ID
    @Types.DeviceIDType
    @Comment("卡口ID")
    private String TollgateID;
    // 设备编号
    @Required
    @Types.DeviceIDType
    @Comment("设备编号")
    private String DeviceID;
    // 时间戳
    @Required
    @Types.DateTimeType
    @Comment("时间戳")
    private LocalDateTime PassTime;
    // 卡号
    @Required
    @Comment("卡号")
    private String CardID;

    // #### 以下为自定义字段（非标准结构字段）
    // 主机ID
    @ExtField
    @Comment("主机ID")
    private String HostID;
    //通道ID
    @ExtField
    @Comment("通道ID")
    private int ChID;
    @ExtField
    private String Owner;

    @Comment("longitude")
    private double longitude;
    @Comment("latitude")
    private double latitude;
    @ExtField
    @Comment("组织ID")
    private String OrgID;
    private String ApeID;
    // 字段名映射
    public interface Fields {
        String yearMonthday = "yearMonthday";
        String TollgateID = "tollgateId";
        String RFID = "rfid";
        String DeviceID = "deviceId";
        String PassTime = "passTime";
        String CardID = "cardId";
        String HostID = "hostId";
        String ChID = "chId";
        String Owner = "owner";
        String longitude = "longitude";
        String latitude = "latitude";
        String OrgID = "OrgID";
        /**
         * Evaluates to "L-passTime", since PassTime above is the constant "passTime".
         */
        String TIME_FIELD = "L-" + PassTime;
    }

    @Override
    public DispositionCategory dispositionCategory() {
        return DispositionCategory.RFID_INFO;
    }

    @Override
    public String notificationObjectID() {
        return RFID;
    }

    @Override
    public SubscribeDetail detail() {
        return SubscribeDetail.RFID;
    }

    /**
     * Returns true whatever the disposition or log flag, so no local disposition rule rejects an
     * RFID record.
     */
    @Override
    public boolean checkLocalDisposition(Disposition disposition, boolean needlog) {
        return true;
    }

    @Override
    public LocalDateTime triggerTime() {
        return PassTime;
    }

    @Override
    public boolean checkUpperViid(boolean upIsDranonix) {
        return true;
    }

    /**
     * Written out to satisfy the interface; Lombok does not generate a getter that already exists.
     */
    @Override
    public String getDeviceID() {
        return this.DeviceID;
    }

    @Override
    public String getTollgateID() {
        return this.TollgateID;
    }


    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        vo.setRfidInfoObjectList(new RfidInfoListVO(this));
        return vo;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid, List<? extends SubscribeItem> items) {
        SubscribeNotificationVO vo = new SubscribeNotificationVO();
        // The unchecked cast requires the batch to hold only RfidInfoVO, and the list is stored as
        // it is, not copied.
        vo.setRfidInfoObjectList(new RfidInfoListVO((List<RfidInfoVO>) items));
        return vo;
    }

    /**
     * Parses the first six characters of RFID as an int, so "123456789" gives 123456. A null RFID
     * gives 0, but an RFID shorter than six characters or with non-digits among those six throws.
     */
    @Override
    public int getRangeID() {
        return RFID == null ? 0 : Integer.parseInt(RFID.substring(0, 6));
    }

    @Override
    public DispositionType dispositionType() {
        return DispositionType.Normal;
    }

    @Override
    public double similar() {
        return 1;
    }

    @Override
    public LocalDateTime ymd() {
        return triggerTime();
    }
}
