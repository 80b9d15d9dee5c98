/*
 * Builds VIIDRequest objects for the IllegalMotors resource using motor vehicle bodies and
 * replies. Batch post, put and delete use the bare path or an IDList query, and single put, get
 * and delete add the id. The methods match IllegalClientService in name and shape, differing only
 * in path and value types.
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
public class IllegalMotorClientService {
	/**
	 * Every request built here targets this path rather than MapPath.Illegals.
	 */
	private static final MapPath MAP_PATH = MapPath.IllegalMotors;

	/**
	 * Posts a MotorVehicleListVO, and the reply is a status list.
	 */
	public VIIDRequest<MotorVehicleListVO, ResponseStatusListVO> postIllegals(MotorVehicleListVO body) {
		return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH), body, ResponseStatusListVO.class);
	}

	/**
	 * Same path and reply type as postIllegals, but with PUT.
	 */
	public VIIDRequest<MotorVehicleListVO, ResponseStatusListVO> putIllegals(MotorVehicleListVO body) {
		return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH), body, ResponseStatusListVO.class);
	}

	public VIIDRequest<MotorVehicleVO, ResponseStatusVO> putIllegal(MotorVehicleVO vo) {
		// The id comes from vo.getMotorVehicleID(), so vo must not be null.
		return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(vo.getMotorVehicleID())), vo,
				ResponseStatusVO.class);
	}

	public VIIDRequest<NoBody, ResponseStatusListVO> deleteIllegals(String idList) {
		// idList goes into the IDList query parameter as given.
		return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().query("IDList", idList)),
				ResponseStatusListVO.class);
	}

	public VIIDRequest<NoBody, ResponseStatusVO> deleteIllegal(String id) {
		// A single delete replies with one ResponseStatusVO.
		return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().id(id)),
				ResponseStatusVO.class);
	}

	public VIIDRequest<NoBody, MotorVehicleListVO> getIllegals(String queryString) {
		// queryString is passed to ParamList.search, and the reply is a MotorVehicleListVO.
		return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(queryString)),
				MotorVehicleListVO.class);
	}

	public VIIDRequest<NoBody, MotorVehicleVO> getIllegal(String id) {
		// The reply is read as one MotorVehicleVO.
		return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id)), MotorVehicleVO.class);
	}

}
