/*
 * Drives RestService end to end against one VIID server stub shared through a ViidStubContext
 * class rule, with unit checks of its parse and body helpers at the end. The rest, sys and faces
 * beans are looked up once. Before each test, queued stub failures are cleared and the context
 * server is forced offline and registered again, so every test starts from a registered client.
 * The stub's per-path request counters run across the whole class, so tests read them before
 * acting and compare afterwards. Extra servers are added through the context for single tests.
 */
package com.dranonix.nw.client.rest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.nw.client.FaceClientService;
import com.dranonix.nw.client.MapPath;
import com.dranonix.nw.client.ParamList;
import com.dranonix.nw.client.SystemClientService;
import com.dranonix.nw.client.ViidStubContext;
import com.dranonix.nw.face.vo.FaceListVO;
import com.dranonix.nw.face.vo.FaceVO;
import com.dranonix.nw.stub.viid.ViidServerStub;
import com.dranonix.nw.sys.vo.KeepaliveVO;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.OnlineStatus;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;
import com.dranonix.nw.sys.vo.SystemTimeVO;
import com.dranonix.nw.sys.vo.UnRegisterVO;
import com.dranonix.nw.sys.vo.VIIDServerVO;
import com.dranonix.nw.type.VIIDServer;
import com.dranonix.nw.util.ViidErrorCode;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.Timeout;

import static com.dranonix.nw.client.rest.RestService.Flags.AUTO_AUTH;
import static com.dranonix.nw.client.rest.RestService.Flags.HARD_VERIFY;
import static com.dranonix.nw.client.rest.RestService.Flags.MS_TIME;
import static com.dranonix.nw.client.rest.RestService.Flags.RETRY;
import static com.dranonix.nw.client.rest.RestService.Flags.UN_VERIFY;
import static com.dranonix.nw.client.rest.RestService.Flags.WITH_COVER;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * RestService against the VIID server stand-in: register, keepalive, unregister and time, the
 * request flags, batches and async calls, and the parse and body helpers.
 */
public class RestServiceTest {
    /**
     * Used as an opaque key: it is posted, read back by id, and passed as the id when parsing a
     * reply.
     */
    private static final String FACE_ID = "34020000001190000001" + "02" + "20240102030405" + "00001" + "06" + "00001";

    @Rule
    public Timeout timeout = Timeout.seconds(30);

    @ClassRule
    public static final ViidStubContext c = new ViidStubContext();
    private static RestService rest;
    private static SystemClientService sys;
    private static FaceClientService faces;

    @BeforeClass
    public static void startContext() {
        rest = c.bean(RestService.class);
        sys = c.bean(SystemClientService.class);
        faces = c.bean(FaceClientService.class);
    }

    @Before
    public void registered() {
        // Zero failures: any left queued by the previous test are dropped before the register
        // below.
        c.stub.failNext(0, 200);
        // Forced offline so every test begins after a fresh registration, whatever state the last
        // test left.
        c.server.setIsOnline(OnlineStatus.OFFLINE.getCode());
        assertTrue(rest.reAuth("", c.server, true));
    }

    private static int count(String path) {
        return c.stub.getRequestCount(path);
    }

