/*
 * Callback that takes two arguments and returns nothing.
 */
package com.dranonix.nw.common.function;

@FunctionalInterface
public interface Action2<P1, P2> {
    void act(P1 p1, P2 p2);
}
