/*
 * Describes one NTP server by numeric id, name, IPv4 and IPv6 address strings and port, with
 * Lombok-generated accessors.
 */
package com.dranonix.nw.sys.vo;

import com.dranonix.nw.type.Types;

import java.io.Serializable;

import lombok.Data;

@Data
public class NTPServerVO implements Serializable {

    private static final long serialVersionUID = -5125733792004846214L;

    private int NTPServerID;

    private String ServerName;

    @Types.IPAddrType
    private String IPAddr;

    @Types.IPV6AddrType
    private String IPV6Addr;

    private int Port;
}