    /** A local port nothing listens on. */
    static int freePort() throws IOException {
        // Port 0 lets the system pick a free port. The socket is closed on return, so connects
        // there are refused unless something else binds the port meanwhile.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /** An online upper server on a port nothing listens on. */
    private static VIIDServerVO stoppedServer(String id) throws IOException {
        // Marked online on purpose. An offline server that cannot register gets ServiceUnavailable
        // before anything is sent, as wrongPasswordLeavesServerOffline shows, whereas here the
        // send itself must fail.
        VIIDServerVO s = c.newServer(id, freePort(), ViidStubContext.PASSWORD);
        c.upServers.remove(id);
        s.setIsOnline(OnlineStatus.ONLINE.getCode());
        return s;
    }

    private static KeepaliveVO keepalive() {
        return new KeepaliveVO(ViidStubContext.CLIENT_ID);
    }

    @Test
    public void reAuthRegistersWithDigestAuth() {
        VIIDRequest<UnRegisterVO, ResponseStatusVO> un = sys.postUnRegister(new UnRegisterVO(), null);
        // Unregister first, so reAuth below has to register from scratch.
        assertTrue(rest.request(un, c.server, WITH_COVER).isOK());
        assertFalse(c.stub.isRegistered(ViidStubContext.CLIENT_ID));
        c.server.setIsOnline(OnlineStatus.OFFLINE.getCode());
        // Counted after the unregister, so the difference covers only reAuth's requests.
        int registers = count("/VIID/System/Register");

        assertTrue(rest.reAuth("", c.server, true));
        assertEquals(OnlineStatus.ONLINE.getCode(), c.server.getIsOnline());
        assertTrue(c.stub.isRegistered(ViidStubContext.CLIENT_ID));
        // the challenge, then the answer to it
        assertEquals(registers + 2, count("/VIID/System/Register"));
    }

    @Test
    public void autoAuthRegistersOn401AndResendsOnce() {
        int registers = count("/VIID/System/Register");
        int reads = count("/VIID/Faces");
        // One injected 401 refuses the read. The client registers, which takes two register
        // requests (the challenge and the answer), and resends the read once, so both counters
        // rise by two.
        c.stub.failNext(1, 401);

        VIIDResponse<NoBody, FaceListVO> resp = rest.requestWithCover(faces.getFaces(""), c.server);
        assertTrue(resp.isOK());
        assertNotNull(resp.getContent());
        assertEquals(reads + 2, count("/VIID/Faces"));
        assertEquals(registers + 2, count("/VIID/System/Register"));
        assertEquals(OnlineStatus.ONLINE.getCode(), c.server.getIsOnline());
    }

    @Test
    public void wrongPasswordLeavesServerOffline() {
        VIIDServerVO wrong = c.newServer("34020000005030000002", c.stub.getPort(), "wrong");
        c.upServers.remove(wrong.getVIIDServerID());
        // The digest answer is computed with the wrong password, so the stub refuses it and the
        // server stays offline.
        assertFalse(rest.reAuth("", wrong, true));
        assertEquals(OnlineStatus.OFFLINE.getCode(), wrong.getIsOnline());

        // AUTO_AUTH tries once more, fails, and sends nothing to the resource
        int reads = count("/VIID/Faces");
        VIIDResponse<NoBody, FaceListVO> resp = rest.request(faces.getFaces(""), wrong);
        assertEquals(ViidErrorCode.ServiceUnavailable, resp.getStatus());
        assertEquals(reads, count("/VIID/Faces"));
        assertEquals(OnlineStatus.OFFLINE.getCode(), wrong.getIsOnline());
    }

    @Test
    public void unregisterEndsKeepalives() {
        // Confirmed while registered, as a baseline for the refused keepalive below.
        assertTrue(rest.request(sys.postKeepLive(keepalive()), c.server, WITH_COVER).getContent().isConfirmOK());

        VIIDResponse<UnRegisterVO, ResponseStatusVO> un = rest.request(sys.postUnRegister(new UnRegisterVO(), null), c.server, WITH_COVER);
        assertTrue(un.isOK());
        assertTrue(un.getContent().isConfirmOK());
        assertFalse(c.stub.isRegistered(ViidStubContext.CLIENT_ID));

        VIIDResponse<KeepaliveVO, ResponseStatusVO> after = rest.request(sys.postKeepLive(keepalive()), c.server, WITH_COVER);
        // The flags hold only WITH_COVER, without AUTO_AUTH, so the stub's refusal comes back as
        // an auth error instead of starting a register, and no content is parsed.
        assertTrue(after.isAuthError());
        assertNull(after.getContent());
    }

    @Test
    public void timeComesBack() {
        // Cut to whole seconds and moved one second back, because the reply time has no fraction
        // and the clock may tick between the two readings.
        LocalDateTime before = LocalDateTime.now().withNano(0).minusSeconds(1);
        VIIDResponse<KeepaliveVO, SystemTimeVO> resp = rest.requestWithCover(sys.getTime(), c.server);
        assertEquals(ViidErrorCode.OK, resp.getStatus());
        SystemTimeVO t = resp.getContent();
        assertEquals(ViidServerStub.SERVER_ID, t.getVIIDServerID());
        assertEquals(1, t.getTimeMode());
        assertFalse(t.getLocalTime().isBefore(before));
        // The response carries the very server object it was sent to.
        assertSame(c.server, resp.getServer());
    }

    @Test
    public void flagsShapeTheBody() {
        FaceVO f = new FaceVO();
        f.setFaceID("123");
        f.setName("n");
        f.setSmile(1);
        f.setFaceAppearTime(LocalDateTime.of(2024, 1, 2, 3, 4, 5));
        VIIDRequest<FaceVO, ResponseStatusVO> req = new VIIDRequest<>(new RestPath(RestMethod.POST, MapPath.Faces), f, ResponseStatusVO.class);
        VIIDServerVO own = new VIIDServerVO();
        // setDranonix(true) lets the flags alone decide the body. The case at the end shows that
        // any other server always gets the hard form.
        own.setDranonix(true);

        // With no flags, FaceID is left out, Smile is kept, and the time is written as
        // yyyyMMddHHmmss.
        JSONObject normal = body(req, own, 0);
        assertFalse(normal.containsKey("FaceID"));
        assertEquals(1, normal.getIntValue("Smile"));
        assertEquals("20240102030405", normal.getString("FaceAppearTime"));
        // WITH_COVER only wraps the same object under the FaceObject key.
        assertEquals(normal, body(req, own, WITH_COVER).getJSONObject("FaceObject"));
        // UN_VERIFY puts FaceID back, and it still does so when HARD_VERIFY is also set.
        assertEquals("123", body(req, own, UN_VERIFY).getString("FaceID"));
        assertEquals("123", body(req, own, UN_VERIFY | HARD_VERIFY).getString("FaceID"));

        // HARD_VERIFY drops Smile. Adding MS_TIME appends three millisecond digits to the time,
        // here 000.
        JSONObject hard = body(req, own, HARD_VERIFY);
        assertFalse(hard.containsKey("Smile"));
        assertEquals("20240102030405", hard.getString("FaceAppearTime"));
        assertEquals("20240102030405000", body(req, own, HARD_VERIFY | MS_TIME).getString("FaceAppearTime"));

        // a server not of this maker is always sent the hard form, with ms time when it wants it
        VIIDServerVO other = new VIIDServerVO();
        other.setMsTime(true);
        assertEquals(body(req, own, HARD_VERIFY | MS_TIME), body(req, other, 0));
    }

    private static JSONObject body(VIIDRequest<?, ?> req, VIIDServerVO server, int flags) {
        // makeRestRequest only builds the outgoing request; its body string is parsed back so that
        // single fields can be compared.
        return JSON.parseObject(rest.makeRestRequest(req, new RestParam(server, flags)).getBody());
    }

    @Test
    public void coverBodyIsStoredAndReadBack() {
        FaceVO f = new FaceVO();
        f.setFaceID(FACE_ID);
        f.setName("first");
        // Posted as a list inside its cover. The stub confirms every item and returns the face id
        // as the status id.
        VIIDResponse<FaceListVO, ResponseStatusListVO> posted = rest.requestWithCover(faces.postFaces(new FaceListVO(f)), c.server);
        assertTrue(posted.getContent().isAllConfirmOK());
        assertEquals(FACE_ID, posted.getContent().getResponseStatusObject().get(0).getId());

        // Reading the face back by id shows that the stub stored the posted fields.
        VIIDResponse<NoBody, FaceVO> read = rest.requestWithCover(faces.getFace(FACE_ID), c.server);
        assertEquals(FACE_ID, read.getContent().getFaceID());
        assertEquals("first", read.getContent().getName());
    }

    @Test
    public void retryResendsA5xxUpToTheConfiguredCount() {
        int reads = count("/VIID/Faces");
        // More failures are queued than the retries can use, so every try gets 503: one first try
        // plus timeoutRetry resends. With timeoutRetry 2, for example, the stub sees three reads.
        c.stub.failNext(5, 503);
        VIIDResponse<NoBody, FaceListVO> resp = rest.requestRetry(faces.getFaces(""), c.server);
        assertEquals(ViidErrorCode.ServiceUnavailable, resp.getStatus());
        assertEquals(reads + 1 + c.timeoutRetry, count("/VIID/Faces"));
        // Drops the unused queued failures so they cannot reach the next registration.
        c.stub.failNext(0, 200);
    }

    @Test
    public void retryDoesNotResendA4xx() {
        int reads = count("/VIID/Faces");
        // A 404 is final: the stub sees one read, and its injected message is passed through as
        // the response message.
        c.stub.failNext(1, 404);
        VIIDResponse<NoBody, FaceListVO> resp = rest.requestRetry(faces.getFaces(""), c.server);
        assertEquals(ViidErrorCode.NotFound, resp.getStatus());
        assertTrue(resp.getMessage().contains("Injected failure"));
        assertEquals(reads + 1, count("/VIID/Faces"));
    }

    @Test
    public void retryResendsARequestFail() throws IOException {
        VIIDRequest<NoBody, FaceListVO> req = faces.getFaces("");
        // A failed connection counts as retriable, and getTimes counts every try on the request:
        // timeoutRetry plus one.
        VIIDResponse<NoBody, FaceListVO> resp = rest.request(req, stoppedServer("34020000005030000003"), RETRY);
        assertEquals(ViidErrorCode.RequestFail, resp.getStatus());
        assertEquals(c.timeoutRetry + 1, req.getTimes());
    }

    @Test
    public void oneRequestToSeveralServers() throws IOException {
        VIIDServerVO second = c.newServer("34020000005030000002", c.stub.getPort(), ViidStubContext.PASSWORD);
        c.upServers.remove(second.getVIIDServerID());
        // dead is online but unreachable, so it must answer RequestFail while the other two answer
        // OK.
        VIIDServerVO dead = stoppedServer("34020000005030000003");

        // The varargs form sends one request to each server and returns one response per server.
        // The order is not relied on, so responses are keyed by their server.
        List<VIIDResponse<KeepaliveVO, SystemTimeVO>> resps = rest.requestWithCover(sys.getTime(), c.server, second, dead);
        assertEquals(3, resps.size());
        Map<VIIDServerVO, ViidErrorCode> byServer = new HashMap<>();
        for (VIIDResponse<KeepaliveVO, SystemTimeVO> r : resps) {
            byServer.put((VIIDServerVO) r.getServer(), r.getStatus());
            if (r.isOK()) {
                assertEquals(ViidServerStub.SERVER_ID, r.getContent().getVIIDServerID());
            }
        }
        assertEquals(ViidErrorCode.OK, byServer.get(c.server));
        assertEquals(ViidErrorCode.OK, byServer.get(second));
        assertEquals(ViidErrorCode.RequestFail, byServer.get(dead));
    }

    @Test
    public void severalRequestsEachWithItsServer() {
        VIIDServerVO second = c.newServer("34020000005030000002", c.stub.getPort(), ViidStubContext.PASSWORD);
        c.upServers.remove(second.getVIIDServerID());
        int keepalives = count("/VIID/System/Keepalive");
        List<VIIDRequestWithServer<KeepaliveVO, ResponseStatusVO>> reqs = new ArrayList<>();
        // cloneWithServer binds each copy to its own server, and each copy keeps its own try
        // count.
        reqs.add(sys.postKeepalive(keepalive()).cloneWithServer(c.server));
        reqs.add(sys.postKeepalive(keepalive()).cloneWithServer(second));
        // both are registered, so only the two keepalives are in flight: the first try of one of
        // them fails and is resent; its answer still makes the list
        assertTrue(rest.reAuth("", second, true));
        c.stub.failNext(1, 500);

        List<VIIDResponse<KeepaliveVO, ResponseStatusVO>> resps = rest.requestRetryWithCover(reqs);
        assertEquals(2, resps.size());
        List<Object> servers = new ArrayList<>();
        for (VIIDResponse<KeepaliveVO, ResponseStatusVO> r : resps) {
            assertTrue(r.getContent().isConfirmOK());
            servers.add(r.getServer());
        }
        assertTrue(servers.containsAll(Arrays.asList(c.server, second)));
        // Two keepalives plus the one resend after the 500 make three.
        assertEquals(keepalives + 3, count("/VIID/System/Keepalive"));
    }

    @Test
    public void retryBatchToAServerNotOnlineRegistersAgainAfterA5xx() {
        VIIDServerVO second = c.newServer("34020000005030000002", c.stub.getPort(), ViidStubContext.PASSWORD);
        c.upServers.remove(second.getVIIDServerID());
        // the register before the keepalive answers 500 once; the retry registers again
        c.stub.failNext(1, 500);
        List<VIIDResponse<KeepaliveVO, ResponseStatusVO>> resps =
                rest.requestRetryWithCover(Collections.singletonList(sys.postKeepalive(keepalive()).cloneWithServer(second)));
        assertEquals(1, resps.size());
        assertTrue(resps.get(0).getContent().isConfirmOK());

        // Forced offline again, so this overload must also register before the keepalive and meet
        // the same injected 500.
        second.setIsOnline(OnlineStatus.OFFLINE.getCode());
        c.stub.failNext(1, 500);
        // The same case through the overload that takes one request and an array of servers.
        resps = rest.requestRetryWithCover(sys.postKeepalive(keepalive()), new VIIDServer[] {second});
        assertEquals(1, resps.size());
        assertTrue(resps.get(0).getContent().isConfirmOK());
    }

    @Test
    public void batchRegistersOnceForARequestTheServerKeepsRefusing() {
        // the request names a device the server never registers, so it answers 401 each time
        VIIDRequest<NoBody, FaceListVO> other = new VIIDRequest<>(new RestPath(RestMethod.GET, MapPath.Faces,
                new ParamList().header("User-Identify", "34020000001190000009")), FaceListVO.class);
        int registers = count("/VIID/System/Register");
        // After its 401 the batch registers once (two register requests) and does not try again,
        // and the refused request leaves no entry in the result list.
        assertTrue(rest.requestWithCover(Collections.singletonList(other.cloneWithServer(c.server))).isEmpty());
        assertEquals(registers + 2, count("/VIID/System/Register"));
    }

    @Test
    public void asyncCallbackDecidesOnResend() throws InterruptedException {
        BlockingQueue<VIIDResponse<KeepaliveVO, String>> got = new ArrayBlockingQueue<>(4);
        c.stub.failNext(1, 500);
        // The callback's return value decides whether to resend: true after the injected 500,
        // false after the OK, so exactly two answers arrive.
        rest.asyncRequest(sys.postKeepalive(keepalive()), c.server, WITH_COVER, resp -> {
            got.add(resp);
            return !resp.isOK();
        });
        VIIDResponse<KeepaliveVO, String> first = got.poll(10, TimeUnit.SECONDS);
        VIIDResponse<KeepaliveVO, String> second = got.poll(10, TimeUnit.SECONDS);
        assertEquals(ViidErrorCode.InternalServerError, first.getStatus());
        assertEquals(ViidErrorCode.OK, second.getStatus());
        // The response type is String, so the raw reply text is the content and is checked as a
        // substring.
        assertTrue(second.getContent().contains("\"StatusCode\":\"0\""));
        // A short wait for a third answer shows that returning false ended the resends.
        assertNull(got.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void asyncDownloadReadsAServedPath() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        String[] out = new String[1];
        // The callback gets the raw okhttp Response, and an okhttp response must be closed, hence
        // the try-with-resources.
        rest.asyncHttpDownload("/VIID/System/Time", c.server, new Callback() {
            public void onFailure(Call call, IOException e) {
                out[0] = "failed: " + e;
                done.countDown();
            }

            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    out[0] = r.code() + " " + r.body().string();
                }
                done.countDown();
            }
        });
        // The latch is counted down on both outcomes, so a failure shows in the assert message
        // instead of as a timeout.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(out[0], out[0].startsWith("200 {\"SystemTimeObject\""));
    }

