/*
 * Builds and sends HTTP requests through OkHttp and returns HttpResponse wrappers. The synchronous
 * helpers, and the fluent HttpRequest obtained from get(), post, put, delete or patch, end in new
 * HttpResponse, which blocks. The async variants enqueue the call and pass an HttpResponse to a
 * ResponseCallback. Clients are cached in a shared map per host:port, or per user@host:port with
 * basic auth, and each is configured from per-host settings plus any consumer registered with
 * registBuilder. Request bodies come from makeBody, which accepts null, a String, a byte[] or any
 * object serialized with fastjson.
 */
package com.dranonix.nw.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Credentials;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 网络工具
* rawString(), rawData()都会close resp
* */
public class HttpUtils {
    private static final Logger log = LoggerFactory.getLogger(HttpUtils.class);

    /**
     * Close failures are swallowed, so the finally blocks below cannot replace an exception thrown
     * by the user's callback.
     */
    private static void closeResponse(Response response) {
        try {
            response.close();
        } catch (Exception ignore) {}
    }

    /**
     * The callback runs on an OkHttp dispatcher thread, not the caller's. The response is closed
     * as soon as callback.onResponse returns, so the callback must read the body before returning;
     * later only the cached bodyString remains.
     */
    static void callAsync(Request request, ResponseCallback callback) {
        getClient(request).newCall(request).enqueue(new Callback() {
            // The wrapper arrives with errorCode EXP already set, so isOK returns false and the
            // exception is available from getEx.
            public void onFailure(Call call, IOException e) {
                callback.onResponse(HttpResponse.exp(call, e));
            }
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    callback.onResponse(HttpResponse.success(call, response));
                } finally {
                    closeResponse(response);
                }
            }
        });
    }

    public static void getAsync(String url, ResponseCallback callback, Object... kvs) {
        // The query is encoded into the URL first, so the log line shows the full URL including
        // parameter values.
        url = urlAddQuery(url, kvs);
        log.info("get {}", url);
        Request request = new Request.Builder().url(url).build();
        callAsync(request, callback);
    }

    /**
     * Blocks until the server answers. The caller owns the returned HttpResponse and should close
     * it.
     */
    public static HttpResponse get(String url, Object... kvs) {
        url = urlAddQuery(url, kvs);

        log.info("get {}", url);
        Request request = new Request.Builder().url(url).build();
        return new HttpResponse(request);
    }

    public static void postAsync(String url, Object bodyObject, ResponseCallback callback) {
        log.info("post {}", url);
        Request request = new Request.Builder().url(url).post(makeBody(bodyObject)).build();
        callAsync(request, callback);
    }
    public static void putAsync(String url, Object bodyObject, ResponseCallback callback) {
        log.info("put {}", url);
        Request request = new Request.Builder().url(url).put(makeBody(bodyObject)).build();
        callAsync(request, callback);
    }

    public static HttpResponse post(String url, Object bodyObject) {
        log.info("post {}", url);
        Request.Builder builder = new Request.Builder();
        builder.url(url).post(makeBody(bodyObject));
        Request request = builder.build();
        return new HttpResponse(request);
    }
    public static HttpResponse post(String url, Object bodyObject, Headers headers) {
        log.info("post {}", url);
        Request.Builder builder = new Request.Builder();
        builder.url(url).post(makeBody(bodyObject)).headers(headers);
        Request request = builder.build();
        return new HttpResponse(request);
    }

    public static void multiPartFormAsync(String url, MultiPartBuilder multiPartBuilder, ResponseCallback callback) {
        log.info("multiPartForm {}", url);
        // At least one part must be added by the caller's MultiPartBuilder, or building the body
        // throws.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multiPartBuilder.addParts(builder);
        RequestBody body = builder.build();
        Request request = new Request.Builder().url(url).post(body).build();
        callAsync(request, callback);
    }
    public static HttpResponse multiPartForm(String url, MultiPartBuilder multiPartBuilder) {
        log.info("multiPartForm {}", url);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multiPartBuilder.addParts(builder);
        RequestBody body = builder.build();
        Request request = new Request.Builder().url(url).post(body).build();
        return new HttpResponse(request);
    }

    public static String convertStreamToString(InputStream is) {
        // Decodes with the JVM default charset. A read error returns null, and the stream is
        // closed in every case.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        try {
            char[] buf = new char[4096];
            int n;
            while ((n = reader.read(buf)) != -1) {
                sb.append(buf, 0, n);
            }
        } catch (IOException e) {
            log.error("convertStreamToString", e);
            return null;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                SonarUtils.handleException(e);
            }
        }
        return sb.toString();
    }

    /**
     * One argument is read as an object whose declared instance fields become name=value pairs.
     * Two or more arguments are read as alternating key and value. Values are URL-encoded as
     * UTF-8, a null value gives an empty value such as "k=", and keys are appended as they are.
     * For example, q="a b" and n=1 give "q=a+b&n=1".
     */
    public static String urlAddQuery(String url, Object... kvs) {
        if (kvs == null) {
            return url;
        }
        if (kvs.length == 0) {
            return url;
        }

        StringBuilder sb = new StringBuilder();
        if (kvs.length == 1) {
            Object obj = kvs[0];
            // Only fields declared in the object's own class are read, not inherited ones, in the
            // order getDeclaredFields reports them, which the JDK does not guarantee.
            Field[] fs = obj.getClass().getDeclaredFields();
            for (Field f : fs) {
                if (f.isSynthetic()) continue;
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                // Each pair is written with a leading "&", which is stripped below when the string
                // is joined onto the url.
                sb.append("&");
                sb.append(f.getName());
                sb.append("=");
                try {
                    Object v = f.get(obj);
                    if (v != null) {
                        sb.append(URLEncoder.encode(v.toString(), "UTF-8"));
                    }
                } catch (IllegalAccessException | UnsupportedEncodingException e) {
                    log.error("urlAddQuery", e);
                }
            }
        } else {
            for (int i = 0; i < kvs.length; i += 2) {
                sb.append("&");
                sb.append(kvs[i]);
                sb.append("=");
                try {
                    // With an odd number of arguments the last key has no value: the index error
                    // is caught and logged, leaving "key=" in the query.
                    Object v = kvs[i + 1];
                    if (v != null) {
                        sb.append(URLEncoder.encode(v.toString(), "UTF-8"));
                    }
                } catch (Exception e) {
                    log.error("urlAddQuery", e);
                }
            }
        }
        String s = sb.toString();
        if (s.isEmpty()) {
            return url;
        }
        boolean hasQ = (url.indexOf("?") > 0);
        if (!hasQ) {
            url += "?" + s.substring(1);
        } else {
            url += "&" + s.substring(1);
        }
        return url;
    }

    /**
     * Create one through the static factories, which fix the method and body. Then set url,
     * optionally headers and basicAuth, and finish with send or sendAsync. A url must be set,
     * since OkHttp cannot build a request without one.
     */
    public static class HttpRequest {
        private Request.Builder builder = new Request.Builder();
        String username;
        String password;

        private HttpRequest() {
        }

        public HttpRequest url(String url) {
            log.info("url {}", url);
            builder.url(url);
            return this;
        }

        /**
         * Logs the base url only, before the query built from kvs is appended.
         */
        public HttpRequest url(String url, Object... kvs) {
            log.info("url {}", url);
            builder.url(urlAddQuery(url, kvs));
            return this;
        }

        public HttpRequest headers(Headers headers) {
            // Replaces every header added earlier on this builder.
            builder.headers(headers);
            return this;
        }

        /**
         * Only a non-null username switches sending to the authenticating client; the password is
         * not checked.
         */
        public HttpRequest basicAuth(String username, String password) {
            this.username = username;
            this.password = password;
            return this;
        }

        public HttpResponse send() {
            // Any build or execute failure, including a missing url, is stored in the HttpResponse
            // rather than thrown.
            return new HttpResponse(this);
        }
        public void sendAsync(ResponseCallback callback) {
            // Unlike send, a build failure here is thrown to the caller, because build runs
            // outside any catch. As in callAsync, the response is closed once the callback
            // returns.
            Request request = builder.build();
            (username == null ? getClient(request) : getClient(request.url().host(), request.url().port(), username, password)).newCall(request).enqueue(new Callback() {
                public void onFailure(Call call, IOException e) {
                    callback.onResponse(HttpResponse.exp(call, e));
                }
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        callback.onResponse(HttpResponse.success(call, response));
                    } finally {
                        closeResponse(response);
                    }
                }
            });
        }

        /**
         * Exposes the live builder, so changes made through it affect the next send.
         */
        public Request.Builder getBuilder() {
            return builder;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }

    /**
     * Receives every async outcome, success or failure, on an OkHttp worker thread.
     */
    public interface ResponseCallback {
        void onResponse(HttpResponse response);
    }

    /**
     * Adds parts to a builder whose type is already set to form data.
     */
    public interface MultiPartBuilder {
        void addParts(MultipartBody.Builder builder);
    }

    /** 填写 Content-Type: application/json */
    private static RequestBody EMPTY_BODY = RequestBody.create(MediaType.parse("application/json"), new byte[0]);

    /**
     * The url is set afterwards on the returned HttpRequest; this only fixes the method.
     */
    public static HttpRequest get() {
        HttpRequest request = new HttpRequest();
        request.builder.get();
        return request;
    }

    public static HttpRequest post(Object bodyObject) {
        HttpRequest request = new HttpRequest();
        request.builder.post(makeBody(bodyObject));
        return request;
    }

    /**
     * OkHttp rejects PUT and PATCH without a body, so the no-argument forms send the shared
     * zero-length JSON body.
     */
    public static HttpRequest put() {
        HttpRequest request = new HttpRequest();
        request.builder.put(EMPTY_BODY);
        return request;
    }
    public static HttpRequest put(Object bodyObject) {
        HttpRequest request = new HttpRequest();
        request.builder.put(makeBody(bodyObject));
        return request;
    }

    public static HttpRequest delete() {
        HttpRequest request = new HttpRequest();
        request.builder.delete();
        return request;
    }
    public static HttpRequest delete(Object bodyObject) {
        // A null body gives a DELETE with no body at all, not the empty JSON body makeBody would
        // produce.
        if (bodyObject == null) {
            return delete();
        } else {
            HttpRequest request = new HttpRequest();
            request.builder.delete(makeBody(bodyObject));
            return request;
        }
    }

    public static HttpRequest patch() {
        HttpRequest request = new HttpRequest();
        request.builder.patch(EMPTY_BODY);
        return request;
    }
    public static HttpRequest patch(Object bodyObject) {
        // A null body falls back to patch(), which sends the empty JSON body.
        if (bodyObject == null) {
            return patch();
        } else {
            HttpRequest request = new HttpRequest();
            request.builder.patch(makeBody(bodyObject));
            return request;
        }
    }

    /**
     * Holds one client per key, created on first use and kept for the life of the process.
     */
    private static Map<String, OkHttpClient> clients = new ConcurrentHashMap<>();

    public static OkHttpClient getClient(String host, int port) {
        String key = StringUtils.concat(host, ":", port);
        // computeIfAbsent builds at most one client per key even under concurrent calls. Settings
        // and registered builders are therefore read only on that first call, and later changes do
        // not reach the cached client.
        return clients.computeIfAbsent(key, (k) -> build(k).build());
    }
    public static OkHttpClient getClient(String host, int port, String username, String password) {
        // The key is "user@host:port". splitPair(...)[1] recovers "host:port", so config and
        // registered builders are shared with the plain client. The authenticator runs only after
        // the server answers with a challenge, and the request is then retried once with the Basic
        // header; a challenge to that retry is handed back as it is.
        String key = StringUtils.concat(username, "@", host, ":", port);
        return clients.computeIfAbsent(key, (k) -> build(StringUtils.splitPair(k, '@')[1]).authenticator((route, response) -> response.request().header("Authorization") != null ? null : response.request().newBuilder().header("Authorization", Credentials.basic(username, password)).build()).build());
    }
    private static OkHttpClient.Builder build(String host_port_key) {
        // Settings are looked up under a name derived from the host:port key, so each host and
        // port can have its own timeouts and pool size.
        String confFile = "http-" + StringUtils.replaceChars(host_port_key, ":.", "-_");
        // Timeouts are in seconds, with fallbacks of 10 for connect and 60 for write and read. The
        // pool keeps up to 10 idle connections for 1 minute unless configured otherwise.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(ConfigUtils.getInt(confFile +".connectTimeout", 10), TimeUnit.SECONDS)
                .writeTimeout(ConfigUtils.getInt(confFile +".writeTimeout", 60), TimeUnit.SECONDS)
                .readTimeout(ConfigUtils.getInt(confFile +".readTimeout", 60), TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(
                        ConfigUtils.getInt(confFile +".maxIdleConnections", 10),
                        ConfigUtils.getInt(confFile +".keepAliveMins", 1),
                        TimeUnit.MINUTES));
        // A consumer from registBuilder runs after the defaults, so it can override any of them,
        // for example a longer read timeout for one host.
        Consumer<OkHttpClient.Builder> builderConsumer = builders.get(host_port_key);
        if (builderConsumer != null) {
            builderConsumer.accept(builder);
        }
        return builder;
    }

    private static Map<String, Consumer<OkHttpClient.Builder>> builders = new ConcurrentHashMap<>();
    /**
     * Must be called before the first request to that host and port, because a client already
     * cached is not rebuilt.
     */
    public static void registBuilder(String host, int port, Consumer<OkHttpClient.Builder> builder) {
        builders.put(StringUtils.concat(host, ":", port), builder);
    }

    public static OkHttpClient getClient(Request request) {
        return getClient(request.url().host(), request.url().port());
    }

    private static RequestBody makeBody(Object bodyObject) {
        // For example, the String {"a":1} is sent as it is with type application/json, and a
        // byte[] goes as application/octet-stream. A Map holding a=1 is serialized by fastjson to
        // {"a":1}, and null gives the shared zero-length JSON body.
        RequestBody body = bodyObject == null ? EMPTY_BODY
                : (bodyObject instanceof String ? RequestBody.create(MediaType.parse("application/json"), String.valueOf(bodyObject))
                : (bodyObject instanceof byte[] ? RequestBody.create(MediaType.parse("application/octet-stream"), (byte[]) bodyObject)
                : RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(bodyObject))
        ));
        return body;
    }

    /**
     * Turns a parsed JSON object into a result of type T.
     */
    public interface ParseContentInterface<T> {
        T parse(JSONObject postJson);
    }

    /**
     * Turns a parsed JSON array into a result of type T.
     */
    public interface ParseArrayContentInterface<T> {
        T parse(JSONArray ja);
    }
}
