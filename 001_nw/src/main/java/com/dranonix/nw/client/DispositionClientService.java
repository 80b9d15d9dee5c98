/*
 * Builds unsent requests for the disposition (control) path. It covers batch create, update and
 * delete on the collection, update of one disposition keyed by its DispositionID, and search.
 * There is no single-item read or delete here; those needs go through search and the IDList
 * delete.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.disposition.vo.DispositionListVO;
import com.dranonix.nw.disposition.vo.DispositionVO;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;

import org.springframework.stereotype.Service;

import static com.dranonix.nw.client.rest.RestMethod.DELETE;
import static com.dranonix.nw.client.rest.RestMethod.GET;
import static com.dranonix.nw.client.rest.RestMethod.POST;
import static com.dranonix.nw.client.rest.RestMethod.PUT;

@Service
public class DispositionClientService {
    private static final MapPath MAP_PATH = MapPath.Dispositions;

    // POST 新增布控
    public VIIDRequest<DispositionListVO, ResponseStatusListVO> postDispositions(DispositionListVO dispositionListVO) {
        return new VIIDRequest<>(new RestPath(POST, MAP_PATH), dispositionListVO, ResponseStatusListVO.class);
    }

    // PUT 更新布控
    public VIIDRequest<DispositionListVO, ResponseStatusListVO> putDispositions(DispositionListVO dispositionListVO) {
        return new VIIDRequest<>(new RestPath(PUT, MAP_PATH), dispositionListVO, ResponseStatusListVO.class);
    }

    // DELETE 删除布控
    public VIIDRequest<NoBody, ResponseStatusListVO> deleteDispositions(String IDList) {
        // The parameter shares its name with the query key, and its string is sent as that key's
        // value unchanged.
        return new VIIDRequest<>(new RestPath(DELETE, MAP_PATH, new ParamList().query("IDList", IDList)), ResponseStatusListVO.class);
    }

    // PUT 更新布控
    public VIIDRequest<DispositionVO, ResponseStatusVO> putDisposition(DispositionVO dispositionVO) {
        // The path id is the body's DispositionID, so the body must be non-null and must carry
        // that id.
        return new VIIDRequest<>(new RestPath(PUT, MAP_PATH, new ParamList().id(dispositionVO.getDispositionID())), dispositionVO, ResponseStatusVO.class);
    }

    // GET 查询布控信息
    public VIIDRequest<NoBody, DispositionListVO> getDispositions(String queryString) {
        // Reads always reply with DispositionListVO, even for a search that matches a single item.
        return new VIIDRequest<>(new RestPath(GET, MAP_PATH, new ParamList().search(queryString)), DispositionListVO.class);
    }

}
