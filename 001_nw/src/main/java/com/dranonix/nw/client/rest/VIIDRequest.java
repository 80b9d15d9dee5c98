/*
 * Describes one outgoing call: a RestPath, an optional body, the class the response is read as,
 * and a retry counter. toJSON and parseJSON carry only body and path, as {"body":...,"path":...}.
 * On parsing, the caller supplies the response class again and the counter restarts at zero.
 * needRetry is called after each response on the same instance, and cloneWithServer binds the
 * request to a target server.
 */
package com.dranonix.nw.client.rest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.type.VIIDJsonSerializer;
import com.dranonix.nw.type.VIIDServer;
import com.dranonix.nw.util.ViidErrorCode;

import java.io.Serializable;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class VIIDRequest<TBODY, TRE> implements Serializable{
    private static final long serialVersionUID = 3833201014170456375L;
    private RestPath path;
    private TBODY    body;
    private Class<TRE>    clazz;
    /**
     * Counts failed attempts on this instance only; it is never reset, and copies start again at
     * zero.
     */
    private int      times;

    public VIIDRequest(RestPath path, Class<TRE> clazz) {
        this.path = path;
        this.body = null;
        this.clazz = clazz;
    }

    public VIIDRequest(RestPath path, TBODY body, Class<TRE> clazz) {
        this.path = path;
        this.body = body;
        this.clazz = clazz;
    }

    public String toJSON(VIIDJsonSerializer viidJsonSerializer) {
        String jsonBody = viidJsonSerializer.toJsonString(body);
        String jsonPath = JSON.toJSONString(path);
        return StringUtils.concat("{\"body\":", jsonBody, ",", "\"path\":", jsonPath, "}");
    }

    public static <TBODY, TRESP> VIIDRequest<TBODY, TRESP> parseJSON(String sjson, Class<TBODY> bodyType, Class<TRESP> respType) {
        JSONObject json = JSONObject.parseObject(sjson);
        TBODY body = json.getObject("body", bodyType);
        return new VIIDRequest<TBODY, TRESP>(json.getJSONObject("path").toJavaObject(RestPath.class), body, respType);
    }

    /**
     * Only RequestFail or a status code of 500 or more counts as a failure; any other status stops
     * retrying at once. With timeoutRetry 2, the first and second failures return true (times 1
     * and 2) and the third returns false (times 3).
     */
    public boolean needRetry(VIIDResponse<?, ?> resp, int timeoutRetry) {
        if (resp.getStatus() == ViidErrorCode.RequestFail || resp.getStatus().getCode() >= 500) {
            times++;
            return times <= timeoutRetry;
        }
        return false;
    }

    public VIIDRequestWithServer<TBODY, TRE> cloneWithServer(VIIDServer server) {
        return new VIIDRequestWithServer<TBODY, TRE>(server, this);
    }
}
