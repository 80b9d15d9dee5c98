/*
 * Holds just the ID of the device being unregistered, with Lombok accessors.
 */
package com.dranonix.nw.sys.vo;

import com.dranonix.nw.type.Types;

import lombok.Data;

import java.io.Serializable;

@Data
public class UnRegisterVO implements Serializable {

	@Types.DeviceIDType
	private String DeviceID;
	
}
