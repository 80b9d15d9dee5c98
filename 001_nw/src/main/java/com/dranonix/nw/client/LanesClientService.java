/*
 * Builds GET-only VIIDRequest objects for the Lanes resource. No body is sent, so the request type
 * is NoBody, and the class token passed last sets the reply type.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.tollgate.vo.LaneListVO;
import com.dranonix.nw.tollgate.vo.LaneVO;

import org.springframework.stereotype.Service;

@Service
public class LanesClientService {

    private static final MapPath MAP_PATH = MapPath.Lanes;

    /**
     * The raw query string is handed to ParamList.search.
     */
    public VIIDRequest<NoBody, LaneListVO> getLanes(String queryString) {
        return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(queryString)), LaneListVO.class);
    }

    public VIIDRequest<NoBody, LaneVO> getLane(String id) {
        return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id)), LaneVO.class);
    }
}
