package com.dranonix.nw.log.vo;

/**
 * Direction of a logged VIID call: received from a peer, or sent to one.
 */
public enum ViidLogDirEnum {
    IN,
    OUT
}
