/*
 * Builds VIIDRequest objects for the Scenes resource: batch POST and PUT, single PUT, batch and
 * single DELETE, search and single GET. Each method uses the shared MAP_PATH, adds a ParamList
 * only for an id, search string or IDList value, and names the class the reply maps to. Requests
 * without a body carry NoBody.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.scene.vo.SceneListVO;
import com.dranonix.nw.scene.vo.SceneVO;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;

import org.springframework.stereotype.Service;

@Service
public class SceneClientService {

    private static final MapPath MAP_PATH = MapPath.Scenes;

    /**
     * Whole-list writes have no path parameters and return a ResponseStatusListVO.
     */
    public VIIDRequest<SceneListVO, ResponseStatusListVO> postScenes(SceneListVO body) {
        return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH), body, ResponseStatusListVO.class);
    }

    public VIIDRequest<SceneListVO, ResponseStatusListVO> putScenes(SceneListVO body) {
        return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH), body, ResponseStatusListVO.class);
    }

    /**
     * vo.getSceneID() supplies the path id, so vo must be non-null.
     */
    public VIIDRequest<SceneVO, ResponseStatusVO> putScene(SceneVO vo) {
        return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(vo.getSceneID())), vo, ResponseStatusVO.class);
    }

    /**
     * idList is sent as one IDList query value.
     */
    public VIIDRequest<NoBody, ResponseStatusListVO> deleteScenes(String idList) {
        return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().query("IDList", idList)), ResponseStatusListVO.class);
    }

    public VIIDRequest<NoBody, ResponseStatusVO> deleteScene(String id) {
        return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().id(id)), ResponseStatusVO.class);
    }

    public VIIDRequest<NoBody, SceneListVO> getScenes(String queryString) {
        return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(queryString)), SceneListVO.class);
    }

    public VIIDRequest<NoBody, SceneVO> getScene(String id) {
        return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id)), SceneVO.class);
    }

}
