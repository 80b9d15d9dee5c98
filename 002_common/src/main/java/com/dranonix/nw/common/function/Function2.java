/*
 * Function that takes two arguments and returns a value.
 */
package com.dranonix.nw.common.function;

public interface Function2<P1, P2, T> {
    T get(P1 p1, P2 p2);
}
