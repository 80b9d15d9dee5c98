/*
 * Builds VIIDRequest objects for the MotorVehicles resource: batch POST and PUT, single PUT, batch
 * and single DELETE, search and single GET. Each method combines a RestMethod with the shared
 * MAP_PATH, adds a ParamList only when an id, search string or IDList value is needed, and names
 * the reply class. Bodyless calls use NoBody as the request type.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;
import com.dranonix.nw.vehicle.vo.MotorVehicleListVO;
import com.dranonix.nw.vehicle.vo.MotorVehicleVO;

import org.springframework.stereotype.Service;

@Service
public class MotorVehicleClientService {

    private static final MapPath MAP_PATH = MapPath.MotorVehicles;

    /**
     * Batch writes send the list as the body with no path parameters and expect a
     * ResponseStatusListVO back.
     */
    public VIIDRequest<MotorVehicleListVO, ResponseStatusListVO> postMotorVehicles(MotorVehicleListVO body) {
        return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH), body, ResponseStatusListVO.class);
    }

    public VIIDRequest<MotorVehicleListVO, ResponseStatusListVO> putMotorVehicles(MotorVehicleListVO body) {
        return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH), body, ResponseStatusListVO.class);
    }

    /**
     * The id in the path comes from vo.getMotorVehicleID(), which is read before the request
     * exists, so vo must be non-null.
     */
    public VIIDRequest<MotorVehicleVO, ResponseStatusVO> putMotorVehicle(MotorVehicleVO vo) {
        return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(vo.getMotorVehicleID())), vo, ResponseStatusVO.class);
    }

    /**
     * idList is passed as one IDList query value.
     */
    public VIIDRequest<NoBody, ResponseStatusListVO> deleteMotorVehicles(String idList) {
        return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().query("IDList", idList)), ResponseStatusListVO.class);
    }

    public VIIDRequest<NoBody, ResponseStatusVO> deleteMotorVehicle(String id) {
        return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().id(id)), ResponseStatusVO.class);
    }

    /**
     * The query string goes to ParamList.search, and the matches come back as a
     * MotorVehicleListVO.
     */
    public VIIDRequest<NoBody, MotorVehicleListVO> getMotorVehicles(String queryString) {
        return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(queryString)), MotorVehicleListVO.class);
    }

    public VIIDRequest<NoBody, MotorVehicleVO> getMotorVehicle(String id) {
        return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id)), MotorVehicleVO.class);
    }

}
