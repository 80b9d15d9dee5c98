/*
 * Exposes a readable and writable integer information-kind code on implementing objects.
 */
package com.dranonix.nw.type;

public interface InfoObject {
    int getInfoKind();
    void setInfoKind(int infoKind);
}
