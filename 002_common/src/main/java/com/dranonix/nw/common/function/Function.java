/*
 * Supplier that takes no arguments and returns a value.
 */
package com.dranonix.nw.common.function;

public interface Function<T> {
    T get();
}
