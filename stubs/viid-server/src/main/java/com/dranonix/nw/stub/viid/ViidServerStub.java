// Stand-in for a VIID (GA/T 1400) server and its ID-seed service, which cannot be had here.
package com.dranonix.nw.stub.viid;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A small VIID server on 127.0.0.1: digest-authenticated register, keepalive, time, in-memory resources
 * (see {@link ResourceTable}) and an ID-seed service at {@link #SEED_PATH}/&lt;key&gt;/&lt;num&gt;.
 * <pre>
 * ViidServerStub server = ViidServerStub.start(0, "user", "pass");
 * ... server.getPort(), server.isRegistered(id), server.getRequestCount("/VIID/Faces"), server.failNext(1, 500) ...
 * server.stop();
 * </pre>
 */
public final class ViidServerStub {
    /** Base path of the ID-seed service: GET /seed/&lt;key&gt;/&lt;num&gt; answers {"content": start}. */
    public static final String SEED_PATH = "/seed";
    /** VIIDServerID this server reports in its SystemTimeObject. */
    public static final String SERVER_ID = "34020000005030000001";

    private final HttpServer http;
    private final ExecutorService pool;
    private final DigestAuth digest;
    private final ResourceStore store = new ResourceStore();
    private final Set<String> registered = ConcurrentHashMap.newKeySet();
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> seeds = new ConcurrentHashMap<>();
    private final AtomicInteger failLeft = new AtomicInteger();
    private volatile int failCode;

    static {
        // Replies go out in two writes (headers, body); without this the second waits for the client's delayed ACK.
        if (System.getProperty("sun.net.httpserver.nodelay") == null) {
            System.setProperty("sun.net.httpserver.nodelay", "true");
        }
    }

    private ViidServerStub(int port, String user, String password) throws IOException {
        digest = new DigestAuth(user, password);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "viid-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts a server; port 0 takes a free port. */
    public static ViidServerStub start(int port, String user, String password) throws IOException {
        ViidServerStub s = new ViidServerStub(port, user, password);
        s.http.start();
        return s;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The URL to give IdSeedHttpService, e.g. http://127.0.0.1:1234/seed. */
    public String getSeedUrl() {
        return "http://127.0.0.1:" + getPort() + SEED_PATH;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Whether a client id (its User-Identify header) is registered now. */
    public boolean isRegistered(String clientId) {
        return registered.contains(clientId);
    }

    /** How many requests reached this path (no query), e.g. "/VIID/System/Register"; injected failures count too. */
    public int getRequestCount(String path) {
        AtomicInteger n = counts.get(path);
        return n == null ? 0 : n.get();
    }

    /** The next n requests, whatever their path, answer this HTTP code (e.g. 500 or 401, without a challenge). */
    public void failNext(int n, int httpCode) {
        failCode = httpCode;
        failLeft.set(n);
    }

    /** Stores one item (its JSON, without cover) in a resource, e.g. for the read-only APEs, Tollgates, Lanes or Orgs. */
    public boolean addItem(String resource, String itemJson) {
        ResourceTable.Res res = ResourceTable.get(resource);
        if (res == null) {
            throw new IllegalArgumentException("unknown resource " + resource);
        }
        return store.add(res, ResourceStore.parseObject(itemJson));
    }

    /** Arguments: [port [user [password]]], defaults 0 user pass. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ViidServerStub s = start(port, args.length > 1 ? args[1] : "user", args.length > 2 ? args[2] : "pass");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("VIID server stand-in listening on 127.0.0.1:" + s.getPort());
        System.out.println("ID seeds at " + s.getSeedUrl() + "/<key>/<num>");
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getPath();
            String body = read(ex.getRequestBody());
            counts.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();
            Reply r;
            try {
                r = injectedFailure(path);
                if (r == null) {
                    r = route(ex, method, path, body);
                }
            } catch (RuntimeException e) {
                r = Reply.status(500, path, "", 1, String.valueOf(e), true);
            }
            send(ex, r);
        } finally {
            ex.close();
        }
    }

    private Reply injectedFailure(String path) {
        for (int left = failLeft.get(); left > 0; left = failLeft.get()) {
            if (failLeft.compareAndSet(left, left - 1)) {
                // An injected 401 goes out without a WWW-Authenticate header, unlike a real HTTP
                // server, which must send one with every 401, so a digest client has no challenge
                // to answer and sees the failure as it is.
                return Reply.status(failCode, path, "", 2, "Injected failure", true);
            }
        }
        return null;
    }

    private Reply route(HttpExchange ex, String method, String path, String body) {
        if (path.startsWith(SEED_PATH + "/")) {
            return seed(method, path);
        }
        if (!path.startsWith("/VIID/")) {
            return Reply.notFound(path);
        }
        String[] parts = path.substring(6).split("/");
        String[] rest = Arrays.copyOfRange(parts, 1, parts.length);
        if ("System".equals(parts[0])) {
            return system(ex, method, path, rest, body);
        }
        ResourceTable.Res res = ResourceTable.get(parts[0]);
        if (res == null) {
            return Reply.notFound(path);
        }
        String caller = ex.getRequestHeaders().getFirst("User-Identify");
        if (caller == null || !registered.contains(caller)) {
            return Reply.status(401, path, caller, 3, "Not registered", true);
        }
        return store.handle(res, method, rest, query(ex.getRequestURI().getRawQuery()), body, path);
    }

    /** /VIID/System/Register, UnRegister, Keepalive and Time. */
    private Reply system(HttpExchange ex, String method, String path, String[] rest, String body) {
        String seg = rest.length == 1 ? rest[0] : "";
        if ("Time".equals(seg)) {
            if (!"GET".equals(method)) {
                return Reply.badMethod(path);
            }
            JSONObject t = new JSONObject(true);
            t.put("VIIDServerID", SERVER_ID);
            t.put("TimeMode", "1");
            t.put("LocalTime", LocalDateTime.now().format(Reply.TIME));
            t.put("TimeZone", ZoneId.systemDefault().getId());
            JSONObject out = new JSONObject(true);
            out.put("SystemTimeObject", t);
            return Reply.json(200, out);
        }
        if (!"Register".equals(seg) && !"UnRegister".equals(seg) && !"Keepalive".equals(seg)) {
            return Reply.notFound(path);
        }
        if (!"POST".equals(method)) {
            return Reply.badMethod(path);
        }
        JSONObject json;
        try {
            json = ResourceStore.parseObject(body);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        String cover = json.get(seg + "Object") instanceof JSONObject ? seg + "Object" : null;
        boolean covered = cover != null || json.isEmpty();
        if (!"Keepalive".equals(seg)
                && !digest.verify(ex.getRequestHeaders().getFirst("Authorization"), method, path)) {
            return Reply.challenge(digest.challenge(), path);
        }
        String caller = ex.getRequestHeaders().getFirst("User-Identify");
        if (caller == null) {
            caller = (cover == null ? json : json.getJSONObject(cover)).getString("DeviceID");
        }
        if (caller == null || caller.isEmpty()) {
            return Reply.status(400, path, "", 8, "No User-Identify", covered);
        }
        if ("Register".equals(seg)) {
            registered.add(caller);
        } else if ("UnRegister".equals(seg)) {
            registered.remove(caller);
        } else if (!registered.contains(caller)) {
            return Reply.status(401, path, caller, 3, "Not registered", covered);
        }
        return Reply.status(200, path, caller, 0, "OK", covered);
    }

    private Reply seed(String method, String path) {
        String[] p = path.substring(SEED_PATH.length() + 1).split("/");
        if (!"GET".equals(method)) {
            return Reply.badMethod(path);
        }
        int num;
        try {
            num = p.length == 2 ? Integer.parseInt(p[1]) : -1;
        } catch (NumberFormatException e) {
            num = -1;
        }
        if (num < 0 || p[0].isEmpty()) {
            return Reply.status(400, path, "", 4, "Expected " + SEED_PATH + "/<key>/<num>", true);
        }
        JSONObject out = new JSONObject();
        out.put("content", seeds.computeIfAbsent(p[0], k -> new AtomicInteger()).getAndAdd(num));
        return Reply.json(200, out);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            q.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, Reply r) throws IOException {
        byte[] bytes = r.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", r.contentType);
        if (r.wwwAuthenticate != null) {
            ex.getResponseHeaders().set("WWW-Authenticate", r.wwwAuthenticate);
        }
        ex.sendResponseHeaders(r.code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }
}
