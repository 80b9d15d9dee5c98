/*
 * Callback that takes no arguments and returns nothing.
 */
package com.dranonix.nw.common.function;

@FunctionalInterface
public interface Action {
    void act();
}
