/*
 * Builds VIIDRequest objects for the Images resource. These cover image lists, single images by
 * id, and the Data part of an image, which is sent and read as a String. Each method combines a
 * verb, a RestPath on MapPath.Images and ParamList parts with an optional body and the reply
 * class.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.image.vo.ImageListVO;
import com.dranonix.nw.image.vo.ImageVO;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;

import org.springframework.stereotype.Service;

@Service
public class ImageClientService {

	/**
	 * Shared with ImageInfoClientServce, which adds the Info segment.
	 */
	private static final MapPath MAP_PATH = MapPath.Images;

	/**
	 * Posts the list to the bare Images path, and the reply is a status list.
	 */
	public VIIDRequest<ImageListVO, ResponseStatusListVO> postImages(ImageListVO body) {
		return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH), body, ResponseStatusListVO.class);
	}

	public VIIDRequest<ImageVO, ResponseStatusListVO> putImage(ImageVO body) {
		// The id is read from body.getImageInfo().getImageID(), so the body and its ImageInfo must
		// be non-null.
		return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(body.getImageInfo().getImageID())),
				body, ResponseStatusListVO.class);
	}

	public VIIDRequest<String, ResponseStatusListVO> putImageData(String id, String body) {
		// The id is passed separately from body, which is sent as a String under the Data segment.
		return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(id).segmet("Data")), body,
				ResponseStatusListVO.class);
	}

	public VIIDRequest<String, String> getImageData(String id) {
		// The request is typed with String as its body and reply, so the Data content is returned
		// as a String.
		return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id).segmet("Data")), String.class);
	}

	public VIIDRequest<NoBody, ImageListVO> getImages(String queryString) {
		// queryString is passed to ParamList.search unchanged.
		return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(queryString)),
				ImageListVO.class);
	}

	public VIIDRequest<NoBody, ImageVO> getImage(String id) {
		return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id)), ImageVO.class);
	}

	public VIIDRequest<NoBody, ResponseStatusListVO> deleteImage(String id) {
		// Replies with a ResponseStatusListVO, not a single status.
		return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().id(id)), ResponseStatusListVO.class);
	}

}
