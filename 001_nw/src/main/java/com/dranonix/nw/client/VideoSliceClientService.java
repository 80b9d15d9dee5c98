/*
 * Builds VIIDRequest objects for video slices on MapPath.VideoSlices, covering upload, search,
 * single lookup, update, delete and raw data retrieval. Single-slice paths are formed with
 * ParamList.id, and the data request adds a Data segment after the ID.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.video.vo.VideoSliceListVO;
import com.dranonix.nw.video.vo.VideoSliceVO;

import org.springframework.stereotype.Service;

/**
 * 视频切片相关REST服务封装
 */
@Service
public class VideoSliceClientService
{
	private static final MapPath MAP_PATH = MapPath.VideoSlices;
	
	public VIIDRequest<VideoSliceListVO, ResponseStatusListVO> postVideoSlices(VideoSliceListVO body)
	{
		return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH), body, ResponseStatusListVO.class);
	}
	
	public VIIDRequest<NoBody, VideoSliceListVO> getVideoSlices(String queryString)
	{
		return new VIIDRequest<NoBody, VideoSliceListVO>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(queryString)), VideoSliceListVO.class);
	}
	
	public VIIDRequest<NoBody, VideoSliceVO> getVideoSlice(String id)
	{
		return new VIIDRequest<NoBody, VideoSliceVO>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id)), VideoSliceVO.class);
	}
	
	public VIIDRequest<VideoSliceVO, ResponseStatusListVO> putVideoSlice(VideoSliceVO vo)
	{
		// The path ID is taken from the nested VideoSliceInfo's VideoID, so both vo and its
		// VideoSliceInfo must be non-null. The reply type is a status list even though a single
		// slice is sent.
		return new VIIDRequest<VideoSliceVO, ResponseStatusListVO>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(vo.getVideoSliceInfo().getVideoID())), vo, ResponseStatusListVO.class);
	}
	
	public VIIDRequest<NoBody, ResponseStatusListVO> deleteVideoSlice(String id)
	{
		return new VIIDRequest<NoBody, ResponseStatusListVO>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().id(id)), ResponseStatusListVO.class);
	}
	
	public VIIDRequest<String, String> getVideoSliceData(String id)
	{
		// Calls id and then segmet, so the ID segment comes before Data. Both type parameters are
		// String, and the reply is read as a String.
		return new VIIDRequest<String, String>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id).segmet("Data")), String.class);
	}
}
