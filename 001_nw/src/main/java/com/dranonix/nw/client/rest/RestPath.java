/*
 * Builds the HTTP address of a VIID request and says whether the request needs registration auth.
 * A RestPath pairs a RestMethod with a MapPath resource and an optional ParamList. makeUrl
 * appends, in order, the resource name, id, segment, query pairs and raw search text. needAuth
 * reads the same ParamList segment.
 */
package com.dranonix.nw.client.rest;

import com.dranonix.nw.client.MapPath;
import com.dranonix.nw.client.ParamList;
import com.dranonix.nw.common.util.HttpUtils;
import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.type.VIIDServer;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Method and path of a VIID request: http://IPAddr:Port/VIID/MapPath[/id][/segment][?query].
 */
@Data
@NoArgsConstructor
public class RestPath implements Serializable {
    private static final long serialVersionUID = 1L;

    private RestMethod method;
    private MapPath map;
    private ParamList params;

    public RestPath(RestMethod method, MapPath map) {
        this.method = method;
        this.map = map;
    }

    public RestPath(RestMethod method, MapPath map, ParamList params) {
        this.method = method;
        this.map = map;
        this.params = params;
    }

    /**
     * Register and UnRegister are the paths that go through the digest client.
     */
    public boolean needAuth() {
        // The constant-first equals turns a null segment into false, and null params also give
        // false.
        return map == MapPath.System && params != null
                && ("Register".equals(params.getSegment()) || "UnRegister".equals(params.getSegment()));
    }

    /**
     * Null when the server has no address.
     */
    public String makeUrl(VIIDServer server) {
        if (server == null || StringUtils.isEmpty(server.getIPAddr())) {
            return null;
        }
        StringBuilder sb = new StringBuilder("http://").append(server.getIPAddr()).append(':').append(server.getPort())
                .append("/VIID/").append(map.name());
        if (params == null) {
            return sb.toString();
        }
        // An empty id is skipped, so a segment then follows the resource directly.
        if (StringUtils.isNotEmpty(params.getId())) {
            sb.append('/').append(params.getId());
        }
        if (StringUtils.isNotEmpty(params.getSegment())) {
            sb.append('/').append(params.getSegment());
        }
        String url = sb.toString();
        if (!params.getQueries().isEmpty()) {
            // HttpUtils.urlAddQuery takes the pairs flattened as key, value, key, value, in map
            // insertion order.
            Object[] kvs = new Object[params.getQueries().size() * 2];
            int i = 0;
            for (Map.Entry<String, String> q : params.getQueries().entrySet()) {
                kvs[i++] = q.getKey();
                kvs[i++] = q.getValue();
            }
            url = HttpUtils.urlAddQuery(url, kvs);
        }
        // Leading "?" and "&" are stripped so exactly one separator joins: "?a=1" becomes "?a=1"
        // with no queries, else "&a=1".
        String search = StringUtils.stripStart(params.getSearch(), "?&");
        if (StringUtils.isNotEmpty(search)) {
            url += (url.indexOf('?') > 0 ? "&" : "?") + search;
        }
        return url;
    }
}
