/*
 * Runs one keepalive round against the servers the credentials service reports. Servers marked
 * online get a keepalive built from systemClientService and wrapped with that server; every other
 * server is re-authenticated through restService. Successful re-registration or keepalive is
 * reported to credentialsService.afterLogin. A failed keepalive marks the server's map entry
 * offline.
 */
package com.dranonix.nw.client.rest;

import com.dranonix.nw.client.ClientConfigService;
import com.dranonix.nw.client.CredentialsService;
import com.dranonix.nw.client.SystemClientService;
import com.dranonix.nw.sys.vo.KeepaliveVO;
import com.dranonix.nw.sys.vo.OnlineStatus;
import com.dranonix.nw.sys.vo.RegisterVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;
import com.dranonix.nw.sys.vo.VIIDServerVO;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KeepAliveService {
    private static final Logger           log = LoggerFactory.getLogger(KeepAliveService.class);

    @Autowired(required = false)
    ClientConfigService    clientConfigService;
    @Autowired
    RestService            restService;
    @Autowired
    SystemClientService    systemClientService;
    @Autowired(required = false)
    CredentialsService     credentialsService;

    RegisterVO             registerVO;
    KeepaliveVO            keepaliveVO;

    /**
     * Builds the register and keepalive bodies once with the client ID and reuses them on later
     * calls. Re-authentication of non-online servers runs before the keepalive batch is sent.
     */
    public void run() {
        if (registerVO == null) {
            registerVO = new RegisterVO(clientConfigService.getClientID());
        }
        if (keepaliveVO == null) {
            keepaliveVO = new KeepaliveVO(clientConfigService.getClientID());
        }

        Map<String, VIIDServerVO> servers = credentialsService.getUpServers();
        // The batch is only built here and sent later by requestRetryWithCover. The online and
        // non-online lists are taken from the same map snapshot, so a server re-registered in this
        // call gets no keepalive until a later round.
        List<VIIDRequestWithServer<KeepaliveVO, ResponseStatusVO>> keepalives = servers.values().stream().filter(v -> v.getIsOnline() == OnlineStatus.ONLINE.getCode()).map(v -> new VIIDRequestWithServer<KeepaliveVO, ResponseStatusVO>(v, systemClientService.postKeepalive(keepaliveVO))).collect(Collectors.toList());
        List<VIIDServerVO> reauths = servers.values().stream().filter(v -> v.getIsOnline() != OnlineStatus.ONLINE.getCode()).collect(Collectors.toList());
        for (VIIDServerVO viid : reauths) {
            // The empty first argument and true flag are passed to reAuth unchanged for every
            // server; only its boolean result decides between afterLogin and the failure log.
            boolean ok = restService.reAuth("", viid, true);
            if (ok) {
                credentialsService.afterLogin(viid);
                log.info("regist to: {} {}", viid.getVIIDServerID(), "OK");
            } else {
                log.error("regist to: {} {}", viid.getVIIDServerID(), "FAIL");
            }
        }
        List<VIIDResponse<KeepaliveVO, ResponseStatusVO>> resp_keep = restService.requestRetryWithCover(keepalives);
        for (VIIDResponse<KeepaliveVO, ResponseStatusVO> resp : resp_keep) {
            if (resp.isOK()) {
                credentialsService.afterLogin(resp.getServer());
                log.info("keepalive to: {} {}", resp.getServer().getVIIDServerID(), "OK");
            } else {
                // The response is matched back to its map entry by VIIDServerID. Marking it
                // offline means the filter above will route it to reAuth whenever this entry is
                // read again.
                servers.get(resp.getServer().getVIIDServerID()).setIsOnline(OnlineStatus.OFFLINE.getCode());
                log.error("keepalive to: {} {}", resp.getServer().getVIIDServerID(), "FAIL");
            }
        }
    }
}
