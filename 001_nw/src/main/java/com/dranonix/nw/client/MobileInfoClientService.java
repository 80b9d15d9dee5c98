/*
 * Builds VIIDRequest objects for the MobileInfos resource: batch create and update, single update,
 * search, single read, batch delete and single delete. Each method pairs a RestMethod with the
 * shared MAP_PATH and adds a ParamList when an id, a search string or an IDList query is needed.
 * The class token it passes sets the reply type, and the class keeps no other state.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.mobile.vo.MobileInfoListVO;
import com.dranonix.nw.mobile.vo.MobileInfoVO;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;

import org.springframework.stereotype.Service;

@Service
public class MobileInfoClientService {
    private static final MapPath MAP_PATH = MapPath.MobileInfos;

    /**
     * Batch POST and PUT carry the whole list in the body, so the RestPath has no ParamList, and
     * the reply is a ResponseStatusListVO.
     */
    public VIIDRequest<MobileInfoListVO, ResponseStatusListVO> postMobileInfos(MobileInfoListVO body) {
        return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH), body, ResponseStatusListVO.class);
    }

    public VIIDRequest<MobileInfoListVO, ResponseStatusListVO> putMobileInfos(MobileInfoListVO body) {
        return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH), body, ResponseStatusListVO.class);
    }

    /**
     * The path id is read from body.getSessionId(), so body must not be null.
     */
    public VIIDRequest<MobileInfoVO, ResponseStatusVO> putMobileInfo(MobileInfoVO body) {
        return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(body.getSessionId())), body, ResponseStatusVO.class);
    }

    public VIIDRequest<NoBody, MobileInfoListVO> getMobileInfos(String queryString) {
        return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(queryString)), MobileInfoListVO.class);
    }

    public VIIDRequest<NoBody, MobileInfoVO> getMobileInfo(String id) {
        return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id)), MobileInfoVO.class);
    }

    /**
     * idList becomes the single IDList query value. This method does not split or join it.
     */
    public VIIDRequest<NoBody, ResponseStatusListVO> deleteMobileInfos(String idList) {
        return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().query("IDList", idList)), ResponseStatusListVO.class);
    }

    public VIIDRequest<NoBody, ResponseStatusVO> deleteMobileInfo(String id) {
        return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().id(id)), ResponseStatusVO.class);
    }
}
