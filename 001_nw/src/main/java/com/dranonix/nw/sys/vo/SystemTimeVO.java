/*
 * Carries a server's clock reading: its ID, a time-correction mode, its local date-time and time
 * zone, with Lombok-generated accessors.
 */
package com.dranonix.nw.sys.vo;

import com.dranonix.nw.type.Types;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
public class SystemTimeVO implements Serializable {
	private static final long serialVersionUID = -501892858931310732L;

	@Types.DeviceIDType
	private String VIIDServerID;

	@Types.TimeCorrectModeType
	private int TimeMode;

	@Types.DateTimeType
	private LocalDateTime LocalTime;

	private String TimeZone;
}
