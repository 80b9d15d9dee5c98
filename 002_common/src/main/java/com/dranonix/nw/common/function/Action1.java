/*
 * Callback that takes one argument and returns nothing.
 */
package com.dranonix.nw.common.function;

@FunctionalInterface
public interface Action1<P1> {
    void act(P1 p1);
}
