/*
 * Builds unsent requests for the Info sub-resource of a single case. Each call chains an id and
 * then an Info segment onto the shared Cases path. Each call reads or writes a CaseInfoVO, and the
 * writes take ResponseStatusVO replies.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.cases.vo.CaseInfoVO;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusVO;

import org.springframework.stereotype.Service;

import static com.dranonix.nw.client.rest.RestMethod.DELETE;
import static com.dranonix.nw.client.rest.RestMethod.GET;
import static com.dranonix.nw.client.rest.RestMethod.PUT;

@Service
public class CaseInfoClientService {
    private static final MapPath MAP_PATH = MapPath.Cases;

    // PUT 更新案件信息(单个)
    public VIIDRequest<CaseInfoVO, ResponseStatusVO> putCaseInfo(CaseInfoVO caseInfoVO) {
        // The id comes from the body's CaseID, so it must be set first; a null caseInfoVO throws
        // here.
        return new VIIDRequest<>(new RestPath(PUT, MAP_PATH, new ParamList().id(caseInfoVO.getCaseID()).segmet("Info")), caseInfoVO, ResponseStatusVO.class);
    }

    // GET 查询案件信息(案件唯一标识)
    public VIIDRequest<NoBody, CaseInfoVO> getCaseInfo(String id) {
        return new VIIDRequest<>(new RestPath(GET, MAP_PATH, new ParamList().id(id).segmet("Info")), CaseInfoVO.class);
    }

    // DELETE 删除案件信息(单个)
    public VIIDRequest<NoBody, ResponseStatusVO> deleteCaseInfo(String id) {
        return new VIIDRequest<>(new RestPath(DELETE, MAP_PATH, new ParamList().id(id).segmet("Info")), ResponseStatusVO.class);
    }
}
