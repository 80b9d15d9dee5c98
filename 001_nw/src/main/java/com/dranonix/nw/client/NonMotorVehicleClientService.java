/*
 * Builds VIIDRequest objects for the NonMotorVehicles resource: batch create and update, single
 * update, batch and single delete, search and single read. Each method joins a RestMethod with the
 * shared MAP_PATH, attaches a ParamList when the call needs an id, a search string or an IDList
 * value, and passes the class the reply should map to. Calls without a body declare NoBody as
 * their request type.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;
import com.dranonix.nw.vehicle.vo.NonMotorVehicleListVO;
import com.dranonix.nw.vehicle.vo.NonMotorVehicleVO;

import org.springframework.stereotype.Service;

@Service
public class NonMotorVehicleClientService {

    private static final MapPath MAP_PATH = MapPath.NonMotorVehicles;

    /**
     * POST and PUT on the whole list carry no path parameters, and the reply is a
     * ResponseStatusListVO.
     */
    public VIIDRequest<NonMotorVehicleListVO, ResponseStatusListVO> postNonMotorVehicles(NonMotorVehicleListVO body) {
        return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH), body, ResponseStatusListVO.class);
    }

    public VIIDRequest<NonMotorVehicleListVO, ResponseStatusListVO> putNonMotorVehicles(NonMotorVehicleListVO body) {
        return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH), body, ResponseStatusListVO.class);
    }

    /**
     * vo.getNonMotorVehicleID() supplies the path id, so vo must not be null.
     */
    public VIIDRequest<NonMotorVehicleVO, ResponseStatusVO> putNonMotorVehicle(NonMotorVehicleVO vo) {
        return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(vo.getNonMotorVehicleID())), vo, ResponseStatusVO.class);
    }

    /**
     * The caller's idList is sent unchanged as the IDList query value.
     */
    public VIIDRequest<NoBody, ResponseStatusListVO> deleteNonMotorVehicles(String idList) {
        return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().query("IDList", idList)), ResponseStatusListVO.class);
    }

    public VIIDRequest<NoBody, ResponseStatusVO> deleteNonMotorVehicle(String id) {
        return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().id(id)), ResponseStatusVO.class);
    }

    /**
     * queryString is given to ParamList.search, and the result maps to NonMotorVehicleListVO.
     */
    public VIIDRequest<NoBody, NonMotorVehicleListVO> getNonMotorVehicles(String queryString) {
        return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(queryString)), NonMotorVehicleListVO.class);
    }

    public VIIDRequest<NoBody, NonMotorVehicleVO> getNonMotorVehicle(String id) {
        return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id)), NonMotorVehicleVO.class);
    }
}
