/*
 * Checks StringUtils and CollectionUtils, whose helpers count negative indices from the end,
 * tolerate or skip nulls, and give null or the input itself back on empty input.
 */
package com.dranonix.nw.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.Test;

public class StringCollectionUtilsTest {

    @Test
    public void stringHelpers() {
        // slice takes start and end, negative from the end, so -1 stops before f; substr takes
        // start and length, and a negative length counts back from the start, so 4 and -2 give cd.
        assertEquals("bcde", StringUtils.slice("abcdef", 1, -1));
        assertEquals("def", StringUtils.slice("abcdef", -3));
        assertEquals("de", StringUtils.substr("abcdef", -3, 2));
        assertEquals("cd", StringUtils.substr("abcdef", 4, -2));
        // join flattens collections and turns null into an empty element, hence the trailing
        // slash, while concat drops null.
        assertEquals("a/b/c/", StringUtils.join("/", "a", Arrays.asList("b", "c"), null));
        assertEquals("a-1", StringUtils.join("-", Stream.of("a", 1)));
        assertEquals("a1b", StringUtils.concat("a", 1, null, "b"));
        // Every signed run of digits is collected and the other characters are ignored.
        assertEquals(Arrays.asList(1, -2, 33), StringUtils.splitInts("a1,-2;x33"));
        // Only the first separator splits, and a missing second half becomes null.
        assertArrayEquals(new String[]{"k", "v=w"}, StringUtils.splitPair("k=v=w", '='));
        assertArrayEquals(new String[]{"k", "w"}, StringUtils.splitPair("k::w", "::"));
        assertArrayEquals(new String[]{"k", null}, StringUtils.splitPair("k", '='));
        // The first letter is upper-cased and the rest lower-cased.
        assertEquals("Hello", StringUtils.toUpperCase1stLetter("hELLO"));
        assertEquals("d", StringUtils.ifBlank(" ", "d"));
        assertEquals("d", StringUtils.ifEmpty("", () -> "d"));
        // ifNull keeps an empty string, unlike ifEmpty and ifBlank.
        assertEquals("", StringUtils.ifNull("", "d"));
        assertTrue(StringUtils.equalStart("abcx", "abcy", 3));
        // equalStart is false when a string is shorter than the length compared.
        assertFalse(StringUtils.equalStart("ab", "abc", 3));
        assertNull(StringUtils.slice(null, 1));
    }

    @Test(expected = StringIndexOutOfBoundsException.class)
    public void substrPastTheEndThrows() {
        // A length running past the end throws instead of being clamped.
        StringUtils.substr("abc", 1, 5);
    }

    @Test
    public void collectionHelpers() {
        // flat expands nested collections but keeps a null element.
        assertEquals(Arrays.asList(1, 2, 3, null), CollectionUtils.flat(1, Arrays.asList(2, 3), null));
        Map<String, Integer> a = new HashMap<>();
        a.put("a", 1);
        Map<String, Integer> b = new HashMap<>();
        b.put("a", null);
        b.put("b", 2);
        // merge keeps a's value where b's is null and adds b's other keys.
        Map<String, Integer> merged = CollectionUtils.merge(a, b);
        assertEquals(Integer.valueOf(1), merged.get("a"));
        assertEquals(Integer.valueOf(2), merged.get("b"));
        b.put("c", null);
        CollectionUtils.removeNull(b);
        assertEquals(Collections.singleton("b"), b.keySet());
        // revert returns a reversed list, and a one-element list comes back as the same instance.
        assertEquals(Arrays.asList(3, 2, 1), CollectionUtils.revert(Arrays.asList(1, 2, 3)));
        // max and min skip nulls; maxItem keeps the first item on a tie, so bb wins over cc.
        assertEquals(Integer.valueOf(5), CollectionUtils.max(Arrays.asList(null, 3, 5), v -> v));
        assertEquals(Integer.valueOf(3), CollectionUtils.min(Arrays.asList(null, 5, 3), v -> v));
        assertEquals("bb", CollectionUtils.maxItem(Arrays.asList("a", "bb", "cc"), String::length));
        List<String> words = Arrays.asList("a1", "a2", "b1");
        Map<Character, List<String>> groups = CollectionUtils.group(words, s -> s.charAt(0));
        assertEquals(Arrays.asList("a1", "a2"), groups.get('a'));
        assertEquals(Arrays.asList("b1"), groups.get('b'));
        // toMap keeps the last item per key, so a2 replaces a1.
        assertEquals("a2", CollectionUtils.toMap(words, s -> s.charAt(0)).get('a'));
        assertEquals(Integer.valueOf(2), CollectionUtils.toMap(words, s -> s, String::length).get("b1"));
        assertEquals(2, CollectionUtils.distinct(words, s -> s.charAt(0)).size());
        assertEquals(new HashSet<>(Arrays.asList(1, 2)), CollectionUtils.distinct(Arrays.asList(1, 2, 1)));
        // A null list in concat is skipped.
        assertEquals(Arrays.asList(1, 2, 3), CollectionUtils.concat(Arrays.asList(1), null, Arrays.asList(2, 3)));
        assertEquals(Arrays.asList("a", "1"), CollectionUtils.selectMany(Arrays.asList("a1"), s -> Stream.of(s.split(""))));
        assertTrue(CollectionUtils.contains(new int[]{1, 2}, 2));
        assertEquals(3, CollectionUtils.sum(new int[]{1, 2}));
        StringBuilder idx = new StringBuilder();
        // forEach passes each item's index, counting from 0.
        CollectionUtils.forEach(words, (w, i) -> idx.append(i));
        assertEquals("012", idx.toString());
    }

    @Test
    public void emptyInputs() {
        assertNull(CollectionUtils.max(Collections.<Integer>emptyList(), v -> v));
        // A null list gives a null map, and merge with a null first map returns the second map's
        // entries.
        assertNull(CollectionUtils.toMap((List<String>) null, s -> s));
        List<Integer> one = Collections.singletonList(1);
        assertTrue(one == CollectionUtils.revert(one));
        assertEquals(Collections.singletonMap("x", 1), CollectionUtils.merge(null, Collections.singletonMap("x", 1)));
    }
}
