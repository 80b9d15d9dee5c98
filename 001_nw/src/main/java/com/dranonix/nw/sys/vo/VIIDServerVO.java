/*
 * Describes one server as a Device: its ID, name, up- and sub-server IDs, last online time and
 * flags. Only deviceID is derived, by parsing VIIDServerID; trigger time and both notification
 * builders return null.
 */
package com.dranonix.nw.sys.vo;

import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.Device;
import com.dranonix.nw.type.DeviceID;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.VIIDServer;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
public class VIIDServerVO extends Device implements VIIDServer, Serializable {
	private static final long serialVersionUID = 8507406953743507177L;

	@Types.DeviceIDType
	private String VIIDServerID;

	@Types.DeviceNameType
	private String ServerName;

	@Types.DeviceIDType
	private String UpServerID;

	@Types.DeviceIDType
	private String SubServerID;

	@Types.DateTimeType
	private LocalDateTime LastOnlineTime;

	private boolean isDranonix;
	/** 是否启用 */
	private boolean isEnbale = true;

	private boolean isMsTime = false;

	private int ext;

	private String outHost;

	@Override
	public DeviceID deviceID() {
		// Parsed on each call, so it follows any later change to VIIDServerID.
		return DeviceID.parse(VIIDServerID);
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
	public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid,
			List<? extends SubscribeItem> subItems) {
		return null;
	}

}
