/*
 * Function that takes one argument and returns a value.
 */
package com.dranonix.nw.common.function;

public interface Function1<P1, T> {
    T get(P1 p1);
}
