/*
 * Runs two rounds of the keep-alive task against VIID server stubs and checks each upper server's
 * online flag and the stubs' keepalive counters after each round. Three servers cover three cases.
 * The context's own server starts offline and must register. A second server is registered
 * beforehand on its own stub. A third is marked online at a port where nothing listens. The
 * asserts fix the order within a round: a server that registers in a round gets its first
 * keepalive only in the next round, while one already online gets one keepalive per round.
 */
package com.dranonix.nw.client.rest;

import com.dranonix.nw.client.ViidStubContext;
import com.dranonix.nw.stub.viid.ViidServerStub;
import com.dranonix.nw.sys.vo.OnlineStatus;
import com.dranonix.nw.sys.vo.VIIDServerVO;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class KeepAliveServiceTest {
    private static final int ONLINE = OnlineStatus.ONLINE.getCode();
    private static final int OFFLINE = OnlineStatus.OFFLINE.getCode();
    private static final String KEEPALIVE = "/VIID/System/Keepalive";

    @Test(timeout = 30000)
    public void oneRoundRegistersKeepsAliveAndMarksFailuresOffline() throws Exception {
        // Port 0 lets the stub take any free port. The stub is created outside the
        // try-with-resources, so only the finally block stops it.
        ViidServerStub secondStub = ViidServerStub.start(0, ViidStubContext.USER, ViidStubContext.PASSWORD);
        try (ViidStubContext c = new ViidStubContext()) {
            RestService rest = c.bean(RestService.class);
            KeepAliveService keepAlive = c.bean(KeepAliveService.class);
            // offline: the upper server of the context
            VIIDServerVO offline = c.server;
            // online: registered on its own stand-in
            VIIDServerVO online = c.newServer("34020000005030000002", secondStub.getPort(), ViidStubContext.PASSWORD);
            assertTrue(rest.reAuth("", online, true));
            // online when last seen, but nothing answers there now
            VIIDServerVO gone = c.newServer("34020000005030000003", RestServiceTest.freePort(), ViidStubContext.PASSWORD);
            // Marked online so the round treats it as live; only the failed keepalive to the dead
            // port can turn it offline.
            gone.setIsOnline(ONLINE);

            keepAlive.run();

            assertEquals(ONLINE, offline.getIsOnline());
            assertTrue(c.stub.isRegistered(ViidStubContext.CLIENT_ID));
            assertEquals("registered this round, kept alive from the next", 0, c.stub.getRequestCount(KEEPALIVE));
            assertEquals(ONLINE, online.getIsOnline());
            assertEquals(1, secondStub.getRequestCount(KEEPALIVE));
            assertEquals(OFFLINE, gone.getIsOnline());

            keepAlive.run();

            // In the second round, the context server registered in round one gets its first
            // keepalive, and the second stub gets its second.
            assertEquals(1, c.stub.getRequestCount(KEEPALIVE));
            assertEquals(2, secondStub.getRequestCount(KEEPALIVE));
            assertEquals(ONLINE, offline.getIsOnline());
            assertEquals(ONLINE, online.getIsOnline());
            assertFalse("its re-auth fails", gone.getIsOnline() == ONLINE);
        } finally {
            secondStub.stop();
        }
    }
}
