/*
 * Builds put, get and delete requests for the Info part of a single file. Each one uses
 * MapPath.Files with the file id followed by the Info segment, which is the same path that
 * FileClientService.putFileInfo builds.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.file.vo.FileInfoVO;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusVO;

import org.springframework.stereotype.Service;

@Service
public class FileInfoClientService {
	private static final MapPath MAP_PATH = MapPath.Files;

	/**
	 * The id is taken from vo, so vo must not be null.
	 */
	public VIIDRequest<FileInfoVO, ResponseStatusVO> putFileInfo(FileInfoVO vo) {
		return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(vo.getFileID()).segmet("Info")), vo,
				ResponseStatusVO.class);
	}

	/**
	 * The reply is read as a FileInfoVO.
	 */
	public VIIDRequest<NoBody, FileInfoVO> getFileInfo(String id) {
		return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id).segmet("Info")), FileInfoVO.class);
	}

	/**
	 * Replies with a single ResponseStatusVO.
	 */
	public VIIDRequest<NoBody, ResponseStatusVO> deleteFileInfo(String id) {
		return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().id(id).segmet("Info")),
				ResponseStatusVO.class);
	}
}
