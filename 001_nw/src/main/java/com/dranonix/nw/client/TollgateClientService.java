/*
 * Builds read-only VIIDRequest objects for tollgates on MapPath.Tollgates: a search over the
 * collection that returns TollgateListVO, and a lookup of one tollgate by ID that returns
 * TollgateVO. Neither request carries a body.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.tollgate.vo.TollgateListVO;
import com.dranonix.nw.tollgate.vo.TollgateVO;

import org.springframework.stereotype.Service;

/**
 * 卡口相关REST服务封装
 */
@Service
public class TollgateClientService
{
	private static final MapPath MAP_PATH = MapPath.Tollgates;
	
	public VIIDRequest<NoBody, TollgateListVO> getTollgates(String queryString)
	{
		// queryString is passed unchanged to ParamList.search.
		return new VIIDRequest<NoBody, TollgateListVO>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().search(queryString)), TollgateListVO.class);
	}
	
	public VIIDRequest<NoBody, TollgateVO> getTollgate(String id)
	{
		return new VIIDRequest<NoBody, TollgateVO>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id)), TollgateVO.class);
	}
}
