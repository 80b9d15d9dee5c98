/*
 * Lets a data entity that has both an ApeID and a DeviceID swap the two values. The swap can be
 * done always, or only when one of the values passes the APE device-type check.
 */
package com.dranonix.nw.type;

/**
 * 数据交换/对调
 * 实现该接口的数据类型,其ApeID/DeviceID字段名必须是对应的.
 */
public interface ApeData {

    String getApeID();

    void setApeID(String apeID);

    String getDeviceID();

    void setDeviceID(String deviceID);

    /**
     * 交换ApeID与DeviceID字段值
     */
    default void exchangeApeIDAndDeviceID() {
        // The old ApeID is kept in a local first, because setApeID overwrites it before
        // setDeviceID runs.
        String ape = getApeID();
        setApeID(getDeviceID());
        setDeviceID(ape);
    }

    /**
     * 若ApeID是ApeIDCode,则使用它为最终的DeviceID.
     * 可以, 且只能用在数据实体反序列化之后.
     */
    default void useApeID() {
        if (DeviceID.DeviceType.APE.isSameWith(getApeID())) {
            exchangeApeIDAndDeviceID();
        }
    }

    /**
     * 若DeviceID是ApeIDCode, 则使用ApeID作为DeviceID.
     * 可以, 且只能用在数据实体在反序列化之后.
     */
    default void useCameraID() {
        if (DeviceID.DeviceType.APE.isSameWith(getDeviceID())) {
            exchangeApeIDAndDeviceID();
        }
    }

}
