/*
 * Builds VIIDRequest objects for the Info sub-resource of a video slice. They reuse
 * MapPath.VideoSlices and append an Info segment after the slice ID, giving the slice path used by
 * VideoSliceClientService plus Info.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusVO;
import com.dranonix.nw.video.vo.VideoSliceInfoVO;

import org.springframework.stereotype.Service;

/**
 * 视频切片信息相关REST服务封装
 */
@Service
public class VideoSliceInfoClientService
{
	private static final MapPath MAP_PATH = MapPath.VideoSlices;
	
	public VIIDRequest<VideoSliceInfoVO, ResponseStatusVO> putVideoSliceInfo(VideoSliceInfoVO vo)
	{
		// The slice ID is read from vo.getVideoID(), so vo must be non-null and already hold the
		// VideoID of the slice it describes.
		return new VIIDRequest<VideoSliceInfoVO, ResponseStatusVO>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(vo.getVideoID()).segmet("Info")), vo, ResponseStatusVO.class);
	}
	
	public VIIDRequest<NoBody, ResponseStatusVO> deleteVideoSliceInfo(String id)
	{
		return new VIIDRequest<NoBody, ResponseStatusVO>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().id(id).segmet("Info")), ResponseStatusVO.class);
	}
	
	public VIIDRequest<NoBody, VideoSliceInfoVO> getVideoSliceInfo(String id)
	{
		return new VIIDRequest<NoBody, VideoSliceInfoVO>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id).segmet("Info")), VideoSliceInfoVO.class);
	}
}
