/*
 * System status body reporting the server identifier, an online flag typed by StatusType, and the
 * current time, with Lombok accessors.
 */
package com.dranonix.nw.sys.vo;

import com.dranonix.nw.type.Types;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 系统状态
 */
@Data
public class SystemStatusVO implements Serializable {

	private static final long serialVersionUID = 4169537492367168474L;

	@Types.DeviceIDType
	private String VIIDServerID; // VIID 系统标识

	@Types.StatusType
	private int IsOnline; // 是否在线

	@Types.DateTimeType
	private LocalDateTime CurrentTime; // 当前时间

}
