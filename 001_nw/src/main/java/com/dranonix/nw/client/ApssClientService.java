/*
 * Builds unsent GET descriptors for the checkpoint (APS) path: one by search string returning
 * APSListVO, and one by id returning APSVO; no writes are offered.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.aps.vo.APSListVO;
import com.dranonix.nw.aps.vo.APSVO;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.NoBody;

import org.springframework.stereotype.Service;

import static com.dranonix.nw.client.rest.RestMethod.GET;

/**
 * 卡口客户端
 */
@Service
public class ApssClientService {
    private static final MapPath MAP_PATH = MapPath.APSs;

    // GET 查询卡口
    public VIIDRequest<NoBody, APSListVO> getApss(String queryString) {
        return new VIIDRequest<>(new RestPath(GET, MAP_PATH, new ParamList().search(queryString)), APSListVO.class);
    }

    // GET 查询卡口
    public VIIDRequest<NoBody, APSVO> getAps(String id) {
        // No check is made on id here; whatever is given reaches ParamList.id unchanged.
        return new VIIDRequest<>(new RestPath(GET, MAP_PATH, new ParamList().id(id)), APSVO.class);
    }
}
