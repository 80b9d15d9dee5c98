/*
 * Builds VIIDRequest objects for the system endpoints under MapPath.System. Each request appends
 * one path segment through ParamList.segmet to select the operation: Register, Keepalive,
 * UnRegister or Time. The unregister request also carries the caller's authorization value as an
 * Authorization header.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.client.rest.RestMethod;
import com.dranonix.nw.client.rest.RestPath;
import com.dranonix.nw.client.rest.VIIDRequest;
import com.dranonix.nw.sys.vo.KeepaliveVO;
import com.dranonix.nw.sys.vo.RegisterVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;
import com.dranonix.nw.sys.vo.SystemTimeVO;
import com.dranonix.nw.sys.vo.UnRegisterVO;

import org.springframework.stereotype.Service;

@Service
public class SystemClientService
{
	private static final MapPath MAP_PATH = MapPath.System;
	
	public VIIDRequest<RegisterVO, ResponseStatusVO> postRegister(RegisterVO body)
	{
		return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH, new ParamList().segmet("Register")), body, ResponseStatusVO.class);
	}
	
	public VIIDRequest<KeepaliveVO, ResponseStatusVO> postKeepalive(KeepaliveVO body)
	{
		return new VIIDRequest<>(new RestPath(RestMethod.POST, MAP_PATH, new ParamList().segmet("Keepalive")), body, ResponseStatusVO.class);
	}
	
	/**
	 * The authorization string is forwarded unchanged as a header; this is the only request in the
	 * class that sets one.
	 */
	public VIIDRequest<UnRegisterVO, ResponseStatusVO> postUnRegister(UnRegisterVO body, String authorization)
	{
		return new VIIDRequest<>(
				new RestPath
				(
						RestMethod.POST, 
						MAP_PATH, 
						new ParamList().segmet("UnRegister").header("Authorization", authorization)
				), 
				body, 
				ResponseStatusVO.class
		);
	}
	
	/**
	 * Produces the same request as postKeepalive: a POST to the Keepalive segment with a
	 * KeepaliveVO body.
	 */
	public VIIDRequest<KeepaliveVO, ResponseStatusVO> postKeepLive(KeepaliveVO body)
	{
		return new VIIDRequest<>(
				new RestPath(RestMethod.POST, MAP_PATH, new ParamList().segmet("Keepalive")), 
				body, 
				ResponseStatusVO.class
		);
	}
	
	/**
	 * Uses the constructor form without a body, so only a GET to the Time segment is described,
	 * and the reply is read as SystemTimeVO.
	 */
	public VIIDRequest<KeepaliveVO, SystemTimeVO> getTime()
	{
		return new VIIDRequest<>(
				new RestPath(RestMethod.GET, MAP_PATH, new ParamList().segmet("Time")), 
				SystemTimeVO.class
		);
	}
}
