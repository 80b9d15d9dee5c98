/*
 * Builds GET-only VIIDRequest objects for the Orgs resource, one for a search and one for a single
 * id. Neither sends a body, hence NoBody, and the class token sets the reply type.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.org.vo.OrgListVO;
import com.dranonix.nw.org.vo.OrgVO;
import com.dranonix.nw.sys.vo.NoBody;

import org.springframework.stereotype.Service;

@Service
public class OrgClientService {
    private static final MapPath MAP_PATH = MapPath.Orgs;

    /**
     * The query string is handed to ParamList.search.
     */
    public VIIDRequest<NoBody, OrgListVO> getOrgs(String queryString) {
        return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(queryString)), OrgListVO.class);
    }

    public VIIDRequest<NoBody, OrgVO> getOrg(String id) {
        return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id)), OrgVO.class);
    }
}