    @Test
    public void serverWithoutAddressGetsServiceUnavailable() {
        VIIDServerVO nowhere = new VIIDServerVO();
        nowhere.setVIIDServerID("34020000005030000004");
        nowhere.setIsOnline(OnlineStatus.ONLINE.getCode());
        // Online but with no IP address, so makeUrl gives no URL and the request ends as
        // ServiceUnavailable.
        assertEquals(ViidErrorCode.ServiceUnavailable, rest.request(faces.getFaces(""), nowhere, 0).getStatus());
    }

    @Test
    public void parseResponseOfAReply() {
        VIIDRequest<NoBody, FaceVO> req = faces.getFace(FACE_ID);
        // With true, the FaceObject wrapper is removed, as the bare object parsed with false
        // further down shows. The request and server are attached to the result.
        VIIDResponse<NoBody, FaceVO> ok = rest.parseResponse(new VIIDResponse<NoBody, String>("{\"FaceObject\":{\"FaceID\":\"F1\"}}", 200), req, c.server, true);
        assertEquals("F1", ok.getContent().getFaceID());
        assertSame(req, ok.getRequest());
        assertSame(c.server, ok.getServer());

        // A non-2xx code maps to its ViidErrorCode and keeps the text as the message, with null
        // content.
        VIIDResponse<NoBody, FaceVO> notFound = rest.parseResponse(new VIIDResponse<NoBody, String>(404, "gone"), req, c.server, true);
        assertEquals(ViidErrorCode.NotFound, notFound.getStatus());
        assertEquals("gone", notFound.getMessage());
        assertNull(notFound.getContent());
        assertSame(req, notFound.getRequest());

        // A 200 whose body is not JSON becomes Unknown and still carries the server.
        VIIDResponse<NoBody, FaceVO> bad = rest.parseResponse(new VIIDResponse<NoBody, String>("not json", 200), req, c.server, true);
        assertEquals(ViidErrorCode.Unknown, bad.getStatus());
        assertSame(c.server, bad.getServer());

        // With String as the target, the body is kept as it is, and 201 maps to Created.
        VIIDResponse<NoBody, String> raw = rest.parseResponse(new VIIDResponse<NoBody, String>("not json", 201), String.class, true);
        assertEquals(ViidErrorCode.Created, raw.getStatus());
        assertEquals("not json", raw.getContent());
    }

