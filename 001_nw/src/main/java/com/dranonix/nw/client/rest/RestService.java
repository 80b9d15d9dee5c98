/*
 * Sends VIID REST requests over OkHttp to VIIDServer peers, either one at a time through request
 * and send or in parallel through requestFlag, asyncRequest and asyncSend. makeRestRequest turns
 * each VIIDRequest into a RestRequest that holds an OkHttp builder and the serialized JSON body.
 * getClient then picks a digest-auth client for paths that need auth, or the client HttpUtils
 * returns for the server's address and port; when AUTO_AUTH is set and the server is not online,
 * it registers first. parseResponse turns the raw string replies into typed VIIDResponse objects.
 * Each VIIDServer's online status, guarded by that server object's monitor, is state that reAuth
 * reads and writes for every thread talking to that server, and the Flags bits choose retry,
 * auto-registration, cover and serializer mode.
 */
package com.dranonix.nw.client.rest;

import com.alibaba.fastjson.JSONObject;
import com.burgstaller.okhttp.AuthenticationCacheInterceptor;
import com.burgstaller.okhttp.CachingAuthenticatorDecorator;
import com.burgstaller.okhttp.digest.CachingAuthenticator;
import com.burgstaller.okhttp.digest.Credentials;
import com.burgstaller.okhttp.digest.DigestAuthenticator;
import com.dranonix.nw.client.ClientConfigService;
import com.dranonix.nw.client.CredentialsService;
import com.dranonix.nw.client.SystemClientService;
import com.dranonix.nw.common.util.Final;
import com.dranonix.nw.common.util.HttpUtils;
import com.dranonix.nw.common.util.LogUtils;
import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.log.RestLogService;
import com.dranonix.nw.log.vo.ViidLogResultEnum;
import com.dranonix.nw.sys.vo.OnlineStatus;
import com.dranonix.nw.sys.vo.RegisterVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;
import com.dranonix.nw.type.DeviceCredentials;
import com.dranonix.nw.type.VIIDJsonSerializer;
import com.dranonix.nw.type.VIIDServer;
import com.dranonix.nw.util.ViidErrorCode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RestService {
    private static final Logger log = LoggerFactory.getLogger(RestService.class);

    @Autowired
    VIIDJsonSerializer viidJsonSerializer;

    /**
     * Optional beans: restLogService is null-checked before each use, so logging is skipped when
     * it is absent.
     */
    @Autowired(required = false)
    ClientConfigService clientConfigService;

    @Autowired(required = false)
    private RestLogService restLogService;

    @Autowired
    SystemClientService systemClientService;

    @Autowired(required = false)
    CredentialsService credentialsService;

    //重新注册, 返回注册后是否在线
    public boolean reAuth(String wwwAuthenticate, VIIDServer server, boolean withCover) {
        // The server's online status works as a small state machine. OTHER means a registration is
        // running, and it ends as ONLINE or OFFLINE. Callers that arrive during a registration
        // block on the server's monitor instead of starting a second one.
        LogUtils.StepTime step = LogUtils.start("reAuth #" + server.getVIIDServerID(), "in st:{}", OnlineStatus.valueOf(server.getIsOnline()));
        // A thread that sees OTHER waits for the monitor held by the registering thread. It
        // returns at once only if that registration left the server ONLINE; otherwise it goes on
        // to register itself.
        if (server.getIsOnline() == OnlineStatus.OTHER.getCode()) {
            LogUtils.step(step, "began wait other");
            synchronized (server) {
                LogUtils.step(step, "finish wait other st:{} == ONLINE", OnlineStatus.valueOf(server.getIsOnline()));
                if (server.getIsOnline() == OnlineStatus.ONLINE.getCode()) {
                    return true;
                }
            }
        }
        // Marks the server busy before taking the lock, so threads that check it in the meantime
        // take the waiting branch above.
        server.setIsOnline(OnlineStatus.OTHER.getCode());
        synchronized (server) {
            LogUtils.step(step, "began auth st:{} == ONLINE", OnlineStatus.valueOf(server.getIsOnline()));
            // Checked again under the lock, because another thread may have finished a successful
            // registration while this one was waiting.
            if (server.getIsOnline() == OnlineStatus.ONLINE.getCode()) {
                return true;
            }

            server.setIsOnline(OnlineStatus.OTHER.getCode());
            // Registers with this client's ID. The request is sent through request with only
            // WITH_COVER as the flag, never AUTO_AUTH, so a failed registration cannot call reAuth
            // again.
            VIIDRequest<RegisterVO, ResponseStatusVO> req = systemClientService.postRegister(new RegisterVO(clientConfigService.getClientID()));
            VIIDResponse<RegisterVO, ResponseStatusVO> resp = request(req, server, withCover ? Flags.WITH_COVER : 0);
            // Both must hold: an OK HTTP status and a confirm-OK status in the parsed body.
            // Anything else leaves the server OFFLINE, and the next call with AUTO_AUTH will try
            // again.
            if (resp.isOK() && resp.getContent().isConfirmOK()) {
                server.setIsOnline(OnlineStatus.ONLINE.getCode());
                LogUtils.step(step, "auth success");
                return true;
            } else {
                server.setIsOnline(OnlineStatus.OFFLINE.getCode());
                LogUtils.switchError(step);
                LogUtils.step(step, "auth fail {} : {}", resp.getStatus(), resp.getContent());
                LogUtils.switchInfo(step);
            }
        }
        return false;
    }

    ConcurrentHashMap<String, OkHttpClient.Builder> builders = new ConcurrentHashMap<>();

    /**
     * Returns null only when auto-registration was needed and failed; send and asyncSend turn that
     * into ServiceUnavailable. Auth paths skip the online check entirely.
     */
    OkHttpClient getClient(VIIDServer server, RestPath path, int flags) {
        if (path.needAuth()) {
            return newAuthClient(server);
        } else if (server.getIsOnline() != OnlineStatus.ONLINE.getCode() && (flags & Flags.AUTO_AUTH) > 0) {
            // Example: a server stored as OFFLINE and flags 4 (AUTO_AUTH) makes this call
            // register; with flags 0, the request goes out unregistered.
            boolean ok = reAuth("", server, (flags & Flags.WITH_COVER) > 0);
            if (!ok) {
                return null;
            }
        }
        return HttpUtils.getClient(server.getIPAddr(), server.getPort());
    }

    //需要认证的路径使用digest认证客户端
    OkHttpClient newAuthClient(VIIDServer server) {
        // Builds a new client on every call, so the digest challenge cache below lives only as
        // long as that client.
        DeviceCredentials credentials = credentialsService.getCredentials(server);
        if (credentials == null) {
            // Without stored credentials, the path is tried with the plain client for that address
            // and port.
            return HttpUtils.getClient(server.getIPAddr(), server.getPort());
        }

        DigestAuthenticator authenticator = new DigestAuthenticator(new Credentials(credentials.getUsername(), credentials.getPassword()));
        Map<String, CachingAuthenticator> authCache = new ConcurrentHashMap<>();

        // Keeps at most one idle connection, dropped after one minute idle.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectionPool(new ConnectionPool(1, 1, TimeUnit.MINUTES));

        // The decorator answers digest challenges and stores the result in authCache. The
        // interceptor reads the same map to attach credentials up front on later calls through
        // this client.
        builder
                .authenticator(new CachingAuthenticatorDecorator(authenticator, authCache))
                .addInterceptor(new AuthenticationCacheInterceptor(authCache))
        ;

        return builder.build();
    }

    <TBODY> VIIDResponse<TBODY, String> send(RestRequest restRequest, RestPath path, VIIDServer server, int flags) {

        // Synchronous send that returns the raw body as a string. Failures are encoded as status
        // codes in the VIIDResponse rather than thrown: -1 when makeRestRequest built no builder
        // (an unhandled method), ServiceUnavailable when there is no URL or no client, RequestFail
        // on any exception.
        Request.Builder requestBuilder = restRequest.getRequestBuilder();

        if (requestBuilder == null) {
            return new VIIDResponse(-1);
        }

        String url = path.makeUrl(server);
        if (url == null) {
            return new VIIDResponse(ViidErrorCode.ServiceUnavailable);
        }
        // User-Identify carries the client ID on every request; header() replaces any earlier
        // value.
        requestBuilder.url(url).header("User-Identify", clientConfigService.getClientID());
        if (path.getParams() != null) {
            path.getParams().setHeader(requestBuilder);
        }

        OkHttpClient client = getClient(server, path, flags);
        if (client == null) {
            return new VIIDResponse(ViidErrorCode.ServiceUnavailable);
        }
        Request request = requestBuilder.build();

        LogUtils.StepTime step = LogUtils.start("restService", "{} to {}", request.method(), request.url());

        // try-with-resources closes the response, which returns the connection to the pool, once
        // the body has been read into a string.
        try (Response resp = client.newCall(request).execute()) {
            String body = resp.body().string();


            // Only 200 and 201 are logged as ok, while isSuccessful below accepts any 2xx. A 204,
            // for example, is logged as an error but returned as a success.
            if (resp.code() == ViidErrorCode.OK.getCode() || resp.code() == ViidErrorCode.Created.getCode()) {
                LogUtils.step(step, "resp ok [{}] {}", resp.code(), body);
            } else {
                LogUtils.switchError(step);
                LogUtils.step(step, "resp error [{}], {}", resp.code(), body);
                LogUtils.switchInfo(step);
            }

            if (resp.isSuccessful()) {
                viidNewLog(restRequest.getBody(), resp, body, request, server, path, ViidLogResultEnum.LOG_STATUS_SUCCESS);
                return new VIIDResponse(body, resp.code());
            } else {
                viidNewLog(restRequest.getBody(), resp, body, request, server, path, ViidLogResultEnum.LOG_STATUS_FAIL);
                // On 401 the message carries the server's challenge header instead of the body,
                // and request then hands it to reAuth.
                if (resp.code() == ViidErrorCode.Unauthorized.getCode()) {
                    //401时返回WWW-Authenticate头
                    return new VIIDResponse(resp.code(), resp.header("WWW-Authenticate"));
                } else {
                    return new VIIDResponse(resp.code(), body);
                }
            }
        } catch (Exception e) {

            // Network errors and body read errors land here; the request body is still logged with
            // the exception text.
            viidNewLog(restRequest.getBody(), e.getLocalizedMessage(), server, path, ViidLogResultEnum.LOG_STATUS_FAIL);


            LogUtils.switchError(step);
            LogUtils.step(step, "resp exception {}", e.getLocalizedMessage());
            LogUtils.switchInfo(step);
            return new VIIDResponse<>(ViidErrorCode.RequestFail);
        }
    }

    /**
     * Both overloads forward to RestLogService only when that optional bean exists.
     */
    public void viidNewLog(String reqBody, Response resp, String respBody, Request request, VIIDServer server, RestPath path, ViidLogResultEnum suceess) {
        if (restLogService != null) {
            restLogService.viidNewLog(reqBody, resp, respBody, request, server, path, suceess);
        }
    }

    public void viidNewLog(String reqBody, String exceptionMes, VIIDServer server, RestPath path, ViidLogResultEnum success) {
        if (restLogService != null) {
            restLogService.viidNewLog(reqBody, exceptionMes, server, path, success);
        }
    }

    /**
     * Bit flags combined with OR and tested with AND. For example, AUTO_AUTH | RETRY | WITH_COVER
     * = 4 | 2 | 1 = 7.
     */
    public interface Flags {
        int WITH_COVER = 1;
        int RETRY = 2;
        int AUTO_AUTH = 4;
        int UN_VERIFY = 8;
        int HARD_VERIFY = 16;
        int MS_TIME = 32;
    }

    /**
     * On 401 the cached builder entry for this server is dropped. With AUTO_AUTH, a successful
     * registration leads to one more attempt with AUTO_AUTH cleared, so a second 401 cannot loop.
     * With RETRY, the request recurses for as long as needRetry allows, given the configured
     * timeout retry setting.
     */
    public <TBODY, TRE> VIIDResponse<TBODY, TRE> request(VIIDRequest<TBODY, TRE> r, VIIDServer server, int flags) {
        VIIDResponse<TBODY, String> resp = send(makeRestRequest(r, new RestParam(server, flags)), r.getPath(), server, flags);
        if (resp.isAuthError()) {
            builders.remove(server.getVIIDServerID());
            // If registration fails or AUTO_AUTH is off, control falls through and the 401
            // response itself is parsed and returned.
            if ((flags & Flags.AUTO_AUTH) > 0 && reAuth(resp.getMessage(), server, (flags & Flags.WITH_COVER) > 0)) {
                return request(r, server, (flags & ~Flags.AUTO_AUTH));
            }
        } else if ((flags & Flags.RETRY) > 0 && r.needRetry(resp, clientConfigService.getTimeoutRetry())) {
            log.warn("retry #{}", r.getTimes());
            return request(r, server, flags);
        }
        return parseResponse(resp, r, server, (flags & Flags.WITH_COVER) > 0);
    }

    /**
     * The overloads below only choose flag sets for the main request method; AUTO_AUTH is always
     * on.
     */
    public <TBODY, TRE> VIIDResponse<TBODY, TRE> request(VIIDRequest<TBODY, TRE> request, VIIDServer server) {
        return request(request, server, Flags.AUTO_AUTH);
    }

    public <TBODY, TRE> VIIDResponse<TBODY, TRE> requestWithCover(VIIDRequest<TBODY, TRE> request, VIIDServer server) {
        return request(request, server, Flags.AUTO_AUTH | Flags.WITH_COVER);
    }

    public <TBODY, TRE> VIIDResponse<TBODY, TRE> requestRetry(VIIDRequest<TBODY, TRE> request, VIIDServer server) {
        return request(request, server, Flags.AUTO_AUTH | Flags.RETRY);
    }

    public <TBODY, TRE> VIIDResponse<TBODY, TRE> requestRetryWithCover(VIIDRequest<TBODY, TRE> request, VIIDServer server) {
        return request(request, server, Flags.AUTO_AUTH | Flags.RETRY | Flags.WITH_COVER);
    }

    //无body的POST/PUT共用的空body
    static RequestBody _EMPTY_BODY = null;
    /**
     * POST and PUT in OkHttp require a body, so requests without content send this empty body.
     */
    RequestBody getEmptyBody() {
        if (_EMPTY_BODY == null) {
            _EMPTY_BODY = RequestBody.create(clientConfigService.getContentType(), "");
        }
        return _EMPTY_BODY;
    }

    /**
     * Picks the serializer by priority: UN_VERIFY wins over HARD_VERIFY, and the default verifying
     * serializer runs otherwise. Only the hard mode takes its options from RestParam; the other
     * two use the cover flag directly.
     */
    RequestBody makeJsonBody(RestRequest restRequest, Object obj, RestParam param) {
        int flags = param.getFlags();
        boolean withCover = (flags & Flags.WITH_COVER) > 0;
        boolean unVerify = (flags & Flags.UN_VERIFY) > 0;
        boolean hardVerify = (flags & Flags.HARD_VERIFY) > 0;
        boolean mstime = (flags & Flags.MS_TIME) > 0;

        log.info("makeJsonBody {}", flags);
        String body = "";
        if (unVerify) {
            body = viidJsonSerializer.toJsonStringUnverify(obj, withCover);
        } else if (hardVerify) {
            body = viidJsonSerializer.toJsonStringHard(obj, param.toSerializeParam());
        } else {
            body = viidJsonSerializer.toJsonString(obj, withCover);
        }
        // Keeps the JSON text on the RestRequest so the log calls can record exactly what was
        // sent.
        restRequest.setBody(body);
        return RequestBody.create(clientConfigService.getContentType(), body);
    }


    /**
     * Carries one prepared request through send or asyncSend; body stays null when no JSON was
     * serialized.
     */
    static class RestRequest {
        private Request.Builder requestBuilder;
        private String body;

        public RestRequest() {
        }

        public Request.Builder getRequestBuilder() {
            return requestBuilder;
        }

        public String getBody() {
            return body;
        }

        public void setRequestBuilder(final Request.Builder requestBuilder) {
            this.requestBuilder = requestBuilder;
        }

        public void setBody(final String body) {
            this.body = body;
        }
    }

    /**
     * A GET never carries a body, even when the VIIDRequest has one, and instead sends a
     * Content-Type header. DELETE sends JSON only when there is a body. For any other method the
     * builder stays null, and send reports -1.
     */
    RestRequest makeRestRequest(VIIDRequest<?, ?> r, RestParam param) {
        RestRequest restRequest = new RestRequest();
        Request.Builder rb = null;
        if (r.getBody() == null) {
            switch (r.getPath().getMethod()) {
                case GET:
                    rb = new Request.Builder().get();
                    rb.header("Content-Type", clientConfigService.getContentType().toString());
                    break;
                case POST:
                    rb = new Request.Builder().post(getEmptyBody());
                    break;
                case PUT:
                    rb = new Request.Builder().put(getEmptyBody());
                    break;
                case DELETE:
                    rb = new Request.Builder().delete();
                    rb.header("Content-Type", clientConfigService.getContentType().toString());
                    break;
            }
        } else {
            switch (r.getPath().getMethod()) {
                case GET:
                    rb = new Request.Builder().get();
                    rb.header("Content-Type", clientConfigService.getContentType().toString());
                    break;
                case POST:
                    rb = new Request.Builder().post(makeJsonBody(restRequest, r.getBody(), param));
                    break;
                case PUT:
                    rb = new Request.Builder().put(makeJsonBody(restRequest, r.getBody(), param));
                    break;
                case DELETE:
                    rb = new Request.Builder().delete(makeJsonBody(restRequest, r.getBody(), param));
                    break;
            }
        }

        restRequest.setRequestBuilder(rb);

        return restRequest;
    }

    /**
     * Builds the RestRequest once; every resend in asyncSend reuses the same builder and
     * serialized body.
     */
    public <TBODY> void asyncRequest(VIIDRequest<TBODY, ?> r, VIIDServer server, int flags, AsyncResponse<TBODY> asyncResponse) {
        asyncSend(makeRestRequest(r, new RestParam(server, flags)), r.getPath(), server, asyncResponse, flags);
    }

    //是否需要重试
    private <TBODY, TRE> boolean asyncResponse(VIIDResponse<TBODY, String> resp, VIIDRequestWithServer<TBODY, TRE> request, Queue<VIIDResponse<TBODY, TRE>> resps, boolean retry, boolean withCover, boolean autoAuth, Final.FinalBoolean authed) {
        if (resp.isAuthError()) {
            builders.remove(request.getServer().getVIIDServerID());
            if (autoAuth && !authed.isValue()
                    && reAuth(resp.getMessage(), request.getServer(), withCover)
            ) {
                authed.setValue(true);
                return true;
            }
            return false;
        } else if (retry && request.needRetry(resp, clientConfigService.getTimeoutRetry())) {
            log.warn("retry #{}", request.getTimes());
            return true;
        } else {
            // Only final outcomes are parsed and collected.
            resps.add(parseResponse(resp, request, request.getServer(), withCover));
            return false;
        }
    }

    //每个请求带各自的服务器
    public <TBODY, TRE> List<VIIDResponse<TBODY, TRE>> requestFlag(Collection<VIIDRequestWithServer<TBODY, TRE>> requests, int flags) {
        // Returning early also avoids building a latch with a count of zero for an empty
        // collection.
        if (requests.size() == 0)
            return new LinkedList<>();
        Queue<VIIDResponse<TBODY, TRE>> resps = new ConcurrentLinkedQueue<>();
        CountDownLatch cd = new CountDownLatch(requests.size());
        boolean retry = (flags & Flags.RETRY) > 0;
        boolean withCover = (flags & Flags.WITH_COVER) > 0;
        boolean autoAuth = (flags & Flags.AUTO_AUTH) > 0;
        for (VIIDRequestWithServer<TBODY, TRE> request : requests) {
            // Each request gets one holder that all of its callbacks share, so it registers again
            // at most once.
            final Final.FinalBoolean authed = new Final.FinalBoolean(false);
            asyncRequest(request, request.getServer(), flags, (resp) -> {
                boolean needRetry = false;
                try {
                    needRetry = asyncResponse(resp, request, resps, retry, withCover, autoAuth, authed);
                    return needRetry;
                } catch (Exception ex) {
                    return false;
                } finally {
                    // The countdown runs only on a final outcome, never on a resend, so the
                    // answer to a resent request is not left out of the list.
                    if (!needRetry) {
                        cd.countDown();
                    }
                }
            });
        }
        try {
            // The await result is ignored: a timeout returns partial results exactly like a full
            // set.
            cd.await(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag for the caller after logging.
            Thread.currentThread().interrupt();
        }
        return resps.stream().collect(Collectors.toList());
    }

    /**
     * Single request: runs synchronously through request, with its own server.
     */
    public <TBODY, TRE> VIIDResponse<TBODY, TRE> requestFlag(VIIDRequestWithServer<TBODY, TRE> request, int flags) {
        return request(request, request.getServer(), flags);
    }

    //所有请求一样, 不同服务器
    public <TBODY, TRE> List<VIIDResponse<TBODY, TRE>> requestFlag(VIIDRequest<TBODY, TRE> r, int flags, Collection<VIIDServer> servers) {
        Queue<VIIDResponse<TBODY, TRE>> resps = new ConcurrentLinkedQueue<>();
        CountDownLatch cd = new CountDownLatch(servers.size());
        boolean retry = (flags & Flags.RETRY) > 0;
        boolean withCover = (flags & Flags.WITH_COVER) > 0;
        boolean autoAuth = (flags & Flags.AUTO_AUTH) > 0;
        for (VIIDServer server : servers) {
            final Final.FinalBoolean authed = new Final.FinalBoolean(false);
            asyncRequest(r, server, flags, (resp) -> {
                // Written inline rather than with asyncResponse, so the latch is counted down
                // directly on each final branch.
                if (resp.isAuthError()) {
                    builders.remove(server.getVIIDServerID());
                    if (autoAuth && !authed.isValue()
                            && reAuth(resp.getMessage(), server, withCover)
                    ) {
                        authed.setValue(true);
                        return true;
                    }
                    cd.countDown();
                    return false;
                } else if (retry && r.needRetry(resp, clientConfigService.getTimeoutRetry())) {
                    log.warn("retry #{}", r.getTimes());
                    return true;
                } else {
                    resps.add(parseResponse(resp, r, server, withCover));
                    cd.countDown();
                    return false;
                }
            });
        }
        try {
            cd.await(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        return resps.stream().collect(Collectors.toList());
    }

    /**
     * The overloads below only wrap arrays or streams into lists and choose flags; AUTO_AUTH is
     * always set. A stream is consumed in full before sending.
     */
    public <TBODY, TRE> List<VIIDResponse<TBODY, TRE>> request(VIIDRequest<TBODY, TRE> request, VIIDServer... servers) {
        return requestFlag(request, Flags.AUTO_AUTH, Arrays.asList(servers));
    }

    public <TBODY, TRE> List<VIIDResponse<TBODY, TRE>> requestWithCover(VIIDRequest<TBODY, TRE> request, VIIDServer... servers) {
        return requestFlag(request, Flags.AUTO_AUTH | Flags.WITH_COVER, Arrays.asList(servers));
    }

    public <TBODY, TRE> VIIDResponse<TBODY, TRE> requestWithCover(VIIDRequestWithServer<TBODY, TRE> request) {
        return requestFlag(request, Flags.AUTO_AUTH | Flags.WITH_COVER);
    }

    public <TBODY, TRE> VIIDResponse<TBODY, TRE> requestRetryWithCover(VIIDRequestWithServer<TBODY, TRE> request) {
        return requestFlag(request, Flags.AUTO_AUTH | Flags.WITH_COVER | Flags.RETRY);
    }

    public <TBODY, TRE> VIIDResponse<TBODY, TRE> requestRetryWithCover(VIIDRequestWithServer<TBODY, TRE> request, boolean hard) {
        return requestFlag(request, Flags.AUTO_AUTH | Flags.WITH_COVER | Flags.RETRY | (hard ? Flags.HARD_VERIFY : 0));
    }

    public <TBODY, TRE> List<VIIDResponse<TBODY, TRE>> requestWithCover(List<VIIDRequestWithServer<TBODY, TRE>> requests) {
        return requestFlag(requests, Flags.AUTO_AUTH | Flags.WITH_COVER);
    }

    public <TBODY, TRE> List<VIIDResponse<TBODY, TRE>> requestRetryWithCover(List<VIIDRequestWithServer<TBODY, TRE>> requests) {
        return requestFlag(requests, Flags.AUTO_AUTH | Flags.WITH_COVER | Flags.RETRY);
    }

    public <TBODY, TRE> List<VIIDResponse<TBODY, TRE>> requestRetry(VIIDRequest<TBODY, TRE> request, VIIDServer... servers) {
        return requestFlag(request, Flags.AUTO_AUTH | Flags.RETRY, Arrays.asList(servers));
    }

    public <TBODY, TRE> List<VIIDResponse<TBODY, TRE>> requestRetryWithCover(VIIDRequest<TBODY, TRE> request, VIIDServer... servers) {
        return requestFlag(request, Flags.AUTO_AUTH | Flags.RETRY | Flags.WITH_COVER, Arrays.asList(servers));
    }

    public <TBODY, TRE> List<VIIDResponse<TBODY, TRE>> requestRetryWithCover(Stream<VIIDRequestWithServer<TBODY, TRE>> requests) {
        return requestFlag(requests.collect(Collectors.toList()), Flags.AUTO_AUTH | Flags.RETRY | Flags.WITH_COVER);
    }

    public <TBODY, TRE> List<VIIDResponse<TBODY, TRE>> requestRetryWithCover(VIIDRequest<TBODY, TRE> request, Stream<VIIDServer> servers) {
        return requestFlag(request, Flags.AUTO_AUTH | Flags.RETRY | Flags.WITH_COVER, servers.collect(Collectors.toList()));
    }

    public <TBODY, TRE> List<VIIDResponse<TBODY, TRE>> request(VIIDRequest<TBODY, TRE> request, Stream<VIIDServer> servers) {
        return requestFlag(request, Flags.AUTO_AUTH, servers.collect(Collectors.toList()));
    }

    public <TBODY, TRE> List<VIIDResponse<TBODY, TRE>> requestWithCover(VIIDRequest<TBODY, TRE> request, Stream<VIIDServer> servers) {
        return requestFlag(request, Flags.AUTO_AUTH | Flags.WITH_COVER, servers.collect(Collectors.toList()));
    }

    public <TBODY, TRE> List<VIIDResponse<TBODY, TRE>> requestRetry(VIIDRequest<TBODY, TRE> request, Stream<VIIDServer> servers) {
        return requestFlag(request, Flags.AUTO_AUTH | Flags.RETRY, servers.collect(Collectors.toList()));
    }


    /**
     * Asynchronous version of send. asyncResponse.callback receives each outcome and returns true
     * to ask for a resend, and this method then calls itself with the same RestRequest, path,
     * server and flags. Resending has no limit here; it stops only when the callback returns
     * false.
     */
    void asyncSend(RestRequest restRequest, RestPath path, VIIDServer server, AsyncResponse asyncResponse, int flags) {

        Request.Builder requestBuilder = restRequest.getRequestBuilder();

        // Each early return resends when the callback asks, as onFailure does, so a caller that
        // waits for a final outcome gets one.
        if (requestBuilder == null) {
            if (asyncResponse.callback(new VIIDResponse(-1))) {
                asyncSend(restRequest, path, server, asyncResponse, flags);
            }
            return;
        }

        String url = path.makeUrl(server);
        if (url == null) {
            if (asyncResponse.callback(new VIIDResponse<>(ViidErrorCode.ServiceUnavailable))) {
                asyncSend(restRequest, path, server, asyncResponse, flags);
            }
            return;
        }
        // Set again on each resend; because header() replaces values, the request never carries
        // duplicates.
        requestBuilder.url(url).header("User-Identify", clientConfigService.getClientID());
        if (path.getParams() != null) {
            path.getParams().setHeader(requestBuilder);
        }

        OkHttpClient client = getClient(server, path, flags);
        if (client == null) {
            if (asyncResponse.callback(new VIIDResponse(ViidErrorCode.ServiceUnavailable))) {
                asyncSend(restRequest, path, server, asyncResponse, flags);
            }
            return;
        }
        Request request = requestBuilder.build();

        LogUtils.StepTime step = LogUtils.start("restService", "{} to {}", request.method(), request.url());
        // Callbacks run on OkHttp dispatcher threads, not the caller's thread, so callers such as
        // requestFlag must use thread-safe collections and a latch.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The resend is started before the failure is logged, so the log entry for this
                // attempt may come after the next attempt has already begun.
                boolean retry = asyncResponse.callback(new VIIDResponse<>(ViidErrorCode.RequestFail));
                if (retry) {
                    asyncSend(restRequest, path, server, asyncResponse, flags);
                }
                viidNewLog(restRequest.getBody(), e.getLocalizedMessage(), server, path, ViidLogResultEnum.LOG_STATUS_FAIL);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean retry = false;
                try {
                    // Unlike send, a non-2xx reply passes the body for every status, 401 included,
                    // so the message a 401 hands to reAuth here is the body rather than the
                    // challenge header.
                    String body = response.body().string();


                    if (response.code() == ViidErrorCode.OK.getCode() || response.code() == ViidErrorCode.Created.getCode()) {
                        LogUtils.step(step, "resp ok [{}] {}", response.code(), body);
                    } else {
                        LogUtils.switchError(step);
                        LogUtils.step(step, "resp error [{}], {}", response.code(), body);
                        LogUtils.switchInfo(step);
                    }

                    if (response.isSuccessful()) {
                        viidNewLog(restRequest.getBody(), response, body, request, server, path, ViidLogResultEnum.LOG_STATUS_SUCCESS);
                        retry = asyncResponse.callback(new VIIDResponse(body, response.code()));
                    } else {
                        viidNewLog(restRequest.getBody(), response, body, request, server, path, ViidLogResultEnum.LOG_STATUS_FAIL);
                        retry = asyncResponse.callback(new VIIDResponse(response.code(), body));
                    }
                } catch (Exception e) {
                    LogUtils.switchError(step);
                    LogUtils.step(step, "resp exception {}", e.getLocalizedMessage());
                    LogUtils.switchInfo(step);
                    viidNewLog(restRequest.getBody(), e.getLocalizedMessage(), server, path, ViidLogResultEnum.LOG_STATUS_FAIL);
                    retry = asyncResponse.callback(new VIIDResponse<>(ViidErrorCode.RequestFail));
                } finally {
                    // The response is closed before any resend, so this attempt's connection is
                    // released first; close errors are ignored.
                    try {
                        if (response != null) {
                            response.close();
                        }
                    } catch (Exception e) {
                    }
                    if (retry) {
                        asyncSend(restRequest, path, server, asyncResponse, flags);
                    }
                }
            }

        });
    }

    /**
     * Plain HTTP GET of a path on the server's address, without User-Identify or digest auth. The
     * caller's callback owns the Response and must close it, as OkHttp requires.
     */
    public void asyncHttpDownload(String path, VIIDServer server, Callback callback) {
        String url = "http://" + server.getIPAddr() + ":" + server.getPort() + path;
        log.debug("asyncHttpDownload: {}", url);
        Request request = new Request.Builder().url(url).build();
        HttpUtils.getClient(server.getIPAddr(), server.getPort()).newCall(request).enqueue(callback);

    }

    /**
     * On a failed status, the error body is parsed as JSON so its fields can be read. A null
     * result, an empty body or invalid JSON gives status -1, and an OK result is copied unchanged.
     */
    private VIIDResponse<?, JSONObject> parseResponseJson(VIIDResponse<?, String> result) {
        if (result == null)
            return new VIIDResponse(-1);
        if (result.isOK()) {
            return new VIIDResponse(result);
        }
        String sjson = result.getContent();
        if (StringUtils.isEmpty(sjson)) {
            return new VIIDResponse(-1);
        }
        try {
            JSONObject json = JSONObject.parseObject(sjson);
            return new VIIDResponse<>(json, result.getStatus());
        } catch (Exception ex) {
            return new VIIDResponse(-1);
        }
    }


    /**
     * For an OK reply whose content is "42", this returns 42 with the same status. Non-numeric or
     * null content gives status -1, and non-OK replies are copied unchanged.
     */
    public VIIDResponse<?, Long> parseResponseNumber(VIIDResponse<?, String> result) {
        try {
            if (result.isOK()) {
                return new VIIDResponse<>(Long.parseLong(result.getContent()), result.getStatus());
            } else {
                return new VIIDResponse(result);
            }
        } catch (Exception ex) {
            return new VIIDResponse(-1);
        }
    }

    /**
     * When the expected class is String, the raw text is returned without parsing. Otherwise the
     * body is deserialized, honouring the cover flag, and any parse error becomes -1. Request and
     * server are attached only on the non-String paths, which lets callers match multi-server
     * results back to their source.
     */
    public <TBODY, TRE> VIIDResponse<TBODY, TRE> parseResponse(VIIDResponse<TBODY, String> result, VIIDRequest<TBODY, TRE> req, VIIDServer server, boolean withCover) {
        VIIDResponse<TBODY, TRE> resp = null;
        try {
            if (result.isOK()) {
                if (req.getClazz() == String.class) {
                    return new VIIDResponse(result.getContent(), result.getStatus());
                }
                TRE t = viidJsonSerializer.parseObject(result.getContent(), req.getClazz(), withCover);
                resp = new VIIDResponse<>(t, result.getStatus());
            } else {
                resp = new VIIDResponse<>(result);
            }
        } catch (Exception ex) {
            resp = new VIIDResponse<>(-1);
        }
        resp.setRequest(req);
        resp.setServer(server);
        return resp;
    }

    /**
     * Same conversion as above, but without attaching request or server.
     */
    public <TBODY, TRE> VIIDResponse<TBODY, TRE> parseResponse(VIIDResponse<TBODY, String> result, Class<TRE> clazz, boolean withCover) {
        try {
            if (result.isOK()) {
                if (clazz == String.class) {
                    return new VIIDResponse(result.getContent(), result.getStatus());
                }
                TRE t = viidJsonSerializer.parseObject(result.getContent(), clazz, withCover);
                return new VIIDResponse<>(t, result.getStatus());
            } else {
                return new VIIDResponse<>(result);
            }
        } catch (Exception ex) {
            return new VIIDResponse<>(-1);
        }
    }

    /**
     * Parses a bare string with no HTTP status, so a success carries status 0.
     */
    public <TBODY, TRE> VIIDResponse<TBODY, TRE> parseResponse(String result, Class<TRE> clazz, boolean withCover) {
        try {
            if (clazz == String.class) {
                return new VIIDResponse(result, 0);
            }
            TRE t = viidJsonSerializer.parseObject(result, clazz, withCover);
            return new VIIDResponse<>(t, 0);
        } catch (Exception ex) {
            return new VIIDResponse<>(-1);
        }
    }

    /**
     * Reads at most Content-Length bytes, in chunks of up to 8192. For example, a length of 20000
     * reads 8192, 8192, then 3616 bytes. An unknown length (-1) is clamped to 0 and gives an empty
     * array. Early end of stream returns what was read, and an IOException returns null.
     */
    public byte[] bodyBytes(HttpServletRequest request) {
        int formDataLength = Math.max(request.getContentLength(), 0);
        ServletInputStream dataStream = null;
        try {
            dataStream = request.getInputStream();
            // Initial capacity is capped at 8192 so a large declared length does not allocate its
            // full size up front.
            ByteArrayOutputStream body = new ByteArrayOutputStream(Math.min(formDataLength, 8192));
            byte[] buffer = new byte[8192];
            int totalBytes = 0;
            int bytes;
            while (totalBytes < formDataLength) {
                bytes = dataStream.read(buffer, 0, Math.min(buffer.length, formDataLength - totalBytes));
                if (bytes < 0) {
                    break;
                }
                body.write(buffer, 0, bytes);
                totalBytes += bytes;
            }
            return body.toByteArray();
        } catch (IOException e) {
            log.error("bodyBytes", e);
            return null;
        } finally {
            // The input stream is closed in every case, including after an error.
            if (dataStream != null) {
                try {
                    dataStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
