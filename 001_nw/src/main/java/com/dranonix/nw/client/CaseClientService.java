/*
 * Builds unsent requests for the case path: batch create and search on the collection, and read,
 * update and delete of one case by id. Update and delete both expect a ResponseStatusListVO reply,
 * just as the batch create does.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.cases.vo.CaseListVO;
import com.dranonix.nw.cases.vo.CaseVO;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;

import org.springframework.stereotype.Service;

import static com.dranonix.nw.client.rest.RestMethod.DELETE;
import static com.dranonix.nw.client.rest.RestMethod.GET;
import static com.dranonix.nw.client.rest.RestMethod.POST;
import static com.dranonix.nw.client.rest.RestMethod.PUT;

@Service
public class CaseClientService {
    /**
     * CaseInfoClientService uses this same path and adds an Info segment after the id.
     */
    private static final MapPath MAP_PATH = MapPath.Cases;

    // POST 新增案件信息
    public VIIDRequest<CaseListVO, ResponseStatusListVO> postCases(CaseListVO caseVO) {
        return new VIIDRequest<>(new RestPath(POST, MAP_PATH), caseVO, ResponseStatusListVO.class);
    }

    // GET 查询案件信息
    public VIIDRequest<NoBody, CaseListVO> getCases(String queryString) {
        return new VIIDRequest<>(new RestPath(GET, MAP_PATH, new ParamList().search(queryString)), CaseListVO.class);
    }

    // GET 查询案件信息（通过案件唯一标识）
    public VIIDRequest<NoBody, CaseVO> getCase(String id) {
        return new VIIDRequest<>(new RestPath(GET, MAP_PATH, new ParamList().id(id)), CaseVO.class);
    }

    // PUT 更新案件信息
    public VIIDRequest<CaseVO, ResponseStatusListVO> putCase(CaseVO caseVO) {
        // The id is reached through the nested CaseInfo, so both caseVO and its getCaseInfo() must
        // be non-null, or this throws NullPointerException before any request exists.
        return new VIIDRequest<>(new RestPath(PUT, MAP_PATH, new ParamList().id(caseVO.getCaseInfo().getCaseID())), caseVO, ResponseStatusListVO.class);
    }

    // DELETE 删除案件信息
    public VIIDRequest<NoBody, ResponseStatusListVO> deleteCase(String id) {
        return new VIIDRequest<>(new RestPath(DELETE, MAP_PATH, new ParamList().id(id)), ResponseStatusListVO.class);
    }
}
