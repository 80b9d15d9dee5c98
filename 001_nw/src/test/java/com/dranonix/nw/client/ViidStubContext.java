/*
 * Brings up a ViidServerStub with a fixed user and password, then a Spring context whose
 * ClientConfigService and CredentialsService answer from this object's public fields and maps. The
 * constructor adds the stub as an upper server through newServer. Because the services read the
 * maps and timeoutRetry on each call, tests may add servers or credentials, or change the retry
 * count, after startup. close shuts the context and then stops the stub.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.stub.viid.ViidServerStub;
import com.dranonix.nw.sys.vo.VIIDServerVO;
import com.dranonix.nw.type.DeviceCredentials;
import com.dranonix.nw.type.VIIDServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import org.junit.rules.ExternalResource;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Plays the library's caller in tests: a VIID server stand-in on 127.0.0.1, and a Spring context
 * built from the package com.dranonix.nw with the caller's ClientConfigService and
 * CredentialsService, one upper server pointing at the stand-in. Use it in a try-with-resources, or as
 * a JUnit class rule, which closes it after the class.
 */
public class ViidStubContext extends ExternalResource implements AutoCloseable {
    public static final String CLIENT_ID = "34020000001190000001";
    public static final String USER = "user";
    public static final String PASSWORD = "pass";

    public final ViidServerStub stub;
    public final VIIDServerVO server;
    public final AnnotationConfigApplicationContext context;
    /**
     * Returned as they are by getUpServers, getSubServers and getCredentials, so entries that
     * tests add after startup are seen too.
     */
    public final Map<String, VIIDServerVO> upServers = new ConcurrentHashMap<>();
    public final Map<String, VIIDServerVO> subServers = new ConcurrentHashMap<>();
    public final Map<String, DeviceCredentials> credentials = new ConcurrentHashMap<>();
    /**
     * Not final: getTimeoutRetry reads it on every call, so a test can change it while the context
     * runs.
     */
    public int timeoutRetry = 2;

    public ViidStubContext() {
        try {
            // The port is read back with getPort below rather than assumed from the 0 passed here.
            stub = ViidServerStub.start(0, USER, PASSWORD);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Registers the stub under its SERVER_ID with the password the stub was started with, so
        // the stored credentials match it.
        server = newServer(ViidServerStub.SERVER_ID, stub.getPort(), PASSWORD);
        context = new AnnotationConfigApplicationContext();
        // Both services are registered before scan and refresh, so scanned beans that need them
        // can be wired when the context starts.
        context.registerBean(ClientConfigService.class, () -> new ClientConfigService() {
            public String getClientID() { return CLIENT_ID; }
            public int getTimeoutSecs() { return 10; }
            public int getTimeoutRetry() { return timeoutRetry; }
            public int getKeepaliveSecs() { return 30; }
            public MediaType getContentType() { return MediaType.parse("application/VIID+JSON;charset=UTF-8"); }
        });
        context.registerBean(CredentialsService.class, () -> new CredentialsService() {
            public Map<String, VIIDServerVO> getUpServers() { return upServers; }
            public Map<String, VIIDServerVO> getSubServers() { return subServers; }
            // Looks credentials up by server ID; a server never given to newServer or put in
            // credentials yields null.
            public DeviceCredentials getCredentials(VIIDServer s) { return credentials.get(s.getVIIDServerID()); }
            public void serverChanged(String viidX) { }
            public void afterLogin(VIIDServer s) { }
        });
        context.scan("com.dranonix.nw");
        context.refresh();
    }

    /**
     * An upper server at 127.0.0.1:port, offline until registered, with the given password.
     */
    public VIIDServerVO newServer(String id, int port, String password) {
        // Reusing an ID replaces both its server entry and its credentials.
        VIIDServerVO s = new VIIDServerVO();
        s.setVIIDServerID(id);
        s.setIPAddr("127.0.0.1");
        s.setPort(port);
        upServers.put(id, s);
        credentials.put(id, new DeviceCredentials(USER, password));
        return s;
    }

    public <T> T bean(Class<T> type) {
        return context.getBean(type);
    }

    @Override
    protected void after() {
        // Lets the class rule reuse close once the test class ends.
        close();
    }

    @Override
    public void close() {
        context.close();
        stub.stop();
    }
}
