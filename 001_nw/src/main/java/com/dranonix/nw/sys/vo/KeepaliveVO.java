/*
 * Keepalive body holding just a device identifier; Lombok generates accessors plus empty and
 * all-field constructors.
 */
package com.dranonix.nw.sys.vo;

import com.dranonix.nw.type.Types;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class KeepaliveVO implements Serializable {

	@Types.DeviceIDType
	private String DeviceID; // 设备编码
}
