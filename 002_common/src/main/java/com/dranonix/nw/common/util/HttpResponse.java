/*
 * Wraps one OkHttp call and its response. The two request constructors run the call synchronously
 * and keep either the Response or the thrown exception, while exp and success wrap results handed
 * over by asynchronous callbacks. isOK sorts the outcome into errorCode. rawString and rawData
 * call isOK first and then read the body; rawString keeps the text for toString. errorCode stays
 * OK until isOK runs, so check isOK or a raw reader rather than the field right after
 * construction, and close the wrapper to release the response.
 */
package com.dranonix.nw.common.util;

import java.io.IOException;

import lombok.Data;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** okhttp client 响应
 *
 * */
@Data
public class HttpResponse implements AutoCloseable {
    private static final Logger log = LoggerFactory.getLogger(HttpResponse.class);

    private Call call;
    private Response resp;
    private Exception ex;
    /**
     * Starts as OK. In this class only exp, isOK and the rawString forms change it, so a failed
     * constructor still shows OK until isOK is called.
     */
    ErrorCode errorCode = ErrorCode.OK;
    /** 响应体字符串, 由 rawString() 或 isOK() 读取后保存 */
    private String bodyString;

    public enum ErrorCode {
        OK,
        EXP,
        NULL,
        BODY_STRING,
        NOT_200,
    }

    public HttpResponse() {
    }

    /**
     * Blocks until the server answers. Build or network failures are logged and kept in ex instead
     * of being thrown, which leaves resp null.
     */
    public HttpResponse(Request request) {
        OkHttpClient client = HttpUtils.getClient(request);
        try {
            call = client.newCall(request);
            resp = call.execute();
        } catch (Exception e) {
            log.error("HttpResponse newCall", e);
            ex = e;
        }
    }
    /**
     * Any failure here, including a request built without a url, is caught and stored in ex the
     * same way.
     */
    public HttpResponse(HttpUtils.HttpRequest request) {
        try {
            Request req = request.getBuilder().build();
            // 设置了 basicAuth 时使用带认证的 client
            OkHttpClient client = request.getUsername() == null ? HttpUtils.getClient(req)
                    : HttpUtils.getClient(req.url().host(), req.url().port(), request.getUsername(), request.getPassword());
            call = client.newCall(req);
            resp = call.execute();
        } catch (Exception e) {
            log.error("HttpResponse call.execute", e);
            ex = e;
        }
    }

    /**
     * Used by async failure callbacks, so EXP is set at once rather than waiting for isOK.
     */
    public static HttpResponse exp(Call call, Exception ex) {
        HttpResponse resp = new HttpResponse();
        resp.call = call;
        resp.ex = ex;
        resp.errorCode = ErrorCode.EXP;
        return resp;
    }
    /**
     * resp is the live OkHttp response, which the async caller closes as soon as its callback
     * returns.
     */
    public static HttpResponse success(Call call, Response response) {
        HttpResponse resp = new HttpResponse();
        resp.call = call;
        resp.resp = response;
        resp.errorCode = ErrorCode.OK;
        return resp;
    }

    public boolean hasException() {
        return ex != null;
    }

    @Override
    public void close() {
        try {
            if (resp != null) {
                resp.close();
            }
        } catch (Exception e) {
            SonarUtils.handleException(e);
        }
    }

    /** 默认要求返回状态码为 200
     * */
    public boolean isOK() {
        // The checks run in order: a stored exception wins over a null response, and only a real
        // response is tested for status 200. For example, a 404 sets NOT_200 and reads the error
        // body into bodyString for the log.
        if (hasException()) {
            errorCode = ErrorCode.EXP;
            return false;
        }
        if (resp == null) {
            errorCode = ErrorCode.NULL;
            return false;
        }
        if (resp.code() != 200) {
            errorCode = ErrorCode.NOT_200;
            try {
                bodyString = resp.body().string();
                log.error(bodyString);
            } catch (IOException e) {
                log.error("isOK", e);
            }
            return false;
        }
        return true;
    }

    /** 默认要求返回状态码为 200
     * */
    public String rawString() {
        if (!isOK()) {
            return null;
        }
        try {
            // string() consumes the body, so a second rawString or rawData call on the same
            // response fails and returns null; the text stays available through bodyString.
            ResponseBody body = resp.body();
            bodyString = body.string();
            log.info("resp body string: {}", trimBody(bodyString));
            return bodyString;
        } catch (Exception e) {
            log.error("rawString", e);
            errorCode = ErrorCode.BODY_STRING;
            return null;
        }
    }

    public byte[] rawData() {
        if (!isOK()) {
            return null;
        }
        try {
            ResponseBody body = resp.body();
            // The bytes are not kept in bodyString, so toString stays null after rawData.
            return body.bytes();
        } catch (Exception e) {
            log.error("rawData", e);
            return null;
        }
    }

    /** checkOK 为 false 时不检查返回状态码 */
    public String rawString(boolean checkOK) {
        if (checkOK) {
            if (!isOK()) {
                return null;
            }
        }
        // With checkOK false, a body is returned for any status, for example 500. A null resp
        // throws here, and the catch reports it as BODY_STRING.
        try {
            ResponseBody body = resp.body();
            bodyString = body.string();
            log.info("resp body string: {}", trimBody(bodyString));
            return bodyString;
        } catch (Exception e) {
            log.error("rawString", e);
            errorCode = ErrorCode.BODY_STRING;
            return null;
        }
    }

    @Override
    public String toString() {
        // Returns only the body text, not the status or exception; it is null when nothing has
        // been read yet or only rawData was used.
        return bodyString;
    }
    private String trimBody(String body) {
        // With info logging off, the text is never written, so it is returned without measuring
        // it.
        if (!log.isInfoEnabled()) return body;
        if (body == null) {
            return body;
        } else if (body.length() > 2000) {
            // For example, a 5000-character body logs as its first 2000 characters followed by
            // "...5000".
            return body.substring(0, 2000) + "..." + body.length();
        }
        return body;
    }
}
