/*
 * Builds VIIDRequest objects for the Files resource: file lists, single files found by id, and a
 * file's Info and Data parts. Each method combines a verb, a RestPath on MapPath.Files and
 * ParamList parts with an optional body and the reply class.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.file.vo.FileInfoVO;
import com.dranonix.nw.file.vo.FileListVO;
import com.dranonix.nw.file.vo.FileVO;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;

import org.springframework.stereotype.Service;

@Service
public class FileClientService {

	/**
	 * Every request built here uses this path, and FileInfoClientService uses the same one.
	 */
	private static final MapPath MAP_PATH = MapPath.Files;

	/**
	 * Posts the list to the bare Files path, and the reply is a status list.
	 */
	public VIIDRequest<FileListVO, ResponseStatusListVO> postFile(FileListVO body) {
		return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH), body, ResponseStatusListVO.class);
	}

	/**
	 * The id is read from body.getFileInfo().getFileID(), so both the body and its FileInfo must
	 * be non-null.
	 */
	public VIIDRequest<FileVO, ResponseStatusListVO> putFileID(FileVO body) {
		return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(body.getFileInfo().getFileID())), body,
				ResponseStatusListVO.class);
	}

	/**
	 * Same request and reply as FileInfoClientService.putFileInfo.
	 */
	public VIIDRequest<FileInfoVO, ResponseStatusVO> putFileInfo(FileInfoVO body) {
		// The id comes from body.getFileID(), followed by the Info segment.
		return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(body.getFileID()).segmet("Info")), body,
				ResponseStatusVO.class);
	}

	/**
	 * queryString is passed to ParamList.search unchanged.
	 */
	public VIIDRequest<NoBody,FileListVO> getFiles(String queryString) {
		return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(queryString)), FileListVO.class);
	}

	/**
	 * The reply is read as a whole FileVO.
	 */
	public VIIDRequest<NoBody, FileVO> getFile(String id) {
		return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id)), FileVO.class);
	}

	/**
	 * Replies with a ResponseStatusListVO, not a single status.
	 */
	public VIIDRequest<NoBody, ResponseStatusListVO> deleteFile(String id) {
		return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().id(id)), ResponseStatusListVO.class);
	}

	/**
	 * The request is typed with String as its body and reply, so the Data content is returned as a
	 * String.
	 */
	public VIIDRequest<String, String> getFileData(String id) {
		return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id).segmet("Data")), String.class);
	}

}
