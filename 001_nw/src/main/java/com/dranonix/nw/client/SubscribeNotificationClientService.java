/*
 * Builds typed VIIDRequest objects for subscription notifications. Each method pairs a RestPath on
 * MapPath.SubscribeNotifications with an HTTP method, an optional body and the class the reply is
 * read into. Posting can also target an explicit URL through RestPathSimple, and falls back to the
 * default path when that URL is empty.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.RestPathSimple;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationListVO;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;

import org.springframework.stereotype.Service;

/**
 * 订阅通知相关REST服务封装
 */
@Service
public class SubscribeNotificationClientService
{
	/**
	 * Shared by every method, so all requests in this class address the same mapped resource.
	 */
	private static final MapPath MAP_PATH = MapPath.SubscribeNotifications;
	// PostSubscribeNotifications
	public VIIDRequest<SubscribeNotificationListVO, ResponseStatusListVO> postSubscribeNotifications(SubscribeNotificationListVO body)
	{
		return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH), body, ResponseStatusListVO.class);
	}
	
	// Remote PostSubscribeNotifications
	public VIIDRequest<SubscribeNotificationListVO, ResponseStatusListVO> postSubscribeNotifications(SubscribeNotificationListVO body, String url)
	{
		if (StringUtils.isEmpty(url))                                                                // 没有指定 OutgoingAddr 也相当于默认发送给调阅服务器
			return postSubscribeNotifications(body);
		
		// A non-empty url is handed to RestPathSimple together with MAP_PATH, so the notifications
		// go to that address rather than along the default RestPath.
		return new VIIDRequest<>(new RestPathSimple(RestMethod.POST, url, MAP_PATH), body, ResponseStatusListVO.class);
	}
	
	// GetSubscribeNotifications
	public VIIDRequest<NoBody, SubscribeNotificationListVO> getSubscribeNotifications(String searchString)
	{
		return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(searchString)), SubscribeNotificationListVO.class);
	}
	
	// DeleteSubscribeNotifications
	public VIIDRequest<NoBody, ResponseStatusListVO> deleteSubscribeNotifications(String idList)
	{
		// Deletes several notifications in one request; idList is passed unchanged as the IDList
		// query parameter, and its format is left to the caller.
		return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().query("IDList", idList)), ResponseStatusListVO.class);
	}
}
