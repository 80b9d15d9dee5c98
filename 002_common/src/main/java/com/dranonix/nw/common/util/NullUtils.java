/*
 * Null-guard helpers: get applies the getter only to a non-null value, and ifNull replaces null
 * with a fixed default or with one computed lazily.
 */
package com.dranonix.nw.common.util;

import com.dranonix.nw.common.function.Function;
import com.dranonix.nw.common.function.Function1;

public class NullUtils {
	public static <V, T> T get(V v, Function1<V, T> getter) {
		if (v == null)
			return null;
		return getter.get(v);
	}

	public static <T> T ifNull(T v, T ifnull_value) {
		if (v == null)
			return ifnull_value;
		return v;
	}

	public static <T> T ifNull(T v, Function<T> getValue) {
        if (v == null)
            return getValue.get();
        return v;
    }
}
