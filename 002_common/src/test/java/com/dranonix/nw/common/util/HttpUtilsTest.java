/*
 * Drives HttpUtils against a local HttpServer on a random port. Its handler echoes each request as
 * method, content type, query, body and Authorization joined by bars, so every assertion shows
 * what HttpUtils sent. The paths /missing, /secure and /slow give a 404, a Basic challenge and a
 * two-second delay. A per-host properties file named after this host and port sets a one-second
 * read timeout. The tests cover body types, error codes, one-shot body reading, basic auth, async
 * callbacks, multipart forms and query building.
 */
package com.dranonix.nw.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HttpUtilsTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    static HttpServer server;
    static String base;

    @BeforeClass
    public static void start() throws Exception {
        // Points config lookup at the temporary folder, where the per-host file is written below.
        System.setProperty("pangu.config.dir", tmp.getRoot().getAbsolutePath());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        // Daemon threads keep a stuck handler from holding the JVM open.
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", HttpUtilsTest::handle);
        server.start();
        int port = server.getAddress().getPort();
        base = "http://127.0.0.1:" + port;
        // read before the first request to this host:port builds its client
        Files.write(tmp.getRoot().toPath().resolve("http-127_0_0_1-" + port + ".properties"),
                Collections.singletonList("readTimeout=1"), StandardCharsets.UTF_8);
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    /** Answers "method|content type|query|body|authorization", or 404, 401 and a slow reply by path. */
    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = HttpUtils.convertStreamToString(ex.getRequestBody());
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        int code = 200;
        String out = ex.getRequestMethod() + "|" + ex.getRequestHeaders().getFirst("Content-Type") + "|"
                + StringUtils.ifNull(ex.getRequestURI().getRawQuery(), "") + "|" + body + "|" + auth;
        if (path.equals("/missing")) {
            code = 404;
            out = "nope";
        } else if (path.equals("/secure") && !"Basic dTpw".equals(auth)) {
            ex.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"t\"");
            code = 401;
        } else if (path.equals("/slow")) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException ignore) {
                Thread.currentThread().interrupt();
            }
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    @Test
    public void getWithQueryReadsBodyOnce() {
        try (HttpResponse r = HttpUtils.get(base + "/echo", "a", 1, "b", "x y")) {
            assertTrue(r.isOK());
            // Query values are form-encoded, so the space in x y becomes +.
            assertEquals("GET|null|a=1&b=x+y||null", r.rawString());
            // The body can be read only once: a second rawString gives null and sets the error
            // code to BODY_STRING.
            assertNull(r.rawString());
            assertEquals(HttpResponse.ErrorCode.BODY_STRING, r.getErrorCode());
        }
    }

    @Test
    public void bodyTypeSetsContentType() {
        // A String body goes out as JSON with a charset, a byte array as octet-stream.
        assertEquals("POST|application/json; charset=utf-8||{\"a\":1}|null",
                HttpUtils.post(base + "/e", "{\"a\":1}").rawString());
        assertEquals("POST|application/octet-stream||xy|null", HttpUtils.post(base + "/e", "xy".getBytes()).rawString());
        assertEquals("PUT|application/json; charset=utf-8||{\"k\":2}|null",
                HttpUtils.put(new JSONObject().fluentPut("k", 2)).url(base + "/e").send().rawString());
        // patch with no body still sends application/json, without a charset and with an empty
        // body.
        assertEquals("PATCH|application/json|q=1||null", HttpUtils.patch().url(base + "/e", "q", 1).send().rawString());
        // delete(null) sends no body and no Content-Type.
        assertEquals("DELETE|null|||null", HttpUtils.delete(null).url(base + "/e").send().rawString());
    }

    @Test
    public void non200KeepsBodyAndRefusedPortIsExp() throws Exception {
        HttpResponse notFound = HttpUtils.get(base + "/missing");
        assertFalse(notFound.isOK());
        assertEquals(HttpResponse.ErrorCode.NOT_200, notFound.getErrorCode());
        // A non-200 reply keeps its body: toString and rawString(false) both give it.
        assertEquals("nope", notFound.toString());
        assertEquals("nope", HttpUtils.get(base + "/missing").rawString(false));

        HttpResponse refused = HttpUtils.get(closedUrl());
        assertFalse(refused.isOK());
        assertTrue(refused.hasException());
        assertEquals(HttpResponse.ErrorCode.EXP, refused.getErrorCode());
        assertNull(refused.rawData());
    }

    /**
     * Binds a free port and closes it at once, so a request to it is normally refused.
     */
    static String closedUrl() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return "http://127.0.0.1:" + s.getLocalPort() + "/x";
        }
    }

    @Test
    public void basicAuthAnswersChallenge() {
        // Without credentials the 401 comes back as the response itself.
        try (HttpResponse challenged = HttpUtils.get(base + "/secure")) {
            assertEquals(401, challenged.getResp().code());
        }
        assertEquals("GET|null|||Basic dTpw", HttpUtils.get().url(base + "/secure").basicAuth("u", "p").send().rawString());
        try (HttpResponse refused = HttpUtils.get().url(base + "/secure").basicAuth("w", "bad").send()) {
            assertEquals(401, refused.getResp().code());
        }
    }

    @Test
    public void asyncWithoutBasicAuthHandsBackChallenge() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Integer> code = new AtomicReference<>();
        HttpUtils.get().url(base + "/secure").sendAsync(r -> {
            code.set(r.getResp() == null ? null : r.getResp().code());
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // The async path also hands back the 401 response rather than an error.
        assertEquals(Integer.valueOf(401), code.get());
    }

    @Test
    public void asyncCallbackGetsResponse() throws Exception {
        CountDownLatch done = new CountDownLatch(2);
        AtomicReference<String> got = new AtomicReference<>();
        AtomicReference<HttpResponse.ErrorCode> failed = new AtomicReference<>();
        HttpUtils.postAsync(base + "/e", "{}", r -> {
            got.set(r.rawString());
            done.countDown();
        });
        // One callback gets a normal reply and the other a refused connection marked EXP; both
        // must arrive before the latch opens.
        HttpUtils.getAsync(closedUrl(), r -> {
            failed.set(r.getErrorCode());
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("POST|application/json; charset=utf-8||{}|null", got.get());
        assertEquals(HttpResponse.ErrorCode.EXP, failed.get());
    }

    @Test
    public void multipartFormSendsParts() {
        String out = HttpUtils.multiPartForm(base + "/e", b -> b.addFormDataPart("f", "v")).rawString();
        assertTrue(out, out.startsWith("POST|multipart/form-data; boundary="));
        assertTrue(out, out.contains("name=\"f\""));
    }

    @Test
    public void perHostConfigSetsReadTimeout() {
        // The server waits two seconds and the per-host file allows one, so the read times out.
        HttpResponse r = HttpUtils.get(base + "/slow");
        assertFalse(r.isOK());
        assertTrue(String.valueOf(r.getEx()), r.getEx() instanceof SocketTimeoutException);
    }

    /**
     * Fields read by urlAddQuery(url, object): the null field b still appears, with an empty
     * value.
     */
    public static class Q {
        String a = "x y";
        String b;
    }

    @Test
    public void urlAddQueryForms() {
        // A URL that already has a query gets & before the new pairs, and a null value becomes
        // empty.
        assertEquals("http://h/x?k=v&a=", HttpUtils.urlAddQuery("http://h/x?k=v", "a", null));
        // With an odd number of arguments, the last key gets an empty value.
        assertEquals("http://h?a=1&b=", HttpUtils.urlAddQuery("http://h", "a", 1, "b"));
        assertEquals("http://h?a=x+y&b=", HttpUtils.urlAddQuery("http://h", new Q()));
        // With no pairs the URL stays unchanged, without a ?.
        assertEquals("http://h", HttpUtils.urlAddQuery("http://h"));
    }
}
