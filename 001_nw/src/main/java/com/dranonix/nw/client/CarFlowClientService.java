/*
 * Builds unsent VIIDRequest descriptors for the car-flow path. Batch subscribe, update and
 * unsubscribe act on the bare collection, while single-record update, read and unsubscribe are
 * keyed by id. Bodies go with POST and PUT only; GET and DELETE use the constructor without a
 * body, and the list delete sends its ids in the IDList query parameter.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;
import com.dranonix.nw.vehicle.vo.CarFlowListVO;
import com.dranonix.nw.vehicle.vo.CarFlowVO;

import org.springframework.stereotype.Service;

import static com.dranonix.nw.client.rest.RestMethod.DELETE;
import static com.dranonix.nw.client.rest.RestMethod.GET;
import static com.dranonix.nw.client.rest.RestMethod.POST;
import static com.dranonix.nw.client.rest.RestMethod.PUT;

@Service
public class CarFlowClientService {
    private static final MapPath MAP_PATH = MapPath.CarFlows;

    // POST 订阅车流量信息
    public VIIDRequest<CarFlowListVO, ResponseStatusListVO> postCarFlows(CarFlowListVO carFlowListVO) {
        return new VIIDRequest<>(new RestPath(POST, MAP_PATH), carFlowListVO, ResponseStatusListVO.class);
    }

    // PUT更新车流量信息
    public VIIDRequest<CarFlowListVO, ResponseStatusListVO> putCarFlows(CarFlowListVO carFlowListVO) {
        return new VIIDRequest<>(new RestPath(PUT, MAP_PATH), carFlowListVO, ResponseStatusListVO.class);
    }

    // DELETE退订车流量信息
    public VIIDRequest<CarFlowListVO, ResponseStatusListVO> deleteCarFlows(String idList) {
        // The ids travel only in the IDList query value; the constructor used here attaches no
        // body.
        return new VIIDRequest<>(new RestPath(DELETE, MAP_PATH, new ParamList().query("IDList", idList)), ResponseStatusListVO.class);
    }

    // PUT更新车流量信息
    public VIIDRequest<CarFlowVO, ResponseStatusVO> putCarFlow(CarFlowVO carFlowVO) {
        // The path id comes from the record's RecordID, so the CarFlowVO must carry it before the
        // call; a null carFlowVO throws before any request is built.
        return new VIIDRequest<>(new RestPath(PUT, MAP_PATH, new ParamList().id(carFlowVO.getRecordID())), carFlowVO, ResponseStatusVO.class);
    }

    // GET 查询车流量信息
    public VIIDRequest<NoBody, CarFlowVO> getCarFlow(String id) {
        return new VIIDRequest<>(new RestPath(GET, MAP_PATH, new ParamList().id(id)), CarFlowVO.class);

    }

    // GET 查询车流量信息
    public VIIDRequest<NoBody, CarFlowListVO> getCarFlows(String queryString) {
        // The query string is handed to ParamList.search by this method without change.
        return new VIIDRequest<>(new RestPath(GET, MAP_PATH, new ParamList().search(queryString)), CarFlowListVO.class);
    }

    // DELETE 退订车流量信息
    public VIIDRequest<NoBody, ResponseStatusVO> deleteCarFlow(String id) {
        return new VIIDRequest<>(new RestPath(DELETE, MAP_PATH, new ParamList().id(id)), ResponseStatusVO.class);
    }

}