    @Test
    public void parseResponseOfAString() {
        // The string form has no HTTP code, so a parsed result reports Local, which isOK still
        // accepts.
        VIIDResponse<Object, FaceVO> face = rest.parseResponse("{\"FaceID\":\"F1\",\"Name\":\"n\"}", FaceVO.class, false);
        assertTrue(face.isOK());
        assertEquals(ViidErrorCode.Local, face.getStatus());
        assertEquals("n", face.getContent().getName());
        // Broken JSON gives Unknown for a typed target, but it is returned unchanged as text for
        // String.
        assertEquals(ViidErrorCode.Unknown, rest.parseResponse("{", FaceVO.class, false).getStatus());
        assertEquals("{", rest.parseResponse("{", String.class, false).getContent());
    }

    @Test
    public void parseResponseNumber() {
        // The body text is read as a long, so 42 becomes 42L with the reply's OK status.
        VIIDResponse<?, Long> n = rest.parseResponseNumber(new VIIDResponse<Object, String>("42", 200));
        assertEquals(Long.valueOf(42), n.getContent());
        assertEquals(ViidErrorCode.OK, n.getStatus());
        assertEquals(ViidErrorCode.Unknown, rest.parseResponseNumber(new VIIDResponse<Object, String>("4x", 200)).getStatus());
        // A failed reply skips parsing and keeps its code and message.
        VIIDResponse<?, Long> failed = rest.parseResponseNumber(new VIIDResponse<Object, String>(503, "busy"));
        assertEquals(ViidErrorCode.ServiceUnavailable, failed.getStatus());
        assertEquals("busy", failed.getMessage());
    }

