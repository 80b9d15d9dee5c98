/*
 * Builds unsent VIIDRequest descriptors for analysis rules. Each method pairs a RestMethod with
 * the shared AnalysisRules path, an optional ParamList, an optional body and the class the reply
 * is read into. Batch calls address the bare collection and single-item calls add an id. List
 * reads pass a search string, and batch deletes pass the ids as an IDList query parameter.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.analysis.vo.AnalysisRuleListVO;
import com.dranonix.nw.analysis.vo.AnalysisRuleVO;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;

import org.springframework.stereotype.Service;

import static com.dranonix.nw.client.rest.RestMethod.DELETE;
import static com.dranonix.nw.client.rest.RestMethod.GET;
import static com.dranonix.nw.client.rest.RestMethod.POST;
import static com.dranonix.nw.client.rest.RestMethod.PUT;

@Service
public class AnalysisRuleClientService {
    /**
     * Every request in this class is rooted at this one path, so changing it moves all eight calls
     * together.
     */
    private static final MapPath MAP_PATH = MapPath.AnalysisRules;

    // POST 订阅分析规则
    public VIIDRequest<AnalysisRuleListVO, ResponseStatusListVO> postAnalysisRules(AnalysisRuleListVO body) {
        return new VIIDRequest<>(new RestPath(POST, MAP_PATH), body, ResponseStatusListVO.class);
    }

    // PUT 更新分析规则
    public VIIDRequest<AnalysisRuleListVO, ResponseStatusListVO> putAnalysisRules(AnalysisRuleListVO body) {
        return new VIIDRequest<>(new RestPath(PUT, MAP_PATH), body, ResponseStatusListVO.class);
    }

    // POST 订阅分析规则
    public VIIDRequest<AnalysisRuleVO, ResponseStatusVO> postAnalysisRule(AnalysisRuleVO body) {
        // The id is read from the body, so the rule must carry its AnalysisRuleID before this is
        // called; a null body throws NullPointerException here, before any request exists.
        return new VIIDRequest<>(new RestPath(POST, MAP_PATH, new ParamList().id(body.getAnalysisRuleID())), body, ResponseStatusVO.class);
    }

    // PUT 更新分析规则
    public VIIDRequest<AnalysisRuleVO, ResponseStatusVO> putAnalysisRule(AnalysisRuleVO body) {
        return new VIIDRequest<>(new RestPath(PUT, MAP_PATH, new ParamList().id(body.getAnalysisRuleID())), body, ResponseStatusVO.class);
    }

    // GET 查询分析规则
    public VIIDRequest<NoBody, AnalysisRuleVO> getAnalysisRule(String id) {
        // Reads use the constructor without a body, so NoBody fills the request type and only the
        // reply class is given.
        return new VIIDRequest<>(new RestPath(GET, MAP_PATH, new ParamList().id(id)), AnalysisRuleVO.class);
    }

    // GET 查询分析规则列表（批量）
    public VIIDRequest<NoBody, AnalysisRuleListVO> getAnalysisRules(String queryString) {
        return new VIIDRequest<>(new RestPath(GET, MAP_PATH, new ParamList().search(queryString)), AnalysisRuleListVO.class);
    }

    // DELETE 退订分析规则
    public VIIDRequest<NoBody, ResponseStatusListVO> deleteAnalysisRules(String idList) {
        // idList is passed through as the single value of the IDList query parameter, so the
        // caller is the one who formats the list into one string.
        return new VIIDRequest<>(new RestPath(DELETE, MAP_PATH, new ParamList().query("IDList", idList)), ResponseStatusListVO.class);
    }

    // DELETE 退订分析规则
    public VIIDRequest<NoBody, ResponseStatusVO> deleteAnalysisRule(String id) {
        return new VIIDRequest<>(new RestPath(DELETE, MAP_PATH, new ParamList().id(id)), ResponseStatusVO.class);
    }
}
