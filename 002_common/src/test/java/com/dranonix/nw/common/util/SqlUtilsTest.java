/*
 * Checks SqlUtils: building IN lists and LIKE escapes, switching commented if/else blocks in SQL
 * text, pulling the table name out of UPDATE and DELETE statements, and mapping result rows onto
 * objects with type conversion. The row tests show keys matching fields regardless of case, Table
 * and Column supplying names, and time values read according to a SqlParseFlag.
 */
package com.dranonix.nw.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dranonix.nw.common.annotation.PoClassName;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.persistence.Column;
import javax.persistence.Table;

import org.junit.Test;

public class SqlUtilsTest {

    @Test
    public void inListsAndEscaping() {
        assertEquals("('a','b')", SqlUtils.joinString(Arrays.asList("a", "b")));
        assertEquals("(1,2)", SqlUtils.joinNumber(Arrays.asList(1, 2)));
        // The placeholder list starts with a space, and a count of 0 throws.
        assertEquals(" (?,?,?)", SqlUtils.makeInParams(3));
        // Underscore and percent gain a backslash and one backslash becomes four, giving
        // a\_b\%c\\\\d once the Java literal is unescaped.
        assertEquals("a\\_b\\%c\\\\\\\\d", SqlUtils.escape("a_b%c\\d"));
        assertEquals(32, SqlUtils.newID().length());
    }

    @Test(expected = IllegalArgumentException.class)
    public void emptyInListIsRejected() {
        SqlUtils.makeInParams(0);
    }

    @Test
    public void conditionalBlocks() {
        String sql = "where 1=1\n-- if2 and a=?\n-- else2 and a=0\n";
        AtomicInteger bound = new AtomicInteger();
        assertEquals("where 1=1\n/*if2*/ and a=?\n-- else2 and a=0\n",
                SqlUtils.sqlIfElse(sql, 2, true, bound::incrementAndGet, null));
        assertEquals("where 1=1\n-- if2 and a=?\n/*else2*/ and a=0\n", SqlUtils.sqlIfElse(sql, 2, false, null, null));
        assertSame(sql, SqlUtils.sqlIf(sql, 2, false, bound::incrementAndGet));
        assertEquals(SqlUtils.sqlIf(sql, 2, true), SqlUtils.sqlIf(sql, 2, true, bound::incrementAndGet));
        assertEquals(2, bound.get());
    }

    @Test
    public void tableNameFromUpdateOrDelete() {
        // A schema prefix is dropped, backquotes are stripped, and leading line and block comments
        // are skipped, with keywords in either case.
        assertEquals("t", SqlUtils.getTableNameFromUpdateSql("UPDATE db.t SET a=1"));
        assertEquals("my table", SqlUtils.getTableNameFromUpdateSql("update `my table` set a=1"));
        assertEquals("t1", SqlUtils.getTableNameFromUpdateSql("-- c\n/* x */update t1 set a=1"));
        assertEquals("t", SqlUtils.getTableNameFromDeleteSql("delete from db.t where x=1"));
        assertEquals("t", SqlUtils.getTableNameFromDeleteSql("DELETE FROM t WHERE id=1"));
    }

    @Test
    public void tableNameOfOtherTextIsNull() {
        // Statements of another kind, DELETE without FROM and a stray slash before the name give
        // null.
        assertNull(SqlUtils.getTableNameFromUpdateSql("select * from t"));
        assertNull(SqlUtils.getTableNameFromDeleteSql("delete t where x=1"));
        assertNull(SqlUtils.getTableNameFromDeleteSql("delete from t"));
        assertNull(SqlUtils.getTableNameFromUpdateSql("update /x t set a=1"));
    }

    @Test
    public void wordEndingTheTextKeepsItsLastChar() {
        assertEquals("tab", SqlUtils.getTableNameFromDeleteSql("delete from db.tab"));
        assertEquals("t", SqlUtils.getTableNameFromUpdateSql("update db.t"));
        assertEquals("t", SqlUtils.getTableNameFromUpdateSql("update db.t set a=1"));
    }

