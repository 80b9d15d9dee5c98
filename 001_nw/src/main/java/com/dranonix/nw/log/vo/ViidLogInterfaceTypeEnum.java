package com.dranonix.nw.log.vo;

/**
 * Kind of VIID interface a log entry records.
 */
public enum ViidLogInterfaceTypeEnum {
    REGISTER_ALIVE,
    CONTROL_ALARM,
    SUBSCRIBE_NOTICE,
    OTHER
}
