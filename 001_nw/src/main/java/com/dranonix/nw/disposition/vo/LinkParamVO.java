/*
 * Packs link output settings into one int: bits 0–15 hold AutoClearSecs, the port starts at bit
 * 16, bit 28 is OutSwitch and bit 29 is PortEnable.
 */
package com.dranonix.nw.disposition.vo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
public class LinkParamVO implements Serializable {
    private static final long serialVersionUID = -3767032518181753498L;
    private int Port;
    private boolean PortEnable;
    private boolean OutSwitch;
    private int AutoClearSecs;

    public LinkParamVO(int param) {
        // Only 12 port bits are read (16–27); for example, 0x20050078 gives port 5, 120 seconds,
        // OutSwitch off and PortEnable on.
        Port = param >> 16 & 0xFFF;
        AutoClearSecs = param & 0xFFFF;
        OutSwitch = (param & 0x10000000) > 0;
        PortEnable = (param & 0x20000000) > 0;
    }

    @JSONField(serialize = false, deserialize = false)
    public int toParam() {
        return (Port << 16) + AutoClearSecs + (OutSwitch ? 0x10000000 : 0) + (PortEnable ? 0x20000000 : 0);
    }
}