    /**
     * Fixture: Table names the table, PoClassName names the PO class and Column renames
     * createTime, while the other fields map by their own names.
     */
    @Table(name = "t_row")
    @PoClassName("java.lang.String")
    public static class Row {
        Long id;
        String name;
        @Column(name = "create_time")
        LocalDateTime createTime;
        LocalDate day;
        boolean flag;
        int n;
    }

    public static class Base {
        long baseId;
    }

    public static class Child extends Base {
    }

    @Test
    public void rowMapsToObject() {
        Map<String, Object> row = new HashMap<>();
        // Keys match fields in any case; 12 becomes "12", both date strings are parsed, "1.5"
        // leaves n at 0 and the unknown key is ignored.
        row.put("ID", 5L);
        row.put("Name", 12);
        row.put("create_time", "2020-01-02 03:04:05");
        row.put("day", "2020-01-02");
        row.put("FLAG", "no");
        row.put("n", "1.5");
        row.put("other", "x");
        Row r = SqlUtils.parseMap(Row.class, row);
        assertEquals(Long.valueOf(5), r.id);
        assertEquals("12", r.name);
        assertEquals(LocalDateTime.of(2020, 1, 2, 3, 4, 5), r.createTime);
        assertEquals(LocalDate.of(2020, 1, 2), r.day);
        assertTrue(r.flag);
        assertEquals(0, r.n);
        // Fields declared on a superclass are filled too.
        assertEquals(7L, SqlUtils.parseMap(Child.class, Collections.singletonMap("baseid", (Object) 7)).baseId);
    }

    @Test
    public void emptyRowsAndNamesFromAnnotations() {
        // An empty row gives null rather than an empty object.
        assertNull(SqlUtils.parseMap(Row.class, new HashMap<String, Object>()));
        List<Map<String, Object>> rows = Arrays.asList(Collections.singletonMap("flag", (Object) 0),
                Collections.singletonMap("n", (Object) 4294967297L));
        List<Row> list = SqlUtils.parseListMap(Row.class, rows);
        assertFalse(list.get(0).flag);
        assertEquals(1, list.get(1).n);
        // A null list gives an empty list; a class without Table gives "" and getPoClass falls
        // back to the class itself.
        assertTrue(SqlUtils.parseListMap(Row.class, null).isEmpty());
        assertEquals("t_row", SqlUtils.getTableName(Row.class));
        assertEquals("", SqlUtils.getTableName(Base.class));
        assertEquals("java.lang.String", SqlUtils.getPoClassName(Row.class));
        assertSame(String.class, SqlUtils.getPoClass(Row.class));
        assertSame(Base.class, SqlUtils.getPoClass(Base.class));
    }

    @Test
    public void timeValuesByFlag() {
        LocalDateTime t = LocalDateTime.of(2020, 1, 1, 8, 0);
        // A Timestamp gives the same local time by default, but with CLICKHOUSE it is shifted from
        // the system zone to UTC; a Long is read as UTC epoch milliseconds, so 86400000, one day,
        // is 1970-01-02.
        assertEquals(t, SqlUtils.parseMap(Row.class, Collections.singletonMap("create_time", (Object) Timestamp.valueOf(t))).createTime);
        assertEquals(t.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime(),
                SqlUtils.parseMap(Row.class, Collections.singletonMap("create_time", (Object) Timestamp.valueOf(t)),
                        SqlParseFlags.SqlParseFlag.CLICKHOUSE).createTime);
        assertEquals(LocalDateTime.of(1970, 1, 2, 0, 0),
                SqlUtils.parseMap(Row.class, Collections.singletonMap("create_time", (Object) 86400000L)).createTime);
    }

    public static class NoDefault {
        int v;

        public NoDefault(int v) {
            this.v = v;
        }
    }

    @Test
    public void rowWithoutNoArgConstructorGivesNull() {
        // Without a no-argument constructor no object can be built and null comes back.
        assertNull(SqlUtils.parseMap(NoDefault.class, Collections.singletonMap("v", (Object) 1)));
    }
}
