/*
 * Static helpers that reshape collections, arrays and streams: grouping by a derived key, building
 * maps and lists through a Converter, removing duplicates, flattening, concatenating and picking
 * the largest or smallest by a key. The group overloads and the toMap overloads that take a key
 * selector skip null elements and elements whose key is null, and in toMap a later element with an
 * equal key replaces the earlier one. Lists, sets and maps returned are built fresh, except that
 * removeNull and merge change the map passed in and revert may return its argument. The
 * distinct-by-key overloads reuse group and keep the first member of each group.
 */
package com.dranonix.nw.common.util;

import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.common.function.Action2;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Extends the Apache Commons CollectionUtils so its static helpers, such as the isEmpty used by
 * revert, are reachable through this class too.
 */
public class CollectionUtils extends org.apache.commons.collections.CollectionUtils {

    /**
     * Collects the keys with null values first and removes them afterwards, because removing from
     * the map while streaming its own entry set could throw ConcurrentModificationException; the
     * map must support remove.
     */
    @Comment("删除Map中的null值")
    public static void removeNull(Map<?, ?> map) {
        List<?> collect = map.entrySet().stream()
                .filter(kv -> kv.getValue() == null)
                .map(kv -> kv.getKey())
                .collect(Collectors.toList());
        collect.forEach(k -> map.remove(k));
    }

    /**
     * Only non-null values from otherMap are copied, so {a=1,b=2} merged with {b=null,c=3} gives
     * {a=1,b=2,c=3}; a null first map is replaced by a new HashMap, otherwise the first map itself
     * is changed and returned.
     */
    @Comment("将第二个map合并到第一个map并返回第一个map")
    public static <K, V> Map<K, V> merge(Map<K, V> map, Map<K, V> otherMap) {
        if (map == null) map = new HashMap<>();
        if (otherMap == null) return map;
        for (Map.Entry<K, V> kvEntry : otherMap.entrySet()) {
            if (kvEntry.getValue() != null) {
                map.put(kvEntry.getKey(), kvEntry.getValue());
            }
        }

        return map;
    }

    /**
     * Buckets elements by key_selector into LinkedLists that keep encounter order; null elements
     * are skipped before the selector is called, and elements whose key is null are dropped. Key
     * order in the returned HashMap is unspecified.
     */
    public static <TK, TV> Map<TK, List<TV>> group(Iterable<TV> c, Converter<TV, TK> key_selector) {
        Map<TK, List<TV>> map = new HashMap<>();
        for (TV v : c) {
            if (v == null) continue;
            TK key = key_selector.convert(v);
            if (key == null) continue;
            if (!map.containsKey(key)) {
                map.put(key, new LinkedList<>());
            }
            map.get(key).add(v);
        }
        return map;
    }

    /**
     * Stream counterpart of the Iterable group with the same null rules; the map is filled from
     * inside forEach, so this call consumes the stream.
     */
    public static <TK, TV> Map<TK, List<TV>> group(Stream<TV> c, Converter<TV, TK> key_selector) {
        Map<TK, List<TV>> map = new HashMap<>();
        c.forEach(v -> {
            if (v == null) return;
            TK key = key_selector.convert(v);
            if (key == null) return;
            if (!map.containsKey(key)) {
                map.put(key, new LinkedList<>());
            }
            map.get(key).add(v);
        });
        return map;
    }

    public static boolean contains(int[] array, int i) {
        for (int v : array) {
            if (v == i) return true;
        }
        return false;
    }

    /**
     * Plain int addition, so a total past Integer.MAX_VALUE wraps around: MAX_VALUE plus 1 gives
     * MIN_VALUE.
     */
    public static int sum(int[] res) {
        int sum = 0;
        for (int i : res) {
            sum += i;
        }
        return sum;
    }

    /**
     * Expands only one level: a Collection argument contributes its elements, while arrays,
     * collections nested inside it and null arguments are added as single elements.
     */
    public static List<Object> flat(Object... array) {
        List<Object> list = new LinkedList<>();
        for (Object a : array) {
            if (a instanceof Collection) {
                list.addAll((Collection<?>) a);
            } else {
                list.add(a);
            }
        }
        return list;
    }

    /**
     * Null lists are skipped, and the remaining elements are copied into a new LinkedList in
     * argument order.
     */
    public static <T> List<T> concat(List<T>... lists) {
        List<T> list = new LinkedList<>();
        Arrays.stream(lists).filter(v -> v != null).forEach(v -> list.addAll(v));
        return list;
    }

    /**
     * Consumes the stream, skipping null lists and appending each remaining list's elements in
     * stream order.
     */
    public static <T> List<T> flat(Stream<List<T>> stream) {
        List<T> list = new LinkedList<>();
        stream.filter(v -> v != null).forEach(v -> list.addAll(v));
        return list;
    }

