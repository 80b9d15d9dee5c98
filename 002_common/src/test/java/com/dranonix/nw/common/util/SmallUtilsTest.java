/*
 * Exercises the package's small helpers one group per test: ID card and mobile checks with shared
 * regexes, named daemon schedulers, text serialisation, Base64 UUIDs, step-timing logs, network
 * lookups, URL decoding, JSON builders, null- and exception-tolerant calls, and annotation
 * reflection. Many cases feed bad input and expect null, an empty string, zero or a default back
 * instead of an exception.
 */
package com.dranonix.nw.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSONObject;
import com.dranonix.nw.common.annotation.Comment;
import com.dranonix.nw.common.annotation.PoClassName;
import com.dranonix.nw.common.annotation.TempTypes;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** The small helpers: IDs, serialisation, logging, network, decoding, JSON, null/exception safety, annotations. */
public class SmallUtilsTest {

    @Test
    public void idCardBirthdayMobileAndRegex() {
        // The eight digits after the six-digit prefix, 19900215, become the birthday.
        assertEquals(LocalDate.of(1990, 2, 15), IDCard.getBirthday("110101199002150012"));
        // verify returns an int code: the empty string gives 1 and a malformed number 0, and
        // Mobile.verify gives 1 for null.
        assertEquals(1, IDCard.verify(""));
        assertEquals(0, IDCard.verify("abc"));
        assertEquals(1, Mobile.verify(null));
        assertTrue(RegexString.PATTERN_CHINA_MOBILE.matcher("13800138000").matches());
        assertFalse(RegexString.PATTERN_CHINA_MOBILE.matcher("2380013800").matches());
        assertTrue(RegexString.PATTERN_INT_SEMICOLON_LIST.matcher("1;22;333").matches());
        // The INT2 list pattern rejects the same text that the plain integer list pattern accepts.
        assertFalse(RegexString.PATTERN_INT2_SEMICOLON_LIST.matcher("1;22;333").matches());
        assertTrue(RegexString.PATTERN_STR_SEMICOLON_LIST.matcher("a-1;b_2").matches());
        // PATTERN_ID matches the empty string too.
        assertTrue(RegexString.PATTERN_ID.matcher("").matches());
    }

    @Test(expected = DateTimeException.class)
    public void impossibleBirthdayThrows() {
        IDCard.getBirthday("11010119900230001X");
    }

