/*
 * Builds VIIDRequest objects for the Faces resource. Each method pairs an HTTP verb and a RestPath
 * on MapPath.Faces with an optional body and the class the reply is read into. Batch calls use the
 * bare path or an IDList query, and single-face calls add the face id through ParamList.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.face.vo.FaceListVO;
import com.dranonix.nw.face.vo.FaceVO;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;

import org.springframework.stereotype.Service;

@Service
public class FaceClientService {

	/**
	 * Every request built in this class targets this path.
	 */
	private static final MapPath MAP_PATH = MapPath.Faces;

	/**
	 * Posts a whole list to the bare Faces path, and the reply is read as a ResponseStatusListVO.
	 */
	public VIIDRequest<FaceListVO, ResponseStatusListVO> postFaces(FaceListVO body) {
		return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH), body, ResponseStatusListVO.class);
	}

	/**
	 * Same path, body and reply type as postFaces, but with PUT.
	 */
	public VIIDRequest<FaceListVO, ResponseStatusListVO> putFaces(FaceListVO body) {
		return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH), body, ResponseStatusListVO.class);
	}

	/**
	 * Deletes several faces; idList is a comma separated list of face ids.
	 */
	public VIIDRequest<FaceListVO, ResponseStatusListVO> deleteFaces(String idList) {
		// idList goes into the IDList query parameter as given, and the reply is a status list.
		return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().query("IDList", idList)),
				ResponseStatusListVO.class);
	}

	/**
	 * The id is read from the body itself, so body must not be null.
	 */
	public VIIDRequest<FaceVO, ResponseStatusVO> putFace(FaceVO body) {
		return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(body.getFaceID())), body,
				ResponseStatusVO.class);
	}

	/**
	 * NoBody marks that no request body is sent, and the reply is read as a FaceVO.
	 */
	public VIIDRequest<NoBody, FaceVO> getFace(String id) {
		return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id)), FaceVO.class);
	}

	/**
	 * queryString is handed to ParamList.search unchanged, and the reply is a FaceListVO rather
	 * than a status.
	 */
	public VIIDRequest<NoBody, FaceListVO> getFaces(String queryString) {
		return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(queryString)),
				FaceListVO.class);
	}

	/**
	 * A single delete replies with one ResponseStatusVO, unlike deleteFaces.
	 */
	public VIIDRequest<NoBody, ResponseStatusVO> deleteFace(String id) {
		return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().id(id)),
				ResponseStatusVO.class);
	}

}
