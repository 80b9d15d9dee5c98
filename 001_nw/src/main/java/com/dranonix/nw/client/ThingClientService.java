/*
 * Builds VIIDRequest objects for things on MapPath.Things. List operations (post, put, delete by
 * IDList, search) address the collection path and answer with ResponseStatusListVO. Single-item
 * operations place an ID in the path through ParamList.id and answer with a single
 * ResponseStatusVO or ThingVO.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;
import com.dranonix.nw.thing.vo.ThingListVO;
import com.dranonix.nw.thing.vo.ThingVO;

import org.springframework.stereotype.Service;

/**
 * 物相关REST服务封装
 */
@Service
public class ThingClientService
{
	private static final MapPath MAP_PATH = MapPath.Things;
	
	public VIIDRequest<ThingListVO, ResponseStatusListVO> postThings(ThingListVO body)
	{
		return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH), body, ResponseStatusListVO.class);
	}
	
	public VIIDRequest<ThingListVO, ResponseStatusListVO> putThings(ThingListVO body)
	{
		return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH), body, ResponseStatusListVO.class);
	}
	
	public VIIDRequest<ThingVO, ResponseStatusVO> putThing(ThingVO body)
	{
		// The path ID is read from the body's ThingID, so the body must be non-null and already
		// carry its ID; a null body throws NullPointerException here.
		return new VIIDRequest<ThingVO, ResponseStatusVO>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(body.getThingID())), body, ResponseStatusVO.class);
	}
	
	public VIIDRequest<NoBody, ResponseStatusListVO> deleteThings(String idList)
	{
		// idList is passed unchanged as the IDList query parameter; deleteThing, by contrast, puts
		// a single ID in the path.
		return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().query("IDList", idList)), ResponseStatusListVO.class);
	}
	
	public VIIDRequest<NoBody, ResponseStatusVO> deleteThing(String id)
	{
		return new VIIDRequest<>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().id(id)), ResponseStatusVO.class);
	}
	
	public VIIDRequest<NoBody, ThingListVO> getThings(String queryString)
	{
		// queryString goes unchanged to ParamList.search, so the caller builds the whole search
		// expression.
		return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(queryString)), ThingListVO.class);
	}
	
	public VIIDRequest<NoBody, ThingVO> getThing(String id)
	{
		return new VIIDRequest<>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id)), ThingVO.class);
	}
}