    /**
     * Order is not kept, since the result is a HashSet; duplicates are judged by equals and
     * hashCode, and a null element is kept once.
     */
    public static <T> Set<T> distinct(Iterable<T> list) {
        Set<T> set = new HashSet<>();
        for (T item : list) {
            set.add(item);
        }
        return set;
    }

    public static <T> Set<T> distinct(Stream<T> stream) {
        Set<T> set = new HashSet<>();
        stream.forEach(v -> set.add(v));
        return set;
    }

    /**
     * Keeps the first element seen for each key, through group, so null elements and null keys are
     * left out; output order follows the HashMap, not the input. Only the key's equals and
     * hashCode decide duplicates, its compareTo is not used.
     */
    public static <T, TKey extends Object & Comparable<? super TKey>> List<T> distinct(Iterable<T> list, Converter<T, TKey> keyConverter) {
        Map<TKey, List<T>> grps = group(list, keyConverter);
        return grps.values().stream().map(v -> v.get(0)).collect(Collectors.toList());
    }

    public static <T, TKey extends Object & Comparable<? super TKey>> List<T> distinct(Stream<T> stream, Converter<T, TKey> keyConverter) {
        Map<TKey, List<T>> grps = group(stream, keyConverter);
        return grps.values().stream().map(v -> v.get(0)).collect(Collectors.toList());
    }

    /**
     * A null array gives null rather than an empty map; null elements and null keys are skipped,
     * and a later element with an equal key replaces the earlier one.
     */
    public static <TK, T> Map<TK, T> toMap(T[] c, Converter<T, TK> key_selector) {
        if (c == null) return null;
        Map<TK, T> map = new HashMap<>();
        for (T v : c) {
            if (v != null) {
                TK tk = key_selector.convert(v);
                if (tk != null)
                    map.put(tk, v);
            }
        }
        return map;
    }

    public static <TK, T> Map<TK, T> toMap(Iterable<T> c, Converter<T, TK> key_selector) {
        if (c == null) return null;
        Map<TK, T> map = new HashMap<>();
        for (T v : c) {
            if (v == null) continue;
            TK tk = key_selector.convert(v);
            if (tk == null) continue;
            map.put(tk, v);
        }
        return map;
    }

    /**
     * value_selector is called only for elements that pass the null and key checks, and a null
     * value it returns is stored as is.
     */
    public static <T, TK, TV> Map<TK, TV> toMap(T[] c, Converter<T, TK> key_selector, Converter<T, TV> value_selector) {
        if (c == null) return null;
        Map<TK, TV> map = new HashMap<>();
        for (T v : c) {
            if (v != null) {
                TK tk = key_selector.convert(v);
                if (tk != null)
                    map.put(tk, value_selector.convert(v));
            }
        }
        return map;
    }

    public static <T, TK, TV> Map<TK, TV> toMap(Stream<T> s, Converter<T, TK> key_selector, Converter<T, TV> value_selector) {
        if (s == null) return null;
        Map<TK, TV> map = new HashMap<>();
        s.forEach(v -> {
            if (v == null) return;
            TK tk = key_selector.convert(v);
            if (tk == null) return;
            map.put(tk, value_selector.convert(v));
        });
        return map;
    }

    public static <T, TK, TV> Map<TK, TV> toMap(Iterable<T> c, Converter<T, TK> key_selector, Converter<T, TV> value_selector) {
        if (c == null) return null;
        Map<TK, TV> map = new HashMap<>();
        for (T v : c) {
            if (v == null) continue;
            TK tk = key_selector.convert(v);
            if (tk == null) continue;
            map.put(tk, value_selector.convert(v));
        }
        return map;
    }

    /**
     * Every key is kept, and the converter is called with each value, including null ones.
     */
    public static <TK, TOld, TNew> Map<TK, TNew> toMap(Map<TK, TOld> map, Converter<TOld, TNew> converter) {
        if (map == null) return null;
        Map<TK, TNew> mapNew = new HashMap<>();
        for (Map.Entry<TK, TOld> kv : map.entrySet()) {
            mapNew.put(kv.getKey(), converter.convert(kv.getValue()));
        }
        return mapNew;
    }

    /**
     * Unlike toMap this keeps nulls: each element, null or not, goes to the converter and its
     * result is appended in order.
     */
    public static <TOld, TNew> List<TNew> toList(Iterable<TOld> c, Converter<TOld, TNew> converter) {
        List<TNew> list = new LinkedList<>();
        for (TOld item : c) {
            list.add(converter.convert(item));
        }
        return list;
    }

