/*
 * Exposes a readable and writable integer operation-type code on implementing objects.
 */
package com.dranonix.nw.type;

public interface OperateObject {
    int getOperateType();
    void setOperateType(int operateType);
}
