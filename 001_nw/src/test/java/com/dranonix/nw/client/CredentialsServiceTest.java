/*
 * Exercises the CredentialsService bean of the stub context. The tests cover how findServer
 * matches a URL's scheme, host, port and path against known servers, how getVIIDServer chooses
 * between upper and lower servers, and how isDranonix reads the flag of one or the other. The
 * context server and its upServers and subServers maps are shared by the whole class. Each test
 * that adds servers or sets a flag undoes it in finally, so that the other tests see only the
 * context's own server.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.sys.vo.VIIDServerVO;


import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The default lookups of the caller's CredentialsService, as the library's Spring context sees it.
 */
public class CredentialsServiceTest {
    private static final String SUB_ID = "34020000005030000009";

    @ClassRule
    public static final ViidStubContext c = new ViidStubContext();
    private static CredentialsService credentials;
    private static String stubAddress;

    @BeforeClass
    public static void startContext() {
        credentials = c.bean(CredentialsService.class);
        // findServer must map this host and port to the context's own server.
        stubAddress = "127.0.0.1:" + c.stub.getPort();
    }

    @Test
    public void findServerMatchesTheHostAndPortOfAnAddress() {
        assertSame(c.server, credentials.findServer("http://" + stubAddress + "/VIID/SubscribeNotifications"));
        assertSame(c.server, credentials.findServer("https://" + stubAddress + "/"));
        assertNull(credentials.findServer("http://127.0.0.1:1/VIID/SubscribeNotifications"));
        assertNull("no path after the address", credentials.findServer("http://" + stubAddress));
        assertNull(credentials.findServer("ftp://" + stubAddress + "/x"));
        assertNull(credentials.findServer(""));
        assertNull(credentials.findServer(null));
    }

    @Test
    public void findServerWithoutAPortMatchesOnlyPort80OfAnUpperServer() {
        // A URL without a port should match only an upper server on port 80. The one on 8080 must
        // not match.
        VIIDServerVO on80 = server("34020000005030000007", "192.0.2.7", 80);
        c.upServers.put(on80.getVIIDServerID(), on80);
        VIIDServerVO on8080 = server("34020000005030000008", "192.0.2.8", 8080);
        c.upServers.put(on8080.getVIIDServerID(), on8080);
        VIIDServerVO lower = server(SUB_ID, "192.0.2.9", 80);
        c.subServers.put(SUB_ID, lower);
        try {
            assertSame(on80, credentials.findServer("http://192.0.2.7/VIID/Faces"));
            assertNull(credentials.findServer("http://192.0.2.8/VIID/Faces"));
            assertNull("lower servers are not searched", credentials.findServer("http://192.0.2.9/VIID/Faces"));
        } finally {
            c.upServers.remove(on80.getVIIDServerID());
            c.upServers.remove(on8080.getVIIDServerID());
            c.subServers.remove(SUB_ID);
        }
    }

    @Test
    public void getVIIDServerLooksAmongUpperServersFirst() {
        // This lower server has the same ID as the context server, so getting c.server back shows
        // that upper servers are searched first.
        VIIDServerVO lowerTwin = server(c.server.getVIIDServerID(), "192.0.2.1", 80);
        VIIDServerVO lower = server(SUB_ID, "192.0.2.9", 80);
        c.subServers.put(lowerTwin.getVIIDServerID(), lowerTwin);
        c.subServers.put(SUB_ID, lower);
        try {
            assertSame(c.server, credentials.getVIIDServer(c.server.getVIIDServerID()));
            assertSame(lower, credentials.getVIIDServer(SUB_ID));
            assertNull(credentials.getVIIDServer("34020000005030000099"));
            assertNull(credentials.getVIIDServer(""));
        } finally {
            c.subServers.clear();
        }
    }

    @Test
    public void isDranonixAsksTheUpperOrTheLowerServer() {
        VIIDServerVO lower = server(SUB_ID, "192.0.2.9", 80);
        lower.setDranonix(true);
        c.subServers.put(SUB_ID, lower);
        try {
            // The second argument picks the side: false looks among the lower servers, where
            // SUB_ID is flagged, and true among the upper ones, which hold no SUB_ID.
            assertTrue(credentials.isDranonix(SUB_ID, false));
            assertFalse(credentials.isDranonix(SUB_ID, true));
            assertFalse(credentials.isDranonix(c.server.getVIIDServerID(), true));
            // The flag of the shared context server is set only here and reset in finally.
            c.server.setDranonix(true);
            assertTrue(credentials.isDranonix(c.server.getVIIDServerID(), true));
            assertFalse("unknown", credentials.isDranonix("34020000005030000099", true));
        } finally {
            c.server.setDranonix(false);
            c.subServers.clear();
        }
    }

    /**
     * Builds a bare server record with only its ID, address and port set.
     */
    private static VIIDServerVO server(String id, String ip, int port) {
        VIIDServerVO s = new VIIDServerVO();
        s.setVIIDServerID(id);
        s.setIPAddr(ip);
        s.setPort(port);
        return s;
    }
}
