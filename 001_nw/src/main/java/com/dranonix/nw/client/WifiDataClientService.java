/*
 * Builds VIIDRequest objects for WiFi records under MapPath.WifiDetector. Collection operations
 * (post, put, delete, search) append a WifiData segment before any query. Single-record operations
 * put an ID directly after the mapped path, without that segment. The two single-record writes
 * take their path ID from different fields of the nested WifiDevice.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.NoBody;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;
import com.dranonix.nw.wifi.vo.WifiDataListVO;
import com.dranonix.nw.wifi.vo.WifiDataVO;

import org.springframework.stereotype.Service;

/**
 * WiFi相关REST服务封装
 */
@Service
public class WifiDataClientService
{
	private static final MapPath MAP_PATH = MapPath.WifiDetector;
	
	public VIIDRequest<WifiDataListVO, ResponseStatusListVO> postWifiDatas(WifiDataListVO body)
	{
		return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH, new ParamList().segmet("WifiData")), body, ResponseStatusListVO.class);
	}
	
	public VIIDRequest<WifiDataListVO, ResponseStatusListVO> putWifiDatas(WifiDataListVO body)
	{
		return new VIIDRequest<>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().segmet("WifiData")), body, ResponseStatusListVO.class);
	}
	
	public VIIDRequest<NoBody, ResponseStatusListVO> deleteWifiDatas(String idList)
	{
		// Segment first, then query: WifiData is appended, and idList becomes the IDList query
		// parameter unchanged.
		return new VIIDRequest<NoBody, ResponseStatusListVO>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().segmet("WifiData").query("IDList", idList)), ResponseStatusListVO.class);
	}
	
	public VIIDRequest<NoBody, WifiDataListVO> getWifiDatas(String queryString)
	{
		return new VIIDRequest<NoBody, WifiDataListVO>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().segmet("WifiData").search(queryString)), WifiDataListVO.class);
	}
	
	public VIIDRequest<NoBody, WifiDataVO> getWifiData(String id)
	{
		return new VIIDRequest<NoBody, WifiDataVO>(new RestPath(RestMethod.GET, MAP_PATH, new ParamList().id(id)), WifiDataVO.class);
	}
	
	public VIIDRequest<WifiDataVO, ResponseStatusVO> putWifiData(WifiDataVO vo)
	{
		// The path ID comes from getWifiDevice().getWifiDeviceDataID(), so vo and its WifiDevice
		// must both be non-null.
		return new VIIDRequest<WifiDataVO, ResponseStatusVO>(new RestPath(RestMethod.PUT, MAP_PATH, new ParamList().id(vo.getWifiDevice().getWifiDeviceDataID())), vo, ResponseStatusVO.class);
	}
	
	public VIIDRequest<NoBody, ResponseStatusVO> deleteWifiData(String id)
	{
		return new VIIDRequest<NoBody, ResponseStatusVO>(new RestPath(RestMethod.DELETE, MAP_PATH, new ParamList().id(id)), ResponseStatusVO.class);
	}
	
	public VIIDRequest<WifiDataVO, ResponseStatusVO> postWifiData(WifiDataVO body)
	{
		// Here the path ID is getWifiDevice().getDeviceID() rather than the WifiDeviceDataID used
		// by putWifiData. Callers therefore need DeviceID set for POST and WifiDeviceDataID set
		// for PUT.
		return new VIIDRequest<WifiDataVO, ResponseStatusVO>(new RestPath(RestMethod.POST, MAP_PATH, new ParamList().id(body.getWifiDevice().getDeviceID())), body, ResponseStatusVO.class);
	}
}
