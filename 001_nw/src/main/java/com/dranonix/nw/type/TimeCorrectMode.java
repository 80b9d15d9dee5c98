/*
 * Lists the two time-correction modes, network and manual, as byte codes 1 and 2.
 */
package com.dranonix.nw.type;

public enum TimeCorrectMode {
    NETWORK(1),
    MANUAL(2);

    byte mode;

    TimeCorrectMode(int mode) {
        this.mode = (byte) mode;
    }

    public byte getMode() {
        return mode;
    }
}
