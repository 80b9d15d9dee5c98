/*
 * Registration request body carrying the device identifier, marked with Required, with Lombok
 * accessors and both empty and all-field constructors.
 */
package com.dranonix.nw.sys.vo;

import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class RegisterVO implements Serializable {

	@Types.DeviceIDType
	@Required
	private String DeviceID;

}