    @Test
    public void schedulesRunOnNamedDaemonThread() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        AtomicReference<Thread> on = new AtomicReference<>();
        // Worker threads take the given name plus a dash and are daemons, so a live schedule does
        // not keep the JVM from exiting.
        ScheduledThreadPoolExecutor tick = ScheduleUtils.scheduleAtFixedRate(() -> {
            on.set(Thread.currentThread());
            ran.countDown();
        }, 1, 1, "tick");
        // A daily time an hour in the past is pushed to tomorrow, a first delay of about 23 hours
        // or 82800 seconds; the 100-second window below allows for run time.
        ScheduledThreadPoolExecutor daily = ScheduleUtils.scheduleEveryDayAtTime(() -> { }, LocalTime.now().minusHours(1), "daily");
        try {
            assertTrue(ran.await(5, TimeUnit.SECONDS));
            assertTrue(on.get().getName().startsWith("tick-"));
            assertTrue(on.get().isDaemon());
            long delay = ((Delayed) daily.getQueue().peek()).getDelay(TimeUnit.SECONDS);
            assertTrue(String.valueOf(delay), delay > 82700 && delay <= 82800);
        } finally {
            tick.shutdownNow();
            daily.shutdownNow();
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeSpanIsRejected() {
        // The single-period overload refuses a negative span with IllegalArgumentException.
        ScheduleUtils.scheduleAtFixedRate(() -> { }, -1, "bad");
    }

    @Test
    public void serialiseToStringAndBack() {
        List<String> list = Arrays.asList("a", "中");
        // serialize returns text, so Java serialisation round-trips through a String; an object
        // that is not Serializable gives an empty string.
        String s = SerializeUtils.serialize(list);
        assertEquals(list, SerializeUtils.deserialize(s, List.class));
        assertEquals("", SerializeUtils.serialize(new Object()));
        // deserialize gives null for text it did not produce, for a target type that does not
        // match, and even for a serialised list of commons-lang3 Pair objects.
        assertNull(SerializeUtils.deserialize("not serialised", List.class));
        assertNull(SerializeUtils.deserialize(s, Map.class));
        String foreign = SerializeUtils.serialize(Arrays.asList(org.apache.commons.lang3.tuple.Pair.of("a", "b")));
        assertNull(SerializeUtils.deserialize(foreign, List.class));
    }

    @Test
    public void uuidAndBase64Ids() {
        assertTrue(IDUtils.newUUIDWithoutLineMark().matches("[0-9a-f]{32}"));
        assertEquals(24, IDUtils.newBase64UUID().length());
        // A UUID's 16 bytes become 24 Base64 characters, and decoding yields its hex digits
        // without dashes.
        String b64 = IDUtils.encodeUUIDtoBase64("123e4567-e89b-12d3-a456-426614174000");
        assertEquals("Ej5FZ+ibEtOkVkJmFBdAAA==", b64);
        assertEquals("123e4567e89b12d3a456426614174000", IDUtils.decodeUUIDfromBase64(b64));
        // Text that is not a UUID still round-trips through its own encoding, and text that is not
        // Base64 decodes to itself.
        assertEquals("_Crw=", IDUtils.encodeUUIDtoBase64("abc"));
        assertEquals("abc", IDUtils.decodeUUIDfromBase64("_Crw="));
        assertEquals("not-base64!", IDUtils.decodeUUIDfromBase64("not-base64!"));
    }

    @Test
    public void stepTimingLines() {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The step log goes to System.err, so stderr is swapped for a buffer and restored in
        // finally even if a call throws.
        System.setErr(new PrintStream(out, true));
        LogUtils.StepTime st;
        try {
            // Every line of this run starts with "[uid] job | ", and {} placeholders are filled
            // from the trailing arguments.
            st = LogUtils.start("job", "file={}", "a.txt");
            LogUtils.step(st, "rows={}", 5);
            // switchError writes a "switch error" line at ERROR level, and a null StepTime makes
            // step write nothing.
            LogUtils.switchError(st);
            LogUtils.step(null, "ignored");
        } finally {
            System.setErr(err);
        }
        String log = out.toString();
        String uid = "[" + st.uid + "] job | ";
        assertTrue(log, log.contains(uid + "start at: "));
        assertTrue(log, log.contains(" | file=a.txt"));
        assertTrue(log, log.matches("(?s).*" + java.util.regex.Pattern.quote(uid) + "step:[0-9.]+s total:[0-9.]+s \\| rows=5.*"));
        assertTrue(log, log.contains("ERROR") && log.contains("| switch error"));
        assertFalse(log, log.contains("ignored"));
    }

    @Test
    public void localNetworkInfo() {
        // getLocalIP returns a dotted IPv4 address and dnsToIP returns null for a malformed host;
        // both port lookups give 0 in this plain run, getSpringPort even for null.
        assertTrue(NetworkUtils.getLocalIP().matches("\\d+\\.\\d+\\.\\d+\\.\\d+"));
        assertEquals("127.0.0.1", NetworkUtils.dnsToIP("localhost"));
        assertNull(NetworkUtils.dnsToIP("[::1"));
        assertEquals(0, NetworkUtils.getTomcatPort());
        assertEquals(0, NetworkUtils.getSpringPort(null));
    }

    @Test
    public void urlDecoding() {
        // Both %20 and + decode to a space.
        assertEquals("a b c", URLDecoderUtils.decode("a%20b+c"));
        assertEquals("中", URLDecoderUtils.decode("%E4%B8%AD", "UTF-8"));
        // A bad escape, an empty or unknown charset name and empty input each give null rather
        // than an exception.
        assertNull(URLDecoderUtils.decode("%zz"));
        assertNull(URLDecoderUtils.decode("x", ""));
        assertNull(URLDecoderUtils.decode("x", "no-such-charset"));
        assertNull(URLDecoderUtils.decode(""));
    }

    @Test
    public void jsonBuilding() {
        // $o reads alternating keys and values and leaves out pairs whose value is null; an odd
        // count throws with the message checked below, and $a also expands an IntStream.
        assertEquals("{\"a\":1}", JsonBuilder.$o("a", 1, "b", null).toJSONString());
        assertEquals("[1,\"3\",{}]", JsonBuilder.$a(1, "3", JsonBuilder.$o()).toJSONString());
        Map<String, Object> m = new HashMap<>();
        m.put("k", 2);
        assertEquals("{\"k\":2}", JsonBuilder.$o(m).toJSONString());
        assertEquals("[1,2]", JsonBuilder.$a(java.util.stream.IntStream.of(1, 2)).toJSONString());
        assertEquals("{\"x\":1}", JsonUtils.toJSONString(new JSONObject().fluentPut("x", 1)));
        try {
            JsonBuilder.$o("a");
            fail();
        } catch (RuntimeException ex) {
            assertEquals("key-value params must is odd", ex.getMessage());
        }
    }

    @Test
    public void nullAndExceptionSafeEvaluation() {
        // get applies the function only to a non-null value, and ifNull takes its default either
        // as a value or as a supplier.
        assertEquals(Integer.valueOf(3), NullUtils.get("abc", String::length));
        assertNull(NullUtils.get((String) null, String::length));
        assertEquals("d", NullUtils.ifNull(null, "d"));
        assertEquals("v", NullUtils.ifNull("v", () -> "d"));
        // tryGet catches what the call throws and returns the given fallback, null without one, or
        // the result of a fallback function; tryExec just swallows the exception.
        assertEquals(Integer.valueOf(-1), ExceptionUtils.tryGet(() -> 1 / 0, -1));
        assertEquals("ok", ExceptionUtils.tryGet(() -> "ok"));
        assertNull(ExceptionUtils.tryGet(() -> 1 / 0));
        com.dranonix.nw.common.function.Function<String> fails = () -> { throw new IllegalStateException(); };
        com.dranonix.nw.common.function.Function<String> def = () -> "def";
        assertEquals("def", ExceptionUtils.tryGet(fails, def));
        ExceptionUtils.tryExec(() -> { throw new IllegalStateException(); });
    }

    /**
     * Fixture: f and g carry TempTypes, f also Comment, h neither, and getter is Deprecated, which
     * fixes the answer of each lookup below.
     */
    @PoClassName("po.Name")
    static class Ann {
        @Comment("c")
        @TempTypes(String.class)
        String f = "v";
        @TempTypes(Integer.class)
        int g = 2;
        String h = "no";

        @Deprecated
        String getter() {
            return "got";
        }
    }

    @Test
    public void reflectionOverAnnotatedFields() {
        Map<String, Object> with = new HashMap<>();
        with.put("f", "v");
        with.put("g", 2);
        // Only f and g carry TempTypes, so the map holds exactly those two names; getter values
        // below are keyed by method name.
        assertEquals(with, AnnotationUtils.getFieldsValueWithAnnotation(new Ann(), TempTypes.class));
        assertEquals("no", AnnotationUtils.getFieldsValueWithoutAnnotation(new Ann(), TempTypes.class).get("h"));
        assertTrue(AnnotationUtils.getFieldsValueWithAnnotation(new Ann(), Comment.class).isEmpty());
        assertEquals("got", AnnotationUtils.getGettersValueWithAnnotation(new Ann(), Deprecated.class).get("getter"));
        assertEquals(2, AnnotationUtils.getFieldsWithAnnotation(Ann.class, TempTypes.class).size());
        assertEquals(Integer.class, AnnotationUtils.<TempTypes>getFieldsAnnotationWithAnnotation(Ann.class, TempTypes.class)
                .entrySet().stream().filter(e -> e.getKey().getName().equals("g")).findFirst().get().getValue().value()[0]);
        assertEquals("po.Name", AnnotationUtils.getClassAnnotationValue(Ann.class, PoClassName.class, "value"));
        // The annotation may be named by its simple name, and an annotation absent from the class
        // gives null.
        assertEquals("po.Name", AnnotationUtils.getClassAnnotationValue(Ann.class, "PoClassName", "value"));
        assertNull(AnnotationUtils.getClassAnnotationValue(Ann.class, TempTypes.class, "value"));
        StringBuilder names = new StringBuilder();
        // The callback runs once per field carrying TempTypes, appending one letter each, hence a
        // length of 2.
        AnnotationUtils.foreachFieldsValueWithAnnotation(new Ann(), TempTypes.class, (f, a) -> names.append(f.getName()));
        assertEquals(2, names.length());
    }
}
