/*
 * Static SQL helpers: IN-list and placeholder builders, table and class names read from the @Table
 * and PoClassName annotations, switches for optional SQL fragments marked by comment tags,
 * backslash escaping of %, _ and backslash, and a character scanner that finds the target table of
 * UPDATE and DELETE statements. It also maps result rows (maps of column name to value) onto
 * objects by reflection. getClassMap caches, per class name, lowercased field and @Column names
 * mapped to fields. parseMap then creates an instance and converts each non-null value to its
 * field's type with the to* converters. The scanner SqlParser moves one step per next() call, and
 * the getTableNameFrom* loops read its state and its finished word after each step.
 */
package com.dranonix.nw.common.util;

import com.dranonix.nw.common.annotation.PoClassName;
import com.dranonix.nw.common.function.Action;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.persistence.Column;
import javax.persistence.Table;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqlUtils {
    private static final Logger log = LoggerFactory.getLogger(SqlUtils.class);

    // 0001-01-01 00:00:00, the year argument is an offset from 1900
    static Timestamp DT_0001_01_01 = new Timestamp(-1899, 0, 1, 0, 0, 0, 0);

    /**
     * Returns the same shared Timestamp on every call, not a copy, so a caller that mutates it
     * changes it for everyone.
     */
    public static Timestamp getDT_0001_01_01() {
        return DT_0001_01_01;
    }

    /**
     * Wraps every element in single quotes, e.g. elements a and b give ('a','b'); elements are not
     * escaped here.
     */
    public static <T> String joinString(Collection<T> c) {
        String joins = StringUtils.join(c, "','");
        return "('" + joins + "')";
    }

    /**
     * Joins the elements with commas and no quoting, e.g. 1, 2, 3 gives (1,2,3).
     */
    public static <T> String joinNumber(Collection<T> c) {
        String joins = StringUtils.join(c, ",");
        return "(" + joins + ")";
    }

    /**
     * Returns num question-mark placeholders wrapped in parentheses, with a leading space so it
     * can follow "in" directly; num must be at least 1.
     */
    public static String makeInParams(int num) {
        if (num <= 0) {
            throw new IllegalArgumentException("where in num <= 0");
        }
        String ps = StringUtils.join(",", Collections.nCopies(num, "?"));
        return " (" + ps + ")";
    }

    public static String getTableName(Class<?> clazz) {
        Table table = clazz.getAnnotation(Table.class);
        if (table == null) {
            return "";
        } else {
            return StringUtils.ifNull(table.name(), "");
        }
    }

    /**
     * Falls back to the class's own fully qualified name when PoClassName is absent.
     */
    public static String getPoClassName(Class<?> clazz) {
        PoClassName poClassName = clazz.getAnnotation(PoClassName.class);
        if (poClassName == null) {
            return clazz.getName();
        } else {
            return poClassName.value();
        }
    }

    /**
     * Loads the class named by PoClassName; if that name cannot be loaded it logs a warning and
     * returns clazz itself, so the result is never null.
     */
    public static Class<?> getPoClass(Class<?> clazz) {
        PoClassName poClassName = clazz.getAnnotation(PoClassName.class);
        if (poClassName == null) {
            return clazz;
        } else {
            try {
                return Class.forName(poClassName.value());
            } catch (ClassNotFoundException e) {
                log.warn("{} from class {}", e.getMessage(), clazz.getName());
                return clazz;
            }
        }
    }

    /**
     * States of SqlParser. GetWord means a word has just been finished and is in word; Dot means a
     * '.' was consumed; End and Error are final, and next() leaves them unchanged.
     */
    private enum ParserState {
        Normal,
        Word,
        GetWord,
        CommentLine,
        CommentSeg,
        Error,
        End,
        QuoteStart,
        Dot
    }

    private static class SqlParser {
        String sql;
        /**
         * off is the index of the next character to read; len is the string length.
         */
        int off = 0, len = 0;
        ParserState st;

        public SqlParser(String sql) {
            this.sql = sql;
            this.off = 0;
            this.len = sql.length();
            this.st = ParserState.Normal;
        }

        /**
         * Past the end it switches to End and returns '\0' without moving off, so every caller
         * sees end of input as a '\0' character.
         */
        public char nextChar() {
            if (off >= len) {
                st = ParserState.End;
                return '\0';
            }
            char c = sql.charAt(off);
            off++;
            return c;
        }

        /**
         * End and Error fall to the default branch, so once either is reached further calls change
         * nothing.
         */
        public void next() {
            switch (st) {
                case GetWord:
                    nextGetWord();
                    break;
                case Dot:
                    st = ParserState.Normal;
                    break;
                case Normal:
                    nextNormal();
                    break;
                case CommentLine:
                    nextCommentLine();
                    break;
                case CommentSeg:
                    nextCommentSeg();
                    break;
                case Word:
                    nextWord();
                    break;
                case QuoteStart:
                    nextQuoteStart();
                    break;
                default:
                    break;
            }
        }

        /**
         * Steps back one character and re-reads the character that ended the word, so a dot right
         * after a word (as in db.tbl) still becomes a Dot state; any other character is simply
         * consumed.
         */
        private void nextGetWord() {
            st = ParserState.Normal;
            off--;
            char c = nextChar();
            switch (c) {
                case '.':
                    st = ParserState.Dot;
                    break;
                default:
                    break;
            }
        }

        /**
         * Stays in QuoteStart until the closing backtick, then takes the text between the
         * backticks as the word, spaces included; an unclosed quote ends in End.
         */
        private void nextQuoteStart() {
            char c = nextChar();
            if (c == '`') {
                st = ParserState.GetWord;
                word = sql.substring(posStart + 1, off - 1);
            }
        }

        /**
         * Index where the current word starts, or of the opening backtick for a quoted word.
         */
        int posStart = 0;
        String word;

        private void nextWord() {
            char c = nextChar();
            if (!isLetter(c)) {
                // At end of input off was not advanced, so the substring runs to off; otherwise
                // off - 1 drops the terminating character. A trailing word such as tbl in "update
                // tbl" is therefore still emitted.
                word = sql.substring(posStart, st == ParserState.End ? off : off - 1);
                st = ParserState.GetWord;
            }
        }

        private void nextCommentLine() {
            char c = nextChar();
            if (c == '\n') {
                st = ParserState.Normal;
            }
        }

        private void nextCommentSeg() {
            char c = nextChar();
            if (c == '*') {
                char e = nextChar();
                if (e == '/') {
                    st = ParserState.Normal;
                } else {
                    off--;
                }
            }
        }

        /**
         * Any character that is not a comment start, backtick, dot or word character is skipped,
         * staying in Normal.
         */
        private void nextNormal() {
            char c = nextChar();
            switch (c) {
                case '\0':
                    return;
                // A lone '-' or a '/' not followed by '*' is taken as an Error, which makes both
                // table-name methods return null.
                case '-':
                    char d = nextChar();
                    if (d != '-') {
                        st = ParserState.Error;
                        return;
                    }
                    st = ParserState.CommentLine;
                    break;
                case '/':
                    char s = nextChar();
                    if (s != '*') {
                        st = ParserState.Error;
                        return;
                    }
                    st = ParserState.CommentSeg;
                    break;
                case '`':
                    st = ParserState.QuoteStart;
                    posStart = off - 1;
                    break;
                case '.':
                    st = ParserState.Dot;
                    break;
                default:
                    if (isLetter(c)) {
                        st = ParserState.Word;
                        posStart = off - 1;
                    }
                    break;
            }
        }

        /**
         * ASCII only, so any other character, such as a non-ASCII letter, ends a word.
         */
        private boolean isLetter(char c) {
            return c == '_' || ('A' <= c && c <= 'Z') || ('a' <= c && c <= 'z') || ('0' <= c && c <= '9');
        }
    }

    /**
     * Returns the table named after UPDATE, or null when the first word is not "update" or input
     * ends or fails first. For "update db.tbl set x=1" the words are update, db, ".", tbl, and it
     * returns tbl; for "update tbl set" it returns tbl when the third word, set, arrives.
     */
    public static String getTableNameFromUpdateSql(String sql) {
        List<String> words = new LinkedList<>();
        SqlParser parser = new SqlParser(sql);
        while (true) {
            parser.next();
            switch (parser.st) {
                case GetWord:
                    words.add(parser.word);
                    switch (words.size()) {
                        case 1:
                            if (!"update".equalsIgnoreCase(words.get(0))) {
                                return null;
                            }
                            break;
                        case 2:
                            break;
                        // Three words with no dot means the second word is the table; the third
                        // word is read only to show no schema dot followed it.
                        case 3:
                            return words.get(1).trim();
                        case 4:
                            if (".".equalsIgnoreCase(words.get(2))) {
                                return words.get(3).trim();
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                // A dot is accepted only right after the second word (schema.table); a dot
                // anywhere else makes the method return null.
                case Dot:
                    if (words.size() == 2) {
                        words.add(".");
                    } else {
                        return null;
                    }
                    break;
                case End:
                    return null;
                case Error:
                    return null;
                default:
                    break;
            }
        }
    }

    /**
     * Same scheme as the UPDATE version, shifted by one word for FROM: "delete from db.tbl where"
     * gives delete, from, db, ".", tbl and returns tbl, while "delete from tbl where" returns tbl
     * once the fourth word arrives.
     */
    public static String getTableNameFromDeleteSql(String sql) {
        List<String> words = new LinkedList<String>();
        SqlParser parser = new SqlParser(sql);
        while (true) {
            parser.next();
            switch (parser.st) {
                case GetWord:
                    words.add(parser.word);
                    switch (words.size()) {
                        case 1:
                            if (!"delete".equalsIgnoreCase(words.get(0))) {
                                return null;
                            }
                            break;
                        case 2:
                            if (!"from".equalsIgnoreCase(words.get(1))) {
                                return null;
                            }
                            break;
                        case 3:
                            break;
                        case 4:
                            return words.get(2).trim();
                        case 5:
                            if (".".equalsIgnoreCase(words.get(3))) {
                                return words.get(4).trim();
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case Dot:
                    if (words.size() == 3) {
                        words.add(".");
                    } else {
                        return null;
                    }
                    break;
                case End:
                    return null;
                case Error:
                    return null;
                default:
                    break;
            }
        }
    }

    public static String sqlIf(String sql, int ifname, boolean condition) {
        if (condition) {
            return StringUtils.replace(sql, "-- if" + ifname, "/*if" + ifname + "*/");
        }
        return sql;
    }

    /**
     * The action runs before the SQL is rewritten, only when condition is true, so callers can add
     * the parameters that the enabled fragment needs.
     */
    public static String sqlIf(String sql, int ifname, boolean condition, Action setParamsTrue) {
        if (condition) {
            if (setParamsTrue != null) {
                setParamsTrue.act();
            }
            return StringUtils.replace(sql, "-- if" + ifname, "/*if" + ifname + "*/");
        }
        return sql;
    }

    /**
     * Enables either the "-- if<n>" lines or the "-- else<n>" lines, never both, and runs only the
     * matching action.
     */
    public static String sqlIfElse(String sql, int ifname, boolean condition,
                                   Action setParamsTrue, Action setParamsFalse) {
        if (condition) {
            if (setParamsTrue != null) {
                setParamsTrue.act();
            }
            return StringUtils.replace(sql, "-- if" + ifname, "/*if" + ifname + "*/");
        }
        if (setParamsFalse != null) {
            setParamsFalse.act();
        }
        return StringUtils.replace(sql, "-- else" + ifname, "/*else" + ifname + "*/");
    }

    public static String newID() {
        return IDUtils.newUUIDWithoutLineMark();
    }

    /**
     * Prefixes _ and % with a backslash; backslashes are doubled twice before that, so input a\b
     * becomes a followed by four backslashes and b.
     */
    public static String escape(String val) {
        if (val.indexOf("\\") != -1) {
            // The regex matches one backslash and the replacement string stands for four literal
            // backslashes, because each pair in a regex replacement yields one.
            val = val.replaceAll("\\\\", "\\\\\\\\\\\\\\\\");
        }
        if (val.indexOf("_") != -1) {
            val = val.replace("_", "\\_");
        }
        if (val.indexOf("%") != -1) {
            val = val.replace("%", "\\%");
        }
        return val;
    }

    /**
     * Cache from class name to its map of lowercased field and column names; ConcurrentHashMap
     * lets rows be parsed from several threads.
     */
    private static Map<String, Map<String, Field>> classMap = new ConcurrentHashMap<String, Map<String, Field>>();

    /**
     * Without a lock, concurrent first calls for the same class may each build a map; the last put
     * wins, and both hold the same fields.
     */
    private static Map<String, Field> getClassMap(Class<?> clazz) {
        Map<String, Field> map = classMap.get(clazz.getName());
        if (map != null) {
            return map;
        }
        map = new HashMap<>();
        parseClassMap(clazz, map);
        classMap.put(clazz.getName(), map);
        return map;
    }

    /**
     * Walks clazz and then each superclass until null, making every non-static field accessible.
     */
    private static void parseClassMap(Class<?> clazz, Map<String, Field> map) {
        if (clazz == null) {
            return;
        }
        java.lang.reflect.Field fs[] = clazz.getDeclaredFields();
        for (Field f : fs) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            f.setAccessible(true);
            // Keys are lowercased, so later lookups ignore the case of column names in result
            // rows.
            map.put(f.getName().toLowerCase(), f);
        }
        // @Column names also map to their fields
        Map<Field, Column> cols = AnnotationUtils.getFieldsAnnotationWithAnnotation(clazz, Column.class);
        // Column names are added after field names, so a @Column name equal to another field's
        // lowercased name takes over that key.
        for (Map.Entry<Field, Column> kv : cols.entrySet()) {
            kv.getKey().setAccessible(true);
            map.put(kv.getValue().name().toLowerCase(), kv.getKey());
        }
        // Superclasses are walked last, so an inherited field with the same lowercased key
        // replaces the subclass entry.
        parseClassMap(clazz.getSuperclass(), map);
    }

    public static <T, VT> T parseMap(Class<T> clazz, Map<String, VT> map) {
        return parseMap(clazz, map, SqlParseFlags.SqlParseFlag.DEFAULT);
    }

    /**
     * Returns null for a null or empty map, and also when creating or filling the object throws;
     * the error is logged.
     */
    public static <T, VT> T parseMap(Class<T> clazz, Map<String, VT> map, SqlParseFlags.SqlParseFlag flags) {
        if (MapUtils.isEmpty(map)) {
            return null;
        }
        Map<String, Field> clsmap = getClassMap(clazz);
        try {
            return parseMap(clazz, map, clsmap, flags);
        } catch (Exception e) {
            log.error("parseListMap", e);
            return null;
        }
    }

    /**
     * Uses DEFAULT parse flags.
     */
    public static <T, VT> List<T> parseListMap(Class<T> clazz, List<Map<String, VT>> listmap) {
        return parseListMap(clazz, listmap, SqlParseFlags.SqlParseFlag.DEFAULT);
    }

    /**
     * A null or empty list gives a new empty list; a row that fails adds null, so each result
     * keeps the index of its input row.
     */
    public static <T, VT> List<T> parseListMap(Class<T> clazz, List<Map<String, VT>> listmap,
                                               SqlParseFlags.SqlParseFlag flags) {
        if (CollectionUtils.isEmpty(listmap)) {
            return new LinkedList<T>();
        }
        Map<String, Field> clsmap = getClassMap(clazz);
        List<T> list = new LinkedList<T>();
        for (Map<String, ?> map : listmap) {
            try {
                list.add(parseMap(clazz, map, clsmap, flags));
            } catch (Exception e) {
                log.error("parseListMap", e);
                list.add(null);
            }
        }
        return list;
    }

    /**
     * Needs a no-argument constructor, since the instance is made with newInstance. Map keys that
     * match no field and null values are skipped, so those fields keep their constructor values.
     */
    private static <T> T parseMap(Class<T> clazz, Map<String, ?> map, Map<String, Field> clsmap,
                                  SqlParseFlags.SqlParseFlag flags) throws Exception {
        T t = clazz.newInstance();
        for (Map.Entry<String, ?> kv : map.entrySet()) {
            if (kv.getValue() == null) {
                continue;
            }
            Field f = clsmap.get(kv.getKey().toLowerCase());
            if (f == null) {
                continue;
            }
            Class<?> vclass = kv.getValue().getClass();
            Class<?> ftype = f.getType();
            // An exact class match is assigned as is; otherwise the field type picks a converter,
            // and a field type with no branch below is left unset.
            if (ftype == vclass) {
                f.set(t, kv.getValue());
                continue;
            }
            // Boxed targets use the same narrowing converters, e.g. a Long 4294967297 (2^32 + 1)
            // put into an Integer field becomes 1.
            if (ftype == Byte.class) {
                f.set(t, toByte(kv.getValue()));
            } else if (ftype == Short.class) {
                f.set(t, toShort(kv.getValue()));
            } else if (ftype == Integer.class) {
                f.set(t, toInt(kv.getValue()));
            } else if (ftype == Long.class) {
                f.set(t, toLong(kv.getValue()));
            } else if (ftype == Float.class) {
                f.set(t, toFloat(kv.getValue()));
            } else if (ftype == Double.class) {
                f.set(t, toDouble(kv.getValue()));
            } else if (ftype == Boolean.class) {
                f.set(t, toBoolean(kv.getValue()));
            } else if (ftype == String.class) {
                f.set(t, toString(kv.getValue()));
            } else if (ftype == Date.class) {
                LocalDateTime dt = toLocalDateTime(kv.getValue(), flags.getTime());
                if (dt == null) {
                    continue;
                }
                f.set(t, new Date(dt.toInstant(ZoneOffset.UTC).toEpochMilli()));
            } else if (ftype == LocalDateTime.class) {
                f.set(t, toLocalDateTime(kv.getValue(), flags.getTime()));
            } else if (ftype == LocalDate.class) {
                LocalDateTime dt = toLocalDateTime(kv.getValue(), flags.getTime());
                if (dt == null) {
                    continue;
                }
                f.set(t, dt.toLocalDate());
            } else if (ftype == LocalTime.class) {
                LocalDateTime dt = toLocalDateTime(kv.getValue(), flags.getTime());
                if (dt == null) {
                    continue;
                }
                f.set(t, dt.toLocalTime());
            } else if (ftype == Timestamp.class) {
                if (kv.getValue().getClass() == LocalDateTime.class) {
                    Timestamp timestamp = Timestamp.valueOf((LocalDateTime) kv.getValue());
                    f.set(t, timestamp);
                }
            } else if (ftype == byte.class) {
                f.set(t, toByte(kv.getValue()));
            } else if (ftype == short.class) {
                f.set(t, toShort(kv.getValue()));
            } else if (ftype == int.class) {
                f.set(t, toInt(kv.getValue()));
            } else if (ftype == long.class) {
                f.set(t, toLong(kv.getValue()));
            } else if (ftype == float.class) {
                f.set(t, toFloat(kv.getValue()));
            } else if (ftype == double.class) {
                f.set(t, toDouble(kv.getValue()));
            } else if (ftype == boolean.class) {
                f.set(t, toBoolean(kv.getValue()));
            }
        }
        return t;
    }

    /**
     * Class checks are exact, so subclasses of the listed types, such as a plain java.util.Date,
     * fall through to null. Numbers are epoch milliseconds in UTC, e.g. Long 86400000 gives
     * 1970-01-02T00:00, and Float, Double and BigDecimal are first cut to a long.
     */
    private static LocalDateTime toLocalDateTime(Object value, SqlParseFlags.TimeFlag timeFlag) {
        Class<?> vclass = value.getClass();
        if (vclass == Byte.class) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli((Byte) value), ZoneOffset.UTC);
        }
        if (vclass == Short.class) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli((Short) value), ZoneOffset.UTC);
        }
        if (vclass == Integer.class) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli((Integer) value), ZoneOffset.UTC);
        }
        if (vclass == Long.class) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli((Long) value), ZoneOffset.UTC);
        }
        if (vclass == Float.class) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(((Float) value).longValue()), ZoneOffset.UTC);
        }
        if (vclass == Double.class) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(((Double) value).longValue()), ZoneOffset.UTC);
        }
        // A SQL DATE becomes midnight of that day.
        if (vclass == java.sql.Date.class) {
            java.sql.Date t = (java.sql.Date) value;
            return t.toLocalDate().atStartOfDay();
        }
        // A SQL TIME is placed on today's date from the system clock, so the result depends on
        // when the row is parsed.
        if (vclass == Time.class) {
            Time t = (Time) value;
            return t.toLocalTime().atDate(LocalDate.now());
        }
        if (vclass == Boolean.class) {
            return null;
        }
        if (vclass == LocalDateTime.class) {
            return (LocalDateTime) value;
        }
        if (vclass == LocalDate.class) {
            return ((LocalDate) value).atStartOfDay();
        }
        // The format is chosen by shape: 10 characters, 8 characters, containing 'T' with or
        // without 'Z', otherwise the space-separated pattern; any parse failure returns null.
        if (vclass == String.class) {
            try {
                String s = (String) value;
                if (s.length() == 10) {
                    return LocalDateTime.parse(s, DateUtils.FORMATTER_yyyy_MM_dd);
                }
                if (s.length() == 8) {
                    return LocalDateTime.parse(s, DateUtils.FORMATTER_HH_mm_ss);
                }
                if (StringUtils.contains(s, 'T')) {
                    if (StringUtils.contains(s, 'Z')) {
                        return LocalDateTime.parse(s, DateUtils.ISO_LOCAL_DATE_TIME_END_Z);
                    } else {
                        return LocalDateTime.parse(s);
                    }
                }
                return LocalDateTime.parse(s, DateUtils.ISO_LOCAL_DATE_TIME_WITHOUT_T);
            } catch (Exception e) {
                return null;
            }
        }
        if (vclass == byte[].class) {
            return null;
        }
        // How Timestamp maps to local time is left to the TimeFlag from the parse flags.
        if (vclass == Timestamp.class) {
            return timeFlag.timeStampToLocalDateTIme((Timestamp) value);
        }
        if (vclass == BigDecimal.class) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(((BigDecimal) value).longValue()), ZoneOffset.UTC);
        }
        return null;
    }

    private static String toString(Object value) {
        return value.toString();
    }

    /**
     * Numbers are true when non-zero. Strings are false only for "0", "false" in any case or
     * blank, so "no" gives true. A Timestamp is true unless it is the epoch with zero nanos, and
     * any other class gives false.
     */
    private static boolean toBoolean(Object value) {
        Class<?> vclass = value.getClass();
        if (vclass == Byte.class) {
            return (Byte) value != (byte) 0;
        }
        if (vclass == Short.class) {
            return (Short) value != (short) 0;
        }
        if (vclass == Integer.class) {
            return (Integer) value != 0;
        }
        if (vclass == Long.class) {
            return (Long) value != (long) 0;
        }
        if (vclass == Float.class) {
            return (Float) value != (float) 0;
        }
        if (vclass == Double.class) {
            return (Double) value != (double) 0;
        }
        if (vclass == Boolean.class) {
            return (Boolean) value;
        }
        if (vclass == String.class) {
            String s = (String) value;
            if ("0".equals(s)) {
                return false;
            }
            if ("false".equalsIgnoreCase(s)) {
                return false;
            }
            if (StringUtils.isBlank(s)) {
                return false;
            }
            return true;
        }
        if (vclass == byte[].class) {
            return false;
        }
        if (vclass == Timestamp.class) {
            return ((Timestamp) value).getTime() != 0 || ((Timestamp) value).getNanos() != 0;
        }
        if (vclass == BigDecimal.class) {
            return ((BigDecimal) value).signum() != 0;
        }
        return false;
    }

    /**
     * Widens numbers, maps true to 1 and false to 0, parses strings (0 when they cannot be
     * parsed), returns epoch milliseconds for a Timestamp, and returns 0 for byte[] or any other
     * class.
     */
    private static double toDouble(Object value) {
        Class<?> vclass = value.getClass();
        if (vclass == Byte.class) {
            return (Byte) value;
        }
        if (vclass == Short.class) {
            return (Short) value;
        }
        if (vclass == Integer.class) {
            return (Integer) value;
        }
        if (vclass == Long.class) {
            return (Long) value;
        }
        if (vclass == Float.class) {
            return (Float) value;
        }
        if (vclass == Double.class) {
            return (Double) value;
        }
        if (vclass == Boolean.class) {
            return (byte) (((Boolean) value) ? 1 : 0);
        }
        if (vclass == String.class) {
            try {
                return Double.parseDouble((String) value);
            } catch (Exception e) {
                return 0.0;
            }
        }
        if (vclass == byte[].class) {
            return 0.0;
        }
        // A Timestamp becomes its epoch milliseconds, the same as in the other numeric converters.
        if (vclass == Timestamp.class) {
            return ((Timestamp) value).getTime();
        }
        if (vclass == BigDecimal.class) {
            return ((BigDecimal) value).doubleValue();
        }
        return 0.0;
    }

    private static float toFloat(Object value) {
        Class<?> vclass = value.getClass();
        if (vclass == Byte.class) {
            return (Byte) value;
        }
        if (vclass == Short.class) {
            return (Short) value;
        }
        if (vclass == Integer.class) {
            return (Integer) value;
        }
        if (vclass == Long.class) {
            return (Long) value;
        }
        if (vclass == Float.class) {
            return (Float) value;
        }
        if (vclass == Double.class) {
            return ((Double) value).floatValue();
        }
        if (vclass == Boolean.class) {
            return (byte) (((Boolean) value) ? 1 : 0);
        }
        if (vclass == String.class) {
            try {
                return Float.parseFloat((String) value);
            } catch (Exception e) {
                return 0.0f;
            }
        }
        if (vclass == byte[].class) {
            return 0.0f;
        }
        if (vclass == Timestamp.class) {
            return ((Timestamp) value).getTime();
        }
        if (vclass == BigDecimal.class) {
            return ((BigDecimal) value).floatValue();
        }
        return 0.0f;
    }

    /**
     * Float and Double values are cut toward zero by longValue, e.g. 2.9 gives 2; a string such as
     * "2.5" fails Long.parseLong and gives 0.
     */
    private static long toLong(Object value) {
        Class<?> vclass = value.getClass();
        if (vclass == Byte.class) {
            return (Byte) value;
        }
        if (vclass == Short.class) {
            return (Short) value;
        }
        if (vclass == Integer.class) {
            return (Integer) value;
        }
        if (vclass == Long.class) {
            return (Long) value;
        }
        if (vclass == Float.class) {
            return ((Float) value).longValue();
        }
        if (vclass == Double.class) {
            return ((Double) value).longValue();
        }
        if (vclass == Boolean.class) {
            return (byte) (((Boolean) value) ? 1 : 0);
        }
        if (vclass == String.class) {
            try {
                return Long.parseLong((String) value);
            } catch (Exception e) {
                return 0;
            }
        }
        if (vclass == byte[].class) {
            return 0;
        }
        if (vclass == Timestamp.class) {
            return ((Timestamp) value).getTime();
        }
        if (vclass == BigDecimal.class) {
            return ((BigDecimal) value).longValue();
        }
        return 0;
    }

    /**
     * Long, Timestamp and BigDecimal values are narrowed to the low 32 bits, so a Timestamp's
     * epoch milliseconds wrap around.
     */
    private static int toInt(Object value) {
        Class<?> vclass = value.getClass();
        if (vclass == Byte.class) {
            return (Byte) value;
        }
        if (vclass == Short.class) {
            return (Short) value;
        }
        if (vclass == Integer.class) {
            return (Integer) value;
        }
        if (vclass == Long.class) {
            return ((Long) value).intValue();
        }
        if (vclass == Float.class) {
            return ((Float) value).intValue();
        }
        if (vclass == Double.class) {
            return ((Double) value).intValue();
        }
        if (vclass == Boolean.class) {
            return (byte) (((Boolean) value) ? 1 : 0);
        }
        if (vclass == String.class) {
            try {
                return Integer.parseInt((String) value);
            } catch (Exception e) {
                return 0;
            }
        }
        if (vclass == byte[].class) {
            return 0;
        }
        if (vclass == Timestamp.class) {
            return (int) ((Timestamp) value).getTime();
        }
        if (vclass == BigDecimal.class) {
            return ((BigDecimal) value).intValue();
        }
        return 0;
    }

    /**
     * Wider values keep only their low 16 bits, e.g. Integer 70000 gives 4464 (70000 - 65536).
     */
    private static short toShort(Object value) {
        Class<?> vclass = value.getClass();
        if (vclass == Byte.class) {
            return (Byte) value;
        }
        if (vclass == Short.class) {
            return (Short) value;
        }
        if (vclass == Integer.class) {
            return ((Integer) value).shortValue();
        }
        if (vclass == Long.class) {
            return ((Long) value).shortValue();
        }
        if (vclass == Float.class) {
            return ((Float) value).shortValue();
        }
        if (vclass == Double.class) {
            return ((Double) value).shortValue();
        }
        if (vclass == Boolean.class) {
            return (byte) (((Boolean) value) ? 1 : 0);
        }
        if (vclass == String.class) {
            try {
                return Short.parseShort((String) value);
            } catch (Exception e) {
                return 0;
            }
        }
        if (vclass == byte[].class) {
            return 0;
        }
        if (vclass == Timestamp.class) {
            return (short) ((Timestamp) value).getTime();
        }
        if (vclass == BigDecimal.class) {
            return ((BigDecimal) value).shortValue();
        }
        return 0;
    }

    /**
     * Wider values keep only their low 8 bits, e.g. Integer 300 gives 44 (300 - 256).
     */
    private static byte toByte(Object value) {
        Class<?> vclass = value.getClass();
        if (vclass == Byte.class) {
            return (Byte) value;
        }
        if (vclass == Short.class) {
            return ((Short) value).byteValue();
        }
        if (vclass == Integer.class) {
            return ((Integer) value).byteValue();
        }
        if (vclass == Long.class) {
            return ((Long) value).byteValue();
        }
        if (vclass == Float.class) {
            return ((Float) value).byteValue();
        }
        if (vclass == Double.class) {
            return ((Double) value).byteValue();
        }
        if (vclass == Boolean.class) {
            return (byte) (((Boolean) value) ? 1 : 0);
        }
        if (vclass == String.class) {
            try {
                return Byte.parseByte((String) value);
            } catch (Exception e) {
                return 0;
            }
        }
        if (vclass == byte[].class) {
            return 0;
        }
        if (vclass == Timestamp.class) {
            return (byte) ((Timestamp) value).getTime();
        }
        if (vclass == BigDecimal.class) {
            return ((BigDecimal) value).byteValue();
        }
        return 0;
    }

    /**
     * Looks up key among clazz's declared fields and makes the match accessible; returns null when
     * clazz is null.
     */
    private static Field getField(Class<?> clazz, String key) throws NoSuchFieldException {
        if (clazz == null) {
            return null;
        }
        Field f = clazz.getDeclaredField(key);
        if (f != null) {
            f.setAccessible(true);
            return f;
        }
        return getField(clazz.getSuperclass(), key);
    }
}
