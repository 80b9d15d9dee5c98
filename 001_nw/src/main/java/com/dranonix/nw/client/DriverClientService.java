/*
 * Builds unsent VIIDRequest descriptors for driver records: batch subscribe, update and
 * unsubscribe on the Drivers collection, and single update keyed by an id from the body. It also
 * covers single read and unsubscribe by id, and search by query string. Writes carry a DriverVO or
 * DriverListVO body, while reads and deletes use the bodiless constructor.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;
import com.dranonix.nw.vehicle.vo.DriverListVO;
import com.dranonix.nw.vehicle.vo.DriverVO;

import org.springframework.stereotype.Service;

import static com.dranonix.nw.client.rest.RestMethod.DELETE;
import static com.dranonix.nw.client.rest.RestMethod.GET;
import static com.dranonix.nw.client.rest.RestMethod.POST;
import static com.dranonix.nw.client.rest.RestMethod.PUT;

@Service
public class DriverClientService {
    /**
     * This is the shared root for all seven calls below.
     */
    private static final MapPath MAP_PATH = MapPath.Drivers;

    // POST 订阅驾驶人信息
    public VIIDRequest<DriverListVO, ResponseStatusListVO> postDrivers(DriverListVO driverListVO) {
        return new VIIDRequest<>(new RestPath(POST, MAP_PATH), driverListVO, ResponseStatusListVO.class);
    }

    // PUT 更新驾驶人信息
    public VIIDRequest<DriverListVO, ResponseStatusListVO> putDrivers(DriverListVO driverListVO) {
        return new VIIDRequest<>(new RestPath(PUT, MAP_PATH), driverListVO, ResponseStatusListVO.class);
    }

    // DELETE 退订驾驶人信息
    public VIIDRequest<DriverListVO, ResponseStatusListVO> deleteDrivers(String idList) {
        // The ids go only in the IDList query value; no body is attached.
        return new VIIDRequest<>(new RestPath(DELETE, MAP_PATH, new ParamList().query("IDList", idList)), ResponseStatusListVO.class);
    }

    // PUT 更新驾驶人信息
    public VIIDRequest<DriverVO, ResponseStatusVO> putDriver(DriverVO driverVO) {
        // The path id comes from getMotorVehicleID on the driver body, so that field must be set;
        // a null driverVO throws before any request is built.
        return new VIIDRequest<>(new RestPath(PUT, MAP_PATH, new ParamList().id(driverVO.getMotorVehicleID())), driverVO, ResponseStatusVO.class);
    }

    // GET 查询驾驶人信息
    public VIIDRequest<NoBody, DriverVO> getDriver(String id) {
        return new VIIDRequest<>(new RestPath(GET, MAP_PATH, new ParamList().id(id)), DriverVO.class);
    }

    // GET 查询驾驶人信息
    public VIIDRequest<NoBody, DriverListVO> getDrivers(String queryString) {
        // Search results come back as one DriverListVO.
        return new VIIDRequest<>(new RestPath(GET, MAP_PATH, new ParamList().search(queryString)), DriverListVO.class);

    }

    // DELETE 退订驾驶人信息
    public VIIDRequest<NoBody, ResponseStatusVO> deleteDriver(String id) {
        return new VIIDRequest<>(new RestPath(DELETE, MAP_PATH, new ParamList().id(id)), ResponseStatusVO.class);
    }
}
