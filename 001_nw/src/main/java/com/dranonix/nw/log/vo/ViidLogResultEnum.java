package com.dranonix.nw.log.vo;

/**
 * Outcome of a logged VIID call.
 */
public enum ViidLogResultEnum {
    LOG_STATUS_SUCCESS,
    LOG_STATUS_FAIL
}
