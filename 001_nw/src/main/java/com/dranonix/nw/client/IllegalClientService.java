/*
 * Builds VIIDRequest objects for the Illegals resource with IllegalListVO and IllegalVO bodies.
 * Batch post, put and delete use the bare path or an IDList query, and single put, get and delete
 * add the id through ParamList.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;
import com.dranonix.nw.vehicle.vo.IllegalListVO;
import com.dranonix.nw.vehicle.vo.IllegalVO;

import org.springframework.stereotype.Service;

@Service
public class IllegalClientService {
	/**
	 * Every request built here targets this path.
	 */
	private static final MapPath MAP_PATH = MapPath.Illegals;

	/**
	 * Posts the whole list, and the reply is read as a ResponseStatusListVO.
	 */
	public VIIDRequest<IllegalListVO, ResponseStatusListVO> postIllegals(IllegalListVO body) {
		return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH), body, ResponseStatusListVO.class);
	}

	/**
	 * Same path and reply type as postIllegals, but with PUT.
	 */
	public VIIDRequest<IllegalListVO, ResponseStatusListVO> putIllegals(IllegalListVO body) {
		return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH), body, ResponseStatusListVO.class);
	}

	/**
	 * The id comes from vo.getMotorVehicleID(), so vo must not be null.
	 */
	public VIIDRequest<IllegalVO, ResponseStatusVO> putIllegal(IllegalVO vo) {
		return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(vo.getMotorVehicleID())), vo,
				ResponseStatusVO.class);
	}

	/**
	 * idList goes into the IDList query parameter as given.
	 */
	public VIIDRequest<NoBody, ResponseStatusListVO> deleteIllegals(String idList) {
		return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().query("IDList", idList)),
				ResponseStatusListVO.class);
	}

	/**
	 * A single delete replies with one ResponseStatusVO.
	 */
	public VIIDRequest<NoBody, ResponseStatusVO> deleteIllegal(String id) {
		return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().id(id)),
				ResponseStatusVO.class);
	}

	/**
	 * queryString is passed to ParamList.search unchanged.
	 */
	public VIIDRequest<NoBody, IllegalListVO> getIllegals(String queryString) {
		return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(queryString)),
				IllegalListVO.class);
	}

	/**
	 * The reply is read as one IllegalVO.
	 */
	public VIIDRequest<NoBody, IllegalVO> getIllegal(String id) {
		return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id)), IllegalVO.class);
	}

}
