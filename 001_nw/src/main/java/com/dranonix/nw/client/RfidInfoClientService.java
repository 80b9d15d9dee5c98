/*
 * Builds VIIDRequest objects for the RfidInfos resource: batch create and update, single update,
 * search, single read, batch delete and single delete. Each method pairs a RestMethod with the
 * shared MAP_PATH, adds a ParamList when an id, search string or IDList value is needed, and
 * passes the reply class. Bodyless calls declare NoBody.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.rfid.vo.RfidInfoListVO;
import com.dranonix.nw.rfid.vo.RfidInfoVO;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;

import org.springframework.stereotype.Service;

@Service
public class RfidInfoClientService {
    private static final MapPath MAP_PATH = MapPath.RfidInfos;

    /**
     * Batch writes carry the list as the body without path parameters, and the reply is a
     * ResponseStatusListVO.
     */
    public VIIDRequest<RfidInfoListVO, ResponseStatusListVO> postRfidInfos(RfidInfoListVO body) {
        return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH), body, ResponseStatusListVO.class);
    }

    public VIIDRequest<RfidInfoListVO, ResponseStatusListVO> putRfidInfos(RfidInfoListVO body) {
        return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH), body, ResponseStatusListVO.class);
    }

    /**
     * The path id for a single update is body.getRFID(), so body must not be null.
     */
    public VIIDRequest<RfidInfoVO, ResponseStatusVO> putRfidInfo(RfidInfoVO body) {
        return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(body.getRFID())), body, ResponseStatusVO.class);
    }

    public VIIDRequest<NoBody, RfidInfoListVO> getRfidInfos(String queryString) {
        return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(queryString)), RfidInfoListVO.class);
    }

    public VIIDRequest<NoBody, RfidInfoVO> getRfidInfo(String id) {
        return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id)), RfidInfoVO.class);
    }

    /**
     * idList goes in unchanged as the IDList query value.
     */
    public VIIDRequest<NoBody, ResponseStatusListVO> deleteRfidInfos(String idList) {
        return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().query("IDList", idList)), ResponseStatusListVO.class);
    }

    public VIIDRequest<NoBody, ResponseStatusVO> deleteRfidInfo(String id) {
        return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().id(id)), ResponseStatusVO.class);
    }
}
