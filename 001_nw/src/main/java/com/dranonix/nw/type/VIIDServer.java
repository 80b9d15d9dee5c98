/*
 * Read-only view of a server record (ID, name, IPv4 and IPv6 addresses, port, online state, last
 * online time and flags); only the online state can be set.
 */
package com.dranonix.nw.type;

import java.io.Serializable;
import java.time.LocalDateTime;

public interface VIIDServer extends Serializable {
    String getVIIDServerID();

    String getServerName();

    String getIPAddr();

    String getIPV6Addr();

    int getPort();

    int getIsOnline();

    void setIsOnline(int isOnline);

    LocalDateTime getLastOnlineTime();

    boolean isDranonix();

    boolean isMsTime();

    int getExt();

    String getOutHost();
}
