/*
 * Callback that takes three arguments and returns nothing.
 */
package com.dranonix.nw.common.function;

@FunctionalInterface
public interface Action3<P1, P2, P3> {
    void act(P1 p1, P2 p2, P3 p3);
}