    /**
     * Returns the largest converted key, not the element. The first key seeds the result even if
     * null, and while the result is still null the next key replaces it; later null keys are
     * ignored. Keys [null, 3, 5] give 3 then 5, so 5; a single element returns its key without
     * comparison, and an empty collection gives null.
     */
    public static <T, TKey extends Object & Comparable<? super TKey>> TKey max(Collection<T> c, Converter<T, TKey> converter) {
        if (c.size() == 0) return null;
        if (c.size() == 1) return converter.convert(c.iterator().next());
        TKey max = null;
        for (T item : c) {
            TKey key = converter.convert(item);
            if (max == null) {
                max = key;
            } else {
                if (key != null && key.compareTo(max) > 0) {
                    max = key;
                }
            }
        }
        return max;
    }

    /**
     * Mirror of max with the comparison reversed: keys [3, null, 1] seed 3, skip null and end at
     * 1. Ties keep the earliest key.
     */
    public static <T, TKey extends Object & Comparable<? super TKey>> TKey min(Collection<T> c, Converter<T, TKey> converter) {
        if (c.size() == 0) return null;
        if (c.size() == 1) return converter.convert(c.iterator().next());
        TKey min = null;
        for (T item : c) {
            TKey key = converter.convert(item);
            if (min == null) {
                min = key;
            } else {
                if (key != null && key.compareTo(min) < 0) {
                    min = key;
                }
            }
        }
        return min;
    }

    /**
     * Returns the element with the largest key, keeping the earliest on ties. Because a null seed
     * is replaced by whatever comes next, when all keys are null the last element wins: keys
     * [null, null] for items x and y give y. A single element is returned without calling the
     * converter.
     */
    public static <T, TKey extends Object & Comparable<? super TKey>> T maxItem(Collection<T> c, Converter<T, TKey> converter) {
        if (c.size() == 0) return null;
        if (c.size() == 1) return c.iterator().next();
        TKey max = null;
        T maxitem = null;
        for (T item : c) {
            TKey key = converter.convert(item);
            if (max == null) {
                max = key;
                maxitem = item;
            } else {
                if (key != null && key.compareTo(max) > 0) {
                    max = key;
                    maxitem = item;
                }
            }
        }
        return maxitem;
    }

    /**
     * Same rules as maxItem with the comparison reversed.
     */
    public static <T, TKey extends Object & Comparable<? super TKey>> T minItem(Collection<T> c, Converter<T, TKey> converter) {
        if (c.size() == 0) return null;
        if (c.size() == 1) return c.iterator().next();
        TKey min = null;
        T minitem = null;
        for (T item : c) {
            TKey key = converter.convert(item);
            if (min == null) {
                min = key;
                minitem = item;
            } else {
                if (key != null && key.compareTo(min) < 0) {
                    min = key;
                    minitem = item;
                }
            }
        }
        return minitem;
    }

    /**
     * Nothing is filtered, so the converter must return a non-null stream for every element, null
     * ones included; each stream is collected fully and appended in element order.
     */
    public static <TK, T> List<TK> selectMany(T[] c, Converter<T, Stream<TK>> converter) {
        List<TK> list = new LinkedList<>();
        for (T v : c) {
            list.addAll(converter.convert(v).collect(Collectors.toList()));
        }
        return list;
    }

    public static <TK, T> List<TK> selectMany(Stream<T> c, Converter<T, Stream<TK>> converter) {
        List<TK> list = new LinkedList<>();
        c.forEach(v -> list.addAll(converter.convert(v).collect(Collectors.toList())));
        return list;
    }

    public static <TK, T> List<TK> selectMany(Collection<T> c, Converter<T, Stream<TK>> converter) {
        List<TK> list = new LinkedList<>();
        for (T v : c) {
            list.addAll(converter.convert(v).collect(Collectors.toList()));
        }
        return list;
    }

    /**
     * The size is read once before the loop, so the action must not add or remove elements; each
     * element is passed with its zero-based index.
     */
    public static <T> void forEach(List<T> c, Action2<T, Integer> action) {
        int n = c.size();
        for (int i = 0; i < n; i++) {
            action.act(c.get(i), i);
        }
    }

    /**
     * Builds a reversed copy by inserting each element at the head, so [a, b, c] becomes [c, b,
     * a]. A null, empty or one-element list is returned as the same instance, not a copy.
     */
    public static <T> List<T> revert(List<T> list) {
        if (isEmpty(list)) return list;
        if (list.size() == 1) return list;

        List<T> newl = new LinkedList<>();
        for(T t : list){
            newl.add(0, t);
        }
        return newl;
    }

    /**
     * Single-method mapping used by every selector parameter in this class, so lambdas and method
     * references fit it.
     */
    public interface Converter<From, To> {
        To convert(From v);
    }
}
