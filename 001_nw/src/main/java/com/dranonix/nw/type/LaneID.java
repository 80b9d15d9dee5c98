/*
 * Parses and rebuilds a 25-character lane identifier made of a 20-character DeviceID prefix and a
 * five-digit lane index.
 */
package com.dranonix.nw.type;

import com.dranonix.nw.common.util.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class LaneID {
    public static final int LEN = 25;
    private DeviceID deviceID;      //20
    private int index;        //5
    public LaneID(String code) {
    	deviceID = new DeviceID(code);
        index = Integer.parseInt(StringUtils.substr(code,20,5)); //5
    }
    public String code() {
        // The index is zero-padded, so 3 becomes 00003 after the device code.
        return String.format("%s%05d", deviceID.code(), index);
    }
}
