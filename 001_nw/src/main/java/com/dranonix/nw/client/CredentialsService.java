/*
 * Defines how the client finds peer servers, held in two maps keyed by a viid string: one for
 * upper servers and one for subordinate ones. It also gets credentials for a server and is told of
 * server changes and logins. The default methods read only those maps. findServer matches a
 * receive URL against upper servers, and the other two look a viid up in one or both maps.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.sys.vo.VIIDServerVO;
import com.dranonix.nw.type.DeviceCredentials;
import com.dranonix.nw.type.VIIDServer;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 客户端认证管理
 */
public interface CredentialsService {

    String TEST_PASSWORD = "1111";

    /**
     * The lazy group stops at the first slash after the scheme, and matches() needs that slash, so
     * a URL with no path after the host gives no match and findServer returns null.
     */
    String REGEX_IP = "https?://(.*?)/.*";

    Pattern P_IP = Pattern.compile(REGEX_IP);

    //上级服务器
    Map<String, VIIDServerVO> getUpServers();

    //下级服务器
    Map<String, VIIDServerVO> getSubServers();

    DeviceCredentials getCredentials(VIIDServer server);

    void serverChanged(String viidX);

    void afterLogin(VIIDServer server);

    default VIIDServer findServer(String receiveAddr) {
        if (StringUtils.isEmpty(receiveAddr)) return null;
        Map<String, VIIDServerVO> servers = this.getUpServers();
        Matcher m = P_IP.matcher(receiveAddr);
        if (m.matches()) {
            String addr = m.group(1);

            if (addr.indexOf(':') > 0)
                //include port
                for (VIIDServerVO server : servers.values()) {
                    if (addr.equals(server.getIPAddr() + ":" + server.getPort())) {
                        return server;
                    }
                }
            else
                for (VIIDServerVO server : servers.values()) {
                    if (addr.equals(server.getIPAddr()) && server.getPort() == 80) {
                        return server;
                    }
                }
        }
        return null;
    }

    default boolean isDranonix(String viid, boolean upper) {
        VIIDServerVO server = null;
        if (upper) {
            server = this.getUpServers().get(viid);
        } else {
            server = this.getSubServers().get(viid);
        }
        // An unknown viid counts as false rather than an error.
        if (server == null) return false;

        return server.isDranonix();
    }

    /**
     * 获取解析互信信息(如解码密码,版本信息等)，先查上级服务器，再查下级服务器
     *
     * @param viid 来源viid
     */
    default VIIDServer getVIIDServer(String viid) {
        if (StringUtils.isEmpty(viid)) {
            return null;
        }
        // The upper map is checked first, so when a viid is in both maps the upper server wins.
        VIIDServerVO serverVO = this.getUpServers().get(viid);
        if (serverVO == null) {
            VIIDServerVO viidServerVO = this.getSubServers().get(viid);
            if (viidServerVO == null) {
                return null;
            }
            return viidServerVO;
        }
        return serverVO;
    }

}
