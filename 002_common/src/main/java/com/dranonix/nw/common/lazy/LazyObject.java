/*
 * Holds a value that a supplier builds on first request. getObject checks the volatile field
 * without a lock, then checks it again under the instance lock, so concurrent first callers run
 * the supplier one at a time and later callers skip locking. reset and setObject replace the held
 * value.
 */
package com.dranonix.nw.common.lazy;

import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 懒加载对象 */
public class LazyObject<T> {

    private static final Logger log = LoggerFactory.getLogger(LazyObject.class);

    private volatile T object;
    private Supplier<T> initFunc;

    public LazyObject(Supplier initFunc) {
        this.initFunc = initFunc;
    }


    public T getObject() {
        if (object != null)
            return object;

        synchronized (this) {
            if (object != null)
                return object;
            // A null result leaves the field empty, so the next getObject call runs the supplier
            // again.
            object = initFunc.get();

            if (object != null) {
                log.info("{} inited", object.getClass().getName());
            } else {
                log.info("{} init failed", initFunc.getClass().getName());
            }
        }
        return object;
    }


    /**
     * After this, the next getObject call rebuilds the value through the supplier.
     */
    public void reset() {
        this.object = null;
    }


    public void setObject(T object) {
        this.object = object;
    }
}
