/*
 * Builds unsent VIIDRequest descriptors for motor-vehicle records using the decked VO types. Batch
 * subscribe and update post or put a DeckedMotorVehicleListVO on the bare MotorVehicles path.
 * Single update, read and delete add the vehicle id, list reads pass a search string, and batch
 * deletes pass ids in IDList.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;
import com.dranonix.nw.vehicle.vo.DeckedMotorVehicleListVO;
import com.dranonix.nw.vehicle.vo.DeckedMotorVehicleVO;

import org.springframework.stereotype.Service;

import static com.dranonix.nw.client.rest.RestMethod.DELETE;
import static com.dranonix.nw.client.rest.RestMethod.GET;
import static com.dranonix.nw.client.rest.RestMethod.POST;
import static com.dranonix.nw.client.rest.RestMethod.PUT;

@Service
public class DeckedMotorVehicleClientService {
    /**
     * The decked types change only the body and reply classes; the path is the plain MotorVehicles
     * one.
     */
    private static final MapPath MAP_PATH = MapPath.MotorVehicles;

    // POST 订阅机动车信息
    public VIIDRequest<DeckedMotorVehicleListVO, ResponseStatusListVO> postMotorVehicles(DeckedMotorVehicleListVO motorVehicleListVO) {
        return new VIIDRequest<>(new RestPath(POST, MAP_PATH), motorVehicleListVO, ResponseStatusListVO.class);
    }

    // PUT 更新机动车信息
    public VIIDRequest<DeckedMotorVehicleListVO, ResponseStatusListVO> putMotorVehicles(DeckedMotorVehicleListVO motorVehicleListVO) {
        return new VIIDRequest<>(new RestPath(PUT, MAP_PATH), motorVehicleListVO, ResponseStatusListVO.class);
    }

    // PUT 更新机动车信息
    public VIIDRequest<DeckedMotorVehicleVO, ResponseStatusVO> putMotorVehicle(DeckedMotorVehicleVO mMotorVehicleVO) {
        // The id is taken from MotorVehicleID on the body, so it must be set before calling, and a
        // null body throws here.
        return new VIIDRequest<>(new RestPath(PUT, MAP_PATH, new ParamList().id(mMotorVehicleVO.getMotorVehicleID())), mMotorVehicleVO, ResponseStatusVO.class);
    }

    // DELETE 退订机动车信息
    public VIIDRequest<NoBody, ResponseStatusListVO> deleteMotorVehicles(String idList) {
        // This is one call for many ids with a list-status reply; deleteMotorVehicle below is the
        // single-id form, with a ResponseStatusVO reply.
        return new VIIDRequest<>(new RestPath(DELETE, MAP_PATH, new ParamList().query("IDList", idList)), ResponseStatusListVO.class);
    }

    // DELETE 退订机动车信息
    public VIIDRequest<NoBody, ResponseStatusVO> deleteMotorVehicle(String id) {
        return new VIIDRequest<>(new RestPath(DELETE, MAP_PATH, new ParamList().id(id)), ResponseStatusVO.class);
    }

    // GET 查询机动车信息
    public VIIDRequest<NoBody, DeckedMotorVehicleListVO> getMotorVehicles(String queryString) {
        return new VIIDRequest<>(new RestPath(GET, MAP_PATH, new ParamList().search(queryString)), DeckedMotorVehicleListVO.class);
    }

    // GET 查询机动车信息
    public VIIDRequest<NoBody, DeckedMotorVehicleVO> getMotorVehicle(String id) {
        // Single reads reply with the vehicle VO itself rather than a status.
        return new VIIDRequest<>(new RestPath(GET, MAP_PATH, new ParamList().id(id)), DeckedMotorVehicleVO.class);
    }

}
