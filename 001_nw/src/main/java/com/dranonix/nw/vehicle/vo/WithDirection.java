/*
 * Read-write direction and city-pass codes, plus a read-only tollgate ID and lane number.
 */
package com.dranonix.nw.vehicle.vo;

public interface WithDirection {
    int getDirection();
    void setDirection(int direction);

    int getCityPass();
    void setCityPass(int cityPass);

    String  getTollgateID();

    int getLaneNo();
}