    @Test
    public void bodyBytesReadsContentLengthInChunks() {
        // Each byte is its index cut to eight bits, so a chunk copied to the wrong place changes
        // the array.
        byte[] data = new byte[20000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        byte[] more = Arrays.copyOf(data, data.length + 10);
        // Ten extra bytes follow in the stream, and only the declared content length of 20000 is
        // read.
        assertArrayEquals(data, rest.bodyBytes(servletRequest(new ByteArrayInputStream(more), data.length)));
        // no length: nothing is read
        assertEquals(0, rest.bodyBytes(servletRequest(new ByteArrayInputStream(data), -1)).length);
        // the stream ends early: what came is kept
        byte[] ab = "ab".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(ab, rest.bodyBytes(servletRequest(new ByteArrayInputStream(ab), 10)));
    }

    @Test
    public void bodyBytesGivesNullOnAReadError() {
        InputStream broken = new InputStream() {
            public int read() throws IOException {
                throw new IOException("broken");
            }
        };
        // A read error gives null, not a partial or empty array.
        assertNull(rest.bodyBytes(servletRequest(broken, 5)));
    }

    /**
     * Only getContentLength and getInputStream are answered, and any other call throws, so the
     * test fails if bodyBytes asks the request for more.
     */
    private static HttpServletRequest servletRequest(InputStream in, int length) {
        ServletInputStream sin = new ServletInputStream() {
            public boolean isFinished() {
                return false;
            }

            public boolean isReady() {
                return true;
            }

            public void setReadListener(ReadListener readListener) {
            }

            public int read() throws IOException {
                return in.read();
            }

            public int read(byte[] b, int off, int len) throws IOException {
                return in.read(b, off, len);
            }
        };
        return (HttpServletRequest) Proxy.newProxyInstance(RestServiceTest.class.getClassLoader(),
                new Class<?>[]{HttpServletRequest.class}, (proxy, method, args) -> {
                    if ("getContentLength".equals(method.getName())) {
                        return length;
                    }
                    if ("getInputStream".equals(method.getName())) {
                        return sin;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }
}
