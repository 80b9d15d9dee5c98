/*
 * Builds put, get and delete requests for the Info part of a single image. Each one uses
 * MapPath.Images with the image id followed by the Info segment.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.image.vo.ImageInfoVO;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusVO;

import org.springframework.stereotype.Service;

@Service
public class ImageInfoClientServce {
	private static final MapPath MAP_PATH = MapPath.Images;

	public VIIDRequest<ImageInfoVO, ResponseStatusVO> putImageInfo(ImageInfoVO vo) {
		// The id is taken from vo.getImageID(), so vo must not be null.
		return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(vo.getImageID()).segmet("Info")), vo,
				ResponseStatusVO.class);
	}

	public VIIDRequest<NoBody, ImageInfoVO> getImageInfo(String id) {
		// The reply is read as an ImageInfoVO.
		return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id).segmet("Info")), ImageInfoVO.class);
	}

	public VIIDRequest<NoBody, ResponseStatusVO> deleteImageInfo(String id) {
		// Replies with a single ResponseStatusVO.
		return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().id(id).segmet("Info")),
				ResponseStatusVO.class);
	}
}
