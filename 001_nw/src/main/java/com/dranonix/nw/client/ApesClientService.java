/*
 * Builds unsent VIIDRequest descriptors for the capture-device (APE) path. There are two reads,
 * one by search string and one by id, and one batch PUT whose reply is read into
 * ResponseStatusListVO.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.ape.vo.APEListVO;
import com.dranonix.nw.ape.vo.APEVO;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;

import org.springframework.stereotype.Service;

import static com.dranonix.nw.client.rest.RestMethod.GET;
import static com.dranonix.nw.client.rest.RestMethod.PUT;

@Service
public class ApesClientService {
    private static final MapPath MAP_PATH = MapPath.APEs;

    // GET 查询采集设备
    public VIIDRequest<NoBody, APEListVO> getApes(String queryString) {
        return new VIIDRequest<>(new RestPath(GET, MAP_PATH, new ParamList().search(queryString)), APEListVO.class);
    }

    // GET 查询采集设备
    public VIIDRequest<NoBody, APEVO> getApe(String id) {
        return new VIIDRequest<>(new RestPath(GET, MAP_PATH, new ParamList().id(id)), APEVO.class);
    }

    // PUT 更新采集设备信息
    public VIIDRequest<APEListVO, ResponseStatusListVO> putApes(APEListVO apeListVO) {
        // Updates are offered only in batch form, on the bare collection path with no id segment.
        return new VIIDRequest<>(new RestPath(PUT, MAP_PATH), apeListVO, ResponseStatusListVO.class);
    }

}
