/*
 * Runs a callback and, if it throws an Exception, gives back nothing, null, a fixed default or a
 * value from a fallback callback instead.
 */
package com.dranonix.nw.common.util;

import com.dranonix.nw.common.function.Action;
import com.dranonix.nw.common.function.Function;

public class ExceptionUtils {
    /**
     * Only Exception is caught, so Errors such as OutOfMemoryError still propagate.
     */
    public static void tryExec(Action act) {
        try {
            act.act();
        } catch(Exception ex){

        }
    }

    public static <T> T tryGet(Function<T> get) {
        try {
            return get.get();
        } catch (Exception ex) {
            return null;
        }
    }

    public static <T> T tryGet(Function<T> get, T def) {
        try {
            return get.get();
        } catch (Exception ex) {
            return def;
        }
    }

    /**
     * getDef runs only after a failure, and an exception it throws is not caught here.
     */
    public static <T> T tryGet(Function<T> get, Function<T> getDef) {
        try {
            return get.get();
        } catch (Exception ex) {
            return getDef.get();
        }
    }
}
