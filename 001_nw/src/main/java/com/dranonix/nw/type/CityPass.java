package com.dranonix.nw.type;

/**
 * UKNOW means undetermined. NOT_ANY means no entry or exit point was recorded.
 */
public enum CityPass {
    /**
     * 未知
     */
    UKNOW,

    /**
     * 本地
     */
    IN,

    /**
     * 外地
     */
    OUT,

    /**
     * 无出入城点
     */
    NOT_ANY,

    /**
     * 有出入城点(本地和外地都去过)
     */
    BOTH;
}
