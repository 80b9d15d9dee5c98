package com.dranonix.nw.sys.vo;

/**
 * 无报文体
 */
public class NoBody {

}
