// Stand-in for a VIID (GA/T 1400) server and its ID-seed service, which cannot be had here.
package com.dranonix.nw.stub.viid;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** One HTTP answer, plus builders for the ResponseStatus bodies the client reads (sys/vo/ResponseStatusVO). */
final class Reply {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    static final String JSON_TYPE = "application/json;charset=UTF-8";

    final int code;
    final String contentType;
    final String body;
    final String wwwAuthenticate;

    private Reply(int code, String contentType, String body, String wwwAuthenticate) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
        this.wwwAuthenticate = wwwAuthenticate;
    }

    static Reply json(int code, Object json) {
        // The same list may sit under two covers; fastjson would otherwise write a "$ref" for the second.
        return new Reply(code, JSON_TYPE, JSON.toJSONString(json, SerializerFeature.DisableCircularReferenceDetect), null);
    }

    static Reply text(int code, String text) {
        return new Reply(code, "text/plain;charset=UTF-8", text, null);
    }

    static Reply challenge(String wwwAuthenticate, String url) {
        return new Reply(401, JSON_TYPE, JSON.toJSONString(one(status(url, "", 3, "Unauthorized"), true)), wwwAuthenticate);
    }

    /** A single ResponseStatusObject answer. */
    static Reply status(int httpCode, String url, String id, int statusCode, String text, boolean covered) {
        return json(httpCode, one(status(url, id, statusCode, text), covered));
    }

    /** ResponseStatusVO fields: RequestURL, StatusCode, StatusString, Id, LocalTime (yyyyMMddHHmmss). */
    static JSONObject status(String url, String id, int statusCode, String text) {
        JSONObject o = new JSONObject(true);
        o.put("RequestURL", url);
        o.put("StatusCode", String.valueOf(statusCode));
        o.put("StatusString", text);
        o.put("Id", id == null ? "" : id);
        o.put("LocalTime", LocalDateTime.now().format(TIME));
        return o;
    }

    /** {"ResponseStatusObject":{...}}, or the bare object when the request came without a cover. */
    static JSONObject one(JSONObject status, boolean covered) {
        if (!covered) {
            return status;
        }
        JSONObject o = new JSONObject(true);
        o.put("ResponseStatusObject", status);
        return o;
    }

    /** {"ResponseStatusListObject":{"ResponseStatusObject":[...]}}, or {"ResponseStatusObject":[...]} without a cover. */
    static JSONObject list(List<JSONObject> statuses, boolean covered) {
        JSONObject inner = new JSONObject(true);
        inner.put("ResponseStatusObject", statuses);
        if (!covered) {
            return inner;
        }
        JSONObject o = new JSONObject(true);
        o.put("ResponseStatusListObject", inner);
        return o;
    }

    static Reply statuses(boolean asList, List<JSONObject> statuses, boolean covered) {
        if (asList || statuses.size() != 1) {
            return json(200, list(statuses, covered));
        }
        return json(200, one(statuses.get(0), covered));
    }

    static Reply notFound(String url) {
        return json(404, one(status(url, "", 3, "Not Found"), true));
    }

    static Reply badMethod(String url) {
        return json(405, one(status(url, "", 4, "Method Not Allowed"), true));
    }
}
