/*
 * Static factories for fastjson objects and arrays built from maps, alternating key/value
 * arguments, varargs, collections and streams. Each call returns a new container, so results nest
 * directly; for example, $o("ids", $a(1, 2)) gives {"ids":[1,2]}.
 */
package com.dranonix.nw.common.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collection;
import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/** fastjson JsonObject,JsonArray的构造函数
 *
 * 样例: JsonBuilder.$o($a(1,"3"), $o())
 * 或  : static import JsonBuilder.*; $o($a(1,"3"), $o())
 * 或  : extend JsonBuilder
 * */
public class JsonBuilder {
    public static JSONObject $o(Map<String, ?> map) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putAll(map);
        return jsonObject;
    }
    public static JSONObject $o(Object... kvs) {
        int n = kvs.length;
        // An odd count throws before anything is built, so a missing value is never paired with
        // the next key.
        if ((n & 1) == 1) {
            throw new RuntimeException("key-value params must is odd");
        }
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < n; i+=2) {
            // A pair with a null key or null value is dropped whole; for example, $o("a", 1, "b",
            // null) gives {"a":1}.
            if (kvs[i] != null && kvs[i+1] != null) {
                jsonObject.put(kvs[i].toString(), kvs[i+1]);
            }
        }
        return jsonObject;
    }
    public static JSONArray $a(Object... arr) {
        JSONArray jsonArray = new JSONArray();
        for (Object o : arr) {
            jsonArray.add(o);
        }
        return jsonArray;
    }
    /**
     * Only an argument typed Collection<Object> selects this overload. A List<String> resolves to
     * the varargs form and becomes a one-element array.
     */
    public static JSONArray $a(Collection<Object> arr) {
        JSONArray jsonArray = new JSONArray();
        for (Object o : arr) {
            jsonArray.add(o);
        }
        return jsonArray;
    }
    public static JSONArray $a(Stream<Object> arr) {
        JSONArray jsonArray = new JSONArray();
        // Consumes the stream, so it cannot be reused after this call.
        arr.forEach(v -> jsonArray.add(v));
        return jsonArray;
    }
    public static JSONArray $a(IntStream arr) {
        JSONArray jsonArray = new JSONArray();
        // Each int is boxed to an Integer when added.
        arr.forEach(v -> jsonArray.add(v));
        return jsonArray;
    }
}
