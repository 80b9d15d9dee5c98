/*
 * Extends commons-lang StringUtils with several groups of helpers. Fallbacks replace null, empty
 * or blank strings, either with a given value or with one fetched through get() only when needed.
 * slice and substr accept negative positions, and join and concat take flattened varargs or
 * streams. Further helpers pull integers out of text, split at the first separator and compare
 * prefixes.
 */
package com.dranonix.nw.common.util;

import com.dranonix.nw.common.function.Function;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class StringUtils extends org.apache.commons.lang.StringUtils {

	public static String ifNull(String str, String if_null_value) {
		return str == null ? if_null_value : str;
	}
	
	public static String ifEmpty(String str, String if_empty_value) {
		return isEmpty(str) ? if_empty_value : str;
	}
	
	public static String ifBlank(String str, String if_empty_value) {
		return isBlank(str) ? if_empty_value : str;
	}
	
	public static String ifNull(String str, Function<String> if_null_value) {
		return str == null ? if_null_value.get() : str;
	}
	
	public static String ifEmpty(String str, Function<String> if_empty_value) {
		return isEmpty(str) ? if_empty_value.get() : str;
	}
	
	public static String ifBlank(String str, Function<String> if_empty_value) {
		return isBlank(str) ? if_empty_value.get() : str;
	}
	
	public static String slice(String str, int start, int end) {
		if (str == null) {
			return null;
		}
		int len = str.length();
		// Negative indexes count from the end, so slice("hello", 1, -1) uses end 5-1=4 and gives
		// "ell". Indexes still out of range after this throw from substring.
		return str.substring(start < 0 ? len + start : start, end < 0 ? len + end : end);
	}
	
	public static String slice(String str, int start) {
		if (str == null) {
			return null;
		}
		// Slices through to the length, so slice("hello", -2) gives "lo".
		return slice(str, start, str.length());
	}
	
	public static String substr(String str, int start, int len) {
		if (str == null) {
			return null;
		}
		int slen = str.length();
		if (start < 0) {
			start += slen;
		}
		// A negative len takes characters ending at start: substr("hello", 4, -2) moves start to 2
		// and returns "ll".
		if (len < 0) {
			start += len;
			len = -len;
		}
		return str.substring(start, start + len);
	}
	
	public static <T> String join(String sep, T... array) {
		// The varargs go through CollectionUtils.flat first, and the result goes to the inherited
		// join with the separator.
		return join(CollectionUtils.flat(array), sep);
	}
	
	public static String join(String sep, Stream<?> stream) {
		return join(stream.toArray(), sep);
	}
	
	public static <T> String concat(T... array) {
		return join(CollectionUtils.flat(array), "");
	}
	
	public static String concat(Stream<?> stream) {
		return join(stream.toArray(), "");
	}
	
	/**
	 * Matches runs of digits with an optional minus sign, so splitInts("a-3,17") gives [-3, 17]. A
	 * run beyond int range makes parseInt throw.
	 */
	static Pattern pattern = Pattern.compile("-?\\d+");
	
	public static List<Integer> splitInts(String s) {
    	Matcher m = pattern.matcher(s);
    	List<Integer> list = new LinkedList<>();
    	while(m.find()) {
    		list.add(Integer.parseInt(m.group()));
    	}
    	return list;
    }
	
	public static String[] splitPair(String str, String spliter) {
		if (isEmpty(str)) {
			// The second element is null when the input is null or empty or has no separator. Only
			// the first separator splits, so splitPair("a=b=c", "=") gives ["a", "b=c"].
			return new String[] { str, null};
		}
		int i = indexOf(str, spliter);
		if (i < 0) {
			return new String[] { str, null };
		}
		return new String[] {str.substring(0, i), str.substring(i + spliter.length())};
	}
	
	public static String[] splitPair(String str, char spliter) {
		if (isEmpty(str)) {
			return new String[] { str, null};
		}
		int i = indexOf(str, spliter);
		if (i < 0) {
			return new String[] { str, null };
		}
		return new String[] {str.substring(0, i), str.substring(i + 1)};
	}
	
	public static String toUpperCase1stLetter(String name) {
		// The whole name is lowercased first, so "hELLO" becomes "Hello". An empty name throws at
		// charAt.
		name = name.toLowerCase();
		return Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}
	
	public static boolean equalStart(String s1, String s2, int len) {
		if (s1 == null) {
			if (s2 == null) {
				return true;
			} else {
				return false;
			}
		}
		if (s2 == null) {
			return false;
		}
		// At most len chars are compared, and both capped lengths must match: ("ab", "abc", 3)
		// gives false, while ("abcd", "abce", 3) gives true.
		int len1 = Math.min(len, s1.length());
		int len2 = Math.min(len, s2.length());
		if (len1 != len2) {
			return false;
		}
		for (int i = 0; i < len1; i++) {
			if (s1.charAt(i) != s2.charAt(i)) {
				return false;
			}
		}
		return true;
	}

}
