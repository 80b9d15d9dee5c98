/*
 * Builds VIIDRequest objects for video labels on MapPath.VideoLabels. Collection calls take or
 * return VideoLabelListVO and answer with ResponseStatusListVO. Single-label calls place an ID in
 * the path and answer with one ResponseStatusVO. For posting and putting a single label, that ID
 * comes from the body itself.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;
import com.dranonix.nw.video.vo.VideoLabelListVO;
import com.dranonix.nw.video.vo.VideoLabelVO;

import org.springframework.stereotype.Service;

/**
 * 视频标注相关REST服务封装
 */
@Service
public class VideoLabelClientService
{
	private static final MapPath MAP_PATH = MapPath.VideoLabels;
	
	public VIIDRequest<VideoLabelListVO, ResponseStatusListVO> postVideoLabels(VideoLabelListVO body)
	{
		return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH), body, ResponseStatusListVO.class);
	}
	
	public VIIDRequest<VideoLabelListVO, ResponseStatusListVO> putVideoLabels(VideoLabelListVO body)
	{
		return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH), body, ResponseStatusListVO.class);
	}
	
	/**
	 * Unlike postVideoLabels, this POST targets the ID path taken from getVideoLabelID, so the
	 * label must carry its ID before the call; a null body throws NullPointerException.
	 */
	public VIIDRequest<VideoLabelVO, ResponseStatusVO> postVideoLabel(VideoLabelVO body)
	{
		return new VIIDRequest<VideoLabelVO, ResponseStatusVO>(new RestPath(RestMethod.POST, MAP_PATH, new ParamList().id(body.getVideoLabelID())), body, ResponseStatusVO.class);
	}
	
	public VIIDRequest<VideoLabelVO, ResponseStatusVO> putVideoLabel(VideoLabelVO body)
	{
		// It builds the same ID path as postVideoLabel; only the HTTP method differs.
		return new VIIDRequest<VideoLabelVO, ResponseStatusVO>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(body.getVideoLabelID())), body, ResponseStatusVO.class);
	}
	
	public VIIDRequest<NoBody, ResponseStatusListVO> deleteVideoLabels(String idList)
	{
		// Deletes several labels in one request by sending idList as the IDList query parameter,
		// whereas deleteVideoLabel puts one ID in the path.
		return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().query("IDList", idList)), ResponseStatusListVO.class);
	}
	
	public VIIDRequest<NoBody, ResponseStatusVO> deleteVideoLabel(String id)
	{
		return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().id(id)), ResponseStatusVO.class);
	}
	
	public VIIDRequest<NoBody, VideoLabelListVO> getVideoLabels(String queryString)
	{
		return new VIIDRequest<NoBody, VideoLabelListVO>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(queryString)), VideoLabelListVO.class);
	}
	
	public VIIDRequest<NoBody, VideoLabelVO> getVideoLabel(String id)
	{
		return new VIIDRequest<NoBody, VideoLabelVO>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id)), VideoLabelVO.class);
	}
}
